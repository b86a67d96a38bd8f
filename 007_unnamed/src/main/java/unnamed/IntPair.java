/*
 * Mutable int pair compared by value for hashing.
 */
package unnamed;

public class IntPair
{
    public int x, y;

    public IntPair(int a, int b)
    {
        this.x = a;
        this.y = b;
    }

    @Override
    public int hashCode()
    {
        // Distinct pairs can share a hash, e.g. (0,256) and (1,0) both give 256.
        return x << 8 | y;
    }

    @Override
    public boolean equals(Object o)
    {
        IntPair r = (IntPair)o;
        return r.x == this.x && r.y == this.y;
    }
}

/*
 * Immutable triple of integer coordinates with value equality, which lets instances serve as keys
 * in hash-based collections.
 */
package unnamed;

public final class IntVector3
{
    public final int x;
    public final int y;
    public final int z;

    public IntVector3(int pX, int pY, int pZ)
    {
        x = pX;
        y = pY;
        z = pZ;
    }

    @Override
    public final boolean equals(Object other)
    {
        if (other instanceof IntVector3)
        {
            IntVector3 other1 = (IntVector3) other;
            if (other1.x == x && other1.y == y && other1.z == z)
            {
                return true;
            }
        }
    
        return false;
    }

    @Override
    public final int hashCode()
    {
        // Overflow wraps silently, but equal coordinates still give equal hashes, e.g. (1,2,3)
        // gives 8976890 + 1962262 + 3 = 10939155.
        return x * 8976890 + y * 981131 + z;
    }

}

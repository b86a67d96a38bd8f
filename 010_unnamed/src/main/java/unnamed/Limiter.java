/*
 * Pairs a class with a capacity, a limit and a count. Both checks return true unless a nonzero
 * limit has been reached, so a limit of 0 never blocks.
 */
package unnamed;

class Limiter
{
    public Class type;
    public final int capacity;
    public int limit;
    public int count;
    
    public Limiter(final Class type, final int capacity, final int limit) {
        this.type = type;
        this.capacity = capacity;
        this.limit = limit;
    }
    
    public boolean hasRoom(final int n) {
        return !(this.limit != 0 && this.count >= this.limit);
    }
    
    public final boolean isFull() {
        return !(this.limit != 0 && this.count >= this.limit);
    }
}

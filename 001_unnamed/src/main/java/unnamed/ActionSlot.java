/*
 * Keeps a target list and a delay, and uses the delay as the index into that list. lookup reads
 * the tile at that index. dispatch stores a tile there and then calls fire, which clears the
 * target; update also ends in fire.
 */
package unnamed;

public class ActionSlot
{
    public IndexedList target;
    public int         delay;

    /**
     * This constructor leaves target null, so it must be assigned before lookup, dispatch, fire or
     * getLimit are called.
     */
    public ActionSlot ()
    {
    }

    public ActionSlot (final IndexedList target, final int delay)
    {
        this.target = target;
        this.delay = delay;
    }

    public void update ()
    {
        fire();
    }

    public boolean accepts (final Tile webIs)
    {
        return true;
    }

    public Tile lookup ()
    {
        return this.target.get(this.delay);
    }

    public void dispatch (final Tile webIs)
    {
        this.target.set(this.delay, webIs);
        fire();
    }

    public int getDefaultLimit ()
    {
        return -1;
    }

    public void fire ()
    {
        this.target.clear();
    }

    public int getLimit ()
    {
        return this.target.getCount();
    }
}

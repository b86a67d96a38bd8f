/*
 * A cursor whose advance spends one step of the given cell and pushes the repetition count onto
 * the queue.
 */
package unnamed;

public class CountingCursor extends Cursor
{
    private int remaining;

    public CountingCursor(int steps, int repetitions)
    {
        super(steps);
        this.remaining = repetitions;
        this.step = 1;
    }
    
    @Override
    public Cell advance(Cell cell, Walker walker, Queue queue)
    {
        cell.steps--;
        queue.push(remaining);
        return cell;
    }
}

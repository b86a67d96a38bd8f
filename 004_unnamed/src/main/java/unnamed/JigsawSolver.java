/*
 * Checks whether the pieces on a 3x3 board match a stored list of pieces exactly, wherever they
 * sit: each occupied cell must use up one matching list entry, and no entry may be left over. The
 * class also hands out the target, a rotated copy of it and the list size through NodeSource.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class JigsawSolver implements NodeSource
{
    private final ItemStack target;
    private final List pieces;

    public JigsawSolver(ItemStack target, List pieces)
    {
        this.target = target;
        this.pieces = pieces;
    }

    public ItemStack getTarget()
    {
        return target;
    }

    public boolean solve(Board board, World2 world)
    {
        // Works on a copy so that used-up entries never shrink the stored list between calls.
        List remaining = new ArrayList(pieces);
        
        for (int y = 0; y < 3; ++y)
        {
            for (int x = 0; x < 3; ++x)
            {
                ItemStack piece = board.getPieceAt(x, y);
                // Empty cells are skipped, so they need no entry in the list.
                if (piece == null)
                {
                    continue;
                }

                boolean found = false;
                for (Iterator it = remaining.iterator(); it.hasNext();)
                {
                    ItemStack other = (ItemStack)it.next();
                    // a listed value of 32767 matches any value
                    if (
                        (piece.side == other.side) &&
                        ((other.getValue() == 32767) || (piece.getValue() == other.getValue())))
                    {
                        found = true;
                        // Removing the entry stops one listed piece from matching two cells, and
                        // the break ends the loop right after the removal.
                        remaining.remove(other);
                        break;
                    }
                }

                if (!found)
                {
                    return false;
                }
            }
        }

        // Fails if any entry matched no cell, for example when three pieces are listed but only
        // two are placed.
        return remaining.isEmpty();
    }

    @Override
    public ItemStack rotatedTarget(Board board)
    {
        return target.rotate();
    }

    @Override
    public int getPieceCount()
    {
        return pieces.size();
    }
}

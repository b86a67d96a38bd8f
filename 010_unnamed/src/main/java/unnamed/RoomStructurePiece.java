/*
 * A structure piece joins to its neighbours and builds a small room. addChildren attaches one
 * further piece, placed back or front depending on orientation. generate gives up if isEdgeSolid
 * is true, then fills a decorated shell, places a selected element and clears an opening on one
 * wall. Both methods read the shared static state at the start of each call.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class RoomStructurePiece extends RoomPiece2
{
    /**
     * The default 0 lets both methods run to the end; every instance shares this value.
     */
    public static int state = 0;

    public static boolean assertionsDisabled;

    private RoomStructurePiece(int i, Random random, BoundingBox3 boundingbox, int j)
    {
        super(i, random, boundingbox, j);
    }

    @Override
    public final void addChildren(StructurePiece2 structurepiece, List list, Random random)
    {
        if(assertionsDisabled)
        {
            return;
        }
        // The value is captured before placeBack runs, so a change to state during that call does
        // not alter this call's branch.
        int i = state;
        // Orientations 2 and 3 attach through placeBack, and all others through placeFront, with
        // the same offsets of 1 and 1.
        if(orientation == 2 || orientation == 3)
        {
            placeBack((StartPiece)structurepiece, list, random, 1, 1);
            if(i >= 1 && i <= 3)
            {
                // these flow states never let the call return
                for(;;)
                {
                }
            }
        } else
        {
            placeFront((StartPiece)structurepiece, list, random, 1, 1);
        }
    }

    @Override
    public final boolean generate(World2 world, Random random, BoundingBox3 boundingbox)
    {
        if(assertionsDisabled)
        {
            return false;
        }
        int i = state;
        // The check comes before any of this method's own placement calls, so a rejected spot
        // returns false without building anything here.
        if(isEdgeSolid(world, boundingbox))
        {
            return false;
        }
        if(i >= 1 && i <= 6)
        {
            // these flow states never let the call return
            for(;;)
            {
            }
        }
        // The shell spans local offsets 0 to 4 on each axis, a 5x5x5 box.
        fillShellDecorated(world, boundingbox, 0, 0, 0, 4, 4, 4, true, random, PieceGenerator.getGenerationState());
        placeSelected(world, boundingbox, boundingBox3, 1, 1, 0);
        // The opening sits at offset 0 of the first axis for most orientations and at offset 4 for
        // orientations 2 and 3. It spans offsets 1 to 3 on the other two axes, a 3x3 gap in the
        // wall.
        if(orientation != 2 && orientation != 3)
        {
            fillHollowBox(world, boundingbox, 0, 1, 1, 0, 3, 3, 0, 0, false);
        } else
        {
            fillHollowBox(world, boundingbox, 4, 1, 1, 4, 3, 3, 0, 0, false);
        }
        return true;
    }
}

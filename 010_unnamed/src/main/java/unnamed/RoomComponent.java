package unnamed;

import java.util.List;
import java.util.Random;

public class RoomComponent extends WeightedPieceBuilder
{
	/**
	 * Private, so every instance comes from create and has passed its bounds and overlap checks.
	 */
	private RoomComponent(final int componentType, final BoundingBox3 boundingBox, final int orientation)
	{
		super(componentType);
		this.orientation = orientation;
		this.boundingBox = boundingBox;
	}
	
	/**
	 * Returns null when the 5x7x5 box is invalid or intersects a piece already in list.
	 */
	public static RoomComponent create(final List list, final Random random, final int x, final int y, final int z, final int orientation, final int componentType)
	{
        // Build the bounding box the piece would occupy
        final BoundingBox3 box = BoundingBox3.getSide(x, y, z, -1, 0, 0, 5, 7, 5, orientation);
        
        // Make sure the box is valid
        if(isValidBox(box))
        {
            // Find an intersecting piece
            if(StructurePiece2.findPieceIntersecting(list, box) == null) return new RoomComponent(componentType, box, orientation);
        }
        
        // The box was invalid or overlapped another piece, so return null
        return null;
	}
	
    /**
     * Lets the given starting piece attach further pieces to this one.
     */
    @Override
    public final void addChildren(final StructurePiece2 firstPiece, final List list, final Random random)
    {
    	// Assumes firstPiece is an ItemPool; any other piece type throws ClassCastException.
    	this.placeBelow((ItemPool) firstPiece, list, random, 1, 0, true);
    }
    
    /**
     * Offsets are local to the piece: x and z run 0 to 4 and y runs 0 to 6, clipped to
     * boundingBox.
     */
    @Override
    public final boolean generate(final World2 world, final Random random, final BoundingBox3 boundingBox)
    {
        // Place a single rectangle for the floor
        fillHollowBox(world, boundingBox, 0, 0, 0, 4, 1, 4, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);
        
        // Clear the interior
        fillHollowBox(world, boundingBox, 0, 2, 0, 4, 5, 4, 0, 0, false);
        
        // Place the side walls
        fillHollowBox(world, boundingBox, 0, 2, 0, 0, 5, 4, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);
        // Walls are only placed at x=0 and x=4, so the z=0 and z=4 sides stay open after the
        // interior is cleared.
        fillHollowBox(world, boundingBox, 4, 2, 0, 4, 5, 4, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);
        
        // Place a few windows
        fillHollowBox(world, boundingBox, 0, 3, 1, 0, 4, 1, Blocks.netherFence.blockId, Blocks.netherFence.blockId, false);
        // Windows replace wall blocks, so these fills must run after the walls.
        fillHollowBox(world, boundingBox, 0, 3, 3, 0, 4, 3, Blocks.netherFence.blockId, Blocks.netherFence.blockId, false);
        fillHollowBox(world, boundingBox, 4, 3, 1, 4, 4, 1, Blocks.netherFence.blockId, Blocks.netherFence.blockId, false);
        fillHollowBox(world, boundingBox, 4, 3, 3, 4, 4, 3, Blocks.netherFence.blockId, Blocks.netherFence.blockId, false);
        
        // Place the roof
        fillHollowBox(world, boundingBox, 0, 6, 0, 4, 6, 4, Blocks.pieceMaterial.blockId, Blocks.pieceMaterial.blockId, false);
        
        // Fill the column beneath each floor block
        for(int idx = 0; idx <= 4; idx++)
        {
            for(int jdx = 0; jdx <= 4; jdx++)
            {
                // y=-1 is one below the two floor layers, once for each of the 5x5 floor cells.
                this.placeSurfaceRow(world, Blocks.pieceMaterial.blockId, 0, idx, -1, jdx, boundingBox);
            }
        }
        
        // Always reports success.
        return true;
    }
}

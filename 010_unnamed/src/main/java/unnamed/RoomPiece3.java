/*
 * Carves a passage 3 blocks wide that descends 5 blocks over 9 blocks of length, then chains
 * another piece off its far end. createBoundingBox sizes the box from an entry point and an
 * orientation. It returns null when that box meets an existing piece, so overlapping pieces are
 * never placed. generate refuses to build when isEdgeSolid reports solid edges. Otherwise it
 * clears boxes stepping down toward the far end. addChildren places the next piece one block
 * beyond the far face, at this piece's lowest level.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public final class RoomPiece3 extends StructurePiece2
{
	@Override
	public final boolean generate(World2 par1World, Random par2Random, BoundingBox3 par3StructureBoundingBox)
	{
		if (isEdgeSolid(par1World, par3StructureBoundingBox))
		{
			return false;
		}
		fillHollowBox(par1World, par3StructureBoundingBox, 0, 5, 0, 2, 7, 1, 0, 0, false);
		fillHollowBox(par1World, par3StructureBoundingBox, 0, 0, 7, 2, 2, 8, 0, 0, false);

		// The loop clears slices z 2 to 6, with floors at y 4, 3, 2, 1 and 1. At i=4 the extra
		// step-down is skipped, so that slice stays at y 1. The box above already cleared y 0 to 2
		// at z 7 to 8, finishing the drop to the floor.
		for (int i = 0; i < 5; i++)
		{
			fillHollowBox(par1World, par3StructureBoundingBox, 0, 5 - i - (i >= 4 ? 0 : 1), 2 + i, 2, 7 - i, 2 + i, 0, 0, false);
		}
		return true;
	}

	public static BoundingBox3 createBoundingBox(List par0List, int par1, int par2, int par3, int par4)
	{
		// The box spans y-5 to y+2, which is 8 high. The entry block sits 5 above the floor the
		// passage reaches.
		BoundingBox3 structureBoundingBox = new BoundingBox3(par1, par2 - 5, par3, par1, par2 + 2, par3);
		switch (par4)
		{
			case 0:
				structureBoundingBox.maxX = par1 + 2;
				structureBoundingBox.maxZ = par3 + 8;
				break;

			case 2:
				structureBoundingBox.maxX = par1 + 2;
				structureBoundingBox.minZ = par3 - 8;
				break;

			case 1:
				structureBoundingBox.minX = par1 - 8;
				structureBoundingBox.maxZ = par3 + 2;
				break;

			case 3:
				structureBoundingBox.maxX = par1 + 8;
				structureBoundingBox.maxZ = par3 + 2;
				break;
		}
		// Orientations outside 0 to 3 leave the box one block wide in x and z.
		return findPieceIntersecting(par0List, structureBoundingBox) != null ? null : structureBoundingBox;
	}

	@Override
	public final void addChildren(StructurePiece2 par1StructureComponent, List par2List, Random par3Random)
	{
		int i = getComponentType();

		switch (orientation)
		{
			case 0:
				// Each child starts at minY, the lower end, one block past the face this piece
				// faces, and inherits its orientation.
				StructureGenerator4.createChild(par1StructureComponent, par2List, par3Random, boundingBox.minX, boundingBox.minY, boundingBox.maxZ + 1, 0, i);
				break;

			case 1:
				StructureGenerator4.createChild(par1StructureComponent, par2List, par3Random, boundingBox.minX - 1, boundingBox.minY, boundingBox.minZ, 1, i);
				break;

			case 2:
				StructureGenerator4.createChild(par1StructureComponent, par2List, par3Random, boundingBox.minX, boundingBox.minY, boundingBox.minZ - 1, 2, i);
				break;

			case 3:
				StructureGenerator4.createChild(par1StructureComponent, par2List, par3Random, boundingBox.maxX + 1, boundingBox.minY, boundingBox.minZ, 3, i);
				break;
		}
	}

	public RoomPiece3(int par1, BoundingBox3 par2StructureBoundingBox, int par3)
	{
		super(par1);
		orientation = par3;
		boundingBox = par2StructureBoundingBox;
	}
}

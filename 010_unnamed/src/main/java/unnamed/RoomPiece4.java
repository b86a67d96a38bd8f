/*
 * Builds one straight corridor piece for a branching underground structure: a 3-wide, 3-high
 * tunnel made of 5-block segments. createPiece picks a length that fits among existing pieces, the
 * constructor turns that box into a segment count and random traits, and generate carves the
 * tunnel and places supports, cobwebs, torches, chests, an optional spawner, floor planks and
 * rails. addChildren then asks StructureGenerator4 for a piece past the far end and, below depth
 * 8, for side branches along the walls.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public final class RoomPiece4 extends StructurePiece2 {
	/**
	 * Number of 5-block segments along the corridor's long axis, taken from the box size in the
	 * constructor.
	 */
	private int segments;
	private final boolean isWide;
	private final boolean hasTrap;
	/**
	 * Set once the spawner is placed. It is kept across generate calls, which can run with
	 * different clipping boxes, so a trapped piece gets one spawner at most.
	 */
	private boolean placed;
	/**
	 * One-entry table filled by the static initializer; its entry becomes the spawner's name.
	 */
	private static String[] pieceStrings = new String[1];
	
	static {
		initStrings();
	}

	private static void initStrings() {
	
		pieceStrings[0] = StringDecoder.decode("", -2076403784);	
	}

	/**
	 * Tries 2 to 4 segments first, then one fewer each time, and keeps the first length that
	 * intersects nothing in loi. For example, d = 3 gives size 15; with orientation 0 the box
	 * spans x..x+2 and z..z+14. Returns null when even one segment collides. An orientation
	 * outside 0 to 3 leaves the box at a single column, three blocks high.
	 */
	public static BoundingBox3 createPiece(final List loi, final Random rand, final int x, final int y, final int z, final int orientation) {
		final BoundingBox3 bb = new BoundingBox3(x, y, z, x, y + 2, z);
		int d;
		for (d = rand.nextInt(3) + 2; d > 0; --d) {
			final int size = d * 5;
			switch (orientation) {
				case 0: {
					bb.maxX = x + 2;
					bb.maxZ = z + (size - 1);
					break;
				}
				case 1: {
					bb.minX = x - (size - 1);
					bb.maxZ = z + 2;
					break;
				}
				case 2: {
					bb.maxX = x + 2;
					bb.minZ = z - (size - 1);
					break;
				}
				case 3: {
					bb.maxX = x + (size - 1);
					bb.maxZ = z + 2;
					break;
				}
			}
			if (StructurePiece2.findPieceIntersecting(loi, bb) == null) {
				break;
			}
		}
		// The loop ends with d at 0 only when every length collided; a break leaves d above 0.
		return (d > 0) ? bb : null;
	}

	@Override
	public final boolean generate(final World2 world, final Random rand, final BoundingBox3 bb) {
		// Nothing is carved when this check on the box edges returns true.
		if (this.isEdgeSolid(world, bb)) {
			return false;
		}
		// Last local z of the tunnel; 3 segments give 14, so the tunnel covers z 0 to 14.
		final int length = this.segments * 5 - 1;
		// Block id 0 is written through the tunnel's lower two rows; the top row is cleared only
		// at random with 0.8.
		this.fillHollowBox(world, bb, 0, 0, 0, 2, 1, length, 0, 0, false);
		this.fillScatteredBlocks(world, bb, rand, 0.8f, 0, 2, 0, 2, 2, length, 0, 0, false);
		if (this.hasTrap) {
			this.fillScatteredBlocks(world, bb, rand, 0.6f, 0, 0, 0, 2, 1, length, Blocks.cobweb.id, 0, false);
		}
		for (int s = 0; s < this.segments; ++s) {
			// Supports stand at local z 2, 7, 12, and so on, two blocks into each segment.
			final int z = 2 + s * 5;
			this.fillHollowBox(world, bb, 0, 0, z, 0, 1, z, Blocks.fence.id, 0, false);
			this.fillHollowBox(world, bb, 2, 0, z, 2, 1, z, Blocks.fence.id, 0, false);
			// Three times in four the plank beam spans the full width; otherwise only its two ends
			// are placed.
			if (rand.nextInt(4) != 0) {
				this.fillHollowBox(world, bb, 0, 2, z, 2, 2, z, Blocks.planks.id, 0, false);
			}
			else {
				this.fillHollowBox(world, bb, 0, 2, z, 0, 2, z, Blocks.planks.id, 0, false);
				this.fillHollowBox(world, bb, 2, 2, z, 2, 2, z, Blocks.planks.id, 0, false);
			}
			this.placeWithChance(world, bb, rand, 0.1f, 0, 2, z - 1, Blocks.cobweb.id, 0);
			this.placeWithChance(world, bb, rand, 0.1f, 2, 2, z - 1, Blocks.cobweb.id, 0);
			this.placeWithChance(world, bb, rand, 0.1f, 0, 2, z + 1, Blocks.cobweb.id, 0);
			this.placeWithChance(world, bb, rand, 0.1f, 2, 2, z + 1, Blocks.cobweb.id, 0);
			this.placeWithChance(world, bb, rand, 0.05f, 0, 2, z - 2, Blocks.cobweb.id, 0);
			this.placeWithChance(world, bb, rand, 0.05f, 2, 2, z - 2, Blocks.cobweb.id, 0);
			this.placeWithChance(world, bb, rand, 0.05f, 0, 2, z + 2, Blocks.cobweb.id, 0);
			this.placeWithChance(world, bb, rand, 0.05f, 2, 2, z + 2, Blocks.cobweb.id, 0);
			this.placeWithChance(world, bb, rand, 0.05f, 1, 2, z - 1, Blocks.torch.id, 0);
			this.placeWithChance(world, bb, rand, 0.05f, 1, 2, z + 1, Blocks.torch.id, 0);
			if (rand.nextInt(100) == 0) {
				this.fillChestLoot(world, bb, rand, 2, 0, z - 1, StructureGenerator4.getPieceWeights(), 3 + rand.nextInt(4));
			}
			if (rand.nextInt(100) == 0) {
				this.fillChestLoot(world, bb, rand, 0, 0, z + 1, StructureGenerator4.getPieceWeights(), 3 + rand.nextInt(4));
			}
			// at most one spawner per trapped piece
			if (this.hasTrap && !this.placed) {
				// The spawner goes on the floor in the middle column, at a local z picked from z-1
				// to z+1 around this support. placed is set only when that block lies inside the
				// current box, so a later segment can still place it.
				final int y = this.transformY(0);
				final int x = z - 1 + rand.nextInt(3);
				final int xx = this.transformX(1, x);
				final int zx = this.transformZ(1, x);
				if (bb.contains(xx, y, zx)) {
					this.placed = true;
					world.setBlock(xx, y, zx, Blocks.spawner.id);
					// This cast expects setBlock to have created a NamedTimedMob block entity at
					// that spot.
					final NamedTimedMob entity = (NamedTimedMob)world.getBlockEntity(xx, y, zx);
					if (entity != null) {
						entity.setName(pieceStrings[0]);
					}
				}
			}
		}
		// fill empty spots in the floor below the piece
		for (int x2 = 0; x2 <= 2; ++x2) {
			for (int search = 0; search <= length; ++search) {
				if (this.getBlockAt(world, x2, -1, search, bb) == 0) {
					this.placeBlockSafe(world, Blocks.planks.id, 0, x2, -1, search, bb);
				}
			}
		}
		if (this.isWide) {
			for (int search2 = 0; search2 <= length; ++search2) {
				final int hardness = this.getBlockAt(world, 1, -1, search2, bb);
				// Rails need a solid block below the middle column; id 0 is skipped before
				// solidBlocks is indexed.
				if (hardness > 0 && Blocks.solidBlocks[hardness]) {
				    placeWithChance(world, bb, rand, 0.7F, 1, 0, search2, Blocks.rail.id, rotateBlockData(Blocks.rail.id, 0));	
				}
			}
		}
		return true;
	}

	@Override
	public final void addChildren(final StructurePiece2 par1ComponentStronghold, final List par2List, final Random par3Random) {
		// Depth of this piece; the end child keeps it, but side branches get depth + 1.
		final int int1 = this.getComponentType();
		// Values 0 to 1 (half the time) continue straight, 2 turns to one side and 3 turns to the
		// other. The end child's y is minY-1, minY or minY+1.
		final int nextInt = par3Random.nextInt(4);
		switch (this.orientation) {
			case 0: {
				if (nextInt <= 1) {
					StructureGenerator4.createChild(par1ComponentStronghold, par2List, par3Random, this.boundingBox.minX, this.boundingBox.minY - 1 + par3Random.nextInt(3), this.boundingBox.maxZ + 1, this.orientation, int1);
				}
				else if (nextInt == 2) {
					StructureGenerator4.createChild(par1ComponentStronghold, par2List, par3Random, this.boundingBox.minX - 1, this.boundingBox.minY - 1 + par3Random.nextInt(3), this.boundingBox.maxZ - 3, 1, int1);
				}
				else {
					StructureGenerator4.createChild(par1ComponentStronghold, par2List, par3Random, this.boundingBox.maxX + 1, this.boundingBox.minY - 1 + par3Random.nextInt(3), this.boundingBox.maxZ - 3, 3, int1);
				}
				break;
			}
			case 1: {
				if (nextInt <= 1) {
					StructureGenerator4.createChild(par1ComponentStronghold, par2List, par3Random, this.boundingBox.minX - 1, this.boundingBox.minY - 1 + par3Random.nextInt(3), this.boundingBox.minZ, this.orientation, int1);
				}
				else if (nextInt == 2) {
					StructureGenerator4.createChild(par1ComponentStronghold, par2List, par3Random, this.boundingBox.minX, this.boundingBox.minY - 1 + par3Random.nextInt(3), this.boundingBox.minZ - 1, 2, int1);
				}
				else {
					StructureGenerator4.createChild(par1ComponentStronghold, par2List, par3Random, this.boundingBox.minX, this.boundingBox.minY - 1 + par3Random.nextInt(3), this.boundingBox.maxZ + 1, 0, int1);
				}
				break;
			}
			case 2: {
				if (nextInt <= 1) {
					StructureGenerator4.createChild(par1ComponentStronghold, par2List, par3Random, this.boundingBox.minX, this.boundingBox.minY - 1 + par3Random.nextInt(3), this.boundingBox.minZ - 1, this.orientation, int1);
				}
				else if (nextInt == 2) {
					StructureGenerator4.createChild(par1ComponentStronghold, par2List, par3Random, this.boundingBox.minX - 1, this.boundingBox.minY - 1 + par3Random.nextInt(3), this.boundingBox.minZ, 1, int1);
				}
				else {
					StructureGenerator4.createChild(par1ComponentStronghold, par2List, par3Random, this.boundingBox.maxX + 1, this.boundingBox.minY - 1 + par3Random.nextInt(3), this.boundingBox.minZ, 3, int1);
				}
				break;
			}
			case 3: {
				if (nextInt <= 1) {
					StructureGenerator4.createChild(par1ComponentStronghold, par2List, par3Random, this.boundingBox.maxX + 1, this.boundingBox.minY - 1 + par3Random.nextInt(3), this.boundingBox.minZ, this.orientation, int1);
				}
				else if (nextInt == 2) {
					StructureGenerator4.createChild(par1ComponentStronghold, par2List, par3Random, this.boundingBox.maxX - 3, this.boundingBox.minY - 1 + par3Random.nextInt(3), this.boundingBox.minZ - 1, 2, int1);
				}
				else {
					StructureGenerator4.createChild(par1ComponentStronghold, par2List, par3Random, this.boundingBox.maxX - 3, this.boundingBox.minY - 1 + par3Random.nextInt(3), this.boundingBox.maxZ + 1, 0, int1);
				}
				break;
			}
		}
		if (int1 < 8) {
			if (this.orientation != 2 && this.orientation != 0) {
				int nextInt2;
				// Side branches sit every 5 blocks from min + 3 and stop where fewer than 3 blocks
				// remain to the far end. Each spot branches north with 1 in 5 odds, south with 1
				// in 5, or not at all; a 15-long box gives candidates at +3 and +8.
				for (int i = this.boundingBox.minX + 3; i + 3 <= this.boundingBox.maxX; i += 5) {
					nextInt2 = par3Random.nextInt(5);
					if (nextInt2 == 0) {
						StructureGenerator4.createChild(par1ComponentStronghold, par2List, par3Random, i, this.boundingBox.minY, this.boundingBox.minZ - 1, 2, int1 + 1);
					}
					else if (nextInt2 == 1) {
						StructureGenerator4.createChild(par1ComponentStronghold, par2List, par3Random, i, this.boundingBox.minY, this.boundingBox.maxZ + 1, 0, int1 + 1);
					}
				}
			}
			else {
				int nextInt2;
				// Same spacing along Z for orientations 0 and 2, branching west (1) or east (3).
				for (int i = this.boundingBox.minZ + 3; i + 3 <= this.boundingBox.maxZ; i += 5) {
					nextInt2 = par3Random.nextInt(5);
					if (nextInt2 == 0) {
						StructureGenerator4.createChild(par1ComponentStronghold, par2List, par3Random, this.boundingBox.minX - 1, this.boundingBox.minY, i, 1, int1 + 1);
					}
					else if (nextInt2 == 1) {
						StructureGenerator4.createChild(par1ComponentStronghold, par2List, par3Random, this.boundingBox.maxX + 1, this.boundingBox.minY, i, 3, int1 + 1);
					}
				}
			}
		}
	}

	public RoomPiece4(final int par1, final Random random, final BoundingBox3 boundingBox, final int par4) {
		super(par1);
		this.orientation = par4;
		this.boundingBox = boundingBox;
		// Only one piece in three has isWide set, and a trap is possible only when it is not set
		// (1 in 23 of those).
		this.isWide = (random.nextInt(3) == 0);
		this.hasTrap = (!this.isWide && random.nextInt(23) == 0);
		// The long axis is Z for orientations 0 and 2 and X otherwise. createPiece sizes are
		// multiples of 5, so a 15-long box gives 3 segments.
		if (this.orientation == 2 || this.orientation == 0) {
			this.segments = boundingBox.getZSize() / 5;
		}
		else {
			this.segments = boundingBox.getXSize() / 5;
		}
	}
}

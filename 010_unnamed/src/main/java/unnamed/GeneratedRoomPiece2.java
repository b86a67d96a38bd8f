/*
 * Defines a rotated room piece for structure generation. create turns a start point into an 11 by
 * 8 by 16 bounding box, accepts it only when isHigh holds and no listed piece overlaps it, and
 * builds the piece. generate then draws the shell, ledges, floor platforms, wall openings, a
 * three-step stair, orientation-dependent decor blocks, and a spawner named from lookupStrings.
 * addChildren records this piece on a given StartPiece. The static skipChecks flag makes each
 * entry point return at once.
 */
package unnamed;

import java.util.List;
import java.util.Random;

public class GeneratedRoomPiece2 extends RotatingPiece {
	public static int mobSpawnMode;
	
	/**
	 * Holds the single decoded name given to the spawner's block entity in generate.
	 */
	private static String[] lookupStrings;
	/**
	 * Set once the spawner is written, so later generate calls for other boxes skip it.
	 */
	private boolean placed;
	/**
	 * When true, addChildren does nothing, generate returns false and create returns null.
	 */
	public static boolean skipChecks;

	static {
		initStrings();
	}

	private static void initStrings() {
		if (skipChecks) {
			return;
		}
		// Runs during class initialization, while skipChecks still has its default false value, so
		// the array gets filled.
		lookupStrings = new String[] { StringDecoder.decode("", 573259012) };
	}

	@Override
	public final void addChildren(StructurePiece2 piece, List pieces, Random random) {
		if (skipChecks) {
			return;
		}
		if (piece != null) {
			((StartPiece) piece).startPiece = this;
		}
	}
	
	@Override
	public final boolean generate(World2 world, Random random, BoundingBox3 box) {
		if (skipChecks) {
			return false;
		}
		int spawnMode = mobSpawnMode;
		// Relative range 0..10, 0..7, 0..15 covers the whole 11 by 8 by 16 box that create builds.
		fillShellDecorated(world, box, 0, 0, 0, 10, 7, 15, false, random, PieceGenerator.getGenerationState());
		placeSelected(world, box, BlockSelector.CORNER, 4, 1, 0);
		// These four fills form a ring at height 6 along both side walls and both end walls.
		fillShellDecorated(world, box, 1, 6, 1, 1, 6, 14, false, random, PieceGenerator.getGenerationState());
		fillShellDecorated(world, box, 9, 6, 1, 9, 6, 14, false, random, PieceGenerator.getGenerationState());
		fillShellDecorated(world, box, 2, 6, 1, 8, 6, 2, false, random, PieceGenerator.getGenerationState());
		fillShellDecorated(world, box, 2, 6, 14, 8, 6, 14, false, random, PieceGenerator.getGenerationState());
		fillShellDecorated(world, box, 1, 1, 1, 2, 1, 4, false, random, PieceGenerator.getGenerationState());
		fillShellDecorated(world, box, 8, 1, 1, 9, 1, 4, false, random, PieceGenerator.getGenerationState());
		// Frame rows at x 1 and 9 lie inside the two floor platforms filled just above.
		fillHollowBox(world, box, 1, 1, 1, 1, 1, 3, unnamed.Blocks.FRAME.id, unnamed.Blocks.FRAME.id, false);
		fillHollowBox(world, box, 9, 1, 1, 9, 1, 3, unnamed.Blocks.FRAME.id, unnamed.Blocks.FRAME.id, false);
		fillShellDecorated(world, box, 3, 1, 8, 7, 1, 12, false, random, PieceGenerator.getGenerationState());
		fillHollowBox(world, box, 4, 1, 9, 6, 1, 11, unnamed.Blocks.FRAME.id, unnamed.Blocks.FRAME.id, false);
		// zPos takes 3, 5, 7, 9, 11 and 13, giving six openings in each side wall.
		for (int zPos = 3; zPos < 14; zPos += 2) {
			fillHollowBox(world, box, 0, 3, zPos, 0, 4, zPos, unnamed.Blocks.EDGE.id, unnamed.Blocks.EDGE.id, false);
			fillHollowBox(world, box, 10, 3, zPos, 10, 4, zPos, unnamed.Blocks.EDGE.id, unnamed.Blocks.EDGE.id, false);
		}
		// xPos takes 2, 4, 6 and 8, giving four openings in the far end wall at z 15.
		for (int xPos = 2; xPos < 9; xPos += 2) {
			fillHollowBox(world, box, xPos, 3, 15, xPos, 4, 15, unnamed.Blocks.EDGE.id, unnamed.Blocks.EDGE.id, false);
		}
		// Computed once and reused for all nine stair blocks, so every step faces the same way.
		int stairMeta = rotateBlockData(unnamed.Blocks.PILLAR.id, 3);
		// Solid fills sit under the steps; each one reaches one block higher and starts one z
		// further back.
		fillShellDecorated(world, box, 4, 1, 5, 6, 1, 7, false, random, PieceGenerator.getGenerationState());
		fillShellDecorated(world, box, 4, 2, 6, 6, 2, 7, false, random, PieceGenerator.getGenerationState());
		fillShellDecorated(world, box, 4, 3, 7, 6, 3, 7, false, random, PieceGenerator.getGenerationState());
		// Each x from 4 to 6 gets steps at z 4, 5 and 6 rising from y 1 to y 3.
		for (int xPos = 4; xPos <= 6; xPos++) {
			placeBlockSafe(world, unnamed.Blocks.PILLAR.id, stairMeta, xPos, 1, 4, box);
			placeBlockSafe(world, unnamed.Blocks.PILLAR.id, stairMeta, xPos, 2, 5, box);
			placeBlockSafe(world, unnamed.Blocks.PILLAR.id, stairMeta, xPos, 3, 6, box);
		}
		// These defaults stay for orientation 2 and any other value not listed; cases 0, 1 and 3
		// overwrite some of them.
		int xA = 2;
		int xB = 0;
		int xC = 3;
		int xD = 1;
		switch (orientation) {
		case 0:
			xA = 0;
			xB = 2;
			break;
		case 1:
			xA = 1;
			xB = 3;
			xC = 0;
			xD = 2;
			break;
		case 3:
			xA = 3;
			xB = 1;
			// guard values 1..30 never let generation finish
			if (spawnMode >= 1 && spawnMode <= 30) {
				while (true) {
				}
			}
			xC = 0;
			xD = 2;
			break;
		default:
			break;
		}
		// nextFloat at or below 0.9 keeps the base data, else 4 is added; with orientation 0, xA
		// is 0, so this block gets 0 or 4.
		placeBlockSafe(world, unnamed.Blocks.DECOR.id, xA + (random.nextFloat() <= 0.9F ? 0 : 4), 4, 3, 8, box);
		placeBlockSafe(world, unnamed.Blocks.DECOR.id, xA + (random.nextFloat() <= 0.9F ? 0 : 4), 5, 3, 8, box);
		placeBlockSafe(world, unnamed.Blocks.DECOR.id, xA + (random.nextFloat() <= 0.9F ? 0 : 4), 6, 3, 8, box);
		placeBlockSafe(world, unnamed.Blocks.DECOR.id, xB + (random.nextFloat() <= 0.9F ? 0 : 4), 4, 3, 12, box);
		placeBlockSafe(world, unnamed.Blocks.DECOR.id, xB + (random.nextFloat() <= 0.9F ? 0 : 4), 5, 3, 12, box);
		placeBlockSafe(world, unnamed.Blocks.DECOR.id, xB + (random.nextFloat() <= 0.9F ? 0 : 4), 6, 3, 12, box);
		placeBlockSafe(world, unnamed.Blocks.DECOR.id, xC + (random.nextFloat() <= 0.9F ? 0 : 4), 3, 3, 9, box);
		placeBlockSafe(world, unnamed.Blocks.DECOR.id, xC + (random.nextFloat() <= 0.9F ? 0 : 4), 3, 3, 10, box);
		placeBlockSafe(world, unnamed.Blocks.DECOR.id, xC + (random.nextFloat() <= 0.9F ? 0 : 4), 3, 3, 11, box);
		placeBlockSafe(world, unnamed.Blocks.DECOR.id, xD + (random.nextFloat() <= 0.9F ? 0 : 4), 7, 3, 9, box);
		placeBlockSafe(world, unnamed.Blocks.DECOR.id, xD + (random.nextFloat() <= 0.9F ? 0 : 4), 7, 3, 10, box);
		placeBlockSafe(world, unnamed.Blocks.DECOR.id, xD + (random.nextFloat() <= 0.9F ? 0 : 4), 7, 3, 11, box);
		// the spawner is placed only once per piece
		if (!placed) {
			int spawnY = transformY(3);
			int spawnX = transformX(5, 6);
			int spawnZ = transformZ(5, 6);
			// generate may get a box covering only part of the room, so the spawner is written
			// only in the call whose box holds its point.
			if (box.contains(spawnX, spawnY, spawnZ)) {
				placed = true;
				world.setBlock(spawnX, spawnY, spawnZ, unnamed.Blocks.SPAWNER.id);
				NamedTimedMob spawner = (NamedTimedMob) world.getBlockEntity(spawnX, spawnY, spawnZ);
				// getBlockEntity may return null here, and the name is then not set.
				if (spawner != null) {
					spawner.setName(lookupStrings[0]);
				}
			}
		}
		return true;
	}

	/**
	 * Private, so pieces come only from create, which first checks placement.
	 */
	private GeneratedRoomPiece2(int genDepth, BoundingBox3 boundingBox, int orientation) {
		super(genDepth);
		this.orientation = orientation;
		this.boundingBox = boundingBox;
	}

	public static GeneratedRoomPiece2 create(List pieces, Random random, int x, int y, int z, int orientation, int genDepth) {
		if (skipChecks) {
			return null;
		}
		int spawnMode = mobSpawnMode;
		// Offsets -4, -1, 0 put the start point at relative x 4 on the floor row of the front
		// wall.
		BoundingBox3 box = BoundingBox3.getSide(x, y, z, -4, -1, 0, 11, 8, 16, orientation);
		if (isHigh(box)) {
			StructurePiece2 piece = StructurePiece2.findPieceIntersecting(pieces, box);
			if (piece == null) {
				return new GeneratedRoomPiece2(genDepth, box, orientation);
			}
			// guard values 1 and 2 never return here
			if (spawnMode == 1 || spawnMode == 2) {
				while (true) {
				}
			}
		}
		return null;
	}
}

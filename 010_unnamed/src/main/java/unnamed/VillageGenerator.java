/*
 * Builds a village-like layout from piece types drawn by weight, each with a per-type limit
 * tracked on the start object. getPieceWeights produces the Limiter list, which createNextPiece
 * reads from start.blocks; it records the last type used in start.world and removes types that
 * reach their limit. Component and road placement both refuse positions more than 112 blocks in x
 * or z from the start box's min corner. Both also run canPlaceAt around the new piece's center
 * before adding it to the shared piece list, and then to start.entries or start.pending
 * respectively.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

public class VillageGenerator {

	public String name;
	public int depth;

	public VillageGenerator( String name ) {
		this.name = name;
		depth = 0;
	}

	public VillageGenerator() {}

	/**
	 * Gives each piece type a selection weight and a count limit drawn from a range that grows
	 * with size; for size 1, HutPiece's range is 1 to 3 + 2 = 5 and ForgePiece's is 3 to 8.
	 * Entries whose drawn limit is 0 are dropped before the list is returned.
	 */
	public static ArrayList getPieceWeights( Random random, int size ) {
		ArrayList list = new ArrayList<>();
		list.add( new Limiter( StructureHutPiece.class, 4, MathUtil3.randomInRange( random, size + 2, 4 + ( size << 1 ) ) ) );
		list.add( new Limiter( RoomPiece11.class, 20, MathUtil3.randomInRange( random, size + 0, size + 1 ) ) );
		list.add( new Limiter( BranchPiece.class, 20, MathUtil3.randomInRange( random, size + 0, size + 2 ) ) );
		list.add( new Limiter( ForgePiece.class, 3, MathUtil3.randomInRange( random, size + 2, 5 + size * 3 ) ) );
		list.add( new Limiter( ScatteredRoomPiece.class, 15, MathUtil3.randomInRange( random, size + 0, size + 2 ) ) );
		list.add( new Limiter( WellStructurePiece.class, 3, MathUtil3.randomInRange( random, size + 1, size + 4 ) ) );
		list.add( new Limiter( FieldPiece.class, 3, MathUtil3.randomInRange( random, size + 2, 4 + ( size << 1 ) ) ) );
		list.add( new Limiter( BlockRoomPiece.class, 15, MathUtil3.randomInRange( random, 0, size + 1 ) ) );
		list.add( new Limiter( HutPiece.class, 8, MathUtil3.randomInRange( random, size + 0, 3 + ( size << 1 ) ) ) );

		// Drop piece types that may not be placed at all
		Iterator iterator = list.iterator();
		while( iterator.hasNext() ) {
			if( ( (Limiter)iterator.next() ).limit == 0 ) {
				iterator.remove();
			}
		}
		return list;
	}

	// Sum of all weights, or -1 if no piece type can be placed any more
	private static int getTotalWeight( ArrayList list ) {
		boolean canPlaceMore = false;
		int total = 0;
		Iterator iterator = list.iterator();
		while( iterator.hasNext() ) {
			Limiter weight = (Limiter)iterator.next();
			if( weight.limit > 0 && weight.count < weight.limit ) {
				canPlaceMore = true;
			}
			total += weight.capacity;
		}
		return canPlaceMore ? total : -1;
	}

	/**
	 * Maps a Limiter's type to that class's factory and returns the factory's result; a type not
	 * in this chain yields null.
	 */
	private static StructurePiece2 createPiece( Limiter weight, List list, Random random, int x, int y, int z, int facing, int depth ) {
		Class pieceClass = weight.type;
		StructurePiece2 piece = null;
		if( pieceClass == StructureHutPiece.class ) {
			piece = StructureHutPiece.createPiece( list, random, x, y, z, facing, depth );
		}
		else if( pieceClass == RoomPiece11.class ) {
			piece = RoomPiece11.create( list, random, x, y, z, facing, depth );
		}
		else if( pieceClass == BranchPiece.class ) {
			piece = BranchPiece.create( list, random, x, y, z, facing, depth );
		}
		else if( pieceClass == ForgePiece.class ) {
			piece = ForgePiece.createPiece( list, random, x, y, z, facing, depth );
		}
		else if( pieceClass == ScatteredRoomPiece.class ) {
			piece = ScatteredRoomPiece.createPiece( list, random, x, y, z, facing, depth );
		}
		else if( pieceClass == WellStructurePiece.class ) {
			piece = WellStructurePiece.create( list, random, x, y, z, facing, depth );
		}
		else if( pieceClass == FieldPiece.class ) {
			piece = FieldPiece.createPiece( list, random, x, y, z, facing, depth );
		}
		else if( pieceClass == BlockRoomPiece.class ) {
			piece = BlockRoomPiece.createPiece( list, random, x, y, z, facing, depth );
		}
		else if( pieceClass == HutPiece.class ) {
			piece = HutPiece.createPiece( list, random, x, y, z, facing, depth );
		}
		return piece;
	}

	/**
	 * Makes up to 5 weighted rolls. Each roll is reduced by each weight in turn until it goes
	 * negative. For example, with weights 4 and 20 and a roll of 10, 10 - 4 = 6 and then 6 - 20 =
	 * -14, which picks the second type. If that type's factory returns null, the roll stays
	 * negative, so the following types are tried in list order.
	 */
	private static StructurePiece2 createNextPiece( StructureGenerator2 start, List list, Random random, int x, int y, int z, int facing, int depth ) {
		int totalWeight = getTotalWeight( start.blocks );
		if( totalWeight <= 0 ) {
			return null;
		}

		int attempts = 0;
		while( attempts < 5 ) {
			attempts++;
			int roll = random.nextInt( totalWeight );
			for( Limiter weight : (ArrayList<Limiter>)start.blocks ) {
				roll -= weight.capacity;
				if( roll < 0 ) {
					// Skip exhausted types and avoid repeating the last type while others remain
					if( !( weight.limit == 0 || weight.count < weight.limit )
							|| ( weight == start.world && start.blocks.size() > 1 ) ) {
						break;
					}
					StructurePiece2 piece = createPiece( weight, list, random, x, y, z, facing, depth );
					if( piece != null ) {
						// The count rises before the start and bounds checks in
						// generateAndAddComponent, so a piece rejected there still uses up one of
						// its type's limit. Removal shrinks start.blocks, and the next call
						// recomputes the total weight from what remains.
						weight.count++;
						start.world = weight;
						if( !( weight.limit == 0 || weight.count < weight.limit ) ) {
							start.blocks.remove( weight );
						}
						return piece;
					}
				}
			}
		}

		// No weighted piece fit; fall back to a small filler piece if there is room
		BoundingBox3 box = BoundingBox3.getSide( x, y, z, 0, 0, 0, 3, 4, 2, facing );
		if( StructurePiece2.findPieceIntersecting( list, box ) == null ) {
			return new CorridorPiece( depth, box, facing );
		}
		return null;
	}

	static StructurePiece2 createPiece( StructureGenerator2 start, List list, Random random, int x, int y, int z, int facing, int depth ) {
		return generateAndAddComponent( start, list, random, x, y, z, facing, depth );
	}

	/**
	 * Depth above 50 stops the recursion, and the new piece is built at depth + 1.
	 */
	private static StructurePiece2 generateAndAddComponent( StructureGenerator2 start, List list, Random random, int x, int y, int z, int facing, int depth ) {
		if( depth > 50 ) {
			return null;
		}
		if( Math.abs( x - start.getBoundingBox().minX ) > 112 || Math.abs( z - start.getBoundingBox().minZ ) > 112 ) {
			return null;
		}

		StructurePiece2 piece = createNextPiece( start, list, random, x, y, z, facing, depth + 1 );
		if( piece != null ) {
			int centerX = ( piece.boundingBox.minX + piece.boundingBox.maxX ) / 2;
			int centerZ = ( piece.boundingBox.minZ + piece.boundingBox.maxZ ) / 2;
			int sizeX = piece.boundingBox.maxX - piece.boundingBox.minX;
			int sizeZ = piece.boundingBox.maxZ - piece.boundingBox.minZ;
			// The radius is the larger extent. A box spanning x 0 to 8 and z 0 to 4 gives center
			// (4, 2), radius 8, and a canPlaceAt radius of 8 / 2 + 4 = 8.
			int radius = sizeX <= sizeZ ? sizeZ : sizeX;
			if( start.worldAccess.canPlaceAt( centerX, centerZ, radius / 2 + 4, SpawnChunkRule.allowedTypes ) ) {
				list.add( piece );
				start.entries.add( piece );
				return piece;
			}
		}
		return null;
	}

	static StructurePiece2 placePiece( StructureGenerator2 start, List list, Random random, int x, int y, int z, int facing, int depth ) {
		return generateAndAddRoad( start, list, random, x, y, z, facing, depth );
	}

	/**
	 * Unlike components, roads stop at a depth that scales with start.count rather than a fixed
	 * 50.
	 */
	private static StructurePiece2 generateAndAddRoad( StructureGenerator2 start, List list, Random random, int x, int y, int z, int facing, int depth ) {
		if( depth > 3 + start.count ) {
			return null;
		}
		if( Math.abs( x - start.getBoundingBox().minX ) > 112 || Math.abs( z - start.getBoundingBox().minZ ) > 112 ) {
			return null;
		}

		// The starting length is a multiple of 7. It steps down by 7, for example 28, 21, 14, 7,
		// until a box clears every existing piece; if none clears, box stays null.
		int length = 7 * MathUtil3.randomInRange( random, 3, 5 );
		BoundingBox3 box = null;
		// Shorten the road until it no longer overlaps an existing piece
		for( ; length >= 7; length -= 7 ) {
			BoundingBox3 candidate = BoundingBox3.getSide( x, y, z, 0, 0, 0, 3, 3, length, facing );
			if( StructurePiece2.findPieceIntersecting( list, candidate ) == null ) {
				box = candidate;
				break;
			}
		}

		// A road that fits is still rejected when its box's minY is 10 or lower.
		if( box != null && box.minY > 10 ) {
			StructurePiece2 road = new StructureLayoutPiece( depth, box, facing );
			int centerX = ( road.boundingBox.minX + road.boundingBox.maxX ) / 2;
			int centerZ = ( road.boundingBox.minZ + road.boundingBox.maxZ ) / 2;
			int sizeX = road.boundingBox.maxX - road.boundingBox.minX;
			int sizeZ = road.boundingBox.maxZ - road.boundingBox.minZ;
			int radius = sizeX <= sizeZ ? sizeZ : sizeX;
			if( start.worldAccess.canPlaceAt( centerX, centerZ, radius / 2 + 4, SpawnChunkRule.allowedTypes ) ) {
				list.add( road );
				// Roads are queued in start.pending rather than start.entries.
				start.pending.add( road );
				return road;
			}
		}
		return null;
	}
}

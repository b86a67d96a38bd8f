package unnamed;

import java.util.List;
import java.util.Random;

/**
 * The fortress's piece table: the corridor pieces of the main pool and the bridge pieces of the
 * entries (which pool a piece belongs to follows its own useMainPool flag), and the factory that
 * builds the piece of a chosen entry. The code gives no weights or limits: every piece weighs the
 * same and stands at most {@link #MAX_COUNT} times in one fortress.
 */
final class StructurePieceSelector {

    static final int WEIGHT = 10;
    static final int MAX_COUNT = 4;

    private StructurePieceSelector() {
    }

    static SpawnCounter[] mainCounters() {
        return table(StructurePiece.class, RoomComponent.class, RoomPiece5.class, StructureRoomPiece.class,
                RoadPiece.class, RoomPiece9.class, GatePiece.class);
    }

    static SpawnCounter[] counters() {
        return table(WalledStructurePiece.class, ChamberPiece.class, WellRoomPiece.class, RoomPiece10.class,
                StructureComponent.class, RoomPiece.class);
    }

    private static SpawnCounter[] table(Class... classes) {
        SpawnCounter[] table = new SpawnCounter[classes.length];
        for (int i = 0; i < classes.length; i++) {
            table[i] = new SpawnCounter(classes[i], WEIGHT, MAX_COUNT);
        }
        return table;
    }

    /** Builds the piece of the entry's class at the given place, or null where it doesn't fit. */
    static WeightedPieceBuilder createPieceAlt(SpawnCounter entry, List pieces, Random random, int x, int y, int z,
            int orientation, int depth) {
        Class type = entry.entityClass;
        if (type == StructurePiece.class) {
            return StructurePiece.buildPiece(pieces, random, x, y, z, orientation, depth);
        } else if (type == RoomComponent.class) {
            return RoomComponent.create(pieces, random, x, y, z, orientation, depth);
        } else if (type == RoomPiece5.class) {
            return RoomPiece5.createRoom(pieces, random, x, y, z, orientation, depth);
        } else if (type == StructureRoomPiece.class) {
            return StructureRoomPiece.createPiece(pieces, random, x, y, z, orientation, depth);
        } else if (type == RoadPiece.class) {
            return RoadPiece.create(pieces, random, x, y, z, orientation, depth);
        } else if (type == RoomPiece9.class) {
            return RoomPiece9.create(pieces, random, x, y, z, orientation, depth);
        } else if (type == GatePiece.class) {
            return GatePiece.createPiece(pieces, random, x, y, z, orientation, depth);
        } else if (type == WalledStructurePiece.class) {
            return WalledStructurePiece.createPiece(pieces, random, x, y, z, orientation, depth);
        } else if (type == ChamberPiece.class) {
            return ChamberPiece.create(pieces, random, x, y, z, orientation, depth);
        } else if (type == WellRoomPiece.class) {
            return WellRoomPiece.createPiece(pieces, random, x, y, z, orientation, depth);
        } else if (type == RoomPiece10.class) {
            return RoomPiece10.createPiece(pieces, random, x, y, z, orientation, depth);
        } else if (type == StructureComponent.class) {
            return StructureComponent.createPiece(pieces, random, x, y, z, orientation, depth);
        } else if (type == RoomPiece.class) {
            return RoomPiece.create(pieces, random, x, y, z, orientation, depth);
        }
        return null;
    }
}

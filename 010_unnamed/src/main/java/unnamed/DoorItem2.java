package unnamed;

/**
 * Places a door (the door block, PathNode): the lower half keeps the facing in its metadata, the
 * upper half is marked by bit 8. Both halves are set before either tells its neighbours, so
 * neither half sees the other missing.
 */
public final class DoorItem2 {

    private DoorItem2() {
    }

    public static void placeDoor(World2 world, int x, int y, int z, int facing, Blocks door) {
        world.editingBlocks = true;
        world.setBlockAndMetadataWithNotify(x, y, z, door.blockID, facing);
        world.setBlockAndMetadataWithNotify(x, y + 1, z, door.blockID, 8);
        world.editingBlocks = false;
        world.notifyNeighbors(x, y, z, door.blockID);
        world.notifyNeighbors(x, y + 1, z, door.blockID);
    }
}

package unnamed;

/**
 * The block whose block entity (FloatPairPacket) hands it its place once a second on the server:
 * it then sets its data to the light over it (0 to 15). No file gives what its data holds: the
 * program's own choice (README).
 */
class SpawnerBlockEntity extends AbstractDirectionalBlock {
    SpawnerBlockEntity(int id, int texture) {
        super(id, texture, StateNode.mainNode);
    }

    @Override
    protected BlockEntity getDefaultState() {
        return new FloatPairPacket();
    }

    void setSpawnerData(World2 world, int x, int y, int z) {
        int light = world.getLightValue(x, y + 1, z);
        if (world.getBlockMetadata(x, y, z) != light) {
            world.setBlockMetadataWithNotify(x, y, z, light);
        }
    }
}

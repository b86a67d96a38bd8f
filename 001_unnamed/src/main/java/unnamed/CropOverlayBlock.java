package unnamed;

public final class CropOverlayBlock extends Block {
    private String blockName;

    protected CropOverlayBlock(int id, String name) {
        super(id);
        this.blockName = name;
        this.hardness = 1;
    }

    /**
     * Places only onto a SCALED block with metadata 0, using one item. Otherwise nothing changes
     * and it returns false.
     */
    @Override
    public final boolean onBlockActivated(Tile stack, MoveTableBuilder entity, World3 world, int x, int y, int z, int side) {
        if (world.getBlockId(x, y, z) == Blocks4.block84.blockId && world.getBlockMetadata(x, y, z) == 0) {
            // For example, blockId 300 with a first record (block112) id of 290 sets metadata 11.
            world.setBlockMetadata(x, y, z, this.blockId - Block.block112.blockId + 1);
            world.playRecord(this.blockName, x, y, z);
            --stack.count;
            return true;
        } else {
            return false;
        }
    }
}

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
        if (world.getBlockId(x, y, z) == Blocks4.SCALED.blockId && world.getBlockMetadata(x, y, z) == 0) {
            // For example, blockId 300 with a referenceBlock id of 290 sets id 11.
            world.setBlockId(x, y, z, this.blockId - Block.referenceBlock.blockId + 1);
            world.playSound(this.blockName, x, y, z);
            --stack.count;
            return true;
        } else {
            return false;
        }
    }
}

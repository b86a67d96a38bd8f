package unnamed;

/**
 * Tool for blocks of iron, stone or wood material, with harvest-level gates on specific blocks.
 */
public class ToolItem extends Tool {

    /**
     * The same array is passed to the superclass constructor of every ToolItem.
     */
    private static Block2[] EFFECTIVE_BLOCKS = new Block2[] {
            Block2.BLOCK_1,
            Block2.BLOCK_2,
            Block2.BLOCK_3,
            Block2.BLOCK_4,
            Block2.BLOCK_5,
            Block2.BLOCK_6,
            Block2.BLOCK_7,
            Block2.BLOCK_8,
            Block2.BLOCK_9,
            Block2.BLOCK_10,
            Block2.BLOCK_11,
            Block2.BLOCK_12,
            Block2.BLOCK_13,
            Block2.BLOCK_14,
            Block2.BLOCK_15,
            Block2.BLOCK_16,
            Block2.BLOCK_17,
            Block2.BLOCK_18,
            Block2.BLOCK_19,
            Block2.BLOCK_20,
            Block2.BLOCK_21,
            Block2.BLOCK_22,
            Block2.BLOCK_23
    };

    protected ToolItem(int ID, Shape shape) {
        super(ID, 2, shape, EFFECTIVE_BLOCKS);
    }

    @Override
    public boolean canHarvestBlock(Block2 block) {
        // Specific blocks need a minimum harvest level; otherwise the block's material decides
        if (block == Block2.BLOCK_24) {
            return this.toolMaterial.getHarvestLevel() == 3;
        } else if (block == Block2.BLOCK_13 || block == Block2.BLOCK_12) {
            return this.toolMaterial.getHarvestLevel() >= 2;
        } else if (block == Block2.BLOCK_27 || block == Block2.BLOCK_28) {
            return this.toolMaterial.getHarvestLevel() >= 2;
        } else if (block == Block2.BLOCK_10 || block == Block2.BLOCK_11) {
            return this.toolMaterial.getHarvestLevel() >= 2;
        } else if (block == Block2.BLOCK_8 || block == Block2.BLOCK_7) {
            return this.toolMaterial.getHarvestLevel() >= 1;
        } else if (block == Block2.BLOCK_17 || block == Block2.BLOCK_16) {
            return this.toolMaterial.getHarvestLevel() >= 1;
        } else if (block == Block2.BLOCK_18 || block == Block2.BLOCK_19) {
            return this.toolMaterial.getHarvestLevel() >= 2;
        } else if (block.material == Material.IRON) {
            return true;
        } else if (block.material == Material.STONE) {
            return true;
        } else if (block.material == Material.WOOD) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Speed depends only on the block's material, not on the tool's harvest level or on whether
     * canHarvestBlock allows the block.
     */
    @Override
    public float getDestroySpeed(ItemStack stack, Block2 block) {
        // Checked first because block.material below would throw on null.
        if (block == null) {
           return super.getDestroySpeed(stack, block);
        } else if (block.material == Material.IRON) {
            return DESTROY_SPEED_FAST;
        } else if (block.material == Material.STONE) {
            return DESTROY_SPEED_FAST;
        } else if (block.material == Material.WOOD) {
            return DESTROY_SPEED_FAST;
        } else {
            return super.getDestroySpeed(stack, block);
        }
    }
}

/*
 * Defines a tool that decides per block whether it can harvest it and how fast it breaks it. The
 * constructor hands a fixed block list and the value 2 to Tool. canHarvestBlock checks named
 * blocks against the material's harvest level, then falls back to the block's material.
 * getDestroySpeed gives iron, stone and wood material the fast speed.
 */
package unnamed;

public class ToolItem extends Tool {

    /**
     * One static array, shared by every ToolItem and passed to the Tool constructor.
     */
    private static Blocks[] EFFECTIVE_BLOCKS = new Blocks[] {
            Blocks.BLOCK_1,
            Blocks.BLOCK_2,
            Blocks.BLOCK_3,
            Blocks.BLOCK_4,
            Blocks.BLOCK_5,
            Blocks.BLOCK_6,
            Blocks.BLOCK_7,
            Blocks.BLOCK_8,
            Blocks.BLOCK_9,
            Blocks.BLOCK_10,
            Blocks.BLOCK_11,
            Blocks.BLOCK_12,
            Blocks.BLOCK_13,
            Blocks.BLOCK_14,
            Blocks.BLOCK_15,
            Blocks.BLOCK_16,
            Blocks.BLOCK_17,
            Blocks.BLOCK_18,
            Blocks.BLOCK_19,
            Blocks.BLOCK_20,
            Blocks.BLOCK_21,
            Blocks.BLOCK_22,
            Blocks.BLOCK_23
    };

    protected ToolItem(int ID, Shape shape) {
        super(ID, 2, shape, EFFECTIVE_BLOCKS);
    }

    @Override
    public boolean canHarvestBlock(Blocks block) {
        // Specific blocks need a minimum harvest level; otherwise the block's material decides
        if (block == Blocks.BLOCK_24) {
            // Needs a level of exactly 3, so level 4 returns false while level 3 returns true.
            return this.toolMaterial.getHarvestLevel() == 3;
        } else if (block == Blocks.BLOCK_13 || block == Blocks.BLOCK_12) {
            return this.toolMaterial.getHarvestLevel() >= 2;
        } else if (block == Blocks.BLOCK_27 || block == Blocks.BLOCK_28) {
            return this.toolMaterial.getHarvestLevel() >= 2;
        } else if (block == Blocks.BLOCK_10 || block == Blocks.BLOCK_11) {
            return this.toolMaterial.getHarvestLevel() >= 2;
        } else if (block == Blocks.BLOCK_8 || block == Blocks.BLOCK_7) {
            return this.toolMaterial.getHarvestLevel() >= 1;
        } else if (block == Blocks.BLOCK_17 || block == Blocks.BLOCK_16) {
            return this.toolMaterial.getHarvestLevel() >= 1;
        } else if (block == Blocks.BLOCK_18 || block == Blocks.BLOCK_19) {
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

    @Override
    public float getDestroySpeed(ItemStack stack, Blocks block) {
        // Handles null before block.material is read, which would otherwise throw
        // NullPointerException.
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

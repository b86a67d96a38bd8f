/*
 * Converts the recipe stack when the cell at the analyzer-offset position holds one of two node
 * kinds with state 0: it clears that block, decrements the stack's meta, and yields a matching
 * display entry, otherwise deferring to the base class.
 */
package unnamed;

final class FrameMerger extends Base {
    private final Base fallback;

    FrameMerger() {
        this.fallback = new Base();
    }

    @Override
    public ItemStack apply(Environment2 env, ItemStack recipe) {
        FrameAnalyzer analyzer = Toolkit
                .createAnalyzer(env.getFrameData());
        World2 grid = env.getWorld();
        // Each axis is the environment position plus the analyzer's offset.
        int x1 = env.getX() + analyzer.getOffsetX();
        int y1 = env.getY() + analyzer.getOffsetY();
        int z1 = env.getZ() + analyzer.getOffsetZ();
        
        StateNode cell = grid.getMaterial(x1, y1, z1);
        int state = grid.getBlockMetadata(x1, y1, z1);
        DisplayEntry baseBlock;
        if (StateNode.cornerNode.equals(cell) && state == 0) {
            baseBlock = DisplayEntry.entryDiamondOre;
        } else if (StateNode.altNode.equals(cell) && state == 0) {
            baseBlock = DisplayEntry.entryGravel;
        } else {
            return super.apply(env, recipe);
        }
        
        grid.setBlockWithNotify(x1, y1, z1, 0);
        // With meta 1 the decrement reaches 0, so the spent stack becomes one base-block item
        // instead of producing another stack.
        if (--recipe.meta == 0) {
            recipe.kind = baseBlock.id;
            recipe.meta = 1;
        } else {
            HotbarInventory childData = (HotbarInventory) env.getChildFile();
            int index = childData.indexOf(new ItemStack(baseBlock));
            // No room left: hand the new stack to the fallback
            if (index < 0) {
                this.fallback.resolve(env, new ItemStack(baseBlock));
            }
        }

        return recipe;
    }
}

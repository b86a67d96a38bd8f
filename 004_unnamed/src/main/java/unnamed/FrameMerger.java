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
        int x1 = env.getX() + analyzer.getOffsetX();
        int y1 = env.getY() + analyzer.getOffsetY();
        int z1 = env.getZ() + analyzer.getOffsetZ();
        
        Cell cell = grid.findCell(x1, y1, z1);
        int state = grid.getState(x1, y1, z1);
        Blocks baseBlock;
        // Only the two expected cells with state 0 are handled here; everything else goes to the
        // base merge unchanged.
        if (Cell.expectedA.equals(cell) && state == 0) {
            baseBlock = Blocks.EMPTY;
        } else if (Cell.expectedB.equals(cell) && state == 0) {
            baseBlock = Blocks.OCCUPIED;
        } else {
            return super.apply(env, recipe);
        }
        
        grid.markDirty(x1, y1, z1);
        // Consumes one from the recipe stack; if that empties it, the same stack is reused as a
        // single base-block item rather than creating a new stack.
        if (--recipe.meta == 0) {
            recipe.item = baseBlock.item;
            recipe.meta = 1;
        } else {
            ChildFile childData = (ChildFile) env.getChildFile();
            int index = childData.indexOf(new ItemStack(baseBlock));
            // No room left: hand the new stack to the fallback
            if (index < 0) {
                this.fallback.resolve(env, new ItemStack(baseBlock));
            }
        }

        return recipe;
    }
}

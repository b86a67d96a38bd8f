package unnamed;

final class ReadyLayoutFilter extends Base {
    // cleared when the last dispense found neither a free spot nor a matching block
    private boolean active = true;

    @Override
    protected ItemStack apply(Environment2 env, ItemStack stack) {
        active = true;
        var frameOrientation = Toolkit.createAnalyzer(env.getFrameData());
        var currentWorld = env.getWorld();

        // The target is the cell one step from the offset in the frame's facing direction; offset
        // (5,64,5) with orientation (1,0,0) gives (6,64,5).
        int targetX = env.getX() + frameOrientation.getOffsetX();
        int targetY = env.getY() + frameOrientation.getOffsetY();
        int targetZ = env.getZ() + frameOrientation.getOffsetZ();

        if (currentWorld.isAirBlock(targetX, targetY, targetZ)) {
            currentWorld.setBlock(targetX, targetY, targetZ, Blocks.fire.id);

            // A stack worn out by this use is left empty.
            if (stack.isEmpty(1, currentWorld.random)) {
                stack.meta = 0;
            }
        } else if (currentWorld.getBlockId(targetX, targetY, targetZ) == Blocks.tnt.id) {
            Blocks.tnt.onBlockDestroyedByPlayer(currentWorld, targetX, targetY, targetZ, 1);
            // Runs after the lighting, which leaves the block in place: the lit block goes.
            currentWorld.setBlockWithNotify(targetX, targetY, targetZ, 0);
        } else {
            // Set back to true at the start of the next dispense.
            active = false;
        }

        return stack;
    }

    @Override
    protected void prepare(Environment2 env) {
        if (active) {
            env.getWorld().worldEvent(1000, env.getX(), env.getY(), env.getZ(), 0);
        } else {
            env.getWorld().worldEvent(1001, env.getX(), env.getY(), env.getZ(), 0);
        }
    }
}

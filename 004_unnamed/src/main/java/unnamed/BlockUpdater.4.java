package unnamed;

public class BlockUpdater {

    public void updateBlock(int blockId, int x, int y, int side) {
        validate();
        // After a completion or a loaded-world event, the next five calls only count down this
        // cooldown.
        if (this.pendingTicks > 0) {
            this.pendingTicks--;
        } else {
            if (WorldState.isLoaded()) {
                this.pendingTicks = 5;
                this.eventQueue.schedule(new BlockEvent(0, blockId, x, y, side));
                fireInstantEvent(world, this, blockId, x, y, side);
                return;
            }
            if (this.canUpdate(blockId, x, y)) {
                int targetId = world.blockMap.getBlockId(blockId, x, y);
                // A target id of 0 ends the update before any handler lookup.
                if (targetId == 0) {
                    this.active = false;
                    return;
                }
                PollingThread handler = PollingThread.handlers[targetId];
                float damage =
                        handler.getDamage(world.player, world.player
                                .state, blockId, x, y);
                this.progress += damage;

                // effect on every fourth tick
                if (this.tickTime % 4.0F == 0.0F && handler != null) {
                    world.effects.playEffect(handler.effect.getEffectKind(), blockId + 0.5F,
                            x + 0.5F, y + 0.5F, (handler.effect.getSize() + 1.0F) / 8.0F,
                            handler.effect.getScale() * 0.5F);
                }

                ++this.tickTime;
                // Once accumulated damage reaches 1.0, event 2 is queued and the counters restart.
                if (this.progress >= 1.0F) {
                    this.active = false;
                    this.eventQueue.schedule(new BlockEvent(2, blockId, x, y, side));
                    this.fireEvent(blockId, x, y, side);
                    this.progress = 0.0F;
                    this.tickTime = 0.0F;
                    this.pendingTicks = 5;
                }

                // The stage is progress in tenths minus one: progress 0.35 gives 2. After
                // completion progress is 0, so -1 is written.
                world.blockMap.setBlock(world.player.id, this.lastX, this.lastY, this.lastZ, (int) (this.progress * 10.0F) - 1);
            } else {
                this.resetAt(blockId, x, y, side);
            }
        }
    }
}

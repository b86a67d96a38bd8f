package unnamed;

public class BlockUpdater {

    public boolean updateBlock(final int posX, final int posY, final int posZ, final int updateData) {

        // The load check applies only once the world is ready.
        if (!world.isReady() || ((Carrier) owner.carrier).isLoaded(posX, posY, posZ)) {
            final ChunkAccess access = owner.chunkData;
            final int blockId = ((Level) access).indexOf(posX, posY, posZ);
            final Block2 block = Block2.STATES[blockId];

            // An id with no STATES entry ends here, before any event is sent.
            if (block == null) return false;

            // event 2001 carries the block id with its state index packed above bit 12
            ((Level) access)
                    .levelEvent(2001, posX, posY, posZ, block.id + (((Level) access).getStateIndex(posX, posY, posZ) << 12));

            final int newState = ((Level) access).getStateIndex(posX, posY, posZ);
            final boolean needsRender = (((Level) access)
                    .shouldUpdate(posX, posY, posZ));

            if (needsRender) {
                block.neighborChanged((Level) access, posX, posY, posZ, newState);
            }

            lastIndex = -1;

            if (!world.hasLevel()) {
                final ItemStack3 holding = ((Carrier) owner.carrier).takeStack();

                if (holding != null) {
                    holding.onStackUpdate((Level) access, block.id, posX, posY, posZ, (BlockState3) owner.carrier);

                    // A stack used up by onStackUpdate is dropped so no empty stack stays with the
                    // carrier.
                    if (holding.count == 0) {
                        ((Carrier) owner.carrier).dropStack();
                    }
                }
            }

            // The result reflects only shouldUpdate; stack handling never changes it.
            return needsRender;
        }

        return false;

    }

}

package unnamed;

public class BlockUpdater {

    // Queues an event if one is pending, resets the pending state and then
    // passes the same position data on to the owner's neighborhood.
    public void notifyNeighbors() {
        if (pendingUpdate) {
            queue.add(new BlockEvent(1,
                    pos,
                    side,
                    state,
                    -1));
        }
        // Cleared on every call, even with nothing pending, so the next call queues an event only
        // if pendingUpdate is set again.
        pendingUpdate = false;
        strength = 0;
        ((Neighborhood) (Object) owner.neighbors)
                .update(((Cell) (Object) owner.cell).target,
                pos,
                side,
                state,
                -1);
    }


}

package unnamed;

public class HeldItemAnimator {

    // Moves the offset towards 1 while the held stack is unchanged and towards 0 when it changes,
    // by at most 0.4 per call; the new stack is only taken over once the offset has dropped below 0.1.
    public void updateOffset() {
        previousOffset = offset;
        Player player = holder.player;
        ItemStack stack = ((BlockState3) player).inventory.getItem();
        int i = savedId == ((BlockState3) player).inventory.stateId && stack == lastStack ? 1 : 0;

        // Two empty hands count as unchanged even if the state id differs.
        if (lastStack == null && stack == null) {
            i = 1;
        }

        if (stack != null && lastStack != null) {
            // A new object with the same item id and damage is adopted at once, so the offset
            // never dips.
            if (stack != lastStack && stack.kind == lastStack.itemId && stack.getPower() == lastStack.getDamage()) {
                lastStack = stack;
                i = 1;
            }
        }

        float f = 0.4F;
        float f1 = (float)(i != 0 ? 1 : 0) - offset;

        // From 1, a changed stack gives 0.6, 0.2, then 0, so takeover happens on the third call.
        if (f1 < -f) {
            f1 = -f;
        }

        if (f1 > f) {
            f1 = f;
        }

        offset += f1;

        if (offset < 0.1F) {
            lastStack = stack;
            savedId = ((BlockState3) player).inventory.stateId;
        }
    }

    public void resetOffset() {
        offset = 0.0F;
    }

    public void resetTarget() {
        offset = 0.0F;
    }

}

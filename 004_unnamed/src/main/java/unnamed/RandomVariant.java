/*
 * Sets mode and variant from one random draw under the special state, and otherwise resets both to
 * zero.
 */
package unnamed;

import java.util.Random;

class RandomVariant extends Effect {
    @Override
    public void apply(Random rand, int depth, int mouseX, int mouseY, boolean hasSpecialState) {
        if (hasSpecialState) {
            mode = Mode.GLOWING.id;
            // One draw gives a 20% chance of variant 2, 30% of variant 1, 5% of life drain at
            // variant 2, and otherwise glowing at variant 0.
            float f = rand.nextFloat();
            if (f < 0.2F) {
                variant = 2;
            }
            else if (f < 0.5F) {
                variant = 1;
            }
            else if (f < 0.55F) {
                mode = Mode.LIFE_DRAIN.id;
                variant = 2;
            } else {
                variant = 0;
            }
        } else {
            mode = 0;
            variant = 0;
        }
    }
}

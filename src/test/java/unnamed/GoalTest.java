/*
 * Checks that a Goal whose canUse follows a flag keeps continuing while the flag is true, stops
 * once it is false, and is interruptable.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class GoalTest {
    @Test
    void keepsRunningWhileItCanStillBeUsed() {
        // A one-element array lets the anonymous Goal see the flag change after it is created.
        boolean[] usable = {true};
        Goal goal = new Goal() {
            @Override
            public boolean canUse() {
                return usable[0];
            }
        };
        assertTrue(goal.canContinueToUse());
        usable[0] = false;
        assertFalse(goal.canContinueToUse());
        assertTrue(goal.isInterruptable());
    }
}

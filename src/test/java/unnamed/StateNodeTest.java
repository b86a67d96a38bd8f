/*
 * Checks the fixed flags of four StateNode constants. wrapperNode and cornerNode are neither
 * enabled nor blocked, and cornerNode is optional. mainNode is enabled and blocked but not
 * optional, and headNode is ready but not blocked.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class StateNodeTest {
    @Test
    void airAndWaterNeitherStandNorBlockWhileStoneDoesAndHiddenNodesNeverBlock() {
        assertFalse(StateNode.wrapperNode.isEnabled());
        assertFalse(StateNode.wrapperNode.isBlocked());

        assertTrue(StateNode.cornerNode.isOptional());
        assertFalse(StateNode.cornerNode.isEnabled());
        assertFalse(StateNode.cornerNode.isBlocked());

        assertTrue(StateNode.mainNode.isEnabled());
        assertTrue(StateNode.mainNode.isBlocked());
        assertFalse(StateNode.mainNode.isOptional());

        assertTrue(StateNode.headNode.isReady());
        assertFalse(StateNode.headNode.isBlocked());
    }
}

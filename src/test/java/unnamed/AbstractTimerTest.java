package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class AbstractTimerTest {
    @Test
    void isActiveReportsCompletion() {
        AbstractTimer timer = new AbstractTimer() {
            @Override
            public boolean isComplete() {
                return getValue() >= 3;
            }
        };
        assertFalse(timer.isActive());
        timer.setValue(3);
        assertTrue(timer.isActive());
    }
}

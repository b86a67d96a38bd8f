/*
 * Checks that setLevel lowers any level above ten to exactly ten but stores a negative level such
 * as -3 unchanged.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class SettingsTest {
    @Test
    void levelIsCappedAtTenOnly() {
        Settings settings = new Settings(1, 2, 3, 4);
        settings.setLevel(15);
        assertEquals(10, settings.getLevel());
        settings.setLevel(-3);
        assertEquals(-3, settings.getLevel());
    }
}

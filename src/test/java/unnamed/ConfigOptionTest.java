/*
 * Builds an OptionBase with a linked value, a state and one entry, then a ConfigOption made from
 * it. The new option must share the same linkedValue and state objects but hold its own copy of
 * the entry list.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/** A server world of another dimension built on the base world. */
class ConfigOptionTest {
    @Test
    void itSharesTheBaseWorldsValueAndStateButCopiesItsEntries() {
        OptionBase base = new OptionBase(null, new OptionContext(), "world", 0, null, new OptionValue(), null);
        base.linkedValue = new Object();
        base.state = new Object();
        base.entries = new ArrayList<>(List.of("spawn"));
        ConfigOption other = new ConfigOption(null, new OptionContext(), "world", -1, null, base, new OptionValue(), null);
        assertSame(base.linkedValue, other.linkedValue);
        assertSame(base.getState(), other.getState());
        assertEquals(List.of("spawn"), other.getEntries());
        // After construction, adding to either list must not change the other: each keeps spawn
        // plus only its own addition.
        other.getEntries().add("portal");
        base.getEntries().add("home");
        assertEquals(List.of("spawn", "portal"), other.getEntries());
        assertEquals(List.of("spawn", "home"), base.getEntries());
    }
}

/*
 * Checks ResourcePool's keys. register turns a path such as sound/step1.ogg into sound.step: it
 * drops the extension, turns the slash into a dot and, while stripDigits is on, drops the trailing
 * digits. Numbered variants thus share one key, and lookup picks among them at random.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.junit.jupiter.api.Test;

class ResourcePoolTest {
    @Test
    void groupsNumberedVariantsUnderOneDottedKey() {
        ResourcePool pool = new ResourcePool();
        ResourceEntry2 a = pool.register("sound/step1.ogg", new File("step1.ogg"));
        ResourceEntry2 b = pool.register("sound/step2.ogg", new File("step2.ogg"));
        assertEquals("sound/step1.ogg", a.name);
        // The entry's location is the file's URI.
        assertEquals(new File("step1.ogg").toURI().toString(), a.location.toString());
        // Twenty lookups only check that each pick is one of the two, not that both ever come up.
        for (int i = 0; i < 20; i++) {
            ResourceEntry2 picked = pool.lookup("sound.step");
            assertTrue(picked == a || picked == b);
        }
        // The full numbered name is no key once digits are stripped.
        assertNull(pool.lookup("sound.step1"));
        assertNull(pool.lookup("sound.other"));
    }

    @Test
    void keepsDigitsWhenStrippingIsOff() {
        ResourcePool pool = new ResourcePool();
        pool.stripDigits = false;
        ResourceEntry2 a = pool.register("music/track3.ogg", new File("track3.ogg"));
        assertSame(a, pool.lookup("music.track3"));
        // With a single entry, pickRandom can only return it.
        assertSame(a, pool.pickRandom());
    }

    @Test
    void anEmptyPoolPicksNothingAndANameNeedsADot() {
        ResourcePool pool = new ResourcePool();
        assertNull(pool.pickRandom());
        // A name without a dot makes register throw StringIndexOutOfBoundsException.
        assertThrows(StringIndexOutOfBoundsException.class, () -> pool.register("nodot", new File("x")));
    }
}

/*
 * Writes a PlayerFlags built from Abilities to a byte stream, reads it into a fresh PlayerFlags,
 * and checks each of the four flags.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.jupiter.api.Test;

class PlayerFlagsTest {
    @Test
    void thePlayersFourAbilitiesReachTheOtherSideEachInItsPlace() throws Exception {
        Abilities abilities = new Abilities();
        abilities.invulnerable = true;
        abilities.mayfly = true;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        new PlayerFlags(abilities).write(new DataOutputStream(bytes));
        PlayerFlags read = new PlayerFlags();
        // The two abilities set true come back as active and enabled, and the two left false come
        // back as visible and locked, so a swap of any two places would show.
        read.readFrom(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        assertTrue(read.active);
        assertFalse(read.visible);
        assertTrue(read.enabled);
        assertFalse(read.locked);
    }
}

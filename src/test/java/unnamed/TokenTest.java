/*
 * Checks Token's constants for slot size and solidity. HIGH and MID take two slots, ACTIVE and DOT
 * one. REF and a token built from an int-array object type are solid, while ACTIVE and DOT are
 * not.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The analyser's value of part 001: two slots for the wide kinds, references are solid. */
class TokenTest {
    @Test
    void wideKindsTakeTwoSlotsAndReferencesAreSolid() {
        assertEquals(2, Token.HIGH.getSize());
        assertEquals(2, Token.MID.getSize());
        assertEquals(1, Token.ACTIVE.getSize());
        assertEquals(1, Token.DOT.getSize());
        assertTrue(Token.REF.isSolid());
        assertTrue(new Token(Scope.getObjectType("[I")).isSolid());
        assertFalse(Token.ACTIVE.isSolid());
        assertFalse(Token.DOT.isSolid());
    }
}

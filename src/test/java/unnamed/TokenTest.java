package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The analyser's value of part 001: two slots for the wide kinds, equality by kind, references are solid. */
class TokenTest {
    @Test
    void wideKindsTakeTwoSlotsAndEqualityAndSolidityFollowTheKind() {
        assertEquals(2, Token.HIGH.getSize());
        assertEquals(2, Token.MID.getSize());
        assertEquals(1, Token.ACTIVE.getSize());
        assertEquals(1, Token.DOT.getSize());
        assertEquals(Token.REF, new Token(Scope.getObjectType("java/lang/Object")));
        assertEquals(Token.DOT, new Token(null));
        assertNotEquals(Token.DOT, Token.ACTIVE);
        assertTrue(Token.REF.isSolid());
        assertTrue(new Token(Scope.getObjectType("[I")).isSolid());
        assertFalse(Token.ACTIVE.isSolid());
        assertFalse(Token.DOT.isSolid());
        assertEquals("R", Token.REF.toString());
        assertEquals("J", Token.HIGH.toString());
    }
}

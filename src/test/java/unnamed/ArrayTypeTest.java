/*
 * Checks that constructing ArrayType fails in its static initializer, which surfaces as
 * ExceptionInInitializerError.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class ArrayTypeTest {
    @Test
    void anUnsignedBuildRefusesToLoadTheClass() {
        assertThrows(ExceptionInInitializerError.class, ArrayType::new);
    }
}

/*
 * Checks PrimitiveWrappers.toWrapper, which maps primitive classes to their wrappers, and
 * stripPackage, which cuts a qualified name down to its simple name.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PrimitiveWrappersTest {
    @Test
    void mapsPrimitivesToWrappersAndLeavesOthers() {
        assertEquals(Integer.class, PrimitiveWrappers.toWrapper(int.class));
        assertEquals(Character.class, PrimitiveWrappers.toWrapper(char.class));
        // void maps to Void as well. A class that is not primitive, such as String, comes back
        // unchanged.
        assertEquals(Void.class, PrimitiveWrappers.toWrapper(void.class));
        assertEquals(String.class, PrimitiveWrappers.toWrapper(String.class));
    }

    @Test
    void stripPackageKeepsTheSimpleName() {
        assertEquals("String", PrimitiveWrappers.stripPackage("java.lang.String"));
        // A name with no dot comes back whole.
        assertEquals("Plain", PrimitiveWrappers.stripPackage("Plain"));
    }
}

/*
 * Checks the loader that ReflectUtil.getValueType builds to turn a string into a value of a class.
 * It uses valueOf where there is one and a String constructor otherwise, and it maps int to
 * Integer. Failures inside the conversion come out as ConversionException, and a class with
 * neither way raises IllegalArgumentException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class ReflectUtilTest {
    @Test
    void valueOfIsPreferredAndPrimitivesUseTheirWrapper() {
        assertEquals(Integer.valueOf(12), ReflectUtil.getValueType(int.class).load("12"));
    }

    @Test
    void aStringConstructorIsUsedWithoutValueOf() {
        assertEquals("ab", ReflectUtil.getValueType(StringBuilder.class).load("ab").toString());
    }

    @Test
    void failuresInsideTheConversionAreWrapped() {
        ConversionException e = assertThrows(ConversionException.class,
                () -> ReflectUtil.getValueType(Integer.class).load("twelve"));
        // The wrapped message starts with the class name of the exception raised inside the
        // conversion.
        assertTrue(e.getMessage().startsWith("java.lang.NumberFormatException"));
    }

    @Test
    void aClassWithNeitherIsNotAValueType() {
        assertThrows(IllegalArgumentException.class, () -> ReflectUtil.getValueType(Object.class));
    }
}

/*
 * Checks that a DateConverter built from a pattern turns text in that pattern into the same Date
 * that SimpleDateFormat gives. It also checks that the converter's name is the pattern, and that
 * trailing characters or out-of-range fields raise ProcessingException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;

import org.junit.jupiter.api.Test;

class DateConverterTest {
    private static DateConverter converter(String pattern) throws Exception {
        // forPattern is looked up by reflection with access checks lifted, and it is invoked with
        // a null receiver, which Java accepts only for a static method.
        Method forPattern = DateConverter.class.getDeclaredMethod("forPattern", String.class);
        forPattern.setAccessible(true);
        return (DateConverter) forPattern.invoke(null, pattern);
    }

    @Test
    void loadsADateInItsPattern() throws Exception {
        DateConverter c = converter("dd.MM.yyyy");
        assertEquals(new SimpleDateFormat("dd.MM.yyyy").parse("31.12.1999"), c.load("31.12.1999"));
        assertEquals("dd.MM.yyyy", c.getName());
    }

    @Test
    void loadsADateThroughThePublicConstructor() throws Exception {
        DateConverter c = new DateConverter(new SimpleDateFormat("dd.MM.yyyy"));
        assertEquals(new SimpleDateFormat("dd.MM.yyyy").parse("31.12.1999"), c.load("31.12.1999"));
    }

    @Test
    void rejectsTrailingTextAndOutOfRangeFields() throws Exception {
        DateConverter c = converter("dd.MM.yyyy");
        ProcessingException e = assertThrows(ProcessingException.class, () -> c.load("31.12.1999 "));
        assertEquals("Value [31.12.1999 ] does not match date/time pattern [dd.MM.yyyy]", e.getMessage());
        // Day 32 must raise an error rather than roll over into February as a lenient
        // SimpleDateFormat would.
        assertThrows(ProcessingException.class, () -> c.parseDate("32.01.2000"));
    }
}

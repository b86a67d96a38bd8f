/*
 * Checks DateParser, obtained through its static create method by reflection, in the same way: the
 * converted Date must match SimpleDateFormat's for the same text, and the name must be the
 * pattern.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;

import org.junit.jupiter.api.Test;

class DateParserTest {
    private static DateParser parser(String pattern) throws Exception {
        Method create = DateParser.class.getDeclaredMethod("create", String.class);
        create.setAccessible(true);
        return (DateParser) create.invoke(null, pattern);
    }

    @Test
    void loadsADateInItsPattern() throws Exception {
        DateParser p = parser("yyyy-MM-dd");
        assertEquals(new SimpleDateFormat("yyyy-MM-dd").parse("2020-02-29"), p.load("2020-02-29"));
        assertEquals("yyyy-MM-dd", p.getName());
    }

    @Test
    void rejectsTrailingTextAndOutOfRangeFields() throws Exception {
        DateParser p = parser("yyyy-MM-dd");
        ProcessingException e = assertThrows(ProcessingException.class, () -> p.parseDate("2020-01-01x"));
        assertEquals("Value [2020-01-01x] does not match date/time pattern [yyyy-MM-dd]", e.getMessage());
        // Both entry points are covered, parseDate with trailing text and load with month 13,
        // which must not roll over into the next year.
        assertThrows(ProcessingException.class, () -> p.load("2020-13-01"));
    }
}

/*
 * Checks StatEntry.formatValue for a plain count with digit grouping, a time given in ticks and a
 * distance given in centimetres.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.text.DecimalFormat;

import org.junit.jupiter.api.Test;

class StatEntryTest {

    @Test
    void eachKindOfStatisticShowsItsValueInItsLargestFittingUnit() {
        DecimalFormat decimal = StatEntry.getDecimalFormat();
        // plain counts
        assertEquals("12,345", new StatEntry(1, "count").formatValue(12345));
        // times in ticks: days, then hours, then seconds as they are
        StatEntry time = new StatEntry(2, "time", StatEntry.statRegistry);
        // At 20 ticks a second, 20 times 3600 times 48 ticks is 48 hours, shown as 2.
        assertEquals(decimal.format(2.0D), time.formatValue(20 * 3600 * 48));
        assertEquals(decimal.format(12.0D), time.formatValue(20 * 3600 * 12));
        assertEquals(decimal.format(1.5D), time.formatValue(20 * 90));
        // Ten ticks is half a second.
        assertEquals("0.5", time.formatValue(10));
        // distances in centimetres: kilometres, then metres, then centimetres
        StatEntry distance = new StatEntry(3, "distance", StatEntry.achievementRegistry);
        // 150000 centimetres is 1.5 kilometres, and 7000 centimetres is 70 metres.
        assertEquals(decimal.format(1.5D), distance.formatValue(150000));
        assertEquals(decimal.format(70.0D), distance.formatValue(7000));
        // Below a metre the centimetres are shown as a plain whole number.
        assertEquals("30", distance.formatValue(30));
    }
}

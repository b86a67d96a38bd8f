/*
 * Checks PlainStructure's sky colours. The x part of the sunset colour at celestial angle 0.5 must
 * be 0.06 times its value at 0. getSunriseColors must give a four-value array at angle 0.25 and
 * null at angles 0 and 0.5.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class DimensionProviderSkyColourTest {
    @Test
    void fogIsBrightAtNoonAndDarkAtMidnightAndSunsetColoursShowOnlyNearTheHorizon() {
        DimensionProvider provider = new PlainStructure();
        assertEquals(0.7529412F, (float) provider.getSunsetColor(0.0F).x, 1.0E-5F);
        assertEquals(0.7529412F * 0.06F, (float) provider.getSunsetColor(0.5F).x, 1.0E-5F);

        assertNull(provider.getSunriseColors(0.0F));
        assertNull(provider.getSunriseColors(0.5F));
        float[] sunset = provider.getSunriseColors(0.25F);
        assertNotNull(sunset);
        assertEquals(0.85F, sunset[0], 1.0E-5F);
        assertEquals(1.0F, sunset[3], 1.0E-5F);
    }
}

/*
 * Checks step sound names. A plain StepInfo prefixes its name with "step.", and GlassSoundType
 * reports "random.glass". GravelSoundType reports "step.gravel" as its step name while its step id
 * keeps the given name.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StepInfoTest {
    @Test
    void stepSoundsArePrefixedAndGlassAndGravelKeepTheirOwn() {
        assertEquals("step.stone", new StepInfo("stone", 1.0F, 1.0F).getStepName());
        assertEquals("random.glass", new GlassSoundType("stone", 1.0F, 1.0F).getStepName());
        StepInfo gravel = new GravelSoundType("wood", 0.5F, 0.8F);
        assertEquals("step.gravel", gravel.getStepName());
        assertEquals("step.wood", gravel.getStepId());
    }
}

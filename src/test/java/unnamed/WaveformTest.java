package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class WaveformTest {
    @Test
    void theChordToneIsTheMeanOfItsHarmonicSines() {
        Waveform chord = new Waveform(WaveformParams.first, WaveformParams.second, WaveformParams.third, WaveformParams.fourth);
        assertEquals(0.0D, chord.sample(0.0F), 1e-9);
        // at an eighth of a cycle harmonics 2, 3, 4 and 5 give 1, 0.707, 0 and -0.707
        assertEquals(0.25D, chord.sample(0.125F), 1e-6);
        assertEquals(chord.sample(0.3F), chord.sample(1.3F), 1e-5);
    }
}

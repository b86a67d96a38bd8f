package unnamed;

/**
 * The harmonics of the chord tones: octave, twelfth, double octave and major seventeenth, a major
 * chord over the note. Whole numbers keep each cycle ending where it began.
 */
public class WaveformParams {
    public static final int first = 2;
    public static final int second = 3;
    public static final int third = 4;
    public static final int fourth = 5;
}

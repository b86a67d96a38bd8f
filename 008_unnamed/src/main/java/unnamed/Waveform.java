package unnamed;

/**
 * A tone made of four harmonics of equal weight. sample takes the phase in cycles of the note's
 * frequency and returns a value from -1 to 1.
 */
public class Waveform {
    private final int[] harmonics;

    public Waveform(int first, int second, int third, int fourth) {
        this.harmonics = new int[] { first, second, third, fourth };
    }

    public double sample(float phase) {
        double sum = 0;
        for (int harmonic : harmonics) {
            sum += Math.sin(Math.PI * 2 * phase * harmonic);
        }
        return sum / harmonics.length;
    }
}

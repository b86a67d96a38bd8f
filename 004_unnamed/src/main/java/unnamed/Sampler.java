/*
 * Chooses an integer downsampling step for a w-by-h size and the reduced sample size; all values
 * are set once in the constructor and only read afterwards.
 */
package unnamed;

public class Sampler {

	private int sampleWidth;
	private int sampleHeight;
	private double scaleX;
	private double scaleY;
	private int step;

	public Sampler(Environment environment, int w, int h) {
		sampleWidth = w;
		sampleHeight = h;
		step = 1;
		int maxSteps = environment.maxSteps;
		if (maxSteps == 0) {
			maxSteps = 1000;
		}
		// A maxSteps of zero means a cap of 1000. For 1920x1080 the loop ends at step 4, because
		// dividing by 5 gives 384x216.
		while (step < maxSteps) {
			int nextWidth = sampleWidth / (step + 1);
			int nextHeight = sampleHeight / (step + 1);
			// stop before either dimension would drop below 320x240
			if (nextWidth < 320 || nextHeight < 240) {
				break;
			}
			step++;
		}
		// The scales keep the exact quotient and the sizes hold its rounded value, for example
		// 480x270.
		scaleX = (double) sampleWidth / step;
		scaleY = (double) sampleHeight / step;
		sampleWidth = MathUtil.round(scaleX);
		sampleHeight = MathUtil.round(scaleY);
	}

	public int getSampleWidth() {
		return sampleWidth;
	}

	public int getSampleHeight() {
		return sampleHeight;
	}

	public double getScaleX() {
		return scaleX;
	}

	public double getScaleY() {
		return scaleY;
	}

	/**
	 * Downsampling factor
	 */
	public int getStep() {
		return step;
	}
}

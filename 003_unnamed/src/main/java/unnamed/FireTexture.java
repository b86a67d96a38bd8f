/*
 * Animates a 16x16 texture: each tick builds a new heat grid from three wrapped rows of the old
 * one plus spark-fed flame intensity, swaps the two grids, then writes the heat, scrolled one row
 * per tick, clamped and squared, as RGBA bytes.
 */
package unnamed;

public class FireTexture extends AnimatedTexture {
	protected float heat[] = new float[256];
	protected float heatBack[] = new float[256];
	protected float flameIntensity[] = new float[256];
	protected float sparks[] = new float[256];

	private int scrollOffset = 0;

	public FireTexture() {
		super(DoneButton.Textures.fireTextureIndex+1);
		this.tickRate = 2;
	}

	@Override
	public void tick() {
		this.scrollOffset++;
		
		for (int x = 0; x < 16; x++) {
			for (int y = 0; y < 16; y++) {
				float sum = 0;
				// Rows y-2 through y are summed with & 0xF wrapping, so row 0 reads rows 14, 15
				// and 0; dividing by 3.2 rather than 3 makes heat fade.
				for (int k = y - 2; k <= y; k++) {
					sum += this.heat[(x & 0xF) + ((k & 0xF) << 4)];
				}
				this.heatBack[x + (y << 4)] = (sum / 3.2f) + this.flameIntensity[x + (y << 4)] * 0.8f;
			}
		}
		// Sparks
		for (int x = 0; x < 16; x++) {
			for (int y = 0; y < 16; y++) {
				this.flameIntensity[x + (y << 4)] += this.sparks[x + (y << 4)] * 0.05f;
				if (this.flameIntensity[x + (y << 4)] < 0.0) {
					this.flameIntensity[x + (y << 4)] = 0.0f;
				}
				// Sparks fall by 0.3 per tick and can go negative, draining intensity until it
				// clamps at zero.
				this.sparks[x + (y << 4)] -= 0.3f;
				if (Math.random() < 0.2) {
					this.sparks[x + (y << 4)] = 0.5f;
				}
			}
		}
		
		float[] h = this.heatBack;
		this.heatBack = this.heat;
		this.heat = h;

		for (int i = 0; i < 256; i++) {
			float v = this.heat[(i - (this.scrollOffset << 4)) & 0xFF];
			if (v > 1.0) {
				v = 1.0f;
			}
			if (v < 0.0) {
				v = 0.0f;
			}
			float v2 = v * v;
			int r = (int)(32.0f + v2 * 32.0f);
			int g = (int)(50.0f + v2 * 64.0f);
			int b = 255;
			int a = (int)(146.0f + v2 * 50.0f);

			if (this.grayscale) {
				int t = r;
				r = (r * 30 + g * 59 + b * 11) / 100;
				g = (t * 30 + g * 70) / 100;
				b = (t * 30 + b * 70) / 100;
			}

			this.pixels[i * 4 + 0] = (byte) r;
			this.pixels[i * 4 + 1] = (byte) g;
			this.pixels[i * 4 + 2] = (byte) b;
			this.pixels[i * 4 + 3] = (byte) a;
		}
	}
}

/*
 * Animates a 16x16 texture, one step per clear call. Heat is averaged across neighbouring columns
 * and fed by a flame field, which grows from spark values. The sparks decay and are randomly
 * reset. The buffers are then swapped and the new heat is written as RGBA bytes in data.
 */
package unnamed;

public final class FireTexture3 extends TextureBinder2 {
	
	// Heat
	private float[] heat;
	private float[] nextHeat;
	
	// Spark
	private float[] flame;
	private float[] sparks;
	
	// Tick counter
	private int tickCount;

	public FireTexture3() {
		super(Blocks4.block51.damageDropped);
		
		heat = new float[256];
		nextHeat = new float[256];
		flame = new float[256];
		sparks = new float[256];
		
		tickCount = 0;
	}

	@Override
	public final void clear() {
		tickCount++;
		for(int x = 0; x < 16; x++) {
			for(int y = 0; y < 16; y++) {
				float sum = 0.0F;
				
				// Diffuse heat
				for(int dx = x - 1; dx <= x + 1; dx++) {
					// The & 15 wraps the column, so x = 0 reads columns 15, 0 and 1.
					sum += heat[(dx & 15) + ((y & 15) << 4)];
				}
				// Dividing three cells by 3.3 keeps the result below their mean, so heat fades
				// unless flame adds to it.
				nextHeat[x + (y << 4)] = sum / 3.3F + flame[x + (y << 4)] * 0.8F;
				
			}
		}
		for(int x = 0; x < 16; x++) {
			for(int y = 0; y < 16; y++) {
				
				// Update spark state
				flame[x + (y << 4)] += sparks[x + (y << 4)] * 0.05F;
				
				if(flame[x + (y << 4)] < 0.0F) {
					flame[x + (y << 4)] = 0.0F;
				}
				
				sparks[x + (y << 4)] -= 0.1F;
				
				if(Math.random() < 0.05D) {
					sparks[x + (y << 4)] = 0.5F;
				}
				
			}
		}
		
		// Swap buffers
		float[] temp = nextHeat;
		nextHeat = heat;
		heat = temp;
		
		// Update texture data
		for(int index = 0; index < 256; index++) {
			float value;
			if((value = heat[index]) > 1.0F) {
				value = 1.0F;
			}
			if(value < 0.0F) {
				value = 0.0F;
			}
			// Example: heat 0.5 squares to 0.25, giving r 40, g 66, a 158.
			float squared = value * value;
			int r = (int) (32.0F + squared * 32.0F);
			int g = (int) (50.0F + squared * 64.0F);
			int b = 255;
			int a = (int) (146.0F + squared * 50.0F);
			if(dirty) {
				int r2 = (r * 30 + g * 59 + b * 11) / 100;
				int g2 = (r * 30 + g * 70) / 100;
				int b2 = (r * 30 + b * 70) / 100;
				r = r2;
				g = g2;
				b = b2;
			}
			// Each pixel takes four bytes, starting at index * 4.
			data[index << 2] = (byte) r;
			data[(index << 2) + 1] = (byte) g;
			data[(index << 2) + 2] = (byte) b;
			data[(index << 2) + 3] = (byte) a;
		}
	}

}

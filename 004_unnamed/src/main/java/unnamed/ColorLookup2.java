/*
 * Maps a temperature and humidity pair to a color through a replaceable 256 by 256 table.
 */
package unnamed;

public class ColorLookup2 {
	
	private static int[] table = new int[65536];
	
	public static void setTable(int[] colors) {
		table = colors;
	}
	
	public static int lookup(double temperature, double humidity) {
		// For inputs in 0..1, each index stays in 0..255; for example, temperature 0.5 and
		// humidity 1 give t=127 and h=127.
		int t = (int)((1.0-humidity*temperature)*255.0);
		int h = (int)((1.0-temperature)*255.0);
		return table[(t<<8)|h];
	}
	
	public static int colorA() {
		return 0x619961;
	}
	public static int colorB() {
		return 0x80a755;
	}
	public static int colorC() {
		return 0x48b518;
	}
}

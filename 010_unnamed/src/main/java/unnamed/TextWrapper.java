package unnamed;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.regex.Pattern;

public final class TextWrapper {

	private boolean unicodeFlag;

	private boolean secondaryFlag;

	private final TextureBinder glyphMetrics;

	private int boundTexture;

	private float posX;
	private float posY;

	private int[] charWidths;
	
	private int columnCount;

	public int colorCode;

	private static final Pattern colorCodePattern;

	private static String[] strings;

	private byte[] buffer;

	private int[] boundaries;

	public Random random;

	private final int[] glyphTextures;

	private float red;

	private float green;

	private float blue;

	private float alpha;

	public static int mode;

	private static boolean flowGuard;

	static {
		// The string table must be filled before the pattern compiles, since the pattern is read
		// from strings[0].
		initStringTable();
		colorCodePattern = Pattern.compile(strings[0]);
	}

	public final String wrapText(String s2, int i2) {
		return this.wrapText(s2, i2, false);
	}

	TextWrapper() {
		this.charWidths = new int[256];
		this.columnCount = 0;
		this.colorCode = 8;
		this.random = new Random();
		this.buffer = new byte[65536];
		this.glyphTextures = new int[256];
		this.boundaries = new int[32];
		this.glyphMetrics = null;
	}

	public final List wrapLines(String s2, int i2) {
		// The list is fixed-size, so adding or removing throws UnsupportedOperationException.
		return Arrays.asList(this.wrapForWidth(s2, i2).split(strings[32]));
	}

	public final int measureWidth(String s2) {
		// Null text measures as zero width instead of throwing.
		try {
			s2.getClass();
		} catch (NullPointerException ex) {
			return 0;
		}
		int i2 = 0;
		boolean bl2 = false;
		for (int i3 = 0; i3 < s2.length(); ++i3) {
			int width;
			char ch = s2.charAt(i3);
			// a negative width marks a formatting prefix; the next character is the code
			if ((width = this.isHexDigit(ch)) < 0 && i3 < s2.length() - 1) {
				// 'L' or 'l' turns bold on and 'R' or 'r' turns it off; any other code leaves bold
				// as it was.
				switch (ch = s2.charAt(++i3)) {
				case 76:
				case 108: {
					bl2 = true;
					break;
				}
				case 82:
				case 114: {
					bl2 = false;
					break;
				}
				}
				width = this.isHexDigit(ch);
			}
			i2 += width;
			// every character counts one extra while bold is on
			if (bl2) {
				++i2;
			}
		}
		return i2;
	}

	public final int measureHeight(String s2, int i2) {
		String[] subStrings2 = s2.split(strings[28]);
		if (subStrings2.length > 1) {
			int totalHeight = 0;
			for (int subStringCount = 0; subStringCount < subStrings2.length; ++subStringCount) {
				totalHeight += (measureHeight(subStrings2[subStringCount], i2));
			}
			return totalHeight;
		} else {
			String[] words = s2.split(strings[29]);
			int usedWidth = 0;
			int wordCount = 0;
			while (wordCount < words.length) {
				String wordResult = words[wordCount++] + strings[30];
				// add whole words while the line stays narrower than the limit
				while (wordCount < words.length && this.measureWidth(wordResult + words[wordCount]) < i2) {
					wordResult = wordResult + words[wordCount++] + strings[31];
				}
				// split a line that is still too wide before the first character that overflows
				while (this.measureWidth(wordResult) > i2) {
					int subStringCount = 0;
					while (this.measureWidth(wordResult.substring(0, subStringCount + 1)) <= i2) {
						++subStringCount;
					}
					if (wordResult.substring(0, subStringCount).trim().length() > 0) {
						// Each non-blank chunk cut from an overlong line counts one line of
						// colorCode height; with the default of 8, three such lines give 24.
						usedWidth += colorCode;
					}
					wordResult = wordResult.substring(subStringCount);
				}
				if (wordResult.trim().length() > 0) {
					usedWidth += colorCode;
				}
			}
			// Blank or empty text still reports one line's height, so the result is never below
			// colorCode.
			if (usedWidth < colorCode) {
				usedWidth += colorCode;
			}
			return usedWidth;
		}
	}

}

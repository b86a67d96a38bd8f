package unnamed;
import java.util.Random;

public final class TextWrapper
{
	public static int mode;
	public Random random;
	public int fontHeight;
	private static String[] strings;
	private static boolean disabled;

	/**
	 * Accepts ASCII 0-9, a-f and A-F.
	 */
	private static boolean isHexDigit(char par0)
	{
		return par0 >= 48 && par0 <= 57 || par0 >= 97 && par0 <= 102 || par0 >= 65 && par0 <= 70;
	}
	
	// Draws the text wrapped to fit the given width.
	private void wrapText(String str,int x,int y,int width,int color,boolean shadow)
	{
		String[] strs;

		if( (strs = str.split(strings[17]) ).length > 1)
		{
			// Each piece is wrapped separately, stacked by its measured height.
			for(int count = 0; count < strs.length; count++)
			{
				wrapLines(strs[count],x,y,width,color);
				
				y += measureHeight(strs[count],width);
			}
			return;
		}

		String[] linesToDisplay = str.split(strings[18]);
		int j = 0;
		String prefix = strings[19];

		while(j < linesToDisplay.length)
		{
			String line = prefix + linesToDisplay[j++] + strings[20];

			while(j < linesToDisplay.length && measureWidth(line + linesToDisplay[j]) < width)
			{
				line = line + linesToDisplay[j++] + strings[21];
			}

			while(measureWidth(line) > width)
			{
				int cursor = 0;

				// Finds the longest prefix that fits; it stops before the end because the whole
				// line is wider than width.
				while(measureWidth(line.substring(0, cursor + 1) ) <= width)
				{
					cursor++;
				}

				if(line.substring(0, cursor).trim().length() > 0)
				{
					String substr1 = line.substring(0, cursor);

					// Carries the character after the last marker into the prefix, so the next
					// wrapped line starts with it.
					if(substr1.lastIndexOf(strings[22]) >= 0)
						prefix = new StringBuilder(strings[23]).append(substr1.charAt(substr1.lastIndexOf(strings[24]) + 1) ).toString();

					drawString(substr1,x,y,color,false);

					y += fontHeight;
				}

				line = prefix + line.substring(cursor);
			}

			// A blank remainder is not drawn and adds no height.
			if(measureWidth(line.trim() ) > 0)
			{
				if(line.lastIndexOf(strings[25]) >= 0)
					prefix = new StringBuilder(strings[26]).append(line.charAt(line.lastIndexOf(strings[27]) + 1) ).toString();

				drawString(line,x,y,color,false);

				y += fontHeight;
			}
		}
	}
}

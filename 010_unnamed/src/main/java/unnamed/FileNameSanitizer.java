/*
 * Filters strings down to the characters that isSafeFileChar allows, using text loaded once from a
 * bundled resource while the class initializes. The static block fills encodedStrings, then reads
 * configValue through readResourceText, then builds INVALID_FILENAME_CHARS. That order matters:
 * readResourceText indexes encodedStrings, and isSafeFileChar reads configValue.
 */
package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class FileNameSanitizer
{

	private static String[] encodedStrings;

	public static final char[] INVALID_FILENAME_CHARS;
	public static final String configValue;

	public static String filterValidChars(String s)
	{
		StringBuilder stringbuilder = new StringBuilder();
		// A null argument throws NullPointerException here.
		char[] achar1 = s.toCharArray();
		int i = achar1.length;
		for(int j = 0; j < i; j++)
		{
			char c = achar1[j];
			if(isSafeFileChar(c))
			{
				stringbuilder.append(c);
			}
		}
		return stringbuilder.toString();
	}

	public FileNameSanitizer()
	{
	}

	private static String readResourceText()
	{
		// The result starts from the first decoded string. If the resource is missing or
		// unreadable, the empty catch returns only the text gathered so far.
		String s = encodedStrings[0];
		try
		{
			BufferedReader bufferedreader = new BufferedReader(new InputStreamReader(FileNameSanitizer.class.getResourceAsStream(encodedStrings[1]), encodedStrings[2]));
			String s1;
			while ((s1 = bufferedreader.readLine()) != null)
			{
				// lines starting with the marker are skipped
				if(!s1.startsWith(encodedStrings[3]))
				{
					s += s1;
				}
			}
			bufferedreader.close();
		}
		catch(Exception exception)
		{
		}
		return s;
	}

	public static final boolean isSafeFileChar(char c)
	{
		// the section sign is never allowed
		if(c == '\247')
		{
			return false;
		}
		// The section sign is checked first, so it fails even though it is above space. Space and
		// control characters pass only if configValue lists them. For "a\tb", the tab is dropped
		// unless configValue contains it, giving "ab".
		return configValue.indexOf(c) >= 0 || c > ' ';
	}

	static
	{
		initEncodedStrings();
		configValue = readResourceText();
		char ac[] = new char[15];
		ac[0] = '/';
		ac[1] = '\n';
		ac[2] = '\r';
		ac[3] = '\t';
		ac[5] = '\f';
		ac[6] = '`';
		ac[7] = '?';
		ac[8] = '*';
		ac[9] = '\\';
		ac[10] = '<';
		ac[11] = '>';
		ac[12] = '|';
		ac[13] = '"';
		ac[14] = ':';
		INVALID_FILENAME_CHARS = ac;
	}

	private static void initEncodedStrings()
	{
		encodedStrings = (new String[] {
			StringCipher.Decoder.decode("", 1190102596), StringCipher.Decoder.decode("", -159947959), StringCipher.Decoder.decode("", -1169212765), StringCipher.Decoder.decode("", -573965188)
		});
	}

}

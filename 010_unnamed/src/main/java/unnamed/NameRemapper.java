/*
 * Stores the constructor's string after seven literal replacements, applied in order. Each pair in
 * replacements gives the target at an even index and the substitute at the next index. toString
 * returns the stored result.
 */
package unnamed;

final class NameRemapper
{
	NameRemapper(String s)
	{
		// Order matters, because each replace works on the output of the previous one.
		remapped = s.replace(replacements[0], replacements[1]).replace(replacements[2], replacements[3]).replace(replacements[4], replacements[5]).replace(replacements[6], replacements[7]).replace(replacements[8], replacements[9]).replace(replacements[10], replacements[11]).replace(replacements[12], replacements[13]);
	}

	@Override
	public final String toString()
	{
		return remapped;
	}

	private final String remapped;
	private static String replacements[] = {
			StringDecoder.decode("", -591557114), StringDecoder.decode("", 1064330088), StringDecoder.decode("", 566637256), StringDecoder.decode("", 723562454), StringDecoder.decode("", 2139956606), StringDecoder.decode("", 351204618), StringDecoder.decode("", 604116640), StringDecoder.decode("", 739207443), StringDecoder.decode("", 1417006612), StringDecoder.decode("", -752685820), StringDecoder.decode("", -2004697258),
			StringDecoder.decode("", -25939178), StringDecoder.decode("", -1105763359), StringDecoder.decode("", 103731682)
	};
}

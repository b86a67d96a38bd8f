package unnamed;

final class NameRemapper
{
	NameRemapper(String s)
	{
		remapped = s.replace(replacements[0], replacements[1]).replace(replacements[2], replacements[3]).replace(replacements[4], replacements[5]).replace(replacements[6], replacements[7]).replace(replacements[8], replacements[9]).replace(replacements[10], replacements[11]).replace(replacements[12], replacements[13]);
	}

	@Override
	public final String toString()
	{
		return remapped;
	}

	private final String remapped;
	private static String replacements[] = {
			Strings$Decoder.decode("", -591557114), Strings$Decoder.decode("", 1064330088), Strings$Decoder.decode("", 566637256), Strings$Decoder.decode("", 723562454), Strings$Decoder.decode("", 2139956606), Strings$Decoder.decode("", 351204618), Strings$Decoder.decode("", 604116640), Strings$Decoder.decode("", 739207443), Strings$Decoder.decode("", 1417006612), Strings$Decoder.decode("", -752685820), Strings$Decoder.decode("", -2004697258),
			Strings$Decoder.decode("", -25939178), Strings$Decoder.decode("", -1105763359), Strings$Decoder.decode("", 103731682)
	};
}

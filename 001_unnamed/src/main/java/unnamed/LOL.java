/*
 * Declares LOL, whose only code is a static initializer assigning three local strings.
 */
package unnamed;

class LOL
{
	static 
	{
		String CTH = "LOLOLOLOLOLOLOLOLOL";
		String CTH2 = "Do not try to decompile";
		String CTH3 = "asshole";
	}
}

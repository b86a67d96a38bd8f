/*
 * A filename filter that accepts a name when it ends with the first entry of a static suffix table
 * built at class load. The directory argument is ignored.
 */
package unnamed;

import java.io.File;
import java.io.FilenameFilter;

final class SuffixFilenameFilter
	implements FilenameFilter {
	
	@Override
	public final boolean accept(File file, String s) {
		if (!assertionsOff) {
			// Only the name is tested, and a null name would throw here.
			return s.endsWith(suffixes[0]);
		}
		return true;
	}

	
	SuffixFilenameFilter(WorldFormatConverter worldformatconverter) {
	}

	
	private static void initSuffixes() {
		if (!assertionsOff) {
			suffixes = (new String[] {
				StringDecoder.decode("",
					942360378)
			});
		}
	}

	private static boolean assertionsOff;

	private WorldFormatConverter owner;
	
	private static String suffixes[];

	static {
		initSuffixes();
	}

	
}

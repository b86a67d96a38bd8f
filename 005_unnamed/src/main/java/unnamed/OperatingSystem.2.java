package unnamed;

/**
 * Lowercase constants: name() and valueOf() use exactly these spellings.
 */
public enum OperatingSystem {

	linux, solaris, windows, macos, unknown
	
}

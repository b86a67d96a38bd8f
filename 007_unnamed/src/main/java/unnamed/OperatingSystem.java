/*
 * Package-private set of operating system kinds, with an unknown constant alongside four named
 * ones.
 */
package unnamed;

enum OperatingSystem {
	linux, solaris, windows, macos, unknown
}

/*
 * Operating systems the program tells apart, plus an unknown constant.
 */
package unnamed;

enum OperatingSystem {
	linux,
	solaris,
	windows,
	macos,
	unknown;
}

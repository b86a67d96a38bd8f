/*
 * Lists four named platforms, plus unknown as a fifth constant.
 */
package unnamed;

public enum OperatingSystem {
    linux,
    solaris,
    windows,
    macos,
    unknown;
}

/*
 * Lists four named operating systems plus an unknown constant.
 */
package unnamed;

public enum OperatingSystem2 {
    linux,

    solaris,

    windows,

    macos,

    unknown;
}

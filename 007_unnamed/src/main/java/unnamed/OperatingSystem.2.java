package unnamed;

public enum OperatingSystem {
  /**
   * Lowercase constant names; unknown stands for any system not listed.
   */
  linux, solaris, windows, macos, unknown
}

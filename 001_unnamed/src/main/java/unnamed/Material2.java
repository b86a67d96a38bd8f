package unnamed;

/**
 * Holds a few boolean properties; the shared instances are kept in static fields.
 */
public class Material2 {
  /**
   * Each constant is a separate object, even where two are built alike, so identity comparison
   * tells them apart.
   */
  public static final Material2 DISABLED = new DisabledOptions();
  public static final Material2 DEFAULT = new Material2();
  /**
   * withFlag returns this, so a flagged shared instance is built in one field initializer.
   */
  public static final Material2 FLAGGED = new Material2().withFlag();
  public static final Material2 PLAIN = new Material2();
  public static final Material2 SECOND = new Material2();
  public static final Material2 PLACEHOLDER_A = new PlaceholderFlags();
  public static final Material2 PLACEHOLDER_B = new PlaceholderFlags();
  public static final Material2 FLAGGED_B = new Material2().withFlag();
  public static final Material2 SPECIAL = new DefaultFlags2();
  public static final Material2 PLAIN_C = new Material2();
  public static final Material2 FLAGGED_C = new Material2().withFlag();
  public static final Material2 NULL_OPTIONS = new DisabledOptions();
  public static final Material2 PLAIN_D = new Material2();
  public static final Material2 SPECIAL_B = new DefaultFlags2();
  public static final Material2 PLAIN_E = new Material2();
  public static final Material2 SORTED = new Material2().withFlag();

  static {
    new Material2();
  }

  public static final Material2 PLAIN_F = new Material2();
  public static final Material2 SPECIAL_C = new DefaultFlags2();
  public static final Material2 PLAIN_G = new Material2();
  public static final Material2 PLAIN_H = new Material2();
  public static final Material2 PLAIN_I = new Material2();
  public static final Material2 PLAIN_J = new Material2();
  public static final Material2 PLAIN_K = new Material2();
  /**
   * The material of an empty cell (id 0): every flag query answers false.
   */
  public static final Material2 EMPTY_FLAGS = new DisabledOptions();

  private static Material2 instance;
  /**
   * Whether the flag was set.
   */
  private boolean flag;

  /**
   * Constructs a blank instance.
   */
  public Material2() {}

  /**
   * Sets the flag.
   *
   * @return This instance.
   */
  private Material2 withFlag() {
    // withFlag is private, so only code inside this class can set the flag; the public constructor
    // leaves it false.
    flag = true;
    return this;
  }

  /**
   * Get whether the {@link Material2} is disabled.
   *
   * @return If so.
   */
  public boolean isDisabled() {
    return false;
  }

  /**
   * Whether a block may be placed into a cell of this material (Blocks4.canPlaceBlockAt); only
   * the liquids answer true.
   *
   * @return If so.
   */
  public boolean isReplaceable() {
    return false;
  }

  /**
   * Get whether the {@link Material2} has the first flag.
   *
   * @return If so.
   */
  public boolean isFlagA() {
    // The three flag queries answer true for every base instance, whatever hasFlag reports.
    return true;
  }

  /**
   * Get whether the {@link Material2} has the second flag.
   *
   * @return If so.
   */
  public boolean isFlagB() {
    return true;
  }

  /**
   * Get whether the {@link Material2} has the third flag.
   *
   * @return If so.
   */
  public boolean isFlagC() {
    return true;
  }

  /**
   * Returns whether the flag was set.
   *
   * @return The flag.
   */
  public final boolean hasFlag() {
    // Final, so every instance, subclass or not, reports only the field set by withFlag.
    return flag;
  }
}

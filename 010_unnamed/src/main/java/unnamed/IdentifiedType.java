/*
 * Builds a fixed table of type objects indexed by numeric id. The static initializer loads the
 * message strings, allocates the 256-entry VALUES array, and then constructs each concrete
 * subtype. Each constructor claims its id in that array, so some instances are reachable only
 * through VALUES rather than a named constant. Each instance carries a slot number, a label and an
 * optional Category3 owner. The label feeds toString2 and describe, which produce translated
 * display text with a depth suffix, and the sizing methods derive their results from depth with
 * linear formulas.
 */
package unnamed;

public abstract class IdentifiedType {
  /**
   * Indexed by typeId, so every id a subtype passes must lie in 0 to 255, and a null entry marks a
   * free id.
   */
  public static final IdentifiedType[] VALUES;
  public static final IdentifiedType  FIXED_ARRAY_TYPE;
  public static final IdentifiedType  ELEMENT_TAG_TYPE;
  public static final IdentifiedType  INT_ARRAY_ALIAS_TYPE;
  public static final IdentifiedType  INT_ARRAY_TYPE;
  public static final IdentifiedType  LIST_ALIAS_TYPE;
  public static final IdentifiedType  SHORT_ARRAY_TYPE;
  public static final IdentifiedType  BYTE_ARRAY_TYPE;
  public static final IdentifiedType  PLAIN_ARRAY_TYPE;
  public static final IdentifiedType  SEQUENCE_HEADER_TYPE;
  public static final IdentifiedType  MARKER_TYPE;
  public static final IdentifiedType  SHORT_VALUE_TYPE;
  public static final IdentifiedType  LONG_VALUE_TYPE;
  public static final IdentifiedType  doubleType;
  /*
   * The held-item types that DiceScorer's scoreDouble, scoreQuad, scoreFive and scoreSix read. The
   * code does not say which of the types made below (19, 21, 34, 35) each one is, and nothing calls
   * those four yet, so they stay unset until that is known.
   */
  public static IdentifiedType DOUBLE_TYPE, QUAD_TYPE, FIVE_TYPE, SIX_TYPE;
  private static IdentifiedType  instanceCache = null;
  private static IdentifiedType  nullType = null;
  private static IdentifiedType  byteType = null;
  private static IdentifiedType  floatType = null;
  private static IdentifiedType  compoundType = null;
  private static IdentifiedType  stringType = null;
  private static IdentifiedType  listType = null;
  private static IdentifiedType  pendingType = null;
  private static String[] messages;
  private final int slot;
  public final int typeId;
  private String label;
  public Category3 owner;
  private static boolean assertionsOff = false;
  public static int initPhase = 0;
  
  static {
    if (!assertionsOff) {
      // Must run before any constructor below, because the constructor reads messages[0] when it
      // meets a duplicate id.
      initNames();
    }
    // Allocated before the first construction because each constructor stores itself here.
    VALUES = new IdentifiedType[256];
    // Unassigned instances still register themselves in VALUES.
    new BoundedSequence(0,10,0);
    new BoundedSequence(1,5,1);
    new BoundedSequence(2,5,2);
    new BoundedSequence(3,2,3);
    new BoundedSequence(4,5,4);
    INT_ARRAY_TYPE = new LinearScale(5,2);
    doubleType = new DoubleValueType(6,2);
    new ItemTier(16,10,0);
    new ItemTier(17,5,1);
    new ItemTier(18,5,2);
    MARKER_TYPE = new SizedWidget(19,5);
    ELEMENT_TAG_TYPE = new MenuPanelSlot(20,2);
    INT_ARRAY_ALIAS_TYPE = new CharMetrics(32,10);
    PLAIN_ARRAY_TYPE = new FixedSizeWidget(33,1);
    FIXED_ARRAY_TYPE = new ScaledPlacementStrategy(34,5);
    SEQUENCE_HEADER_TYPE = new LevelScaledEnchantment(48,10);
    SHORT_VALUE_TYPE = new SlotRowLayout(49,2);
    BYTE_ARRAY_TYPE = new FlatScale(50,2);
    LONG_VALUE_TYPE = new FixedTag(51,1);
    SHORT_ARRAY_TYPE = new TieredItem(21,2,Category3.EFFECT_DEFINITION);
    LIST_ALIAS_TYPE = new TieredItem(35,2,Category3.WEIGHTED_LIGHT_RULE);
  }
  
  protected IdentifiedType(int typeId, int slot, Category3 owner) {
    this.typeId = typeId;
    this.slot = slot;
    this.owner = owner;
    // Claims the typeId slot. For an empty slot, hashCode throws NullPointerException, which is
    // caught to store this instance and return. For a filled slot, control falls through to
    // IllegalArgumentException, so building two types with the same id stops class initialization.
    IdentifiedType existing = VALUES[typeId];
    try {
      existing.hashCode();
    } catch (NullPointerException e) {
      VALUES[typeId] = this;
      return;
    }
    throw new IllegalArgumentException(messages[0]);
  }
  
  public static int getDefaultCount() {
    return assertionsOff ? -60799757 : 1;
  }
  
  public int computeSpacing(int depth) {
    // With assertionsOff false as initialized, depth 3 gives 1 + 30 = 31. Very large depths wrap
    // past the int range.
    return assertionsOff ? 1202568203 : 1 + 10 * depth;
  }
  
  public int getSizeFor(int depth) {
    // Adds 5 to computeSpacing, so depth 3 gives 36. A subclass that overrides computeSpacing
    // changes this result as well.
    return assertionsOff ? -1648614112 : 5 + computeSpacing(depth);
  }
  
  public int getCategory() {
    return assertionsOff ? -1499832095 : 1;
  }
  
  public int lookupMode(int itemId, LivingEntity3 entity) {
    return assertionsOff ? 2020237262 : 0;
  }
  
  public int lookupFlags(int itemId, Material material) {
    return assertionsOff ? 1048294574 : 0;
  }
  
  public final IdentifiedType setLabel(String value) {
    boolean localFlag = assertionsOff;
    if (!localFlag) {
      // Returns this afterwards, so the call can be chained, and the stored label is what
      // toString2 later reads.
      this.label = value;
      if (!localFlag) {
        return this;
      }
    }
    return null;
  }
  
  public String toString2() {
    // A label that was never set is appended by StringBuilder as the text null.
    return assertionsOff ? null : new StringBuilder(messages[1]).append(this.label).toString();
  }
  
  // True when other is a different type.
  public boolean matches(IdentifiedType other) {
    boolean localFlag = assertionsOff;
    if (!localFlag) {
      if (this != other) {
        if (!localFlag)
          return true;
      } else if (!localFlag) {
        return false;
      }
    }
    return true;
  }
  
  private static void initNames() {
    if (assertionsOff) {
      return;
    }
    
    String[] arr = new String[4];
    arr[0] = StringDecoder.decode("",274268217);
    arr[1] = StringDecoder.decode("",-1679065312);
    arr[2] = StringDecoder.decode("",1839405682);
    arr[3] = StringDecoder.decode("",2145422360);
    if (assertionsOff) {
      return;
    }
    
    messages = arr;
  }
  
  public final String describe(int depth) {
    boolean localFlag = assertionsOff;
    if (!localFlag) {
      // The base name and the depth key are translated separately, then joined with messages[2] in
      // between.
      String baseName = Translator.lookup(toString2());
      if (!localFlag)
        return baseName + messages[2] + Translator.lookup(new StringBuilder(messages[3]).append(depth).toString());
    }
    return null;
  }
  
  public final int getId() {
    // Returns the slot value passed to the constructor, not typeId.
    return assertionsOff ? -671837082 : this.slot;
  }
}

/*
 * Holds one value built from small fixed-size arrays of bytes, ints, floats, longs, booleans,
 * strings, classes and objects, plus an int type code. Each constructor allocates only the arrays
 * its parameters need and fills them in argument order. Every other array stays null, so which
 * arrays are non-null and how long they are depend on which constructor ran. The type code comes
 * either from the caller's tag or from one of the class's numbered constants, so the overload Java
 * picks decides the type as well as the layout.
 */
package unnamed;

public final class TaggedValue {
   /**
    * Each type constant equals its numeric suffix; the constructors that ignore the tag assign one
    * of these, for example the Class constructor sets type 37.
    */
   private static int TAG_1 = 1;
   private static int TAG_2 = 2;
   private static int TAG_4 = 4;
   private static int TAG_5 = 5;
   private static int TAG_6 = 6;
   private static int TAG_7 = 7;
   private static int TAG_8 = 8;
   private static int TAG_9 = 9;
   private static int TAG_10 = 10;
   private static int TAG_11 = 11;
   private static int TAG_12 = 12;
   private static int TAG_13 = 13;
   private static int TAG_14 = 14;
   private static int TAG_15 = 15;
   private static int TAG_16 = 16;
   private static int TAG_17 = 17;
   private static int TAG_18 = 18;
   private static int TAG_19 = 19;
   private static int TAG_21 = 21;
   private static int TAG_22 = 22;
   private static int TAG_23 = 23;
   private static int TAG_24 = 24;
   private static int TAG_25 = 25;
   private static int TAG_26 = 26;
   private static int TAG_27 = 27;
   private static int TAG_28 = 28;
   private static int TAG_29 = 29;
   private static int TAG_30 = 30;
   private static int TAG_31 = 31;
   private static int TAG_32 = 32;
   private static int TAG_33 = 33;
   private static int TAG_34 = 34;
   private static int TAG_35 = 35;
   private static int TAG_36 = 36;
   private static int TAG_37 = 37;

   /**
    * Each array is null unless a constructor allocated it, and its length is fixed there: one
    * element in most cases, up to six floats.
    */
   private byte[] bytes;
   private int[] ints;
   private float[] floats;
   private long[] longs;
   private boolean[] booleans;
   private String[] strings;
   private Class[] classes;
   private Object[] objects;
   /**
    * Set by every constructor; because some constructors ignore the tag, instances built from
    * different tags can end up with the same code.
    */
   private int type;

   // Some constructors take their type from the tag argument; the others ignore it and use a fixed type.
   public TaggedValue(int tag) {
      // Only the type is set, to 9; every array field stays null and the tag is discarded.
      this.type = TAG_9;
   }

   /**
    * Private, so outside callers passing an int value reach the public float overload by widening
    * instead; new TaggedValue(3, 7) stores 7.0f in floats[0] with type 3, while inside the class
    * the same call picks this int version.
    */
   private TaggedValue(int tag, int intValue) {
      this.type = tag;
      this.ints = new int[1];
      this.ints[0] = intValue;
   }

   public TaggedValue(int tag, Class clazz) {
      this.type = TAG_37;
      this.classes = new Class[1];
      this.classes[0] = clazz;
   }

   public TaggedValue(int tag, float value) {
      this.type = tag;
      this.floats = new float[1];
      this.floats[0] = value;
   }

   public TaggedValue(int tag, String text) {
      this.type = tag;
      this.strings = new String[1];
      this.strings[0] = text;
   }

   /**
    * A String argument selects the String overload above, which takes its type from the tag, and a
    * Class goes to the Class overload; any other object lands here with type 2. A bare null
    * literal is ambiguous, since neither String nor Class is more specific than the other.
    */
   public TaggedValue(int tag, Object object) {
      this.type = TAG_2;
      this.objects = new Object[1];
      this.objects[0] = object;
   }

   public TaggedValue(int tag, String text, Object object) {
      this.type = TAG_5;
      this.strings = new String[1];
      this.strings[0] = text;
      this.objects = new Object[1];
      this.objects[0] = object;
   }

   /**
    * Keeps the caller's array reference without copying, so later writes by the caller show
    * through this instance; a byte[] third argument picks this overload over the String-and-Object
    * one.
    */
   public TaggedValue(int tag, String text, byte[] data) {
      this.type = TAG_22;
      this.strings = new String[1];
      this.strings[0] = text;
      this.bytes = data;
   }

   /**
    * Same string and object layout as the two-argument form, plus one long; the type becomes 7
    * whatever tag is passed.
    */
   public TaggedValue(int tag, String text, Object object, long longValue) {
      this.type = TAG_7;
      this.strings = new String[1];
      this.strings[0] = text;
      this.objects = new Object[1];
      this.objects[0] = object;
      this.longs = new long[1];
      this.longs[0] = longValue;
   }

   /**
    * longs[0] and longs[1] keep argument order; the type is fixed at 8.
    */
   public TaggedValue(int tag, String text, Object object, long firstLong, long secondLong) {
      this.type = TAG_8;
      this.strings = new String[1];
      this.strings[0] = text;
      this.objects = new Object[1];
      this.objects[0] = object;
      this.longs = new long[2];
      this.longs[0] = firstLong;
      this.longs[1] = secondLong;
   }

   public TaggedValue(int tag, String firstText, String secondText) {
      this.type = TAG_6;
      this.strings = new String[2];
      this.strings[0] = firstText;
      this.strings[1] = secondText;
   }

   /**
    * An int third argument resolves here with fixed type 18, rather than to the float overload
    * below, which takes its type from the tag.
    */
   public TaggedValue(int tag, String text, int intValue) {
      this.type = TAG_18;
      this.ints = new int[1];
      this.strings = new String[1];
      this.ints[0] = intValue;
      this.strings[0] = text;
   }

   public TaggedValue(int tag, String text, float value) {
      this.type = tag;
      this.floats = new float[1];
      this.strings = new String[1];
      this.floats[0] = value;
      this.strings[0] = text;
   }

   public TaggedValue(int tag, String text, boolean flag) {
      this.type = tag;
      this.booleans = new boolean[1];
      this.strings = new String[1];
      this.booleans[0] = flag;
      this.strings[0] = text;
   }

   public TaggedValue(int tag, float x, float y, float z) {
      this.type = tag;
      this.floats = new float[3];
      this.floats[0] = x;
      this.floats[1] = y;
      this.floats[2] = z;
   }

   public TaggedValue(int tag, String text, float x, float y, float z) {
      this.type = TAG_13;
      this.floats = new float[3];
      this.strings = new String[1];
      this.floats[0] = x;
      this.floats[1] = y;
      this.floats[2] = z;
      this.strings[0] = text;
   }

   /**
    * Six floats in argument order; the type is fixed at 35.
    */
   public TaggedValue(int tag, float value0, float value1, float value2, float value3, float value4, float value5) {
      this.type = TAG_35;
      this.floats = new float[6];
      this.floats[0] = value0;
      this.floats[1] = value1;
      this.floats[2] = value2;
      this.floats[3] = value3;
      this.floats[4] = value4;
      this.floats[5] = value5;
   }

   /**
    * Arguments are sorted by kind: value0 to value2 fill floats 0 to 2, and value3, which comes
    * after the int, fills floats[3]. For example (t, true, false, true, "a", o, 1f, 2f, 3f, 9, 4f)
    * yields ints {9}, floats {1, 2, 3, 4}, booleans {true, false, true} and type 10.
    */
   public TaggedValue(int tag, boolean flag0, boolean flag1, boolean flag2, String text, Object object, float value0, float value1, float value2, int intValue, float value3) {
      this.type = TAG_10;
      this.ints = new int[1];
      this.floats = new float[4];
      this.booleans = new boolean[3];
      this.strings = new String[1];
      this.objects = new Object[1];
      this.ints[0] = intValue;
      this.floats[0] = value0;
      this.floats[1] = value1;
      this.floats[2] = value2;
      this.floats[3] = value3;
      this.booleans[0] = flag0;
      this.booleans[1] = flag1;
      this.booleans[2] = flag2;
      this.strings[0] = text;
      this.objects[0] = object;
   }

   /**
    * Same layout as the previous constructor, with flag3 appended as booleans[3]; the type becomes
    * 12 instead of 10.
    */
   public TaggedValue(int tag, boolean flag0, boolean flag1, boolean flag2, String text, Object object, float value0, float value1, float value2, int intValue, float value3, boolean flag3) {
      this.type = TAG_12;
      this.ints = new int[1];
      this.floats = new float[4];
      this.booleans = new boolean[4];
      this.strings = new String[1];
      this.objects = new Object[1];
      this.ints[0] = intValue;
      this.floats[0] = value0;
      this.floats[1] = value1;
      this.floats[2] = value2;
      this.floats[3] = value3;
      this.booleans[0] = flag0;
      this.booleans[1] = flag1;
      this.booleans[2] = flag2;
      this.booleans[3] = flag3;
      this.strings[0] = text;
      this.objects[0] = object;
   }

   /**
    * The object comes first here and only one flag is kept, but the floats still run value0 to
    * value2 and then value3 after the int; the type is fixed at 11.
    */
   public TaggedValue(int tag, Object object, boolean flag, String text, float value0, float value1, float value2, int intValue, float value3) {
      this.type = TAG_11;
      this.ints = new int[1];
      this.floats = new float[4];
      this.booleans = new boolean[1];
      this.strings = new String[1];
      this.objects = new Object[1];
      this.ints[0] = intValue;
      this.floats[0] = value0;
      this.floats[1] = value1;
      this.floats[2] = value2;
      this.floats[3] = value3;
      this.booleans[0] = flag;
      this.strings[0] = text;
      this.objects[0] = object;
   }
}

/*
 * Stores named child tags in a hash map keyed by name and writes them as a run of named tags
 * followed by a single zero byte. read is the inverse: it clears the map, then reads named tags
 * and stores them until one reports type id 0. The typed put methods wrap a value in the matching
 * tag class under the given key. The typed getters cast the stored tag back, or return an empty or
 * zero default when the key is absent. Two public static fields, assertionsDisabled and
 * switchState, are read by most methods and decide what they return or whether write, read and
 * copy finish.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class CompoundTag2 extends Tag {
    /**
     * Three strings set once by initStrings from the static initializer. Index 0 is the
     * no-argument constructor's name, index 1 is what getString returns for an absent key, and
     * index 2 is the suffix toString appends after the entry count.
     */
    private static String[] strings;
    /**
     * Raw HashMap from a child's name to its Tag. Iteration order follows hashing rather than
     * insertion, so write and copy visit children in an order callers should not rely on.
     */
    private Map tags;
    /**
     * Starts false. While it is true, each method that reads it skips its real work and either
     * does nothing or returns a fixed value, such as 62 from getTypeId, null from getTag or true
     * from equals.
     */
    public static boolean assertionsDisabled = false;
    /**
     * Starts at 0, which lets write, read and copy run normally. Non-zero values send those three
     * methods through the state switches traced inside them.
     */
    public static int switchState;
    
    /**
     * Creates an empty compound with the given name and a map of its own, not shared with any
     * other instance.
     */
    public CompoundTag2(String name) {
        super(name);
        this.tags = new HashMap();
    }
    
    /**
     * Uses strings[0] as the name. The static initializer has already filled that array before any
     * instance can be built.
     */
    public CompoundTag2() {
        super(CompoundTag2.strings[0]);
        this.tags = new HashMap();
    }
    
    @Override
    void write(final DataOutput dataOutput) {
        // The try block lets a checked exception from DataOutput or Tag.writeNamedTag leave this
        // method, whose signature declares none, by passing through sneakyThrow.
        try {
            boolean flag = CompoundTag2.assertionsDisabled;
            if (!flag) {
                int state = CompoundTag2.switchState;
                if (!flag) {
                    // The iterator is created before the state check, but it is only used on the
                    // path that reaches the writing loop.
                    Iterator iterator = this.tags.values().iterator();
                    if (!flag) {
                        exit: {
                            // A non-zero state either skips to writing or never finishes
                            if (state != 0) {
                                if (!flag && !flag) {
                                    int step;
                                    // Worked cases: state 1 spins in the inner while forever.
                                    // State 2 starts at step 1 and state 3 at step 2, and the loop
                                    // below cycles through 1, 2, 0 without returning. Any value
                                    // outside 0 to 3, such as 4, breaks out of the labelled block
                                    // and goes on to the writing loop.
                                    switch (state) {
                                        case 0:
                                            step = 0;
                                            break;
                                        case 1:
                                            while (!flag) {
                                                int i = 1;
                                                if (flag) {
                                                    return;
                                                }
                                            }
                                            return;
                                        case 2:
                                            step = 1;
                                            break;
                                        case 3:
                                            step = 2;
                                            break;
                                        default:
                                            break exit;
                                    }
                                    // Each case hands control to the next step and continues, so
                                    // once entered, this loop keeps cycling with the flag false.
                                    while (true) {
                                        switch (step) {
                                            case 0:
                                                if (!flag) {
                                                    int i = 2;
                                                    if (!flag) {
                                                        step = 1;
                                                        continue;
                                                    }
                                                }
                                                return;
                                            case 1:
                                                if (!flag) {
                                                    int i = 3;
                                                    if (!flag) {
                                                        step = 2;
                                                        continue;
                                                    }
                                                }
                                                return;
                                            default:
                                                if (!flag) {
                                                    int i = 1;
                                                    if (!flag) {
                                                        step = 0;
                                                        continue;
                                                    }
                                                }
                                                return;
                                        }
                                    }
                                }
                                return;
                            }
                        }
                        if (!flag) {
                            // Writes each child with its name in the map's iteration order. An
                            // empty compound writes only the zero byte, which read treats as the
                            // end of the compound.
                            while (!flag) {
                                if (!iterator.hasNext()) {
                                    if (!flag) {
                                        // End tag
                                        dataOutput.writeByte(0);
                                        if (!flag) {
                                            return;
                                        }
                                    }
                                    return;
                                }
                                if (flag) {
                                    return;
                                }
                                Tag.writeNamedTag((Tag) iterator.next(), dataOutput);
                                if (flag) {
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged rather than wrapping it, so callers see
            // the same IOException or runtime error. The leading throw lets this statement end the
            // method, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    void read(final DataInput dataInput) {
        boolean flag = CompoundTag2.assertionsDisabled;
        if (!flag) {
            int state = CompoundTag2.switchState;
            if (!flag) {
                // Clearing first makes read replace the contents rather than merge into them. An
                // input that starts with the type-0 tag leaves the compound empty.
                this.tags.clear();
                if (!flag) {
                    while (!flag) {
                        Tag namedTag;
                        // Reads until the end tag
                        if ((namedTag = Tag.readNamedTag(dataInput)).getTypeId() == 0) {
                            return;
                        }
                        if (flag) {
                            return;
                        }
                        exit: {
                            // A non-zero state either goes on storing or never finishes
                            if (state != 0) {
                                if (!flag && !flag) {
                                    spin: {
                                        // Worked cases: state 1 falls out of the switch, passes
                                        // the i = 2 step and leaves the spin block, while state 2
                                        // leaves the block directly. Both then enter the while
                                        // below, which has no exit while the flag is false, and
                                        // the tag just read is never stored. Any value other than
                                        // 0, 1 or 2, such as 7, breaks out and stores the tag
                                        // normally.
                                        switch (state) {
                                            case 0:
                                                break;
                                            case 1:
                                                if (!flag) {
                                                    int i = 1;
                                                    if (!flag) {
                                                        break;
                                                    }
                                                }
                                                return;
                                            case 2:
                                                break spin;
                                            default:
                                                break exit;
                                        }
                                        if (flag) {
                                            return;
                                        }
                                        int i = 2;
                                        if (flag) {
                                            return;
                                        }
                                    }
                                    while (!flag) {
                                        int i = 0;
                                        if (flag) {
                                            return;
                                        }
                                    }
                                }
                                return;
                            }
                        }
                        if (flag) {
                            return;
                        }
                        // The key is the tag's own name, so when two tags in the stream share a
                        // name only the later one is kept.
                        this.tags.put(namedTag.getName(), namedTag);
                        if (flag) {
                            return;
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public byte getTypeId() {
        // Returns 10 as this tag's type id with the flag false, and 62 while it is true.
        if (CompoundTag2.assertionsDisabled) {
            return 62;
        }
        return 10;
    }
    
    public Collection getValues() {
        if (CompoundTag2.assertionsDisabled) {
            return null;
        }
        // Returns the map's live values view rather than a snapshot. Later puts show up in it, and
        // removals through it change this compound.
        return this.tags.values();
    }
    
    public Tag getTag(final String s) {
        if (CompoundTag2.assertionsDisabled) {
            return null;
        }
        // Returns null for an absent key, unlike the typed getters below, which return zero or
        // empty defaults.
        return (Tag) this.tags.get(s);
    }
    
    public void putTag(final String s, final Tag tag) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // Stores whatever tag.withName(s) returns under s, so the key and the name passed
                // to withName are the same string. A later put with the same key replaces the
                // entry.
                this.tags.put(s, tag.withName(s));
                if (flag) {
                    break exit;
                }
            }
            return;
        }
    }
    
    public byte getByte(final String s) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // An absent key gives 0. A present key holding anything other than a ByteTag makes
                // the cast throw ClassCastException, so a value stored with putInt cannot be read
                // back with getByte.
                if (!this.tags.containsKey(s)) {
                    if (!flag) {
                        return 0;
                    }
                    if (!flag) {
                        break exit;
                    }
                }
                return ((ByteTag)this.tags.get(s)).value;
            }
        }
        // Reached only when assertionsDisabled is true, because with the flag false both branches
        // above return.
        return 120;
    }
    
    public short getShort(final String s) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // Same pattern as getByte: 0 when the key is absent, a ShortTag cast when it is
                // present, and the constant below only while the flag is set.
                if (!this.tags.containsKey(s)) {
                    if (!flag) {
                        return 0;
                    }
                    if (!flag) {
                        break exit;
                    }
                }
                return ((ShortTag)this.tags.get(s)).value;
            }
        }
        return 8550;
    }
    
    public int getInt(final String s) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // Reads the value of an IntTag2, which is the class putInt stores. Any other tag
                // type under this key throws ClassCastException.
                if (!this.tags.containsKey(s)) {
                    if (!flag) {
                        return 0;
                    }
                    if (!flag) {
                        break exit;
                    }
                }
                return ((IntTag2)this.tags.get(s)).value;
            }
        }
        return -1003486502;
    }
    
    public long getLong(final String s) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // 0L for an absent key. A present key must hold a LongTag, the type putLong
                // writes.
                if (!this.tags.containsKey(s)) {
                    if (!flag) {
                        return 0L;
                    }
                    if (!flag) {
                        break exit;
                    }
                }
                return ((LongTag)this.tags.get(s)).value;
            }
        }
        return -6055167506569817570L;
    }
    
    public float getFloat(final String s) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // 0.0f for an absent key. The fallback below is also 0.0f, so with the flag set
                // this method returns the same value as for a missing key.
                if (!this.tags.containsKey(s)) {
                    if (!flag) {
                        return 0.0f;
                    }
                    if (!flag) {
                        break exit;
                    }
                }
                return ((FloatTag)this.tags.get(s)).value;
            }
        }
        return 0.0f;
    }
    
    public double getDouble(final String s) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // Expects a DoubleTag2, the type putDouble stores. An absent key gives 0.0.
                if (!this.tags.containsKey(s)) {
                    if (!flag) {
                        return 0.0;
                    }
                    if (!flag) {
                        break exit;
                    }
                }
                return ((DoubleTag2)this.tags.get(s)).value;
            }
        }
        return 0.0;
    }
    
    public String getString(final String s) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // An absent key gives strings[1] rather than null, unlike getTag, which returns
                // null.
                if (!this.tags.containsKey(s)) {
                    if (!flag) {
                        return CompoundTag2.strings[1];
                    }
                    if (!flag) {
                        break exit;
                    }
                }
                return ((StringTag)this.tags.get(s)).value;
            }
        }
        return null;
    }
    
    public byte[] getByteArray(final String s) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // Each call with an absent key returns a new zero-length array. A present key
                // returns the tag's data array itself, so writing into the result changes the
                // stored tag.
                if (!this.tags.containsKey(s)) {
                    if (!flag) {
                        return new byte[0];
                    }
                    if (!flag) {
                        break exit;
                    }
                }
                return ((ByteArrayTag)this.tags.get(s)).data;
            }
        }
        return null;
    }
    
    public int[] getIntArray(final String s) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // As with getByteArray, the returned array is the stored tag's own values field,
                // so changes to it show in this compound. An absent key gives a new empty array.
                if (!this.tags.containsKey(s)) {
                    if (!flag) {
                        return new int[0];
                    }
                    if (!flag) {
                        break exit;
                    }
                }
                return ((IntArrayTag)this.tags.get(s)).values;
            }
        }
        return null;
    }
    
    public CompoundTag2 getOrCreateCompound(final String s) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // For an absent key, returns a new compound named s without putting it into this
                // map. The caller must pass it to putCompound, or anything added to it is lost.
                if (!this.tags.containsKey(s)) {
                    if (!flag) {
                        return new CompoundTag2(s);
                    }
                    if (!flag) {
                        break exit;
                    }
                }
                return (CompoundTag2)this.tags.get(s);
            }
        }
        return null;
    }
    
    public ListTag getOrCreateList(final String s) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // For an absent key, returns a new ListTag named s that is not stored here. It
                // must be put back for additions to be kept.
                if (!this.tags.containsKey(s)) {
                    if (!flag) {
                        return new ListTag(s);
                    }
                    if (!flag) {
                        break exit;
                    }
                }
                return (ListTag)this.tags.get(s);
            }
        }
        return null;
    }
    
    public boolean getBoolean(final String s) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // Reads through getByte, so any non-zero byte counts as true: a stored 2 or -1
                // gives true, and a stored 0 or an absent key gives false.
                if (this.getByte(s) != 0) {
                    if (!flag) {
                        return true;
                    }
                }
                else if (!flag) {
                    return false;
                }
                if (!flag) {
                    break exit;
                }
            }
        }
        // Reached only with the flag set, because both branches above return when it is false.
        return true;
    }
    
    public void putByte(final String s, final byte b) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // Builds a new ByteTag named s on each call, replacing any earlier entry under s
                // whatever its type.
                this.tags.put(s, new ByteTag(s, b));
                if (flag) {
                    break exit;
                }
            }
            return;
        }
    }
    
    public void putShort(final String s, final short n) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // Replaces any existing entry under s with a new ShortTag, so a later getByte on
                // the same key would throw ClassCastException.
                this.tags.put(s, new ShortTag(s, n));
                if (flag) {
                    break exit;
                }
            }
            return;
        }
    }
    
    public void putInt(final String s, final int n) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // Stores an IntTag2, the class getInt casts to.
                this.tags.put(s, new IntTag2(s, n));
                if (flag) {
                    break exit;
                }
            }
            return;
        }
    }
    
    public void putLong(final String s, final long n) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // Stores a LongTag named s, the type getLong expects.
                this.tags.put(s, new LongTag(s, n));
                if (flag) {
                    break exit;
                }
            }
            return;
        }
    }
    
    public void putFloat(final String s, final float n) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // Stores a FloatTag named s, the type getFloat expects.
                this.tags.put(s, new FloatTag(s, n));
                if (flag) {
                    break exit;
                }
            }
            return;
        }
    }
    
    public void putDouble(final String s, final double n) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // Stores a DoubleTag2, the class getDouble casts to.
                this.tags.put(s, new DoubleTag2(s, n));
                if (flag) {
                    break exit;
                }
            }
            return;
        }
    }
    
    public void putString(final String s, final String s2) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // Stores a StringTag named s, the type getString expects.
                this.tags.put(s, new StringTag(s, s2));
                if (flag) {
                    break exit;
                }
            }
            return;
        }
    }
    
    public void putByteArray(final String s, final byte[] array) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // The array is passed straight to the tag's constructor, so whether later changes
                // to it show in the tag depends on ByteArrayTag.
                this.tags.put(s, new ByteArrayTag(s, array));
                if (flag) {
                    break exit;
                }
            }
            return;
        }
    }
    
    public void putIntArray(final String s, final int[] array) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // Wraps the array in an IntArrayTag, the type getIntArray casts to.
                this.tags.put(s, new IntArrayTag(s, array));
                if (flag) {
                    break exit;
                }
            }
            return;
        }
    }
    
    public void putCompound(final String s, final CompoundTag2 compoundTag2) {
        boolean flag = CompoundTag2.assertionsDisabled;
        exit: {
            if (!flag) {
                // Like putTag, the compound is stored as returned by withName(s) under the key s.
                // Putting a compound into itself would make copy, hashCode and write recurse into
                // the same object.
                this.tags.put(s, (Tag)compoundTag2.withName(s));
                if (flag) {
                    break exit;
                }
            }
            return;
        }
    }
    
    public void putBoolean(final String s, final boolean b) {
        if (!CompoundTag2.assertionsDisabled) {
            // Stores true as byte 1 and false as byte 0, the encoding getBoolean reads back
            // through getByte.
            this.putByte(s, (byte)(b ? 1 : 0));
        }
    }
    
    public boolean contains(final String s) {
        if (CompoundTag2.assertionsDisabled) {
            return false;
        }
        // Checks only the key, so a key holding a tag of any type counts as present.
        return this.tags.containsKey(s);
    }
    
    @Override
    public String toString() {
        if (CompoundTag2.assertionsDisabled) {
            return null;
        }
        // Produces the entry count followed by strings[2]. Neither the children's contents nor
        // this tag's name appears in the result.
        return new StringBuilder().append(this.tags.size()).append(CompoundTag2.strings[2]).toString();
    }
    
    @Override
    public int hashCode() {
        if (CompoundTag2.assertionsDisabled) {
            return 854523715;
        }
        // Combines the base Tag hash with the map's hash by XOR. A HashMap hash is the sum of its
        // entry hashes, so maps with equal entries hash alike whatever their insertion order.
        return super.hashCode() ^ this.tags.hashCode();
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean b = CompoundTag2.assertionsDisabled;
        exit: {
            if (!b) {
                if (super.equals(o)) {
                    if (b) {
                        break exit;
                    }
                    // The cast relies on super.equals having returned true. If that ever accepted
                    // an object that is not a CompoundTag2, this line would throw
                    // ClassCastException.
                    final CompoundTag2 compoundTag2 = (CompoundTag2)o;
                    if (b) {
                        break exit;
                    }
                    // Compares entry sets, so two compounds with the same names mapped to equal
                    // tags are equal in any insertion order.
                    return this.tags.entrySet().equals(compoundTag2.tags.entrySet());
                }
                if (!b) {
                    return false;
                }
            }
        }
        // Reached only with the flag set.
        return true;
    }
    
    @Override
    public Tag copy() {
        boolean b = CompoundTag2.assertionsDisabled;
        if (!b) {
            int state = CompoundTag2.switchState;
            if (!b) {
                // The copy keeps this tag's name but gets its own map, so later puts on either
                // object do not affect the other.
                CompoundTag2 compoundTag2 = new CompoundTag2(this.getName());
                if (!b) {
                    Iterator iterator = this.tags.keySet().iterator();
                    if (!b) {
                        while (!b) {
                            if (!iterator.hasNext()) {
                                if (!b) {
                                    exit: {
                                        // A non-zero state either returns the copy or never finishes
                                        if (state != 0) {
                                            if (!b && !b) {
                                                int step;
                                                // Worked cases: state 1 starts the loop below at
                                                // step 0, which sets step 1, which sets step 0
                                                // again, so it never returns. State 3 enters the
                                                // same cycle at step 1, and state 2 spins in its own
                                                // while. Any other value, such as 9, breaks out and
                                                // returns the filled copy.
                                                switch (state) {
                                                    case 0:
                                                        if (!b) {
                                                            int i = 0;
                                                            if (!b) {
                                                                step = 0;
                                                                break;
                                                            }
                                                        }
                                                        return null;
                                                    case 1:
                                                        step = 0;
                                                        break;
                                                    case 2:
                                                        while (!b) {
                                                            int i = 3;
                                                            if (b) {
                                                                return null;
                                                            }
                                                        }
                                                        return null;
                                                    case 3:
                                                        step = 1;
                                                        break;
                                                    default:
                                                        break exit;
                                                }
                                                while (true) {
                                                    if (step != 0) {
                                                        if (!b) {
                                                            int i = 3;
                                                            if (!b) {
                                                                step = 0;
                                                                continue;
                                                            }
                                                        }
                                                        return null;
                                                    }
                                                    if (b) {
                                                        return null;
                                                    }
                                                    int i = 2;
                                                    if (b) {
                                                        break;
                                                    }
                                                    step = 1;
                                                }
                                                return null;
                                            }
                                            return null;
                                        }
                                    }
                                    if (!b) {
                                        // Returned only after the iterator is exhausted, so every
                                        // key in this map has an entry in the copy.
                                        return compoundTag2;
                                    }
                                }
                                return null;
                            }
                            if (b) {
                                return null;
                            }
                            final String s = (String) iterator.next();
                            if (b) {
                                return null;
                            }
                            // Each child goes through its own copy method before putTag. A nested
                            // compound is therefore copied by this same method, level by level,
                            // instead of being shared with the original.
                            compoundTag2.putTag(s, ((Tag)this.tags.get(s)).copy());
                            if (b) {
                                return null;
                            }
                        }
                    }
                }
            }
        }
        return null;
    }
    
    private static void initStrings() {
        boolean flag = CompoundTag2.assertionsDisabled;
        if (!flag) {
            // Runs from the static initializer before any instance exists, so the constructors,
            // getString and toString find the array already filled.
            CompoundTag2.strings = new String[]{StringDecoder.decode("", -1014273732),
                    StringDecoder.decode("", -816241908),
                    StringDecoder.decode("", -1166070025)};
            if (!flag) {
                return;
            }
        }
    }
    
    static {
        initStrings();
    }
    
    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked because of erasure, so nothing is converted and the original
        // throwable propagates as is.
        throw (T) thrown;
    }
}

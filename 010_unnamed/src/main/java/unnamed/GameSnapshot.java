/*
 * Holds one saved entry's metadata as fields and moves it to and from a CompoundTag2 whose key
 * names come from the static keys table. An instance is built in one of three ways: by reading
 * every field back from a tag, from a SnapshotData plus a label, or by copying another instance.
 * buildPayload and clonePayload both go through writeTo, which writes all scalar fields and then
 * an optional nested compound. buildPayload takes that compound from the first list element's
 * saveTo output, and clonePayload takes the stored payload. The static mode value is shared by
 * every instance and is checked at several points before work continues.
 */
package unnamed;

import java.util.List;

public final class GameSnapshot {
    /**
     * Shared by all instances and checked against ranges 1 to 3, 1 to 4, 1 to 5 and 1 to 10 in
     * different methods, so 0 or any value outside 1 to 10 passes every check.
     */
    public static int mode;
    private static boolean assertionsDisabled;
    /**
     * Key names indexed by position: the tag constructor reads indices 0 to 23, and writeTo writes
     * indices 24 to 42, so reading and writing use separate entries.
     */
    private static String[] keys;
    private long seed;
    /**
     * Starts as NONE so writeTo, which calls kind.getLabel() and kind.getCode(), has a value when
     * the tag lacks the kind entry.
     */
    private ValueKind kind = ValueKind.NONE;
    private int version;
    private int priority;
    private int height;
    private int level;
    private boolean visible;
    private boolean enabled;
    private boolean pinned;
    private boolean locked = false;
    /**
     * Stays null unless the tag holds the payload key, and the copy constructor shares this same
     * reference.
     */
    private CompoundTag2 payload;
    /**
     * Read from inside payload, so it stays 0 when the tag has no payload entry.
     */
    private int linkedIndex;
    private int count;
    private int capacity;
    private int depth;
    private long duration;
    private long created;
    private long modified;
    private String label;

    /**
     * Entries guarded by contains keep their defaults when absent: kind NONE, enabled true,
     * payload null and linkedIndex 0. All other fields take whatever the getters return.
     */
    public GameSnapshot(CompoundTag2 ct) {
        this.seed = ct.getLong(keys[0]);
        if (ct.contains(keys[1])) {
            this.kind = ValueKind.fromLabel(ct.getString(keys[2]));
            // modes 1 to 3 never get past this point
            if (mode >= 1 && mode <= 3) {
                while (true) {
                }
            }
            // A null result from fromLabel falls back to NONE, because writeTo dereferences kind.
            if (this.kind == null) {
                this.kind = ValueKind.NONE;
            } else if (this.kind.isFlagged()) {
                // n stays 0 when the count key is absent. Only a flagged NONE with n equal to 0
                // becomes DOUBLE: with the key absent, n is 0 and kind becomes DOUBLE, while with
                // n equal to 5 kind stays NONE.
                int n = 0;
                if (ct.contains(keys[3])) {
                    n = ct.getInt(keys[4]);
                }
                if (this.kind == ValueKind.NONE && n == 0) {
                    this.kind = ValueKind.DOUBLE;
                }
            }
        }
        this.version = ct.getInt(keys[5]);
        if (ct.contains(keys[6])) {
            this.enabled = ct.getBoolean(keys[7]);
        } else {
            // A missing enabled key counts as true, whereas the other booleans take whatever
            // getBoolean returns.
            this.enabled = true;
        }
        this.count = ct.getInt(keys[8]);
        this.capacity = ct.getInt(keys[9]);
        this.depth = ct.getInt(keys[10]);
        this.duration = ct.getLong(keys[11]);
        this.created = ct.getLong(keys[12]);
        this.modified = ct.getLong(keys[13]);
        this.label = ct.getString(keys[14]);
        this.priority = ct.getInt(keys[15]);
        this.height = ct.getInt(keys[16]);
        this.visible = ct.getBoolean(keys[17]);
        this.level = ct.getInt(keys[18]);
        this.pinned = ct.getBoolean(keys[19]);
        this.locked = ct.getBoolean(keys[20]);
        if (ct.contains(keys[21])) {
            this.payload = ct.getOrCreateCompound(keys[22]);
            // linkedIndex is read from the nested compound, not from ct itself.
            this.linkedIndex = this.payload.getInt(keys[23]);
        }
    }

    /**
     * Fills only seed, version, enabled, label, locked and kind. Every other field keeps its Java
     * default of 0, false or null, so payload stays null and count, priority and the other numbers
     * start at zero.
     */
    public GameSnapshot(SnapshotData snapshotData, String label) {
        this.seed = snapshotData.getSessionId();
        this.version = snapshotData.getCount();
        this.enabled = snapshotData.isVisible();
        this.label = label;
        this.locked = snapshotData.isLocked();
        // modes 1 to 4 never get past this point
        if (mode >= 1 && mode <= 4) {
            while (true) {
            }
        }
        this.kind = snapshotData.getTag();
    }

    /**
     * Copies field by field, but payload is the same CompoundTag2 object, so edits made to it
     * through getPayload show in both instances.
     */
    public GameSnapshot(GameSnapshot gameSnapshot) {
        this.seed = gameSnapshot.seed;
        this.kind = gameSnapshot.kind;
        this.version = gameSnapshot.version;
        this.enabled = gameSnapshot.enabled;
        this.count = gameSnapshot.count;
        this.capacity = gameSnapshot.capacity;
        this.depth = gameSnapshot.depth;
        this.duration = gameSnapshot.duration;
        this.created = gameSnapshot.created;
        this.modified = gameSnapshot.modified;
        this.payload = gameSnapshot.payload;
        this.linkedIndex = gameSnapshot.linkedIndex;
        this.label = gameSnapshot.label;
        this.priority = gameSnapshot.priority;
        this.height = gameSnapshot.height;
        // modes 1 to 10 never get past this point
        if (mode >= 1 && mode <= 10) {
            while (true) {
            }
        }
        this.visible = gameSnapshot.visible;
        this.level = gameSnapshot.level;
        this.pinned = gameSnapshot.pinned;
        this.locked = gameSnapshot.locked;
    }

    /**
     * Writes this snapshot into a new tag and nests the first list element's saved state when
     * there is one. An empty list or a null first element gives no nested compound, and a
     * non-PlayerEntity element throws ClassCastException at the cast.
     */
    public CompoundTag2 buildPayload(List list) {
        CompoundTag2 tag = new CompoundTag2();
        PlayerEntity entity = null;
        if (list.size() > 0) {
            entity = (PlayerEntity)list.get(0);
        }
        boolean hasEntity = false;
        try {
            // The getClass call only serves to throw on null, so hasEntity ends true only for a
            // non-null entity.
            hasEntity = entity.getClass() != null;
        }
        catch (NullPointerException e) {
            // no entity to save
        }
        CompoundTag2 entityTag = null;
        if (hasEntity) {
            // modes 1 to 5 never get past this point
            if (mode >= 1 && mode <= 5) {
                while (true) {
                }
            }
            entityTag = new CompoundTag2();
            entity.saveTo(entityTag);
        }
        // The stored payload field is not used here; only the freshly saved entity tag is nested.
        this.writeTo(tag, entityTag);
        return tag;
    }

    public void clearPayload(CompoundTag2 tag) {
        // linkedIndex keeps its value, so getLinkedIndex can still return the index read from the
        // dropped payload.
        this.payload = null;
    }

    /**
     * Builds a fresh tag from the current fields and nests the stored payload when it is not null.
     */
    public CompoundTag2 clonePayload() {
        CompoundTag2 tag = new CompoundTag2();
        this.writeTo(tag, this.payload);
        return tag;
    }

    /**
     * Writes in fixed key order, storing kind twice, first as its label and then as its code.
     */
    private void writeTo(CompoundTag2 tag, CompoundTag2 payloadTag) {
        tag.putLong(keys[24], this.seed);
        tag.putString(keys[25], this.kind.getLabel());
        // modes 1 to 10 never get past this point
        if (mode >= 1 && mode <= 10) {
            while (true) {
            }
        }
        tag.putInt(keys[26], this.kind.getCode());
        tag.putInt(keys[27], this.version);
        tag.putBoolean(keys[28], this.enabled);
        tag.putInt(keys[29], this.count);
        tag.putInt(keys[30], this.capacity);
        tag.putInt(keys[31], this.depth);
        tag.putLong(keys[32], this.duration);
        tag.putLong(keys[33], this.modified);
        // The stamp is the wall-clock time of this write in milliseconds; the created field is
        // never written, so each call produces a new value.
        tag.putLong(keys[34], System.currentTimeMillis());
        tag.putString(keys[35], this.label);
        tag.putInt(keys[36], this.priority);
        tag.putInt(keys[37], this.height);
        tag.putBoolean(keys[38], this.visible);
        tag.putInt(keys[39], this.level);
        tag.putBoolean(keys[40], this.pinned);
        tag.putBoolean(keys[41], this.locked);
        try {
            // Throws on a null payloadTag, which returns with every scalar field already put but
            // no nested compound.
            payloadTag.getClass();
        }
        catch (NullPointerException e) {
            return;
        }
        tag.putCompound(keys[42], payloadTag);
    }

    public long getSeed() {
        return this.seed;
    }

    public ValueKind getKind() {
        return this.kind;
    }

    public int getVersion() {
        return this.version;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    public int getCount() {
        return this.count;
    }

    public int getCapacity() {
        return this.capacity;
    }

    public void setDefaultCapacity(int n) {
        this.capacity = 64;
    }

    public int getDepth() {
        return this.depth;
    }

    public long getDuration() {
        return this.duration;
    }

    public long getCreated() {
        return this.created;
    }

    public long getModified() {
        return this.modified;
    }

    public String getLabel() {
        return this.label;
    }

    public int getPriority() {
        return this.priority;
    }

    public void setDefaultPriority(int n) {
        this.priority = 19133;
    }

    public int getHeight() {
        return this.height;
    }

    public boolean isVisible() {
        return this.visible;
    }

    public int getLevel() {
        return this.level;
    }

    public boolean isPinned() {
        return this.pinned;
    }

    public boolean isLocked() {
        return this.locked;
    }

    public CompoundTag2 getPayload() {
        return this.payload;
    }

    public int getLinkedIndex() {
        return this.linkedIndex;
    }

    public void setKind(ValueKind valueKind) {
        this.kind = valueKind;
    }

    public void setCount(int n) {
        this.count = n;
    }

    /**
     * Assigns count, capacity and depth in argument order without range checks.
     */
    public void setSizes(int n, int n2, int n3) {
        this.count = n;
        this.capacity = n2;
        this.depth = n3;
    }

    public void setDuration(long l) {
        this.duration = l;
    }

    public void setPinned(boolean pinned) {
        this.pinned = pinned;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLevel(int n) {
        this.level = n;
    }

    public void setHeight(int n) {
        this.height = n;
    }

    public void setDepth(int n) {
        this.depth = n;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Builds the 43-entry table that indices 0 to 42 rely on.
     */
    private static void initTagKeys() {
        keys = new String[]{StringDecoder.decode("", 1681127085), StringDecoder.decode("", 1806492215), StringDecoder.decode("", -971995105), StringDecoder.decode("", 2016598125), StringDecoder.decode("", -746860467), StringDecoder.decode("", 1960710062), StringDecoder.decode("", 680034444), StringDecoder.decode("", -1476153045), StringDecoder.decode("", -358757328), StringDecoder.decode("", -471339738), StringDecoder.decode("", 8063951), StringDecoder.decode("", 1858698194), StringDecoder.decode("", -1311841682), StringDecoder.decode("", -490601242), StringDecoder.decode("", -1927146306), StringDecoder.decode("", -914802973), StringDecoder.decode("", 29747304), StringDecoder.decode("", 1890915117), StringDecoder.decode("", -89077684), StringDecoder.decode("", 1121416535), StringDecoder.decode("", 1621468757), StringDecoder.decode("", 74292386), StringDecoder.decode("", 2136402029), StringDecoder.decode("", -2089718622), StringDecoder.decode("", -113688162), StringDecoder.decode("", 388353979), StringDecoder.decode("", -1803854400), StringDecoder.decode("", 417726119), StringDecoder.decode("", -388255590), StringDecoder.decode("", 1514388546), StringDecoder.decode("", -858788034), StringDecoder.decode("", 1174603220), StringDecoder.decode("", 422776331), StringDecoder.decode("", -239679674), StringDecoder.decode("", -1037968440), StringDecoder.decode("", -650586403), StringDecoder.decode("", 126556613), StringDecoder.decode("", -906695133), StringDecoder.decode("", 758537870), StringDecoder.decode("", -1509527374), StringDecoder.decode("", -1038951003), StringDecoder.decode("", -1634784983), StringDecoder.decode("", -1594788968)};
    }

    static {
        // Runs during class initialization, so keys is filled before any constructor or writeTo
        // reads it.
        GameSnapshot.initTagKeys();
    }
}

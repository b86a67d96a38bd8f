/*
 * A list tag holding child NBTBase entries, stored as a one-byte element type, an int count, then
 * each entry's own payload in order. The stored type follows the most recently added entry, and
 * write resets it from the first entry. read discards current entries and builds new ones of the
 * stored type through NBTBase.createTag.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ListTag2 extends NBTBase {
    private List tags = new ArrayList();
    private byte tagType;
    
    public ListTag2() {
        super("");
    }            @Override
    void write(DataOutput output) throws IOException {
    
        if (!tags.isEmpty()) {
            // The type byte comes from entry 0; every entry is still written through its own
            // write.
            tagType = (((NBTBase)tags.get(0))).getId();
        } else {
            // With an empty list the count written is 0, so a reader creates no entries whatever
            // this type is.
            tagType = 1;
        }
        output.writeByte(tagType);
        output.writeInt(tags.size());
        for(int i = 0; i < tags.size(); i++)
            (((NBTBase)tags.get(i))).write(output);

    }        public ListTag2(String s) {
        super(s);
    }            @Override
    void read(DataInput input) throws IOException {
        tagType = input.readByte();
        int i = input.readInt();
        // Replaces the list rather than appending, so a reused tag holds only what was just read.
        tags = new ArrayList();
        for(int j = 0; j < i; j++) {
            // Each entry is created with a null name and then fills only its payload through its
            // own read.
            NBTBase nbtbase = NBTBase.createTag(tagType, null);
            nbtbase.read(input);
            tags.add(nbtbase);
        }

    }
    
    @Override
    public byte getId() {
        return 9;
    }
    @Override
    public String toString() {
        return (new StringBuilder()).append("").append(tags.size()).append(" entries of type ").append(NBTBase.getTypeName(tagType)).toString();
    }

    public void add(NBTBase nbtbase) {
        // Each add overwrites the type, so after adding a type-3 entry then a type-8 entry the
        // stored type is 8.
        tagType= nbtbase.getId();
        tags.add(nbtbase);
    }

    public NBTBase remove(int i) {
        return (NBTBase)tags.remove(i);
    }

    public NBTBase get(int i) {
        return (NBTBase)tags.get(i);
    }

    public int size() {
        return tags.size();
    }

    @Override
    public NBTBase copy() {
        ListTag2 nbttaglist = new ListTag2(getName());
        nbttaglist.tagType = tagType;
        // Copied entries go straight into the list so the copied tag type is kept as is
        for (NBTBase nbtbase1 : (List<NBTBase>) tags)
        {
            NBTBase nbtbase = nbtbase1.copy();
            nbttaglist.tags.add(nbtbase);
        }

        return nbttaglist;
    }

    @Override
    public boolean equals(Object o) {
        if (super.equals(o)) {
            ListTag2 nbttaglist = (ListTag2)o;
            // Equality also needs the same stored type, though hashCode below mixes in only the
            // base hash and the entries.
            if (tagType == nbttaglist.tagType) {
                return tags.equals(nbttaglist.tags);
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        return super.hashCode()  ^ tags.hashCode();
    }
}

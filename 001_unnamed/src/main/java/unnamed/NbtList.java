package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Tag id 9: unnamed tags of one type, written as that type's id, the count and then each payload.
 */
public final class NbtList extends NbtBase {
    private List tags = new ArrayList();

    final void write(DataOutput output) throws IOException {
        // An empty list records the byte type.
        output.writeByte(tags.isEmpty() ? 1 : get(0).getId());
        output.writeInt(tags.size());
        for (int i = 0; i < tags.size(); i++) {
            get(i).write(output);
        }
    }

    final void read(DataInput input) throws IOException {
        byte type = input.readByte();
        int count = input.readInt();
        tags = new ArrayList();
        for (int i = 0; i < count; i++) {
            NbtBase tag = NbtBase.create(type);
            tag.read(input);
            tags.add(tag);
        }
    }

    public final byte getId() { return 9; }

    public final void add(NbtBase tag) {
        tags.add(tag);
    }

    public final NbtBase get(int index) {
        return (NbtBase) tags.get(index);
    }

    public final int tagCount() {
        return tags.size();
    }

    public final String toString() { return tags.size() + " entries"; }
}

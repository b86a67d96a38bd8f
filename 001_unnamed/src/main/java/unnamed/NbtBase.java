package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * A named binary tag. On disk a named tag is its id byte, then (except for the end tag, id 0) its
 * name as UTF and its payload, which each tag type reads and writes itself.
 */
public abstract class NbtBase {
    private String name;

    abstract void write(DataOutput output) throws IOException;

    abstract void read(DataInput input) throws IOException;

    public abstract byte getId();

    public final String getName() {
        return name == null ? "" : name;
    }

    public final NbtBase named(String name) {
        this.name = name;
        return this;
    }

    public static NbtBase readNamed(DataInput input) throws IOException {
        byte id = input.readByte();
        if (id == 0) {
            return new EndTag2();
        }
        String name = input.readUTF();
        NbtBase tag = create(id);
        tag.named(name);
        tag.read(input);
        return tag;
    }

    public static void writeNamed(NbtBase tag, DataOutput output) throws IOException {
        output.writeByte(tag.getId());
        if (tag.getId() != 0) {
            output.writeUTF(tag.getName());
            tag.write(output);
        }
    }

    /**
     * An empty tag of the given id, ready to read its payload.
     */
    static NbtBase create(byte id) throws IOException {
        switch (id) {
        case 0: return new EndTag2();
        case 1: return new ByteTag7();
        case 2: return new ShortTag4();
        case 3: return new IntTag3();
        case 4: return new LongTag2();
        case 5: return new FloatTag2();
        case 6: return new DoubleTag3();
        case 7: return new ByteArrayTag2();
        case 8: return new TextTag();
        case 9: return new NbtList();
        case 10: return new CompoundTag();
        default: throw new IOException("Unknown tag id " + id);
        }
    }
}

package net.minecraft.src;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import unnamed.CompoundTag2;

/**
 * A named tag of the binary tag format, as these callers name it; the reading and writing is the
 * tag format of the client ({@link unnamed.Tag}), which this hands on to.
 */
public class TagIO {
    final unnamed.Tag tag;

    TagIO(unnamed.Tag tag) {
        this.tag = tag;
    }

    /** Reads one named tag: its type byte, then (unless it ends a compound) its name and payload. */
    public static TagIO readTag(DataInput in) throws IOException {
        unnamed.Tag tag = unnamed.Tag.readNamedTag(in);
        return tag instanceof CompoundTag2 ? new Tag((CompoundTag2) tag) : new TagIO(tag);
    }

    /** Writes the tag with its type byte and name. */
    public static void writeTag(Tag tag, DataOutput out) throws IOException {
        unnamed.Tag.writeNamedTag(tag.tag, out);
    }
}

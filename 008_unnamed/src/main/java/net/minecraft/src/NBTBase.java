package net.minecraft.src;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

import unnamed.CompoundTag2;

/**
 * A named tag of the binary tag format, as these callers name it; the reading and writing is the
 * tag format of the client ({@link unnamed.Tag}), which this hands on to.
 */
public class NBTBase {
    final unnamed.Tag tag;

    NBTBase(unnamed.Tag tag) {
        this.tag = tag;
    }

    /** Reads one named tag: its type byte, then (unless it ends a compound) its name and payload. */
    public static NBTBase readNamedTag(DataInput in) throws IOException {
        unnamed.Tag tag = unnamed.Tag.readNamedTag(in);
        return tag instanceof CompoundTag2 ? new NBTTagCompound((CompoundTag2) tag) : new NBTBase(tag);
    }

    /** Writes the tag with its type byte and name; a failing stream is thrown on unchecked. */
    public static void writeNamedTag(NBTBase tag, DataOutput out) {
        unnamed.Tag.writeNamedTag(tag.tag, out);
    }
}

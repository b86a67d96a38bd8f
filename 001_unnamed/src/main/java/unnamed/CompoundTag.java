/*
 * Keeps named tags in a map keyed by name and serializes them as a compound. write emits each
 * entry through NbtBase.writeNamed and then a zero byte, and read clears the map and takes named
 * tags until one with id 0 arrives. Typed setters wrap a value in its tag class under the key.
 * Typed getters return a default (0, empty string, empty array, new tag) when the key is absent,
 * and otherwise cast the stored tag, so a tag of another type under that name throws
 * ClassCastException.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class CompoundTag extends NbtBase {

  @SuppressWarnings("unchecked")
  private Map entries = new HashMap();

  @Override
  final void write(DataOutput output) throws IOException{
    // Entries are written in HashMap iteration order, not in the order they were set.
    for (NbtBase tag : (Collection<NbtBase>)entries.values())
      NbtBase.writeNamed(tag, output);

    // read stops at the first tag of type 0, so this byte ends the compound.
    output.writeByte(0); // end marker
  }

  @Override
  final void read(DataInput input) throws IOException {
    // Clearing first makes read replace the contents rather than merge, and a repeated name in the
    // input keeps the last tag read.
    entries.clear();
    NbtBase tag;
    while ((tag = NbtBase.readNamed(input)).getId() != 0)
      entries.put(tag.getName(), tag);
  }

  @Override
  @SuppressWarnings("unchecked")
public final byte getId() {
    // Must never be 0, which read takes as the end marker.
    return 10;
  }

  @SuppressWarnings("unchecked")
public final void setTag(String name, NbtBase tag) {
    // Putting under a name replaces any earlier tag with that key, whatever its type.
    entries.put(name, tag.named(name));
  }

  @SuppressWarnings("unchecked")
public final void setByte(String name, byte value) {
    entries.put(name, new ByteTag7(value).named(name));
  }

  @SuppressWarnings("unchecked")
public final void setShort(String name, short value) {
    entries.put(name, new ShortTag4(value).named(name));
  }

  @SuppressWarnings("unchecked")
public final void setInteger(String name, int value) {
    entries.put(name, new IntTag3(value).named(name));
  }

  @SuppressWarnings("unchecked")
public final void setLong(String name, long value) {
    entries.put(name, new LongTag2(value).named(name));
  }

  @SuppressWarnings("unchecked")
public final void setFloat(String name, float value) {
    entries.put(name, new FloatTag2(value).named(name));
  }

  @SuppressWarnings("unchecked")
public final void setDouble(String name, double value) {
    entries.put(name, new DoubleTag3(value).named(name));
  }

  @SuppressWarnings("unchecked")
public final void setString(String name, String value) {
    entries.put(name, new TextTag(value).named(name));
  }

  @SuppressWarnings("unchecked")
public final void setByteArray(String name, byte[] value) {
    entries.put(name, new ByteArrayTag2(value).named(name));
  }

  @SuppressWarnings("unchecked")
public final void setCompoundTag(String name, CompoundTag value) {
    entries.put(name, value.named(name));
  }

  public final void setBoolean(String name, boolean value) {
    setByte(name, (byte)(value ? 1 : 0));
  }

  @SuppressWarnings("unchecked")
public final boolean containsKey(String name) {
    return entries.containsKey(name);
  }

  public final byte getByte(String name) {
    return !entries.containsKey(name) ? 0 : ((ByteTag7)entries.get(name)).value;
  }

  public final short getShort(String name) {
    return !entries.containsKey(name) ? 0 : ((ShortTag4)entries.get(name)).value;
  }

  public final int getInteger(String name) {
    return !entries.containsKey(name) ? 0 : ((IntTag3)entries.get(name)).value;
  }

  public final long getLong(String name) {
    return !entries.containsKey(name) ? 0 : ((LongTag2)entries.get(name)).value;
  }

  public final float getFloat(String name) {
    return !entries.containsKey(name) ? 0 : ((FloatTag2)entries.get(name)).value;
  }

  public final double getDouble(String name) {
    return !entries.containsKey(name) ? 0 : ((DoubleTag3)entries.get(name)).value;
  }

  public final String getString(String name) {
    return !entries.containsKey(name) ? "" : ((TextTag)entries.get(name)).text;
  }

  public final byte[] getByteArray(String name) {
    // An absent key yields a new empty array on each call, while a present key yields the array
    // held by the tag without copying it.
    return !entries.containsKey(name) ? new byte[0] : ((ByteArrayTag2)entries.get(name)).value;
  }

  public final CompoundTag getCompoundTag(String name) {
    // An absent key yields a fresh compound that is not put in the map, so changes made to it are
    // not kept in this one.
    return !entries.containsKey(name) ? new CompoundTag() : (CompoundTag)entries.get(name);
  }

  public final NbtList getTagList(String name) {
    return !entries.containsKey(name) ? new NbtList() : (NbtList)entries.get(name);
  }

  public final boolean getBoolean(String name) {
    // Any nonzero byte counts as true, so a byte of 5 stored with setByte reads back as true.
    return getByte(name) != 0;
  }

  @Override
  public final String toString() {
    // Reports only the entry count, such as "3 entries", and no names or values.
    return entries.size() + " entries";
  }

}

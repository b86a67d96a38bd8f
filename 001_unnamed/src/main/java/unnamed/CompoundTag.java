package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Named tags keyed by name, written as a run of named tags closed by a zero byte.
 */
public final class CompoundTag extends Tag {

  @SuppressWarnings("unchecked")
  private Map entries = new HashMap();

  @Override
  final void writeTo(DataOutput output) throws IOException{
    // HashMap order, so entries are not written in insertion order.
    for (Tag tag : (Collection<Tag>)entries.values())
      Tag.writeNamed(tag, output);

    // readFrom stops at the first tag of type 0, so this byte ends the compound.
    output.writeByte(0); // end marker
  }

  @Override
  final void readFrom(DataInput input) throws IOException {
    // Clearing first means reading into a reused instance keeps no earlier entries.
    entries.clear();
    Tag tag;
    // A repeated name overwrites the earlier entry, so the last one wins.
    while ((tag = Tag.readNamed(input)).getType() != 0)
      entries.put(tag.getName(), tag);
  }

  @Override
  @SuppressWarnings("unchecked")
public final byte getType() {
    // Must never be 0, which readFrom takes as the end marker.
    return 10;
  }

  @SuppressWarnings("unchecked")
public final void put(String name, Tag tag) {
    // Any existing entry with the same name is replaced.
    entries.put(name, tag.named(name));
  }

  @SuppressWarnings("unchecked")
public final void put(String name, byte value) {
    entries.put(name, new ByteTag(value).named(name));
  }

  @SuppressWarnings("unchecked")
public final void put(String name, short value) {
    entries.put(name, new ShortTag(value).named(name));
  }

  @SuppressWarnings("unchecked")
public final void put(String name, int value) {
    entries.put(name, new IntTag(value).named(name));
  }

  @SuppressWarnings("unchecked")
public final void put(String name, long value) {
    entries.put(name, new LongTag(value).named(name));
  }

  @SuppressWarnings("unchecked")
public final void put(String name, float value) {
    entries.put(name, new FloatTag(value).named(name));
  }

  @SuppressWarnings("unchecked")
public final void put(String name, double value) {
    entries.put(name, new DoubleTag(value).named(name));
  }

  @SuppressWarnings("unchecked")
public final void put(String name, String value) {
    entries.put(name, new TextTag(value).named(name));
  }

  @SuppressWarnings("unchecked")
public final void put(String name, byte[] value) {
    entries.put(name, new ByteArrayTag(value).named(name));
  }

  @SuppressWarnings("unchecked")
public final void put(String name, CompoundTag value) {
    entries.put(name, value.named(name));
  }

  public final void put(String name, boolean value) {
    // Stored as a byte; getBoolean reads any nonzero value as true.
    put(name, (byte)(value ? 1 : 0));
  }

  @SuppressWarnings("unchecked")
public final boolean containsKey(String name) {
    return entries.containsKey(name);
  }

  public final byte getByte(String name) {
    // A missing key gives 0; a key holding another tag type throws ClassCastException.
    return !entries.containsKey(name) ? 0 : ((ByteTag)entries.get(name)).value;
  }

  public final short getShort(String name) {
    return !entries.containsKey(name) ? 0 : ((ShortTag)entries.get(name)).value;
  }

  public final int getInt(String name) {
    return !entries.containsKey(name) ? 0 : ((IntTag)entries.get(name)).value;
  }

  public final long getLong(String name) {
    return !entries.containsKey(name) ? 0 : ((LongTag)entries.get(name)).value;
  }

  public final float getFloat(String name) {
    return !entries.containsKey(name) ? 0 : ((FloatTag)entries.get(name)).value;
  }

  public final double getDouble(String name) {
    return !entries.containsKey(name) ? 0 : ((DoubleTag)entries.get(name)).value;
  }

  public final String getString(String name) {
    return !entries.containsKey(name) ? "" : ((TextTag)entries.get(name)).text;
  }

  public final byte[] getByteArray(String name) {
    // A missing key gives a new empty value that is not stored, so changes to it are lost.
    return !entries.containsKey(name) ? new byte[0] : ((ByteArrayTag)entries.get(name)).value;
  }

  public final CompoundTag getCompound(String name) {
    return !entries.containsKey(name) ? new CompoundTag() : (CompoundTag)entries.get(name);
  }

  public final ListTag getList(String name) {
    return !entries.containsKey(name) ? new ListTag() : (ListTag)entries.get(name);
  }

  public final boolean getBoolean(String name) {
    return getByte(name) != 0;
  }

  @Override
  public final String toString() {
    return entries.size() + " entries";
  }

}

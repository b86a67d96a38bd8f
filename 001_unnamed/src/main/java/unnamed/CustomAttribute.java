package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A block entity's data for the block at a place: the place, then the entity's tag, compressed
 * (part 001's packet; 010's protocol gives it no id, so nothing sends or reads it there).
 */
public class CustomAttribute
  extends Packet
{
  public int offset;
  public int flags;
  public int length;
  private byte[] data;
  public CompoundTag2 label;
  
  public CustomAttribute()
  {
    dirty = true;
  }
  
  public CustomAttribute(int decalage, int access, int size, BlockEntity tile)
  {
    dirty = true;
    offset = decalage;
    flags = access;
    length = size;
    label = new CompoundTag2();
    tile.writePosition(label);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    NbtIo.write(label, bytes);
    data = bytes.toByteArray();
  }
  

  public final void readFrom(DataInputStream buff)
    throws IOException
  {
    offset = buff.readInt();
    flags = buff.readShort();
    length = buff.readInt();
    
    // The length is read unsigned, so 0 to 65535 bytes.
    int mSize = buff.readShort() & 0xFFFF;
    data = new byte[mSize];
    buff.readFully(data);
    
    label = NbtIo.readStream(new ByteArrayInputStream(data));
  }
  


  public final void write(DataOutputStream buff)
    throws IOException
  {
    buff.writeInt(offset);
    buff.writeShort(flags);
    buff.writeInt(length);
    // Data over 65535 bytes cannot round-trip, because only the low 16 bits of its length are
    // written.
    buff.writeShort((short)data.length);
    buff.write(data);
  }
  


  public final void apply(AbstractBlockEvents mv)
  {
    mv.visit(this);
  }
  

  public final int getSize()
  {
    // A 12-byte header precedes the data: offset 4, flags 2, length 4, and data length 2.
    return data.length + 2 + 10;
  }
}

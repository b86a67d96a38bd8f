package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class CustomAttribute
  extends Packet
{
  public int offset;
  public int flags;
  public int length;
  private byte[] data;
  public CompoundTag label;
  
  public CustomAttribute()
  {
    dirty = true;
  }
  
  public CustomAttribute(int decalage, int access, int size, TileEntity tile)
  {
    dirty = true;
    offset = decalage;
    flags = access;
    length = size;
    label = new CompoundTag();
    tile.addLabel(label);
    try {
      data = GameRenderer.toCompressedBytes(label);
    } catch (IOException e) {
      e.printStackTrace();
    }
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
    
    label = GameRenderer.readCompressed(data);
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

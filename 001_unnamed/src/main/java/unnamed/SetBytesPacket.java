/*
 * Packet with id 6 that adds two single bytes, dataA then dataB, after the base class fields, in
 * the same order for reading and writing.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SetBytesPacket
    extends BasePacket {
  public SetBytesPacket() {
    this.needsSync = true;
  }

  public final void readFromStream(DataInputStream stream)
      throws IOException {
    super.readFromStream(stream);
    this.dataA = stream.readByte();
    this.dataB = stream.readByte();
  }

  public final void writeToStream(DataOutputStream stream)
      throws IOException {
    super.writeToStream(stream);
    // writeByte keeps only the low eight bits of each value.
    stream.writeByte(this.dataA);
    stream.writeByte(this.dataB);
  }

  public final int getPacketId() {
    return 6;
  }
}

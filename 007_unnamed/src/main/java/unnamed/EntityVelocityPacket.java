/*
 * Packet id 6 whose body is the parent class's fields followed by two single bytes; read and write
 * use the same order, so a written packet reads back unchanged.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntityVelocityPacket extends Delegate {

  public EntityVelocityPacket() {
    this.enabled = true;
  }

  @Override
  public void read(DataInputStream dataIn) throws IOException {
    super.read(dataIn);
    // Read after the parent's fields, mirroring write.
    this.firstByte = dataIn.readByte();
    this.secondByte = dataIn.readByte();
  }

  @Override
  public void write(DataOutputStream dataOut) throws IOException {
    super.write(dataOut);
    dataOut.writeByte(this.firstByte);
    dataOut.writeByte(this.secondByte);
  }

  @Override
  public int getPacketId() {
    return 6;
  }
}

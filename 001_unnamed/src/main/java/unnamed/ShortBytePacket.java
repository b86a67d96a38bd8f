/*
 * Carries three integers as a short, a byte and a short, read and written in that same order, and
 * hands itself to a handler's visit.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ShortBytePacket extends Packet {
  public int first;
  public int second;
  public int third;

  @Override
  public final void readFrom(final DataInputStream input) throws IOException {
    first = input.readShort();
    second = input.readByte();
    third = input.readShort();
  }

  @Override
  public final void write(final DataOutputStream output) throws IOException {
    output.writeShort(first);
    output.writeByte(second);
    output.writeShort(third);
  }

  @Override
  public final void apply(final AbstractBlockEvents handler) {
    handler.visit(this);
  }

  @Override
  public final int getSize() {
    // Two bytes per short plus one byte: 2 + 1 + 2 = 5.
    return 5;
  }
}

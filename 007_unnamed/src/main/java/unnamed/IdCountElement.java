package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class IdCountElement extends Element {
  public int id;
  public int count;

  @Override public int getType() {
    return 8;
  }

  /**
   * Reads two big-endian ints, eight bytes, in the order writeTo emits them; swapping either side
   * breaks decoding.
   */
  @Override public void readFrom(DataInputStream in) throws IOException {
    id = in.readInt();
    count = in.readInt();
  }

  @Override public void writeTo(DataOutputStream out) throws IOException {
    out.writeInt(id);
    out.writeInt(count);
  }

  @Override public void accept(ElementVisitor visitor) {
    visitor.visit(this);
  }
}

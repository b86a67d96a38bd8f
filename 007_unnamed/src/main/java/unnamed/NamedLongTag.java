/*
 * Holds an id, two strings, a timestamp and a flag as a packet, which read and write serialize
 * field by field in matching order, while accept hands it to an ElementVisitor.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class NamedLongTag extends Packet {

  public String name;
  public String title;
  public long stamp;
  public byte flag;
  public int id;

  public NamedLongTag() {
  }

  public NamedLongTag(String name, String title, int id) {
    this.name = name;
    this.title = title;
    this.id = id;
  }

  @Override
  public int size() {
    return 4 + name.length() + title.length() + 4 + 5;
  }

  @Override
  public void read(DataInputStream input) throws IOException {
    // Must match the order used by write; any reordering misaligns every later field in the
    // stream.
    id = input.readInt();
    name = input.readUTF();
    title = input.readUTF();
    stamp = input.readLong();
    flag = input.readByte();
  }

  @Override
  public void write(DataOutputStream input) throws IOException {
    input.writeInt(id);
    // writeUTF throws if a string's encoded form exceeds 65535 bytes.
    input.writeUTF(name);
    input.writeUTF(title);
    input.writeLong(stamp);
    input.writeByte(flag);
  }

  @Override
  public void accept(ElementVisitor d) {
    d.visit(this);
  }

}

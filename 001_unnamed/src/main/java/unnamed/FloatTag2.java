/*
 * Holds one float that write and read pass as four big-endian bytes through DataOutput and
 * DataInput; toString prints it.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public final class FloatTag2
    extends NbtBase {
  public float value;

  /**
   * Leaves value at 0.0 until read or a direct assignment fills it.
   */
  public FloatTag2() {
  }

  public FloatTag2(float value) {
    this.value = value;
  }

  final void write(DataOutput output)
      throws IOException {
    output.writeFloat(this.value);
  }

  final void read(DataInput input)
      throws IOException {
    this.value = input.readFloat();
  }

  public final byte getId() {
    return (byte) 5;
  }

  public final String toString() {
    return Float.toString(this.value);
  }
}

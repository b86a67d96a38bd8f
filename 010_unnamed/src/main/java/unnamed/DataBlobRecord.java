/*
 * Serializes a packet made of a label string, a 16-bit length and an optional byte payload.
 * readFrom and write use the same field order, so a record written by one can be read back by the
 * other. The payload is only carried when the length is positive and below the short maximum.
 * getSize counts the same three parts in bytes.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class DataBlobRecord
  extends Packet
{
  public static int mode;
  private String label;
  private int length;
  private byte[] data;
  public static boolean assertionsDisabled;
  
  @Override
  public final void readFrom(DataInputStream is) throws IOException {
    try {
      if (assertionsDisabled)
        return; 
      int flow = mode;
      this.label = readString(is, 16);
      if (flow >= 1 && flow <= 3) {
        // spins forever for these flow values
        for (;;) {
        }
      } 
      this.length = is.readShort();
      // readShort is signed, so a zero or negative length skips the payload and leaves data as it
      // was; a length of 5 allocates five bytes and reads them fully.
      if (this.length > 0 && this.length < 32767) {
        this.data = new byte[this.length];
        is.readFully(this.data);
      } 
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    } 
  }
  
  @Override
  public final void write(DataOutputStream os) throws IOException {
    try {
      if (assertionsDisabled)
        return; 
      int flow = mode;
      writeString(this.label, os);
      // The length is written even when data is null, so the reader always finds the short; the
      // cast keeps only the low 16 bits.
      os.writeShort((short) this.length);
      if (this.data == null)
        return; 
      if (flow == 1 || flow == 2) {
        // spins forever for these flow values
        for (;;) {
        }
      } 
      os.write(this.data);
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    } 
  }
  
  @Override
  public final int getSize() {
    if (assertionsDisabled)
      return -1339317740; 
    // label as two-byte chars plus its length prefix, the data length short and the data
    return 2 + this.label.length() * 2 + 2 + this.length;
  }
  
  @Override
  public final void apply(AbstractBlockEvents pv) {
  }
  
  // throws checked exceptions without declaring them
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // Generics are erased, so this cast does no check and the original throwable escapes
    // unchanged; the return type lets callers write "throw rethrow(...)".
    throw (T) thrown;
  }
}

/*
 * Carries an int amount and a byte level as a five-byte packet. apply passes the record to the
 * visitor's handler.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class IntByteRecord
  extends Packet
{
  public int level;
  public static boolean assertionsDisabled;
  public int amount;
  
  @Override
  public final void apply(AbstractBlockEvents visitor) {
    if (assertionsDisabled)
      return; 
    visitor.visit(this);
  }
  
  @Override
  public final void readFrom(DataInputStream in) throws IOException {
    if (assertionsDisabled)
      return; 
    this.amount = in.readInt();
    // readByte is signed, so level comes back in -128..127; write keeps only its low 8 bits.
    this.level = in.readByte();
  }
  
  @Override
  public final void write(DataOutputStream out) throws IOException {
    if (assertionsDisabled)
      return; 
    out.writeInt(this.amount);
    out.writeByte(this.level);
  }
  
  @Override
  public final int getSize() {
    return assertionsDisabled ? 803522780 : 5;
  }
}

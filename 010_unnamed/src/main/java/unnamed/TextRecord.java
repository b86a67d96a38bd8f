/*
 * A Packet carrying a single string. readFrom fills text from a stream, write sends it back out,
 * apply hands this record to a visitor, and getSize reports the text length.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TextRecord extends Packet {
    public TextRecord
    () {
    }
  public TextRecord(
    final String s
  ) {
this.text = s;
  }
  
  @Override
    public final void readFrom
    (final DataInputStream dataInputStream
    ) throws IOException {
        if (!TextRecord.assertionsDisabled) {
this.text = this.readString(dataInputStream, 256);
        }
  }
  
  @Override
    public final void write
    (final DataOutputStream dataOutputStream
    ) throws IOException {
        if (!TextRecord.assertionsDisabled) {
this.writeString(this.text, dataOutputStream);
        }
  }
  
  @Override
    public final void apply
    (final AbstractBlockEvents packetVisitor
    ) {
        if (!TextRecord.assertionsDisabled) {
// Passing this selects the visitor's visit overload for TextRecord.
packetVisitor.visit(this);
        }
  }
  
  @Override
    public final int getSize
    () {
        if (!TextRecord.assertionsDisabled) {
            // The size is the character count, not the encoded byte count. text must be set first,
            // through the String constructor or readFrom, or this call throws
            // NullPointerException.
            return this.text.length();
        }
        return -1490415573;
  }
  
  public String text;
    public static boolean assertionsDisabled;
}

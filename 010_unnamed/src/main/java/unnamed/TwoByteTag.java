/*
 * Packet that adds two trailing bytes to SerializedIntPacket's fields. write and readFrom first
 * delegate to the superclass and then handle fourthByte and fifthByte in the same order, so both
 * sides stay aligned. Each step runs only while the static flag is clear.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TwoByteTag extends SerializedIntPacket {
	
	public static boolean flag;

    @Override
    public final void write(final DataOutputStream dos) throws IOException {
        if (!flag) {
            super.write(dos);
            if (!flag) {
                dos.writeByte(fourthByte);
                if (!flag) {
                    dos.writeByte(fifthByte);
                }
            }
        }
    }
    
    public TwoByteTag() {
        super.enabled = true;
    }
    
    @Override
    public final void readFrom(final DataInputStream dis) throws IOException {
        if (!flag) {
            super.readFrom(dis);
            if (!flag) {
                // The read order must mirror write: superclass fields, then fourthByte, then
                // fifthByte, or every later field shifts.
                fourthByte = dis.readByte();
                if (!flag) {
                    fifthByte = dis.readByte();
                }
            }
        }
    }
    
    @Override
    public final int getSize() {
        if (!flag) {
            return 6;
        }
        return 626604680;
    }
}

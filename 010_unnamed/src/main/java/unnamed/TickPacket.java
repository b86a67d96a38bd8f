/*
 * A packet that carries one int, sent as a single byte. write and readFrom encode and decode that
 * byte, and apply passes the packet to the visitor's visit method.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class TickPacket extends Packet {
	private int value;
	public static boolean disabled;

	public TickPacket() {
	}

	public TickPacket(final int value) {
		this.value = value;
	}

	@Override
	public final int getSize() {
        // One byte matches what write emits.
        if (!disabled) return 1;
        return -1208821015;
	}

	@Override
	public final void readFrom(final DataInputStream dis) throws IOException {
		if (disabled) return;
		// readByte is signed, so a value written as 200 is read back as -56.
		this.value = dis.readByte();
        if (disabled) return; 
	}

	@Override
	public final void write(final DataOutputStream dos) throws IOException {
        if (disabled) return;
        dos.writeByte(this.value);
        if (disabled) return;
	}

	@Override
	public final void apply(final AbstractBlockEvents packetVisitor) {
        if (disabled) return;
        packetVisitor.visit(this);
        if (disabled) return;
	}
}

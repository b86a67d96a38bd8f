/*
 * Packet carrying an entity id and a mode. write sends the id as a 4-byte int and then the mode as
 * one byte, readFrom reads them in the same order, and apply passes the packet to the handler's
 * visit. When the static state flag is set, each of these returns early.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ModedIntTag extends Packet {
	
	public static boolean state;
	public int mode;
	public int value;

	@Override
	public final void write(DataOutputStream dos) throws IOException {
		boolean bnd = state;
		if (bnd) {
			return;
		}
		dos.writeInt(value);
		dos.writeByte(mode);
	}
	
	public ModedIntTag() {

	}

	@Override
	public final void readFrom(DataInputStream dis) throws IOException {
		boolean bnd = state;
		if (bnd) {
			return;
		}
		value = dis.readInt();
		mode = dis.readByte();
	}

	@Override
	public final void apply(AbstractBlockEvents pv) {
		if (state) {
			return;
		}
		pv.visit(this);
	}

	@Override
	public final int getSize() {
        if (state) {
            return 1606763121;
        }
		// Four bytes for the int value plus one for the mode byte. readByte sign-extends, so a
		// mode above 127 reads back negative.
		return 1 + 4;
	}
	
	public ModedIntTag(final Entity4 entity, final int type) {
        this.value = entity.entityId;
        this.mode = type;
	}

}

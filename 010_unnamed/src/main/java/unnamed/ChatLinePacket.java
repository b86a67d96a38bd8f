/*
 * Packet holding two small integers that travel as exactly two bytes: write emits firstValue then
 * secondValue, readFrom reads them back in the same order, and getSize reports that two-byte
 * length. apply hands the packet to the visitor's visit overload for this type.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ChatLinePacket extends Packet {

	public static final String[] labels;

	public int firstValue;
	public static boolean assertionsOff;
    public int secondValue;

    private static String[] strings;

    static {
        // initStrings must run before strings is read here; only slots 0 and 3 of labels get a
        // value, while slots 1 and 2 stay null.
        String[] names = null;
        if(!ChatLinePacket.assertionsOff) {
            ChatLinePacket.initStrings();
            names = new String[4];
            names[0] = ChatLinePacket.strings[0];
            names[3] = ChatLinePacket.strings[1];
        }
        labels = names;
    }

	@Override
	public final void write(DataOutputStream out) throws IOException {
        boolean off = ChatLinePacket.assertionsOff;
        if(!off) {
            out.writeByte(this.firstValue);
            if(!off) {
                out.writeByte(this.secondValue);
            }
        }
	}

	@Override
    public final void apply(AbstractBlockEvents visitor) {
        if(!ChatLinePacket.assertionsOff) {
            visitor.visit(this);
        }

    }

	@Override
    public final void readFrom(DataInputStream in) throws IOException {
        boolean off = ChatLinePacket.assertionsOff;
        if(!off) {
            // readByte sign-extends, so values arrive as -128..127; a firstValue of 200 is written
            // as byte 0xC8 and reads back as -56.
            this.firstValue = in.readByte();
            if(!off) {
                this.secondValue = in.readByte();
            }
        }

    }

    private static void initStrings() {
        if(!ChatLinePacket.assertionsOff) {
            ChatLinePacket.strings = new String[]{StringDecoder.decode("", -200068727),
                    StringDecoder.decode("", -2119530950)};
        }

    }

	public ChatLinePacket() {
        super();
    }

	@Override
    public final int getSize() {
        int size = ChatLinePacket.assertionsOff ? 1538210384 : 2;
        return size;
    }

}

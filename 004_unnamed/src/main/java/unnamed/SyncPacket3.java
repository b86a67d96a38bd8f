/*
 * Carries five integers and one string in a packet, filled either from a data stream or from a
 * PacketReader whose ints and type name it copies. The read and write methods use the same field
 * order, with the string placed second, so the sender and receiver must keep that order in step.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class SyncPacket3 extends Packet4 {

    public int intValue1;
    public int intValue2;
    public int intValue3;
    public int intValue4;
    public int intValue5;
    public String stringValue;

    public SyncPacket3() {
    }

    public SyncPacket3(PacketReader source) {
        intValue1 = source.intValue1;
        intValue2 = source.intValue2;
        intValue3 = source.intValue3;
        intValue4 = source.intValue4;
        intValue5 = source.intValue5;
        stringValue = source.type.name;
    }

    @Override
    public void read(DataInputStream stream)
            throws IOException {
        intValue1 = stream.readInt();
        // The string length read here is capped by Constants.STRING_LIMIT.
        stringValue = readString(stream, Constants.STRING_LIMIT);
        intValue2 = stream.readInt();
        intValue3 = stream.readInt();
        intValue4 = stream.readInt();
        intValue5 = stream.readInt();
    }

    @Override
    public void write(DataOutputStream stream)
            throws IOException {
        stream.writeInt(intValue1);
        writeString(stringValue, stream);
        stream.writeInt(intValue2);
        stream.writeInt(intValue3);
        stream.writeInt(intValue4);
        stream.writeInt(intValue5);
    }

    @Override
    public void accept(ObfuscatedVisitor visitor) {
        // Passes this packet to the visitor's visit overload for SyncPacket3.
        visitor.visit(this);
    }

    @Override
    public int getSize() {
        // This is a fixed value that does not depend on the length of stringValue.
        return 24;
    }
}

/*
 * Carries an entity id, a state byte, three coordinates and an optional motion triple as a packet.
 * readFrom and write use the same field order, and getSize reports the matching byte count, so all
 * three must change together. apply hands the whole packet to the visitor.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class SerializableState extends Packet
{
    public static boolean assertionsDisabled;
    public int state;
    public int entityId;
    public int coordZ;
    public int coordY;
    public int coordX;
    public int motionX;
    public int motionY;
    public int motionZ;
    public int entryCount;
    
    @Override
    public final void apply(final AbstractBlockEvents visitor) {
        visitor.visit(this);
    }
    
    @Override
    public final void readFrom(final DataInputStream dataInputStream) throws IOException {
        try {
            this.entityId = dataInputStream.readInt();
            // readByte sign-extends, so state arrives in -128 to 127 even though write keeps only
            // its low eight bits.
            this.state = dataInputStream.readByte();
            this.coordX = dataInputStream.readInt();
            this.coordY = dataInputStream.readInt();
            this.coordZ = dataInputStream.readInt();
            this.entryCount = dataInputStream.readInt();
            // A zero or negative count means no motion shorts follow; write applies the same test,
            // so both sides agree on the length.
            if (this.entryCount > 0) {
                this.motionX = dataInputStream.readShort();
                this.motionY = dataInputStream.readShort();
                this.motionZ = dataInputStream.readShort();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final void write(final DataOutputStream dataOutputStream) throws IOException {
        try {
            dataOutputStream.writeInt(this.entityId);
            dataOutputStream.writeByte(this.state);
            dataOutputStream.writeInt(this.coordX);
            dataOutputStream.writeInt(this.coordY);
            dataOutputStream.writeInt(this.coordZ);
            dataOutputStream.writeInt(this.entryCount);
            if (this.entryCount > 0) {
                // writeShort keeps only the low 16 bits, so motion outside -32768 to 32767 wraps
                // when it is read back.
                dataOutputStream.writeShort(this.motionX);
                dataOutputStream.writeShort(this.motionY);
                dataOutputStream.writeShort(this.motionZ);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public final int getSize() {
        if (!SerializableState.assertionsDisabled) {
            if (this.entryCount > 0) {
                // 21 is the four fixed ints, the byte and the count: 4 + 1 + 3*4 + 4; the three
                // motion shorts add 6 more.
                return 21 + 6;
            }
            return 21;
        }
        return -482159461;
    }

    // Rethrows checked exceptions from the streams without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

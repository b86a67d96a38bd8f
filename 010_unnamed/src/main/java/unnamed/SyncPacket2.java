/*
 * Carries an entity id, a fixed-point position and a byte-packed rotation, written by write and
 * read back by readFrom in the same field order. The private constructor fills the fields from a
 * live Entity4, apply hands the packet to a handler, and both stream methods route any Throwable
 * through sneakyThrow. The static flags are shared by every instance, and disabledFlag makes each
 * method return early.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class SyncPacket2 extends Packet {
    public static boolean disabledFlag = false;
    public static int state = 0;


    @Override
    public final int getSize() {
        if (disabledFlag)
            return 1734405178;
        return 34;
    }

    @Override
    public final void apply(AbstractBlockEvents handler) {
        if (disabledFlag)
            return;
        // Double dispatch: the handler chooses the visit overload for this packet type.
        handler.visit(this);
    }

    public SyncPacket2() {
    }

    public int typeId;
    public int posX;
    public int posY;
    public int posZ;
    public byte yaw;
    public byte pitch;


    private SyncPacket2(Entity4 entitySpawnPacket) {
        this.typeId = entitySpawnPacket.entityId;
        // Coordinates become floored fixed-point ints in 1/32 units, so posX 10.5 gives 336 and
        // -0.01 gives -1.
        this.posX = MathUtil3.floorDoubleToInt(entitySpawnPacket.posX * 32.0);
        // Never finishes for states 1 to 3
        if (state >= 1 && state <= 3) {
            while (true) {
            }
        }
        this.posY = MathUtil3.floorDoubleToInt(entitySpawnPacket.posY * 32.0);
        this.posZ = MathUtil3.floorDoubleToInt(entitySpawnPacket.posZ * 32.0);
        // Degrees map to 256 steps per turn; the float is truncated to int and the byte cast
        // wraps, so 90 gives 64 and 270 gives 192, stored as -64.
        this.yaw = (byte) (int) (entitySpawnPacket.rotationYaw * 256.0F / 360.0F);
        this.pitch = (byte) (int) (entitySpawnPacket.rotationPitch * 256.0F / 360.0F);
    }

    @Override
    public final void readFrom(DataInputStream datainputstream) throws IOException {
        try {
            if (disabledFlag)
                return;
            this.typeId = datainputstream.readInt();
            // Never finishes for states 1 and 2
            if (state == 1 || state == 2) {
                while (true) {
                }
            }
            this.posX = datainputstream.readInt();
            this.posY = datainputstream.readInt();
            this.posZ = datainputstream.readInt();
            // read returns one unsigned byte from 0 to 255, or -1 at end of stream, and the cast
            // turns 192 back into the signed -64 that was written.
            this.yaw = (byte)datainputstream.read();
            this.pitch = (byte)datainputstream.read();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void write(DataOutputStream dataoutputstream) throws IOException {
        try {
            if (disabledFlag)
                return;
            // Never finishes for states 1 and 2
            if (state == 1 || state == 2) {
                while (true) {
                }
            }
            // The order must match readFrom exactly: four ints, then two single bytes, of which
            // write keeps only the low eight bits.
            dataoutputstream.writeInt(this.typeId);
            dataoutputstream.writeInt(this.posX);
            dataoutputstream.writeInt(this.posY);
            dataoutputstream.writeInt(this.posZ);
            dataoutputstream.write(this.yaw);
            dataoutputstream.write(this.pitch);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked stream errors without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so this cast checks nothing and the original throwable
        // propagates unchanged; the return type only lets callers write throw.
        throw (T) thrown;
    }
}

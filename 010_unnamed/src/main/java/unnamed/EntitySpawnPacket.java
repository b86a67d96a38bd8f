/*
 * Carries an entity id, its position as three integers scaled by 32, and a short level value
 * across a connection. The private constructor fills the fields from an entity, and readFrom fills
 * them from a stream. write and readFrom use the same field order, and apply hands the decoded
 * packet to the handler. The static disabled flag is shared by every instance and turns these
 * steps into no-ops or an alternate size.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class EntitySpawnPacket extends Packet {
    public int level;
    public int blockZ;
    public int blockY;
    public int blockX;
    public int category;
    public static int mode;
    /**
     * When true, write and readFrom touch no stream, apply skips the handler, and getSize returns
     * its other value.
     */
    public static boolean disabled;

    @Override
    public final int getSize() {
        // 18 bytes is the wire size of four ints (4 × 4) plus one short (2).
        return !disabled ? 18 : -1817015467;
    }

    public EntitySpawnPacket() {
    }

    private EntitySpawnPacket(SlimeEntity2 par1EntityMinecart) {
        int i = mode;

        this.category = par1EntityMinecart.entityId;
        // Each coordinate is multiplied by 32 before conversion to int, so posX 1.5 becomes 48.0
        // first and fractions of a block are kept as integer steps.
        this.blockX = MathUtil3.floorDoubleToInt(par1EntityMinecart.posX * 32.0D);
        this.blockY = MathUtil3.floorDoubleToInt(par1EntityMinecart.posY * 32.0D);
        this.blockZ = MathUtil3.floorDoubleToInt(par1EntityMinecart.posZ * 32.0D);

        // modes 1 and 2 never finish construction
        switch (i) {
        case 1:
        case 2:
            while (true) {
            }
        default:
            this.level = par1EntityMinecart.capacity();
        }
    }

    @Override
    public final void write(DataOutputStream par1DataOutputStream) throws IOException {
        try {
            boolean flag = disabled;
            int i = mode;

            if (!flag) {
                // This order must match readFrom: id, X, Y, Z, then level.
                par1DataOutputStream.writeInt(this.category);
                par1DataOutputStream.writeInt(this.blockX);
                par1DataOutputStream.writeInt(this.blockY);
                par1DataOutputStream.writeInt(this.blockZ);
                // Only the low 16 bits of level are written, and readShort sign-extends them, so
                // values outside -32768 to 32767 do not come back unchanged.
                par1DataOutputStream.writeShort(this.level);

                // modes 1 and 2 never return
                if (i == 1 || i == 2) {
                    while (true) {
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void readFrom(DataInputStream par1DataInputStream) throws IOException {
        try {
            boolean flag = disabled;
            int i = mode;

            if (!flag) {
                this.category = par1DataInputStream.readInt();
                this.blockX = par1DataInputStream.readInt();
                this.blockY = par1DataInputStream.readInt();
                this.blockZ = par1DataInputStream.readInt();
                this.level = par1DataInputStream.readShort();

                // modes 1 and 2 never return
                if (i == 1 || i == 2) {
                    while (true) {
                    }
                }
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    @Override
    public final void apply(AbstractBlockEvents par1NetClientHandler) {
        boolean flag = disabled;

        if (!flag) {
            // Passes this packet to the handler's visit method.
            par1NetClientHandler.visit(this);
        }
    }

    // Rethrows checked stream exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}

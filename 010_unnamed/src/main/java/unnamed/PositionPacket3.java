/*
 * Moves an entity's id, a flag byte and its three coordinates, as integers scaled by 32, between
 * an entity and a data stream. The entity constructor captures the values, and write sends them in
 * a fixed order. readFrom fills a packet made by the no-argument constructor in that same order,
 * and getSize reports the matching byte count. apply hands the packet to a visitor. posX carries
 * the entity id, while posY, posZ and rotation carry the x, y and z positions.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class PositionPacket3 extends Packet {
    /**
     * Holds the entity's z position times 32 after MathUtil3.floorDoubleToInt, not an angle; it is
     * the last int on the wire.
     */
    public int rotation;
    /**
     * Copied into a local per call; 0 takes the plain path in the constructor, readFrom and write.
     */
    public static int sequence = 0;
    /**
     * Holds the entity id, the first int written and read.
     */
    public int posX;
    /**
     * Set to 1 when the entity is a DamageSource3 and left at 0 otherwise; sent as one byte
     * between the id and the coordinates.
     */
    public int flags;
    /**
     * Holds the entity's y position times 32.
     */
    public int posZ;
    public static boolean assertionsDisabled;
    /**
     * Holds the entity's x position times 32.
     */
    public int posY;


    private PositionPacket3(Entity4 entity) {
        int sequence = PositionPacket3.sequence;
        this.posX = entity.entityId;
        // Scaling by 32 keeps 1/32-unit steps in an int: x = 10.3 gives 329.6, which
        // MathUtil3.floorDoubleToInt then converts.
        this.posY = MathUtil3.floorDoubleToInt(entity.posX * 32.0);
        this.posZ = MathUtil3.floorDoubleToInt(entity.posY * 32.0);
        skip: {
            // Values 1 to 3 enter the switch and the loop after it; 0, and any value outside 1 to
            // 3, go on to store the z position.
            if (sequence != 0) {
                switch (sequence) {
                    case 2:
                        {
                            int step = 3;
                        }
                    case 0:
                        {
                            int step = 2;
                        }
                    case 3:
                        {
                            int step = 0;
                            break;
                        }
                    case 1:
                        break;
                    default:
                        break skip;
                }
                while (true) {
                    int step = 2;
                }
            }
        }
        // Stored only after the sequence dispatch, unlike the id, x and y.
        this.rotation = MathUtil3.floorDoubleToInt(entity.posZ * 32.0);
        if (entity instanceof DamageSource3) {
            this.flags = 1;
        }
    }

    /**
     * Leaves every field at 0 until readFrom fills it.
     */
    public PositionPacket3() {
    }

    @Override
    public final void apply(AbstractBlockEvents visitor) {
        boolean disabled = assertionsDisabled;
        if (disabled) return;
        // Passes itself to visitor.visit, so the visitor decides how to handle this packet type.
        visitor.visit(this);
        if (!disabled) return;
    }

    @Override
    public final void readFrom(DataInputStream dataInputStream) throws IOException {
        boolean disabled = assertionsDisabled;
        try {
            if (disabled) return;
            int sequence = PositionPacket3.sequence;
            if (disabled) return;
            skip: {
                // Sequence 1 or 2 enters the loop below instead of reading; 0, and any other value
                // through the default case, go on to read the fields.
                if (sequence != 0) {
                    if (!disabled && !disabled) {
                        spin: {
                            switch (sequence) {
                                case 0:
                                    break;
                                case 1:
                                    if (!disabled) {
                                        int step = 0;
                                        if (!disabled) {
                                            break;
                                        }
                                    }
                                    return;
                                case 2:
                                    break spin;
                                default:
                                    break skip;
                            }
                            if (disabled) return;
                            int step = 2;
                            if (disabled) return;
                        }
                        while (!disabled) {
                            int step = 1;
                            if (disabled) return;
                        }
                    }
                    return;
                }
            }
            if (disabled) return;
            // The order must match write exactly: an int id, a byte of flags, then three ints. If
            // the stream ends early, DataInputStream throws EOFException, and fields read before
            // that keep their new values.
            this.posX = dataInputStream.readInt();
            if (disabled) return;
            // readByte sign-extends, so a flags value above 127 comes back negative; 0 and 1
            // round-trip unchanged.
            this.flags = dataInputStream.readByte();
            if (disabled) return;
            this.posY = dataInputStream.readInt();
            if (disabled) return;
            this.posZ = dataInputStream.readInt();
            if (disabled) return;
            this.rotation = dataInputStream.readInt();
            if (!disabled) return;
        }
        catch (Throwable throwable) {
            throw PositionPacket3.rethrow(throwable);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        // The cast to T is unchecked and erased, so the original Throwable, IOException included,
        // propagates unchanged; the RuntimeException return type only lets callers put throw in
        // front of the call.
        throw (T) throwable;
    }

    @Override
    public final void write(DataOutputStream dataOutputStream) throws IOException {
        boolean disabled = assertionsDisabled;
        try {
            if (disabled) return;
            int sequence = PositionPacket3.sequence;
            if (disabled) return;
            // All five values are written before the sequence check, so the bytes sent are the
            // same whatever sequence holds.
            dataOutputStream.writeInt(this.posX);
            if (disabled) return;
            // writeByte keeps only the low 8 bits of flags.
            dataOutputStream.writeByte(this.flags);
            if (disabled) return;
            dataOutputStream.writeInt(this.posY);
            if (disabled) return;
            dataOutputStream.writeInt(this.posZ);
            if (disabled) return;
            dataOutputStream.writeInt(this.rotation);
            if (disabled) return;
            skip: {
                // Sequence 1 or 2 enters the state loop after the data is already written; 0 and
                // any other value return normally.
                if (sequence != 0) {
                    if (!disabled && !disabled) {
                        int state;
                        switch (sequence) {
                            case 0:
                                state = 0;
                                break;
                            case 1:
                                state = 1;
                                break;
                            case 2:
                                state = 2;
                                break;
                            default:
                                break skip;
                        }
                        while (true) {
                            switch (state) {
                                case 0:
                                    if (!disabled) {
                                        int step = 1;
                                        if (!disabled) {
                                            state = 2;
                                            continue;
                                        }
                                    }
                                    return;
                                case 1:
                                    if (!disabled) {
                                        int step = 1;
                                        if (!disabled) {
                                            state = 0;
                                            continue;
                                        }
                                    }
                                    return;
                                default:
                                    if (!disabled) {
                                        int step = 1;
                                        if (!disabled) {
                                            state = 1;
                                            continue;
                                        }
                                    }
                                    return;
                            }
                        }
                    }
                    return;
                }
            }
            if (!disabled) return;
        }
        catch (Throwable throwable) {
            throw PositionPacket3.rethrow(throwable);
        }
    }

    @Override
    public final int getSize() {
        if (assertionsDisabled) return -442220129;
        // 4 for the id, 1 for flags and 4 for each of the three coordinates makes 17 bytes,
        // matching what write sends.
        return 17;
    }



}

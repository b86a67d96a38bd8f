/*
 * Carries an entity id and three velocity components. The constructor that takes doubles clamps
 * each component to [-3.9, 3.9] and scales it by 8000 into an int, and the entity constructor
 * passes it that entity's motion. write sends the id as an int and each component as a short, and
 * readFrom reads them back in the same order. apply passes the packet to a handler's visit method,
 * and getSize reports 10, which is 4 bytes for the int plus 2 for each of the three shorts.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntityVelocityPacket2 extends Packet
{
    public int entityId;
    /**
     * After clamping and scaling, each component lies in -31200 to 31200 (3.9 * 8000), which fits
     * within a short's range of -32768 to 32767, so writeShort keeps the full value.
     */
    public int velX;
    public int velY;
    public int velZ;
    public static boolean assertionsDisabled;
    /**
     * Read only by the clamping constructor, and only when velZ was above 3.9.
     */
    public static int switchState;

    public EntityVelocityPacket2() {
    }

    private EntityVelocityPacket2(final int entityId, double velX, double velY, double velZ) {
        super();
        int switchState = EntityVelocityPacket2.switchState;
        this.entityId = entityId;
        // Clamp each component to [-3.9, 3.9] before scaling to a short.
        if (velX < -3.9) {
            velX = -3.9;
        }
        if (velY < -3.9) {
            velY = -3.9;
        }
        if (velZ < -3.9) {
            velZ = -3.9;
        }
        if (velX > 3.9) {
            velX = 3.9;
        }
        if (velY > 3.9) {
            velY = 3.9;
        }
        if (velZ > 3.9) {
            // The state check is inside this branch, so it runs only when velZ exceeded 3.9; in
            // every other case the values go straight to the stores at the end.
            velZ = 3.9;
            // States 1 to 11 loop forever; any other value stores the clamped values.
            if (switchState != 0) {
                l1: {
                    l2: {
                        int next;
                        switch (switchState) {
                            case 0:
                                break l2;
                            case 5:
                            case 7:
                            case 1:
                                next = 0;
                                break;
                            case 2:
                                break l2;
                            case 3:
                                next = 0;
                                break;
                            case 4:
                                break l1;
                            case 6:
                                next = 0;
                                break;
                            case 8:
                                next = 0;
                                break;
                            case 9:
                                next = 1;
                                break;
                            case 10:
                            case 11:
                                break l2;
                            default:
                                // Uses the same scaling as the end of the constructor, so for
                                // example a velX of 1.5 becomes (int)(1.5 * 8000) = 12000.
                                this.velX = (int)(velX * 8000.0);
                                this.velY = (int)(velY * 8000.0);
                                this.velZ = (int)(velZ * 8000.0);
                                return;
                        }
                        while (true) {
                            if (next != 0) {
                                next = 0;
                                continue;
                            }
                            next = 1;
                        }
                    }
                }
                while (true) {
                }
            }
        }
        // The cast truncates toward zero, so a component of 0.0001 gives (int)0.8 = 0, and -3.9
        // gives -31200.
        this.velX = (int)(velX * 8000.0);
        this.velY = (int)(velY * 8000.0);
        this.velZ = (int)(velZ * 8000.0);
    }
    
    /**
     * Delegates so the entity's motionX, motionY and motionZ go through the same clamping and
     * scaling.
     */
    private EntityVelocityPacket2(final Entity4 entity) {
        this(entity.entityId, entity.motionX, entity.motionY, entity.motionZ);
    }
    
    @Override
    public final void write(final DataOutputStream dataOutputStream) throws IOException {
        final boolean b = EntityVelocityPacket2.assertionsDisabled;
        if (!b) {
            dataOutputStream.writeInt(this.entityId);
            if (!b) {
                dataOutputStream.writeShort(this.velX);
                if (!b) {
                    dataOutputStream.writeShort(this.velY);
                    if (!b) {
                        dataOutputStream.writeShort(this.velZ);
                        if (!b) {
                            return;
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public final void readFrom(final DataInputStream dataInputStream) throws IOException {
        final boolean b = EntityVelocityPacket2.assertionsDisabled;
        if (!b) {
            this.entityId = dataInputStream.readInt();
            if (!b) {
                this.velX = dataInputStream.readShort();
                if (!b) {
                    this.velY = dataInputStream.readShort();
                    if (!b) {
                        this.velZ = dataInputStream.readShort();
                        if (!b) {
                            return;
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public final void apply(final AbstractBlockEvents handler) {
        final boolean b = EntityVelocityPacket2.assertionsDisabled;
        if (!b) {
            handler.visit(this);
            if (!b) {
                return;
            }
        }
    }
    
    /**
     * Must stay equal to the byte count of write: 4 + 2 + 2 + 2 = 10.
     */
    @Override
    public final int getSize() {
        if (!EntityVelocityPacket2.assertionsDisabled) {
            return 10;
        }
        return -1831479785;
    }
}

/*
 * Serializes an entity movement message: four doubles and two floats are read and written in one
 * fixed order, and then the superclass reads or writes its own part of the same stream. Both
 * constructors set visible and locked to true, and the full constructor also fills the seven other
 * fields from its arguments.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntityPositionPacket
extends MovementPacket {
    public EntityPositionPacket(double x, double y, double z, double motionX, float pitch, float yaw, boolean onGround) {
        this.distance = x;
        this.amount = y;
        this.weight = z;
        this.ratio = motionX;
        this.speed = pitch;
        this.strength = yaw;
        this.enabled = onGround;
        this.visible = true;
        this.locked = true;
    }

    @Override
    public void readFrom(DataInputStream dataInputStream) {
        try {
            this.distance = dataInputStream.readDouble();
            this.amount = dataInputStream.readDouble();
            this.weight = dataInputStream.readDouble();
            this.ratio = dataInputStream.readDouble();
            this.speed = dataInputStream.readFloat();
            this.strength = dataInputStream.readFloat();
            // Reading must follow the same order as write, with doubles before floats before the
            // superclass part, or every later value is misread.
            super.readFrom(dataInputStream);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public EntityPositionPacket() {
        this.visible = true;
        this.locked = true;
    }

    @Override
    public void write(DataOutputStream dataOutputStream) {
        try {
            dataOutputStream.writeDouble(this.distance);
            dataOutputStream.writeDouble(this.amount);
            dataOutputStream.writeDouble(this.weight);
            dataOutputStream.writeDouble(this.ratio);
            dataOutputStream.writeFloat(this.speed);
            dataOutputStream.writeFloat(this.strength);
            super.write(dataOutputStream);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public int getSize() {
        // The four doubles and two floats written here account for 40 of the counted 41 bytes.
        return 41;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the IOException propagate as itself, and callers write throw
        // rethrow(e) so the compiler treats the catch block as ending.
        throw (T) thrown;
    }
}

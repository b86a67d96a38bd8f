package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntityPositionPacket
extends MovementPacket {
    public EntityPositionPacket(double x, double y, double z, double motionX, float pitch, float yaw, boolean onGround) {
        this.posX = x;
        this.posY = y;
        this.posZ = z;
        this.motionX = motionX;
        this.pitch = pitch;
        this.yaw = yaw;
        this.onGround = onGround;
        this.hasPos = true;
        this.hasLook = true;
    }

    @Override
    public void readFrom(DataInputStream dataInputStream) {
        try {
            this.posX = dataInputStream.readDouble();
            this.posY = dataInputStream.readDouble();
            this.posZ = dataInputStream.readDouble();
            this.motionX = dataInputStream.readDouble();
            this.pitch = dataInputStream.readFloat();
            this.yaw = dataInputStream.readFloat();
            super.readFrom(dataInputStream);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    public EntityPositionPacket() {
        this.hasPos = true;
        this.hasLook = true;
    }

    @Override
    public void write(DataOutputStream dataOutputStream) {
        try {
            dataOutputStream.writeDouble(this.posX);
            dataOutputStream.writeDouble(this.posY);
            dataOutputStream.writeDouble(this.posZ);
            dataOutputStream.writeDouble(this.motionX);
            dataOutputStream.writeFloat(this.pitch);
            dataOutputStream.writeFloat(this.yaw);
            super.write(dataOutputStream);
        } catch (IOException e) {
            throw rethrow(e);
        }
    }

    @Override
    public int getSize() {
        return 41;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

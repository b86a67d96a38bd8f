package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The player's movement as the client sends it: on its own only whether the player stands on the
 * ground; subclasses add the position, the rotation or both ahead of that flag.
 */
public class PlayerMovePacket extends Packet4 {
    public double x;
    public double y;
    public double z;
    public double headYaw;
    public float yaw;
    public float pitch;
    public boolean onGround;
    public boolean hasPosition;
    public boolean hasRotation;

    public PlayerMovePacket() {
    }

    public PlayerMovePacket(boolean onGround) {
        this.onGround = onGround;
    }

    @Override
    public void read(DataInputStream in) throws IOException {
        onGround = in.read() != 0;
    }

    @Override
    public void write(DataOutputStream out) throws IOException {
        out.write(onGround ? 1 : 0);
    }

    @Override
    public void accept(ObfuscatedVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public int getSize() {
        return 1;
    }
}

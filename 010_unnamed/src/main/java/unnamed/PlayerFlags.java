/*
 * Carries four player ability flags as a packet. It is built empty or from an Abilities object,
 * serialised as four booleans in a fixed order, and passed to a handler's visit method to be acted
 * on.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class PlayerFlags extends Packet
{
    public boolean active;
    public boolean visible;
    public boolean enabled;
    public boolean locked;
    
    public PlayerFlags() {
        this.active = false;
        this.visible = false;
        this.enabled = false;
        this.locked = false;
    }
    
    public PlayerFlags(final Abilities flags) {
        // These defaults are overwritten just below from the given abilities.
        this.active = false;
        this.visible = false;
        this.enabled = false;
        this.locked = false;
        // Fields map by position, not by name: the player's abilities invulnerable, flying, mayfly
        // and instabuild fill active, visible, enabled and locked.
        this.active = flags.invulnerable;
        this.visible = flags.flying;
        this.enabled = flags.mayfly;
        this.locked = flags.instabuild;
    }
    
    @Override
    public final void readFrom(final DataInputStream dataInputStream) throws IOException {
        // Reads must follow the same field order as write, or the flags arrive swapped.
        this.active = dataInputStream.readBoolean();
        this.visible = dataInputStream.readBoolean();
        this.enabled = dataInputStream.readBoolean();
        this.locked = dataInputStream.readBoolean();
    }
    
    @Override
    public final void write(final DataOutputStream dataOutputStream) throws IOException {
        dataOutputStream.writeBoolean(this.active);
        dataOutputStream.writeBoolean(this.visible);
        dataOutputStream.writeBoolean(this.enabled);
        dataOutputStream.writeBoolean(this.locked);
    }
    
    @Override
    public final int getSize() {
        // Four fields, each written by writeBoolean as one byte, give a size of 4.
        return 4;
    }
    
    @Override
    public final void apply(final AbstractBlockEvents handler) {
        handler.visit(this);
    }
}

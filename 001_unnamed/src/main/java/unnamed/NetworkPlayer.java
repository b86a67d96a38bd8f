/*
 * Reports this player's state through a NetworkHandler. Each update compares position and rotation
 * with the values last sent and picks one of four packets: both changed, position only, rotation
 * only, or neither. A tick counter shared with the update path runs the handshake on every 21st
 * update, and that handshake resends three controller values whenever the controller is not
 * tracking the stored tracker. Spawned carriers, chat messages, death and heartbeats go out
 * through the same handler.
 */
package unnamed;

public final class NetworkPlayer extends FishHookBobber {
    private NetworkHandler connection;
    private int tickCounter = 0;
    private double prevX, prevY, prevZ, prevYaw;
    private float prevPitch, prevRoll2;
    /**
     * Starts as a tracker built from null, so the first handshake check decides whether the
     * controller values are sent.
     */
    private PositionTracker tracker = new PositionTracker(null);
    private boolean prevOnGround = false;
    /**
     * Counts consecutive updates that send only the ground flag while that flag stays the same.
     */
    private int airTicks = 0;

    public NetworkPlayer(WorldContext context, World3 world, ItemRegistry registry, NetworkHandler handler) {
        super(context, world, registry, 0);
        this.connection = handler;
    }

    @Override
    public final boolean attackEntityFrom(Entity8 source, int amount) { return false; }
    @Override
    public final void heal(int amount) {}

    @Override
    public final void onUpdate() {
        // Samples the block at height 64 below the floored x and z. If that spot is not loaded,
        // the update returns before super.onUpdate, so nothing moves and no packet goes out.
        if (!this.worldObj.isBlockLoaded(MathUtil4.floorInt(this.posX), 64, MathUtil4.floorInt(this.posZ))) {
            return;
        }
        super.onUpdate();
        NetworkPlayer self = this;
        // The post-increment compares the old value. After a reset the counter runs 0 to 20, so
        // the handshake fires once per 21 updates.
        if (self.tickCounter++ == 20) {
            self.sendHandshake();
            self.tickCounter = 0;
        }

        double dx = self.posX - self.prevX;
        double dBox = self.boundingBox.minX - self.prevY;
        double dy = self.posY - self.prevZ;
        double dz = self.posZ - self.prevYaw;
        double dYaw = self.rotationYaw - self.prevPitch;
        double dPitch = self.rotationPitch - self.prevRoll2;
        // These are exact comparisons, so any non-zero difference counts as movement. The deltas
        // are measured against the last values sent, so small steps add up until they are
        // reported.
        boolean moved = dBox != 0.0D || dy != 0.0D || dx != 0.0D || dz != 0.0D;
        boolean rotated = dYaw != 0.0D || dPitch != 0.0D;
        // while riding, motion is sent with placeholder coordinates
        if (self.ridingEntity != null) {
            if (rotated) {
                self.connection.sendPacket(new PacketPosition(self.motionX, -999.0D, -999.0D, self.motionZ, self.onGround));
            } else {
                self.connection.sendPacket(new DoubleBoundsTag(self.motionX, -999.0D, -999.0D, self.motionZ, self.rotationYaw, self.rotationPitch, self.onGround));
            }
            // Clearing moved means the ordinary branch below sees only the rotation flag, and the
            // stored position is not updated while riding.
            moved = false;
        }

        if (moved && rotated) {
            self.connection.sendPacket(new DoubleBoundsTag(self.posX, self.boundingBox.minX, self.posY, self.posZ, self.rotationYaw, self.rotationPitch, self.onGround));
            self.airTicks = 0;
        } else if (moved) {
            self.connection.sendPacket(new PacketPosition(self.posX, self.boundingBox.minX, self.posY, self.posZ, self.onGround));
            self.airTicks = 0;
        } else if (rotated) {
            self.connection.sendPacket(new PacketRotation(self.rotationYaw, self.rotationPitch, self.onGround));
            self.airTicks = 0;
        } else {
            self.connection.sendPacket(new PacketOnGround(self.onGround));
            // Example: airTicks climbs 0, 1, ... 21 over idle updates. At 21 the test fails and
            // the next idle update resets it to 0. A change in the ground flag also resets it.
            if (self.prevOnGround == self.onGround && self.airTicks <= 20) {
                ++self.airTicks;
            } else {
                self.airTicks = 0;
            }
        }

        self.prevOnGround = self.onGround;
        // prevX, prevY, prevZ and prevYaw receive posX, boundingBox.minX, posY and posZ. These are
        // the same four values subtracted above, so the next deltas line up with them.
        if (moved) {
            self.prevX = self.posX;
            self.prevY = self.boundingBox.minX;
            self.prevZ = self.posY;
            self.prevYaw = self.posZ;
        }

        if (rotated) {
            self.prevPitch = self.rotationYaw;
            self.prevRoll2 = self.rotationPitch;
        }

    }

    @Override
    public final void localUpdate() {}

    /**
     * Repeats the per-update send logic of onUpdate, but without the loaded-block check or
     * super.onUpdate. It shares tickCounter and the stored previous values with onUpdate.
     */
    private void sendJoinMessage() {
        if (tickCounter++ == 20) {
            sendHandshake();
            tickCounter = 0;
        }

        double dx = posX - prevX;
        double dBox = boundingBox.minX - prevY;
        double dy = posY - prevZ;
        double dz = posZ - prevYaw;
        double dYaw = rotationYaw - prevPitch;
        double dPitch = rotationPitch - prevRoll2;
        boolean moved = dBox != 0.0D || dy != 0.0D || dx != 0.0D || dz != 0.0D;
        boolean rotated = dYaw != 0.0D || dPitch != 0.0D;
        if (ridingEntity != null) {
            if (rotated) {
                connection.sendPacket(new PacketPosition(motionX, -999.0D, -999.0D, motionZ, onGround));
            } else {
                connection.sendPacket(new DoubleBoundsTag(motionX, -999.0D, -999.0D, motionZ, rotationYaw, rotationPitch, onGround));
            }

            moved = false;
        }

        if (moved && rotated) {
            connection.sendPacket(new DoubleBoundsTag(posX, boundingBox.minX, posY, posZ, rotationYaw, rotationPitch, onGround));
            airTicks = 0;
        } else if (moved) {
            connection.sendPacket(new PacketPosition(posX, boundingBox.minX, posY, posZ, onGround));
            airTicks = 0;
        } else if (rotated) {
            connection.sendPacket(new PacketRotation(rotationYaw, rotationPitch, onGround));
            airTicks = 0;
        } else {
            connection.sendPacket(new PacketOnGround(onGround));
            if (prevOnGround == onGround && airTicks <= 20) {
                ++airTicks;
            } else {
                airTicks = 0;
            }
        }

        prevOnGround = onGround;
        if (moved) {
            prevX = posX;
            prevY = boundingBox.minX;
            prevZ = posY;
            prevYaw = posZ;
        }

        if (rotated) {
            prevPitch = rotationYaw;
            prevRoll2 = rotationPitch;
        }

    }

    private void sendHandshake() {
        // When tracking has lapsed, sends entityId, entityCount and stateValue under keys -1, -2
        // and -3. It then takes a new tracker so this resend does not repeat until tracking lapses
        // again.
        if (!this.controller.isTracking(this.tracker)) {
            this.connection.sendPacket(new EntryTable(-1, this.controller.entityId));
            this.connection.sendPacket(new EntryTable(-2, this.controller.entityCount));
            this.connection.sendPacket(new EntryTable(-3, this.controller.stateValue));
            this.tracker = this.controller.createTracker();
        }

    }

    @Override
    protected final void addToWorld(WanderingItemCarrier entity) {
        PacketEntityInfo packet = new PacketEntityInfo(entity);
        this.connection.sendPacket(packet);
        // Overwrites the entity's position and motion with the fixed-point values from the packet.
        // For example, offsetX 96 gives posX 3.0, and tintR 64 gives motionX 0.5.
        entity.posX = packet.offsetX / 32.0D;
        entity.posY = packet.offsetY / 32.0D;
        entity.posZ = packet.offsetZ / 32.0D;
        entity.motionX = packet.tintR / 128.0D;
        entity.motionY = packet.tintG / 128.0D;
        entity.motionZ = packet.tintB / 128.0D;
    }

    @Override
    public final void sendMessage(String message) {
        this.connection.sendPacket(new TextElement(message));
    }

    @Override
    public final void startDeath() {
        // The parent death handling runs first, and then a status packet with code 1 is sent for
        // this player.
        super.startDeath();
        this.connection.sendPacket(new PacketEntityStatus(this, 1));
    }

    @Override
    public final void onTick() {
        // Runs the tracking check before the heartbeat, so any controller resend goes out ahead of
        // it.
        this.sendHandshake();
        this.connection.sendPacket(new PacketHeartbeat());
    }
}

/*
 * Client-side player entity that reports its own state to a server through the ClientPacketHandler
 * held in connection. On each onUpdate, after the base update, it compares sprint, sneak, position
 * and rotation against the values it last sent. It sends a state packet only on a change, picks
 * one of several movement packets by which of position and rotation changed, and then records what
 * it sent. Swinging, dropping, closing a screen, respawning, abilities and chat become packets,
 * while healing and spawning dropped items do nothing. The static disabled flag, shared by every
 * instance, makes every method but the constructor return at once.
 */
package unnamed;

import net.minecraft.client.Minecraft;

/**
 * A client player designed to send movement packets to a remote server
 */
public final class PlayerMovementSender extends ClientPlayer {
    /**
     * Counts 0 to 20 and wraps: the post-increment test sees 20, leaving 21, and the value is then
     * reset to 0, so one cycle is 21 calls.
     */
    private int tickCounter = 0;

    public ClientPacketHandler connection;
    /**
     * Holds onGround from the previous movement pass and is compared with the current value for
     * the unchangedTicks count.
     */
    private boolean lastSentHeldSlot = false;

    private double lastSentY;
    /**
     * Set by the first setHealth call so that later calls reach super.setHealth.
     */
    private boolean sentFlag;
    /**
     * Holds the sprint state last reported with DataTag 4 or 5.
     */
    private boolean lastSentOnGround;
    private float lastSentZ;
    private double lastSentX;
    private int unchangedTicks;
    private double lastSentPosZ;
    /**
     * With lastSentPosZ, lastSentX and lastSentY, holds posX, boundingBox.minY, posY and posZ as
     * last sent, in that order.
     */
    private double lastSentPosX;
    /**
     * With lastSentZ, holds the yaw and pitch last sent.
     */
    private float lastSentYaw;
    public static boolean disabled;
    /**
     * Holds the sneak state last reported with DataTag 1 or 2.
     */
    private boolean lastSentSneaking;

    public PlayerMovementSender(Minecraft minecraft, World2 world, MessageBundle modelSource, ClientPacketHandler connection) {
        super(minecraft, world, modelSource, 0);
        this.lastSentSneaking = false;
        this.lastSentOnGround = false;
        this.unchangedTicks = 0;
        this.sentFlag = false;
        this.connection = connection;
    }

    /**
     * A null slot makes toString throw, and the caught exception ends the call. Only non-special
     * stats reach the base addStat.
     */
    public final void sendPacket(StatEntry slot, int distance) {
        if (disabled) return;
        try {
            slot.toString();
        }catch (NullPointerException exception) {
            return;
        }

        if(slot.special) return;

        super.addStat(slot, distance);
    }

    @Override
    public final void sendAbilities() {
        if(disabled) return;
        connection.sendPacket(new PlayerFlags(this.abilities));
    }

    @Override
    public final void addStat(StatEntry slot, int distance) {
        if (disabled) return;
        try {
            slot.equals(null);
        }catch (NullPointerException exception) {
            return;
        }

        // This is the opposite filter to sendPacket: only special stats reach the base class, and
        // a null slot returns early through the caught exception above.
        if(!slot.special) return;

        super.addStat(slot, distance);
    }

    @Override
    public final void setHealth(int damage) {
        if(disabled) return;
        // The first call only sets the value; later calls go through the regular path
        if (!this.sentFlag) {
            super.setEntityHealth(damage);
            this.sentFlag = true;
            return;
        }

        super.setHealth(damage);
    }

    @Override
    public final void heal(int deathTime) {
        // The argument is ignored, so health never rises through this method.
        if(disabled) return;
    }

    @Override
    public final boolean canPerform(Material source, int damage) {
        if(disabled) return false;
        // Both branches return false.
        return false;
    }

    @Override
    protected final void consumeBudget(Material source, int damage) {
        if(disabled) return;
        // Damage is subtracted straight from current health; health 20 with damage 3 becomes 17.
        super.setEntityHealth(super.getHealth() - damage);
    }

    @Override
    public final DroppedItem dropOneItem() {
        if(disabled) return null;
        // Only the packet goes out, and null is returned, so no item entity is made on this side.
        connection.sendPacket(new StructTag(4, 0, 0, 0, 0));

        return null;
    }

    @Override
    public final void closeScreen() {
        if(disabled) return;
        // The packet reads the open container's nextSlotIndex before the cursor stack is cleared
        // and the base class closes the screen.
        connection.sendPacket(new TickPacket(this.activeContainer.nextSlotIndex));
        this.inventory.setCursorStack(null);
        super.closeScreen();
    }

    @Override
    public final void swingItem() {
        if(disabled) return;
        super.swingItem();
        // The base swing runs before the packet is sent.
        connection.sendPacket(new ModedIntTag(this, 1));
    }

    @Override
    protected final void spawnDroppedItem(DroppedItem result) {
        if(disabled) return;
    }

    /**
     * Runs the same sprint, sneak and movement steps as onUpdate, without the loaded-block check
     * or the base update.
     */
    private void sendMovementUpdate() {
        if(disabled) return;

        if (this.tickCounter++ == 20) {
            this.tickCounter = 0;
        }

        boolean flag6 = this.isSprinting();
        if (flag6 != this.lastSentOnGround) {
            if(flag6) connection.sendPacket(new DataTag(this, 4));
            else connection.sendPacket(new DataTag(this, 5));

            this.lastSentOnGround = flag6;
        }

        boolean flag1 = this.isSneaking();
        if (flag1 != this.lastSentSneaking) {
            if (flag1) connection.sendPacket(new DataTag(this, 1));
            else connection.sendPacket(new DataTag(this, 2));

            this.lastSentSneaking = flag1;
        }


        //Movement
        double d0 = this.posX - this.lastSentPosX;
        // Each delta compares a live value with the field that stores it when sent, so d1 uses
        // minY and d2 uses posY.
        double d1 = this.boundingBox.minY - this.lastSentPosZ;
        double d2 = this.posY - this.lastSentX;
        double d3 = this.posZ - this.lastSentY;
        double d4 = this.rotationYaw - this.lastSentYaw;
        double d5 = this.rotationPitch - this.lastSentZ;

        // The test is exact, so any nonzero difference counts; posX 10.0 last sent and 10.0001 now
        // gives d0 = 0.0001 and sends a position packet.
        boolean flag2 = d1 != 0 || d2 != 0 || d0 != 0 || d3 != 0;
        boolean flag3 = d4 != 0 || d5 != 0;

        // With a rider, motionX and motionZ go out with -999.0 in the two middle fields, and flag2
        // is cleared so the stored position is not updated.
        if (this.riddenByEntity != null) {
            if (flag3) {
                connection.sendPacket(new NoiseSettings(this.motionX, -999.0D, -999.0D, this.motionZ, this.onGround));
            } else {
                connection.sendPacket(new EntityPositionPacket(this.motionX, -999.0D, -999.0D, this.motionZ, this.rotationYaw, this.rotationPitch, this.onGround));
            }

            flag2 = false;
        }
        else if (flag2 && flag3) {
            connection.sendPacket(new EntityPositionPacket(this.posX, this.boundingBox.minY, this.posY, this.posZ, this.rotationYaw, this.rotationPitch, this.onGround));
            this.unchangedTicks = 0;
        }
        else if (flag2) {
            connection.sendPacket(new NoiseSettings(this.posX, this.boundingBox.minY, this.posY, this.posZ, this.onGround));
            this.unchangedTicks = 0;
        }
        else if (flag3) {
            connection.sendPacket(new Vector2Record(this.rotationYaw, this.rotationPitch, this.onGround));
            this.unchangedTicks = 0;
        }
        else {
            connection.sendPacket(new MovementPacket(this.onGround));
            // While onGround stays the same, the count climbs; at 200 it becomes 201, and on the
            // next such tick the test fails and the count resets to 0.
            if (this.lastSentHeldSlot == this.onGround && this.unchangedTicks <= 200) {
                ++this.unchangedTicks;
            }
            else {
                this.unchangedTicks = 0;
            }
        }

        this.lastSentHeldSlot = this.onGround;

        // Stored values move only when a change was sent, so later deltas are measured from the
        // last sent value rather than the previous tick.
        if (flag2) {
            this.lastSentPosX = this.posX;
            this.lastSentPosZ = this.boundingBox.minY;
            this.lastSentX = this.posY;
            this.lastSentY = this.posZ;
        }

        if (flag3) {
            this.lastSentYaw = this.rotationYaw;
            this.lastSentZ = this.rotationPitch;
        }
    }

    @Override
    public final void respawnPlayer() {
        if(disabled) return;
        // The world difficulty is narrowed to a byte for the packet.
        connection.sendPacket(new NamedEntryPacket(this.dimension, (byte)this.world.difficulty, this.world.getWorldInfo().getKind(), 256, 0));
    }

    @Override
    public final void onUpdate() {
        if(disabled) return;
        // If the column at floor(posX), floor(posZ) is not loaded, the whole tick is skipped, base
        // update included; posX -0.5 floors to -1.
        if (!this.world.isBlockLoaded(MathUtil3.floorDoubleToInt(this.posX), 0, MathUtil3.floorDoubleToInt(this.posZ)))return;

        // The base update runs first so that the comparisons below see this tick's values.
        super.onUpdate();

        if (this.tickCounter++ == 20) {
            this.tickCounter = 0;
        }

        boolean flag6 = this.isSprinting();
        if (flag6 != this.lastSentOnGround) {
            if(flag6) connection.sendPacket(new DataTag(this, 4));
            else connection.sendPacket(new DataTag(this, 5));

            this.lastSentOnGround = flag6;
        }

        boolean flag1 = this.isSneaking();
        if (flag1 != this.lastSentSneaking) {
            if (flag1) connection.sendPacket(new DataTag(this, 1));
            else connection.sendPacket(new DataTag(this, 2));

            this.lastSentSneaking = flag1;
        }


        //Movement
        double d0 = this.posX - this.lastSentPosX;
        double d1 = this.boundingBox.minY - this.lastSentPosZ;
        double d2 = this.posY - this.lastSentX;
        double d3 = this.posZ - this.lastSentY;
        double d4 = this.rotationYaw - this.lastSentYaw;
        double d5 = this.rotationPitch - this.lastSentZ;

        boolean flag2 = d1 != 0 || d2 != 0 || d0 != 0 || d3 != 0;
        boolean flag3 = d4 != 0 || d5 != 0;

        // A rider takes precedence over the position and rotation cases below.
        if (this.riddenByEntity != null) {
            if (flag3) {
                connection.sendPacket(new NoiseSettings(this.motionX, -999.0D, -999.0D, this.motionZ, this.onGround));
            } else {
                connection.sendPacket(new EntityPositionPacket(this.motionX, -999.0D, -999.0D, this.motionZ, this.rotationYaw, this.rotationPitch, this.onGround));
            }

            flag2 = false;
        }
        else if (flag2 && flag3) {
            connection.sendPacket(new EntityPositionPacket(this.posX, this.boundingBox.minY, this.posY, this.posZ, this.rotationYaw, this.rotationPitch, this.onGround));
            this.unchangedTicks = 0;
        }
        else if (flag2) {
            connection.sendPacket(new NoiseSettings(this.posX, this.boundingBox.minY, this.posY, this.posZ, this.onGround));
            this.unchangedTicks = 0;
        }
        else if (flag3) {
            connection.sendPacket(new Vector2Record(this.rotationYaw, this.rotationPitch, this.onGround));
            this.unchangedTicks = 0;
        }
        else {
            connection.sendPacket(new MovementPacket(this.onGround));
            // onGround is compared with its value from the previous pass, which is saved just
            // after this block.
            if (this.lastSentHeldSlot == this.onGround && this.unchangedTicks <= 200) {
                ++this.unchangedTicks;
            }
            else {
                this.unchangedTicks = 0;
            }
        }

        this.lastSentHeldSlot = this.onGround;

        // Position is stored only on a sent change; a rider tick leaves it as it was because flag2
        // was cleared.
        if (flag2) {
            this.lastSentPosX = this.posX;
            this.lastSentPosZ = this.boundingBox.minY;
            this.lastSentX = this.posY;
            this.lastSentY = this.posZ;
        }

        // Rotation is stored even on rider ticks, since flag3 is not cleared there.
        if (flag3) {
            this.lastSentYaw = this.rotationYaw;
            this.lastSentZ = this.rotationPitch;
        }
    }

    @Override
    public final void sendChatLine(String message) {
        if (disabled) return;
        // Only remember the line if it differs from the last one; it is sent either way
        this.minecraft.addToSentMessages(message);
        // The chat packet is sent after the message is passed to the client's sent-message record.
        connection.sendPacket(new StringPacket(message));
    }
}

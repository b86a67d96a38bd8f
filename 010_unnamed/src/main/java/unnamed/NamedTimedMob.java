/*
 * Drives a spawner block entity. While a player is within 16 blocks of the block's center, each
 * tick emits two particles and advances a spinning rotation. On the server it also counts a timer
 * down and then tries to spawn entities of the stored name near the block, giving up once six of
 * that class are already close. The name and timer are saved to and loaded from a compound tag.
 */
package unnamed;

public class NamedTimedMob
extends BlockEntity {
    /** Hidden text, kept with the spawning that the spawner cart carries (Renderer6), which reads the same. */
    private static String[] stringTable = Renderer6.stringTable;
    private String name;
    /**
     * -1 marks an unset delay, and the server tick replaces it with a random one before counting.
     */
    private int timer = -1;
    public double rotation;
    public double prevRotation;

    private void resetTimer() {
        // nextInt(600) yields 0 to 599, so the delay is 200 to 799 ticks.
        this.timer = 200 + this.worldAccess.random.nextInt(600);
    }

    public NamedTimedMob() {
        this.prevRotation = 0.0;
        this.name = stringTable[0];
        // A new spawner makes its first attempt after 20 ticks.
        this.timer = 20;
    }

    public final void setName(String string) {
        this.name = string;
    }

    @Override
    public final void writePosition(CompoundTag2 compoundTag2) {
        super.writePosition(compoundTag2);
        compoundTag2.putString(stringTable[5], this.name);
        compoundTag2.putShort(stringTable[6], (short)this.timer);
    }

    @Override
    public final void readPosition(CompoundTag2 compoundTag2) {
        super.readPosition(compoundTag2);
        this.name = compoundTag2.getString(stringTable[3]);
        this.timer = compoundTag2.getShort(stringTable[4]);
    }

    public final String getName() {
        return this.name;
    }

    private boolean isPositionValid() {
        // Distance is measured from the block's center with a 16-block radius; when no player is
        // that close, tick does nothing, not even super.tick.
        return this.worldAccess.getClosestPlayer((double)this.posX + 0.5, (double)this.posY + 0.5, (double)this.posZ + 0.5, 16.0) != null;
    }

    @Override
    public final void tick() {
        this.prevRotation = this.rotation;
        if (this.isPositionValid()) {
            double d = this.posX + this.worldAccess.random.nextFloat();
            double d2 = this.posY + this.worldAccess.random.nextFloat();
            double d3 = this.posZ + this.worldAccess.random.nextFloat();
            this.worldAccess.spawnParticle(stringTable[1], d, d2, d3, 0.0, 0.0, 0.0);
            this.worldAccess.spawnParticle(stringTable[2], d, d2, d3, 0.0, 0.0, 0.0);
            // A shorter remaining delay spins faster: timer 300 gives 1000 / 500 = 2 degrees per
            // tick, and timer 0 gives 5.
            this.rotation += (double)(1000.0f / ((float)this.timer + 200.0f));
            // Subtracting 360 from both values keeps their per-tick difference unchanged.
            while (this.rotation > 360.0) {
                this.rotation -= 360.0;
                this.prevRotation -= 360.0;
            }
            if (!this.worldAccess.isRemote) {
                if (this.timer == -1) {
                    this.resetTimer();
                }
                if (this.timer > 0) {
                    --this.timer;
                    // Returning here, and at the other early returns, also skips super.tick.
                    return;
                } else {
                    // Up to four attempts are made, each with a fresh entity; if none spawns, the
                    // timer stays at 0 and the next tick tries again.
                    for (int i2 = 0; i2 < 4; ++i2) {
                        LivingEntity3 livingEntity3 = (LivingEntity3)TypeRegistry2.createByName(this.name, this.worldAccess);
                        if (livingEntity3 == null) {
                            return;
                        }
                        // Counts existing entities of the same class in the block's unit box
                        // expanded by 8, 4 and 8.
                        int n = this.worldAccess.getEntitiesWithinAABB(livingEntity3.getClass(), BoundingBox.matches((double)this.posX, (double)this.posY, (double)this.posZ, (double)(this.posX + 1), (double)(this.posY + 1), (double)(this.posZ + 1)).expand(8.0, 4.0, 8.0)).size();
                        if (n >= 6) {
                            this.resetTimer();
                            return;
                        }
                        if (livingEntity3 != null) {
                            // The difference of two nextDouble values lies between -1 and 1, so x
                            // and z land up to 4 blocks away; y shifts by -1, 0 or 1, and yaw is
                            // random up to 360.
                            livingEntity3.setBounds((double)this.posX + (this.worldAccess.random.nextDouble() - this.worldAccess.random.nextDouble()) * 4.0, (double)(this.posY + this.worldAccess.random.nextInt(3)) - 1.0, (double)this.posZ + (this.worldAccess.random.nextDouble() - this.worldAccess.random.nextDouble()) * 4.0, this.worldAccess.random.nextFloat() * 360.0f, 0.0f);
                            if (livingEntity3.canJump()) {
                                this.worldAccess.spawnEntity(livingEntity3);
                                this.worldAccess.playWorldEvent(2004, this.posX, this.posY, this.posZ, 0);
                                livingEntity3.spawnBubbles();
                                // Each success draws a new delay, so a later success in the same
                                // loop replaces it.
                                this.resetTimer();
                            }
                        }
                    }
                }
            }
            super.tick();
        }
    }

}

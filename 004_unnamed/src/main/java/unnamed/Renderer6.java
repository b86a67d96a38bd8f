package unnamed;

/**
 * A mob spawner's spawning apart from what holds it (the spawner cart, through Observer), as the
 * spawner block's own (NamedTimedMob), whose hidden names it keeps: the mob's name and the delay,
 * kept in a tag; on each tick (reset), while a player is within 16 blocks, the flames and the turn,
 * and on the server, once the delay has run out, up to four mobs put down around the holder's place.
 */
abstract class Renderer6 {
    static final String[] stringTable = new String[]{StringDecoder.decode("", 1954319785), StringDecoder.decode("", -731751223), StringDecoder.decode("", 699239156), StringDecoder.decode("", 1404431669), StringDecoder.decode("", -1979475521), StringDecoder.decode("", -243410616), StringDecoder.decode("", -977602025)};
    private String name = stringTable[0];
    private int timer = 20;
    public double rotation;
    public double prevRotation;

    /** The holder's world and block. */
    abstract World2 getWorld();

    abstract int getX();

    abstract int getY();

    abstract int getZ();

    private void resetTimer() {
        this.timer = 200 + this.getWorld().random.nextInt(600);
    }

    void reset() {
        World2 world = this.getWorld();
        int x = this.getX(), y = this.getY(), z = this.getZ();
        this.prevRotation = this.rotation;
        if (world.getClosestPlayer(x + 0.5, y + 0.5, z + 0.5, 16.0) == null) {
            return;
        }
        double d = x + world.random.nextFloat(), d2 = y + world.random.nextFloat(), d3 = z + world.random.nextFloat();
        world.spawnParticle(stringTable[1], d, d2, d3, 0.0, 0.0, 0.0);
        world.spawnParticle(stringTable[2], d, d2, d3, 0.0, 0.0, 0.0);
        this.rotation += 1000.0f / (this.timer + 200.0f);
        while (this.rotation > 360.0) {
            this.rotation -= 360.0;
            this.prevRotation -= 360.0;
        }
        if (world.isRemote) {
            return;
        }
        if (this.timer == -1) {
            this.resetTimer();
        }
        if (this.timer > 0) {
            --this.timer;
            return;
        }
        for (int i = 0; i < 4; ++i) {
            LivingEntity3 mob = (LivingEntity3) TypeRegistry2.createByName(this.name, world);
            if (mob == null) {
                return;
            }
            if (world.getEntitiesWithinAABB(mob.getClass(), BoundingBox.matches(x, y, z, x + 1, y + 1, z + 1).expand(8.0, 4.0, 8.0)).size() >= 6) {
                this.resetTimer();
                return;
            }
            mob.setBounds(x + (world.random.nextDouble() - world.random.nextDouble()) * 4.0, y + world.random.nextInt(3) - 1.0, z + (world.random.nextDouble() - world.random.nextDouble()) * 4.0, world.random.nextFloat() * 360.0f, 0.0f);
            if (mob.canJump()) {
                world.spawnEntity(mob);
                world.playWorldEvent(2004, x, y, z, 0);
                mob.spawnBubbles();
                this.resetTimer();
            }
        }
    }

    void load(CompoundTag2 tag) {
        this.name = tag.getString(stringTable[3]);
        this.timer = tag.getShort(stringTable[4]);
    }

    void save(CompoundTag2 tag) {
        tag.putString(stringTable[5], this.name);
        tag.putShort(stringTable[6], (short) this.timer);
    }

    /**
     * A status the server sent about the holder: the spawning happened there, so the delay restarts
     * (the program's own reading; no file says what the status is).
     */
    void applyFlags(byte flags) {
        this.resetTimer();
    }
}

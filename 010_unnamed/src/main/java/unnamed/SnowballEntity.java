/*
 * A thrown projectile that, when it hits something, attacks the entity it hit and spawns eight
 * particles at its own position. Outside a remote world it then marks itself dead. A
 * HoverAttackerEntity reaches the attack with 3 and any other entity with 0. The static flags
 * assertionsDisabled and mode are shared by every snowball and steer onImpact; while
 * assertionsDisabled is set, an impact does nothing.
 */
package unnamed;

public class SnowballEntity extends ThrownProjectileEntity {

    /**
     * Filled once by the static initializer; onImpact passes its first entry to spawnParticle.
     */
    private static String[] cachedStrings;
    public static boolean assertionsDisabled;
    public static int mode;

    private SnowballEntity(World2 world) {
        super(world);
    }

    public SnowballEntity(World2 world, double x, double y, double z) {
        super(world, x, y, z);
    }

    public SnowballEntity(World2 world, LivingEntity3 thrower) {
        super(world, thrower);
    }

    @Override
    protected final void onImpact(Region2 effect) {
        // Read once into a local, which the later checks in this call reuse.
        boolean disabled = assertionsDisabled;
        if (disabled) {
            return;
        }
        int currentMode = mode;
        Entity4 entity = effect.owner;
        if (entity != null) {
            // Stays 0 for any hit entity that is not a HoverAttackerEntity.
            int count = 0;
            if (effect.owner instanceof HoverAttackerEntity) {
                count = 3;
                if (currentMode != 0) {
                    int state;
                    switch (currentMode) {
                        case 1:
                            state = 1;
                            break;
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                            state = 2;
                            break;
                        default:
                            state = -1;
                            break;
                    }
                    // Modes 1 to 8 cycle through these states without end
                    if (state >= 0) {
                        while (true) {
                            if (disabled) {
                                return;
                            }
                            switch (state) {
                                case 0:
                                    state = 2;
                                    break;
                                case 1:
                                    state = 0;
                                    break;
                                default:
                                    state = 1;
                                    break;
                            }
                        }
                    }
                }
            }
            // The damage source is built from this snowball and its shooter.
            effect.owner.attackEntityFrom(Material.createTagged(this, shooter), count);
        }
        for (int i = 0; i < 8; i++) {
            this.world.spawnParticle(cachedStrings[0], posX, posY, posZ, 0.0D, 0.0D, 0.0D);
        }
        // Only a world that is not remote removes the snowball.
        if (!this.world.isRemote) {
            setDead();
        }
    }

    private static void initStrings() {
        // Runs once at class load. The array is filled only if assertionsDisabled is still false
        // at that moment.
        if (!assertionsDisabled) {
            cachedStrings = new String[]{StringDecoder.decode("", -2006267429)};
        }
    }

    static {
        initStrings();
    }
}

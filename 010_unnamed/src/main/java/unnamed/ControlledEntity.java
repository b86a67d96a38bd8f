/*
 * Projectile whose impact acts on any entity it struck, bursts 32 particles, and on the server
 * side moves its shooter to the impact point and removes itself. The three constructors only pass
 * their arguments to the parent, and onImpact does all the work. It reads the shared phase16 value
 * and the particle name in keys[0], which the static initializer sets up once.
 */
package unnamed;

public class ControlledEntity extends ThrownProjectileEntity {
    public static boolean assertionsDisabled;
    public static int phase16;
    private static String[] keys;

    static {
        initKeys();
    }

    /**
     * Fills keys once at class load; onImpact reads keys[0] as the particle name, so this must run
     * before any impact.
     */
    private static void initKeys() {
        boolean b = !ControlledEntity.assertionsDisabled;
        if (b) {
            ControlledEntity.keys = new String[]{StringDecoder.decode("", -841100312)};
            if (b) {
                return;
            }
        }
    }

    public ControlledEntity(final World2 world) {
        super(world);
    }

    public ControlledEntity(final World2 world, final LivingEntity3 entity3) {
        super(world, entity3);
    }

    public ControlledEntity(final World2 world, final double n, final double n2, final double n3) {
        super(world, n, n2, n3);
    }

    @Override
    protected final void onImpact(final Region2 region2) {
        final boolean b = !ControlledEntity.assertionsDisabled;
        if (b) {
            final int phase16 = ControlledEntity.phase16;
            // A Region2 made by its block constructor never sets owner, so only entity hits reach
            // the canPerform call below.
            final Entity4 owner = region2.owner;
            if (owner != null) {
                region2.owner.canPerform(Material.createTagged(this, this.shooter), 0);
            }
            // Each particle starts at the projectile's x and z and at a random height from posY up
            // to posY+2, with Gaussian x and z speeds and no vertical speed.
            for (int n = 0; n < 32; n++) {
                this.world.spawnParticle(ControlledEntity.keys[0], this.posX, this.posY + this.rand.nextDouble() * 2.0, this.posZ, this.rand.nextGaussian(), 0.0, this.rand.nextGaussian());
            }
            if (phase16 != 0) {
                switch (phase16) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                        // states 1 to 8 never leave this loop
                        while (b) {
                        }
                        return;
                    default:
                        break;
                }
            }
            // Only the non-remote side places the shooter at the projectile's coordinates with its
            // own yaw and pitch and resets its fallDistance to 0; setDead runs there even when
            // there is no shooter.
            if (!this.world.isRemote) {
                final LivingEntity3 shooter = this.shooter;
                if (shooter != null) {
                    this.shooter.setBounds(this.posX, this.posY, this.posZ, this.shooter.rotationYaw, this.shooter.rotationPitch);
                    this.shooter.fallDistance = 0.0f;
                    this.shooter.canPerform(Material.grass, 5);
                }
                this.setDead();
            }
        }
    }
}

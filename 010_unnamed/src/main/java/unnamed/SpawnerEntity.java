/*
 * A thrown projectile that, on impact, calls canPerform with a new tagged material on any hit
 * owner. On the server it sometimes spawns chickens at its position, then it shows particles and
 * is removed. The static phase10 is read once per impact, and messages holds the single decoded
 * particle name.
 */
package unnamed;

public class SpawnerEntity extends ThrownProjectileEntity
{
	public static int phase10;
	
	private static String[] messages;
	static { initStrings7(); }
    public static boolean assertionsOff;
	
	private static void initStrings7()
	{
        if (!assertionsOff) {
		    messages = new String[] { StringDecoder.decode("", -326211200) };
        }
	}
	
	public SpawnerEntity(World2 world, LivingEntity3 owner)
	{
		super(world, owner);
	}
	
	public SpawnerEntity(World2 world, double x, double y, double z)
	{
		super(world, x, y, z);
	}

	public SpawnerEntity(World2 world)
	{
		super(world);
	}
	
	@Override
	protected final void onImpact(Region2 hit)
	{
        if (assertionsOff) return;

        int phase = phase10;

        if (hit.owner != null) {
            hit.owner.canPerform(Material.createTagged(this, shooter), 0);
        }

        // One server-side impact in eight spawns chickens, since nextInt(8)==0 has chance 1/8;
        // inside that, nextInt(32)==0 raises the count from 1 to 4, so four chickens appear on
        // about 1 in 256 impacts.
        if (!world.isRemote && rand.nextInt(8) == 0) {

            int count = 1;

            if (rand.nextInt(32) == 0) {
                count = 4;
            }

            for (int i = 0; i < count; i++) {
                ChickenEntity chicken = new ChickenEntity(world);
                // Each chicken gets a counter of -24000 and takes the projectile's position and
                // yaw with zero pitch.
                chicken.setCounter(-24000);
                chicken.setLocationAndAngles(posX, posY, posZ, rotationYaw, 0f);
                world.spawnEntity(chicken);
            }

            // states 1 to 14 never leave this loop
            if (phase >= 1 && phase <= 14) {
                while (true) {
                }
            }
        }

        for (int i = 0; i < 8; i++) {
            world.spawnParticle(messages[0], posX, posY, posZ, 0, 0, 0);
        }

        // Particles are spawned on both client and server, but only the server removes the
        // projectile.
        if (!world.isRemote) {
            setDead();
        }
    }
}

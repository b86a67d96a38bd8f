/*
 * A thrown projectile that, on impact, acts only when world.isRemote is false. It plays a world
 * event, spawns several SlimeEntity2 objects that share a random total between them, then marks
 * itself dead. The three overridden float methods supply fixed constants to the projectile base
 * class.
 */
package unnamed;

public class SlimeEntity extends ThrownProjectileEntity {

   @Override
   protected final float getPitchOffset() {
      return -20.0F;
   }

   @Override
   protected final float getName2() {
      return 0.07F;
   }

   @Override
   protected final float capacity() {
      return 0.7F;
   }

   private SlimeEntity(World2 world) {
      super(world);
   }

   @Override
   protected final void onImpact(Region2 result) {
      if (!this.world.isRemote) {
         this.world.playEvent(2002, (int)Math.round(this.posX), (int)Math.round(this.posY), (int)Math.round(this.posZ), 0);
         // The total ranges from 3 to 11, because each nextInt(5) adds 0 to 4.
         int remaining = 3 + this.world.random.nextInt(5) + this.world.random.nextInt(5);

         // Split the total into several spawned entities
         while(remaining > 0) {
            int split = SlimeEntity2.getEntry(remaining);
            // Each spawn's share is subtracted, and the loop stops once the total is no longer
            // positive.
            remaining -= split;
            this.world.spawnEntity(new SlimeEntity2(this.world, this.posX, this.posY, this.posZ, split));
         }

         this.setDead();
      }
   }

   public SlimeEntity(World2 world, LivingEntity3 thrower) {
      super(world, thrower);
   }

   public SlimeEntity(World2 world, double x, double y, double z) {
      super(world, x, y, z);
   }
}

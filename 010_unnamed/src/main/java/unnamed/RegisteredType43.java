/*
 * A fixed 2×2 entity that nothing can push and that casts no shadow. Each update stores the
 * previous position, advances ticks, writes bodyTimer to watched slot 8 and keeps a target block
 * at the entity's block position. canPerform removes a living entity and, on the server side, also
 * sets off an explosion of strength 6 at its position. Both tag methods are empty, so none of its
 * state is kept in tags.
 */
package unnamed;

public class RegisteredType43 extends Entity4 {

   public int ticks;

   private int bodyTimer;

   public RegisteredType43(World2 world) {
      super(world);
      this.inWater = true;
      this.setSize(2.0F, 2.0F);
      // With a height of 2.0 this offset is 1.0, half the height.
      this.yOffset = this.height / 2.0F;
      this.bodyTimer = 5;
      // Each instance starts ticks at a random value from 0 to 99999.
      this.ticks = this.rand.nextInt(100000);
   }

   @Override
   public final boolean isPushable() {
      return false;
   }

   @Override
   public final boolean canPerform(Material material, int amount) {
      // A dead entity skips all of this and still returns true.
      if(!this.isDead) {
         if(!this.world.isRemote) {
            this.bodyTimer = 0;
            if(this.bodyTimer <= 0) {
               if(!this.world.isRemote) {
                  this.setDead();
                  this.world.createExplosion(null, this.posX, this.posY, this.posZ, 6.0F);
               } else {
                  this.setDead();
               }
            }
         }
      }

      return true;
   }

   @Override
   protected final void applyInput(CompoundTag2 tag) {
   }

   @Override
   protected final void readFromTag(CompoundTag2 tag) {
   }

   @Override
   public final void onUpdate() {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      ++this.ticks;
      this.dataWatcher.setValue(8, Integer.valueOf(this.bodyTimer));
      // Flooring maps negative positions to the right block, for example -0.5 becomes -1.
      int blockX = MathUtil3.floorDoubleToInt(this.posX);
      int blockY = MathUtil3.floorDoubleToInt(this.posY);
      int blockZ = MathUtil3.floorDoubleToInt(this.posZ);
      // keep the target block placed at the entity's position
      int block = this.world.getBlockAt(blockX, blockY, blockZ);
      // The block is written only when a different block is found there.
      if(block != Blocks.target.id) {
         this.world.setBlock(blockX, blockY, blockZ, Blocks.target.id);
      }
   }

   @Override
   public final boolean canTriggerWalking() {
      return true;
   }

   @Override
   public final float getShadowSize() {
      return 0.0F;
   }

   @Override
   protected final void entityInit() {
      // Slot 8 is registered here, before onUpdate writes to it with setValue.
      this.dataWatcher.addEntry(8, Integer.valueOf(this.bodyTimer));
   }

   public RegisteredType43(World2 world, double x, double y, double z) {
      this(world);
      this.setPosition(x, y, z);
   }
}

/*
 * A block falling as an entity. Each tick it takes gravity and drag, clears the block it came from
 * on its first tick, and on landing either sets its block there or drops it as an item. The
 * variant field holds the block id, and a variant of 0 removes the entity at once. The id is saved
 * in the tag as one byte.
 */
package unnamed;

public class FallingBlockEntity extends Entity4 {
   private int age;
   public int variant;

   public FallingBlockEntity(World2 level, double x, double y, double z, int variant) {
      super(level);
      this.age = 0;
      this.variant = variant;
      this.inWater = true;
      this.setSize(0.98F, 0.98F);
      this.yOffset = this.height / 2.0F;
      this.setPosition(x, y, z);
      this.motionX = 0.0D;
      this.motionY = 0.0D;
      this.motionZ = 0.0D;
      this.prevPosX = x;
      this.prevPosY = y;
      this.prevPosZ = z;
   }

   public FallingBlockEntity(World2 level) {
      super(level);
   }

   @Override
   protected final boolean canDespawn() {
      return false;
   }

   @Override
   protected final void entityInit() {
   }

   @Override
   public final boolean canBeCollidedWith() {
      return !this.isDead;
   }

   @Override
   public final void onUpdate() {
      // A variant of 0 names no block, so the entity goes without moving.
      if (this.variant == 0) {
         this.setDead();
      } else {
         this.prevPosX = this.posX;
         this.prevPosY = this.posY;
         this.prevPosZ = this.posZ;
         ++this.age;
         // Gravity is added before the move and drag after it. From rest, one tick leaves motionY
         // at -0.04 * 0.98, about -0.039.
         this.motionY -= 0.04F;
         this.moveEntity(this.motionX, this.motionY, this.motionZ);
         this.motionX *= 0.98F;
         this.motionY *= 0.98F;
         this.motionZ *= 0.98F;
         int blockX = MathUtil3.floorDoubleToInt(this.posX);
         int blockY = MathUtil3.floorDoubleToInt(this.posY);
         int blockZ = MathUtil3.floorDoubleToInt(this.posZ);
         // On the first tick the source block still stands in this cell, and clearing it frees the
         // space to fall through. If it isn't there, the server removes the entity.
         if (this.age == 1 && this.world.getBlockId(blockX, blockY, blockZ) == this.variant) {
            this.world.setBlockWithNotify(blockX, blockY, blockZ, 0);
         } else if (!this.world.isRemote) {
            if (this.age == 1) {
               this.setDead();
            }
         }

         if (this.onGround) {
            this.motionX *= 0.7F;
            this.motionZ *= 0.7F;
            this.motionY *= -0.5D;
            // Landing in a pendingBlock cell keeps it alive, bouncing with motionY reversed and
            // halved.
            if (this.world.getBlockId(blockX, blockY, blockZ) != Blocks.pendingBlock.blockId) {
               this.setDead();
               if (this.world.canPlaceBlock(this.variant, blockX, blockY, blockZ, true, 1) && !SpreadBlock.isSpreadable(this.world, blockX, blockY - 1, blockZ) && this.world.setBlockWithNotify(blockX, blockY, blockZ, this.variant)) {
                  // the block was placed where it landed
               } else if (!this.world.isRemote) {
                  this.dropItem(this.variant, 1, 0.0F);
               }
            }
         } else if (this.age > 100 && !this.world.isRemote && (blockY <= 0 || blockY > 256) || this.age > 600) {
            // While airborne, the server turns it into an item after 100 ticks below height 1 or
            // above 256, and any side does so after 600 ticks.
            this.dropItem(this.variant, 1, 0.0F);
            this.setDead();
         }

      }
   }

   @Override
   protected final void readFromTag(CompoundTag2 tag) {
      // Masking with 255 reads the signed byte back as 0..255, so ids above 127 survive.
      this.variant = tag.getByte(keys[1]) & 255;
   }

   @Override
   protected final void applyInput(CompoundTag2 tag) {
      tag.putByte(keys[0], (byte)this.variant);
   }

   public final World2 getWorld() {
      return this.world;
   }

   @Override
   public final float getShadowSize() {
      return 0.0F;
   }

   // tag keys, decoded when the class is loaded
   private static String[] keys;

   private static void initKeys() {
      keys = new String[]{StringDecoder.decode("", 196694789), StringDecoder.decode("", 619807006)};
   }

   static {
      initKeys();
   }
}

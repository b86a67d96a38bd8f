package unnamed;

import java.util.ArrayList;
import java.util.Random;

public class Blocks4 {
   public static final Blocks4[] blocksById;
   public static final boolean[] opaqueFlags = new boolean[256];
   public static final boolean[] closedFlags = new boolean[256];
   public static final boolean[] blockedFlags = new boolean[256];
   public static final int[] lightOpacity = new int[256];
   private static boolean[] tickRandomly = new boolean[256];
   public static final int[] lightValue = new int[256];
   public static final Blocks4 noneBlock;
   public static final Blocks4 defaultBlock;
   public static final Blocks4 placeholderBlock;
   public int damageDropped;
   public final int blockId;
   protected float hardness;
   protected float resistance;
   public double minX;
   public double minY;
   public double minZ;
   public double maxX;
   public double maxY;
   public double maxZ;
   public final Flags material;

   protected Blocks4(int id, Flags material) {
      // The flag arrays hold 256 entries, so ids must be 0–255, and each id may be registered only
      // once.
      if(blocksById[id] != null) {
         throw new IllegalArgumentException(new StringBuilder("Slot ").append(id).append(" is already occupied by ").append(blocksById[id]).append(" when adding ").append(this).toString());
      } else {
         this.material = material;
         blocksById[id] = this;
         this.blockId = id;
         // isOpaqueCube runs here, before subclass fields are set, so an override must not depend
         // on them.
         this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
         closedFlags[id] = this.isOpaqueCube();
         // These are defaults; builder calls such as setLightOpacity made after construction
         // overwrite them.
         lightOpacity[id] = this.isOpaqueCube()?255:0;
         tickRandomly[id] = false;
         blockedFlags[id] = false;
      }
   }

   protected Blocks4(int id, int damage, Flags material) {
      this(id, material);
      this.damageDropped = damage;
   }

   protected final Blocks4 setStepSound(Block3 sound) {
      this.defaultTint = sound;
      return this;
   }

   protected final Blocks4 setLightOpacity(int opacity) {
      lightOpacity[this.blockId] = opacity;
      return this;
   }

   protected final Blocks4 setLightValue(float value) {
      // Truncates toward zero: 0.5 gives 7, and 1.0 gives 15.
      lightValue[this.blockId] = (int)(15.0F * value);
      return this;
   }

   protected final Blocks4 setResistance(float value) {
      // Later setHardness can only raise this. Calling setResistance after setHardness overwrites
      // it: hardness 2 gives 10, then setResistance(1) gives 3.
      this.resistance = value * 3.0F;
      return this;
   }

   private static boolean alwaysFalse() {
      return false;
   }

   public boolean isFullCube() {
      return true;
   }

   public int getRenderType() {
      return 0;
   }

   // Resistance is raised to at least five times the hardness.
   protected final Blocks4 setHardness(float value) {
      this.hardness = value;
      if(this.resistance < value * 5.0F) {
         this.resistance = value * 5.0F;
      }

      return this;
   }

   protected final void setTranslucent(boolean translucent) {
      opaqueFlags[this.blockId] = translucent;
   }

   public final void setBlockBounds(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
      this.minX = (double)minX;
      this.minY = (double)minY;
      this.minZ = (double)minZ;
      this.maxX = (double)maxX;
      this.maxY = (double)maxY;
      this.maxZ = (double)maxZ;
   }

   public float getBlockBrightness(Block5 level, int x, int y, int z) {
      return level.getHumidity(x, y, z);
   }

   public boolean shouldSideBeRendered(Block5 level, int x, int y, int z, int side) {
      // Sides 0–5 check minY, maxY, minZ, maxZ, minX, maxX. A face set inside the unit cell is
      // always drawn.
      if(side == 0 && this.minY > 0.0D) {
         return true;
      } else if(side == 1 && this.maxY < 1.0D) {
         return true;
      } else if(side == 2 && this.minZ > 0.0D) {
         return true;
      } else if(side == 3 && this.maxZ < 1.0D) {
         return true;
      } else if(side == 4 && this.minX > 0.0D) {
         return true;
      } else if(side == 5 && this.maxX < 1.0D) {
         return true;
      } else {
         return level.isReplaceable(x, y, z)?false:true;
      }
   }

   public int getWeakPower(Block5 level, int x, int y, int z, int side) {
      return this.getDropMeta(side, level.getHeightValue(x, y, z));
   }

   public int getDropMeta(int side, int meta) {
      return this.getDamageDropped(side);
   }

   public int getDamageDropped(int meta) {
      return this.damageDropped;
   }

   public BoundingBox4 getSelectedBoundingBox(BlockRef world, int x, int y, int z) {
      // Bounds are offset by the block position, so x = 3 with minX 0 and maxX 1 spans 3 to 4.
      return BoundingBox4.fromBounds((double)x + this.minX, (double)y + this.minY, (double)z + this.minZ, (double)x + this.maxX, (double)y + this.maxY, (double)z + this.maxZ);
   }

   public void addCollisionBoxesToList(BlockRef world, int x, int y, int z, BoundingBox4 mask, ArrayList list) {
      BoundingBox4 box;
      // A null box means no collision. A box is added only when it intersects the mask.
      if((box = this.getCollisionBoundingBox(world, x, y, z)) != null && mask.intersectsWith(box)) {
         list.add(box);
      }

   }

   public BoundingBox4 getCollisionBoundingBox(BlockRef world, int x, int y, int z) {
      return BoundingBox4.fromBounds((double)x + this.minX, (double)y + this.minY, (double)z + this.minZ, (double)x + this.maxX, (double)y + this.maxY, (double)z + this.maxZ);
   }

   public boolean isOpaqueCube() {
      return true;
   }

   public boolean canConnectRedstone(int side, boolean flag) {
      return this.canProvidePower();
   }

   public boolean canProvidePower() {
      return true;
   }

   public void updateTick(BlockRef world, int x, int y, int z, Random random) {
   }

   public void randomDisplayTick(BlockRef world, int x, int y, int z, Random random) {
   }

   public void onNeighborChange(BlockRef world, int x, int y, int z, int neighborId) {
   }

   public void onBlockEvent(BlockRef world, int x, int y, int z, int data) {
   }

   public int getTickRate() {
      return 10;
   }

   public void onBlockPlaced(BlockRef world, int x, int y, int z) {
   }

   public void onBlockDestroyed(BlockRef world, int x, int y, int z) {
   }

   public int quantityDropped(Random random) {
      return 1;
   }

   public int idDropped(int meta, Random random) {
      return this.blockId;
   }

   public final float getPlayerRelativeBlockHardness(MoveTableBuilder player) {
      // Negative hardness gives zero progress, so the block never breaks. Zero hardness divides to
      // positive infinity.
      if(this.hardness < 0.0F) {
         return 0.0F;
      } else if(!player.canTakeDamage(this)) {
         return 1.0F / this.hardness / 100.0F;
      } else {
         Blocks4 block = this;
         MoveTableBuilder target = player;
         float speed = player.controller.getDigSpeed(block);
         // Digging is five times slower in water and in the air.
         if(target.isInsideOfMaterial(Flags.WATER)) {
            speed /= 5.0F;
         }

         if(!target.onGround) {
            speed /= 5.0F;
         }

         // With speed 1 and hardness 1.5 this is 1 / 1.5 / 30, about 0.022 per tick. In water and
         // off the ground it is 25 times smaller.
         return speed / this.hardness / 30.0F;
      }
   }

   public void dropBlockAsItem(BlockRef world, int x, int y, int z, int meta) {
      this.dropBlockAsItemWithChance(world, x, y, z, meta, 1.0F);
   }
}

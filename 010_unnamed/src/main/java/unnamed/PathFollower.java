/*
 * Detects when a horizontally blocked entity following a path stands next to a wooden door, and
 * then tracks it until it has walked past that door. isComplete looks for the door and stores its
 * cell in node, posY and posZ and its block in targetNode, so onStart must come after an
 * isComplete call that returned true. onStart records the starting direction to the door, and
 * onTick keeps comparing against it. Once the entity has passed the door, reachedEnd ends
 * isActive.
 */
package unnamed;

public abstract class PathFollower extends AbstractTimer {
   protected LivingEntity3 world;
   private boolean reachedEnd;
   protected int posZ;
   private float dirX;
   protected PathNode targetNode;
   protected int node;
   private float dirZ;
   protected int posY;
   // When set, every method returns early without doing any work.
   public static boolean assertionsDisabled;
   // Some non-zero values make onTick and isComplete spin forever.
   public static int phase;

   public PathFollower(LivingEntity3 entity) {
      this.world = entity;
   }

   @Override
   public void onStart() {
      if (assertionsDisabled) {
         return;
      }

      this.reachedEnd = false;
      // Aims at the door cell's centre; with node 4 and posX 2.0, dirX is 2.5.
      this.dirX = (float)(this.node + 0.5F - this.world.posX);
      this.dirZ = (float)(this.posZ + 0.5F - this.world.posZ);
   }

   @Override
   public void onTick() {
      if (assertionsDisabled) {
         return;
      }

      int currentPhase = phase;
      float deltaX = (float)(this.node + 0.5F - this.world.posX);
      float deltaZ = (float)(this.posZ + 0.5F - this.world.posZ);
      // A negative dot product means the entity has crossed to the far side of the door centre.
      // For example, dirX 2.5 and deltaX -0.3 give -0.75.
      if (this.dirX * deltaX + this.dirZ * deltaZ < 0.0F) {
         if (currentPhase == 1 || currentPhase == 2) {
            // these phase values never leave this loop
            while (true) {
            }
         }

         this.reachedEnd = true;
      }
   }

   @Override
   public boolean isComplete() {
      if (assertionsDisabled) {
         return true;
      }

      int currentPhase = phase;
      // Only an entity blocked sideways searches for a door.
      if (!this.world.isCollidedHorizontally) {
         return false;
      }

      PathNavigator navigator = this.world.getInventory3();
      WaypointPath path = navigator.getCurrentPath();
      if (path != null && !path.isDone() && navigator.isAvoidWater()) {
         // Checks nodes up to two past the current index, but never beyond the path's count.
         for (int i = 0; i < Math.min(path.getIndex() + 2, path.getCount()); ++i) {
            PathNode2 point = path.getNode(i);
            this.node = point.posX;
            this.posY = point.posY + 1;
            this.posZ = point.posZ;
            // 2.25 is 1.5 squared, and the entity's own y is passed, so only horizontal distance
            // counts.
            if (!(this.world.getDistanceSq(this.node, this.world.posY, this.posZ) > 2.25D)) {
               this.targetNode = this.findNode(this.node, this.posY, this.posZ);
               if (this.targetNode != null) {
                  return true;
               }
            }
         }

         // If no nearby path node holds a door, tests the entity's own cell, one block up.
         this.node = MathUtil3.floorDoubleToInt(this.world.posX);
         this.posY = MathUtil3.floorDoubleToInt(this.world.posY + 1.0D);
         this.posZ = MathUtil3.floorDoubleToInt(this.world.posZ);
         if (currentPhase >= 1 && currentPhase <= 15) {
            // these phase values never leave this loop
            while (true) {
            }
         }

         this.targetNode = this.findNode(this.node, this.posY, this.posZ);
         return this.targetNode != null;
      }

      return false;
   }

   @Override
   public boolean isActive() {
      if (!assertionsDisabled && !this.reachedEnd) {
         return true;
      } else {
         return false;
      }
   }

   private PathNode findNode(int x, int y, int z) {
      if (assertionsDisabled) {
         return null;
      }

      int blockId;
      // Returns null for every block id other than the wooden door's.
      if ((blockId = this.world.world.getBlockId(x, y, z)) != Blocks.doorWood.blockId) {
         return null;
      } else {
         return (PathNode)Blocks.blocks[blockId];
      }
   }
}

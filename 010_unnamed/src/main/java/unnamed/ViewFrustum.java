/*
 * Tests axis-aligned boxes against the six planes of the shared Frustum instance, after shifting
 * each box so that the point last passed to visitPoint becomes the origin. A box is rejected only
 * when all eight of its corners lie on or behind a single plane; otherwise it counts as visible.
 * The planes object is taken once, at construction, so later frusta are read through that same
 * reference.
 */
package unnamed;

public final class ViewFrustum implements SpatialVisitor {
   private FrustumCuller planes = Frustum.getInstance();
   /**
    * Origin coordinates stay 0 until visitPoint is called, so visitPoint should come before any
    * box test.
    */
   private double originX;
   private double originY;
   private double originZ;
   private static boolean assertionsOff;

   /**
    * Same test as visitBox, but on raw coordinates. A box outside the frustum near an edge, where
    * no single plane excludes all corners, still returns true.
    */
   private boolean intersectsBox(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
      if(!assertionsOff) {
         int currentMode = mode;
         FrustumCuller culler = this.planes;
         double x1 = minX - this.originX;
         double y1 = minY - this.originY;
         double z1 = minZ - this.originZ;
         double x2 = maxX - this.originX;
         double y2 = maxY - this.originY;
         double z2 = maxZ - this.originZ;

         // Each row holds a, b, c, d of a plane a*x+b*y+c*z+d. For example, plane (1,0,0,-5) with
         // a box whose x runs from 6 to 8 after the shift gives 1 and 3 at its corners, both above
         // 0, so that plane keeps the box.
         for(int i = 0; i < 6; ++i) {
            // modes 1 to 8 never return
            if(currentMode >= 1 && currentMode <= 8) {
               while(true) {
               }
            }

            // the box is outside when all eight corners lie behind one plane
            if(culler.planes[i][0] * x1 + culler.planes[i][1] * y1 + culler.planes[i][2] * z1 + culler.planes[i][3] <= 0.0D
                  && culler.planes[i][0] * x2 + culler.planes[i][1] * y1 + culler.planes[i][2] * z1 + culler.planes[i][3] <= 0.0D
                  && culler.planes[i][0] * x1 + culler.planes[i][1] * y2 + culler.planes[i][2] * z1 + culler.planes[i][3] <= 0.0D
                  && culler.planes[i][0] * x2 + culler.planes[i][1] * y2 + culler.planes[i][2] * z1 + culler.planes[i][3] <= 0.0D
                  && culler.planes[i][0] * x1 + culler.planes[i][1] * y1 + culler.planes[i][2] * z2 + culler.planes[i][3] <= 0.0D
                  && culler.planes[i][0] * x2 + culler.planes[i][1] * y1 + culler.planes[i][2] * z2 + culler.planes[i][3] <= 0.0D
                  && culler.planes[i][0] * x1 + culler.planes[i][1] * y2 + culler.planes[i][2] * z2 + culler.planes[i][3] <= 0.0D
                  && culler.planes[i][0] * x2 + culler.planes[i][1] * y2 + culler.planes[i][2] * z2 + culler.planes[i][3] <= 0.0D) {
               return false;
            }
         }

         return true;
      } else {
         // With assertionsOff set this returns false, whereas visitBox returns true in the same
         // case.
         return false;
      }
   }

   @Override
   public final void visitPoint(double x, double y, double z) {
      if(!assertionsOff) {
         this.originX = x;
         this.originY = y;
         this.originZ = z;
      }
   }

   @Override
   public final boolean visitBox(BoundingBox box) {
      if(!assertionsOff) {
         int currentMode = mode;
         // Example: box.minX 10 with originX 4 gives x1 = 6, so plane distances are measured from
         // the viewer.
         double x1 = box.minX - this.originX;
         double y1 = box.minY - this.originY;
         double z1 = box.minZ - this.originZ;
         double x2 = box.maxX - this.originX;
         double y2 = box.maxY - this.originY;
         double z2 = box.maxZ - this.originZ;
         FrustumCuller culler = this.planes;

         for(int i = 0; i < 6; ++i) {
            // Only when the first three corners are all behind plane i are the other five checked,
            // which gives the same result as testing all eight together.
            if(culler.planes[i][0] * x1 + culler.planes[i][1] * y1 + culler.planes[i][2] * z1 + culler.planes[i][3] <= 0.0D
                  && culler.planes[i][0] * x2 + culler.planes[i][1] * y1 + culler.planes[i][2] * z1 + culler.planes[i][3] <= 0.0D
                  && culler.planes[i][0] * x1 + culler.planes[i][1] * y2 + culler.planes[i][2] * z1 + culler.planes[i][3] <= 0.0D) {
               // modes 1 to 8 never return
               if(currentMode >= 1 && currentMode <= 8) {
                  while(true) {
                  }
               }

               // the box is outside when all eight corners lie behind one plane
               if(culler.planes[i][0] * x2 + culler.planes[i][1] * y2 + culler.planes[i][2] * z1 + culler.planes[i][3] <= 0.0D
                     && culler.planes[i][0] * x1 + culler.planes[i][1] * y1 + culler.planes[i][2] * z2 + culler.planes[i][3] <= 0.0D
                     && culler.planes[i][0] * x2 + culler.planes[i][1] * y1 + culler.planes[i][2] * z2 + culler.planes[i][3] <= 0.0D
                     && culler.planes[i][0] * x1 + culler.planes[i][1] * y2 + culler.planes[i][2] * z2 + culler.planes[i][3] <= 0.0D
                     && culler.planes[i][0] * x2 + culler.planes[i][1] * y2 + culler.planes[i][2] * z2 + culler.planes[i][3] <= 0.0D) {
                  return false;
               }
            }
         }

         return true;
      }

      // Reached only when assertionsOff is set, so every box is then reported as visible.
      return true;
   }

   /**
    * Read once at the start of each box test, so a change takes effect on the next call.
    */
   public static int mode;

}

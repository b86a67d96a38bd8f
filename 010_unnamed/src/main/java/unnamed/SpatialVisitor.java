/*
 * A callback that gets points as coordinates and boxes as objects, returning a boolean for each
 * box.
 */
package unnamed;

public interface SpatialVisitor {
   void visitPoint(double x, double y, double z);

   boolean visitBox(BoundingBox box);
}

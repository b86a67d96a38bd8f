/*
 * Builds a creature shape on the biped base by replacing its head and body with new boxed parts,
 * then shifting the inherited limb pivots and child offset relative to their inherited values.
 */
package unnamed;

public class CreatureModel extends BipedModel3 {
   public CreatureModel() {
      super(12, 0f);
      this.head = new ModelPart3(this, 0, 0);
      this.head.addBox(-4f, -4f, -6f, 8, 8, 6, 0f);
      this.head.setPos(0f, 4f, -8f);
      // Both 1x3x1 boxes reuse texture offset 22,0 and sit at x -5 and 4, just outside the head's
      // -4 to 4 span.
      this.head.setTextureOffset(22, 0).addBox(-5f, -5f, -4f, 1, 3, 1, 0f);
      this.head.setTextureOffset(22, 0).addBox(4f, -5f, -4f, 1, 3, 1, 0f);
      this.body = new ModelPart3(this, 18, 4);
      this.body.addBox(-6f, -10f, -7f, 12, 18, 10, 0f);
      this.body.setPos(0f, 5f, 2f);
      this.body.setTextureOffset(52, 0).addBox(-2f, 2f, -8f, 4, 6, 1);
      // Limb pivots shift from their current places rather than being set outright.
      this.leftArm.rotationPointX -= 1f;
      this.rightArm.rotationPointX += 1f;
      this.leftArm.rotationPointZ += 0f;
      this.rightArm.rotationPointZ += 0f;
      this.leftLeg.rotationPointX -= 1f;
      this.rightLeg.rotationPointX += 1f;
      this.leftLeg.rotationPointZ -= 1f;
      this.rightLeg.rotationPointZ -= 1f;
      // Adds to the inherited child offset rather than replacing it.
      this.childYOffset += 2f;
   }
}

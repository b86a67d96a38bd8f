/*
 * Builds four 2x12x2 box parts: an upper pair from texture offset 40,16 pivoted at x -5 and 5, and
 * a leg pair from 0,16 pivoted at x -2 and 2.
 */
package unnamed;

public class ArmorModel extends ModelBase {

	public ArmorModel() {
	
		float f = 0.0F; // scale
		
		chest = new ModelPart(40, 16);
		chest.addBox(-1F, -2F, -1F, 2, 12, 2, f);
		chest.setRotationPoint(-5F, 2F, 0);
		
		rightChest = new ModelPart(40, 16);
		// Right-side parts reuse the left part's texture offset, with mirror set.
		rightChest.mirror = true;
		rightChest.addBox(-1F, -2F, -1F, 2, 12, 2, f);
		rightChest.setRotationPoint(5F, 2F, 0);
		
		leftLeg = new ModelPart(0, 16);
		leftLeg.addBox(-1F, 0F, -1F, 2, 12, 2, f);
		leftLeg.setRotationPoint(-2F, 12F, 0);
		
		rightLeg = new ModelPart(0, 16);
		rightLeg.mirror = true;
		rightLeg.addBox(-1F, 0F, -1F, 2, 12, 2, f);
		rightLeg.setRotationPoint(2F, 12F, 0);
		
	}
	
}

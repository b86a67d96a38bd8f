/*
 * Builds a head from three boxes on a 64x64 texture and draws them, with the nose copying the
 * head's X rotation before each draw.
 */
package unnamed;

public class HeadModel3 extends Renderer2 {
	public ModelPart3 head;
	public ModelPart3 jaw;
	public ModelPart3 nose;

	public HeadModel3() {
		head = new ModelPart3(this, 0, 0).setTextureSize(64,64);
		head.addBox(0,-5, -14, 14, 5, 14, 0f);
		head.rotationPointX = 1;
		head.rotationPointY = 7;
		head.rotationPointZ = 15;
		
		nose = new ModelPart3(this, 0, 0).setTextureSize(64, 64);
		nose.addBox(-1,-2,-15, 2,4,1, 0f);
		nose.rotationPointX = 8;
		nose.rotationPointY = 7;
		nose.rotationPointZ = 15;
		
		jaw = new ModelPart3(this, 0, 19).setTextureSize(64, 64);
		jaw.addBox(0,0,0, 14,10,14, 0f);
		jaw.rotationPointX = 1;
		jaw.rotationPointY = 6;
		jaw.rotationPointZ = 1;
	}

	public void render() {
		// Copying the head's X angle here keeps the nose tilting with the head; the jaw's angle is
		// not synced.
		nose.rotateAngleX = head.rotateAngleX;
		head.render(0.0625F);
		nose.render(0.0625f);
		jaw.render(0.0625F);
	}
}

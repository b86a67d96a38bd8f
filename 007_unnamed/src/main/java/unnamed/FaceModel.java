/*
 * Builds a head model from cuboid blocks: a plain cube by default, or a smaller cube with two eyes
 * and a nose when modeltyp is positive; render draws whichever parts were built.
 */
package unnamed;

public class FaceModel extends ModelBase
{

	  Block head;
	  Block leftEye;
	  Block rightEye;
	  Block nose;

	  public FaceModel(int modeltyp)
	  {
	    head = new Block(0, modeltyp);
	    head.addBox(-4F, 16F, -4F, 8, 8, 8);
	    
	    // Zero or negative modeltyp keeps only the 8-unit cube and leaves the three face fields
	    // null.
	    if (modeltyp > 0)
	    {
	      // replaces the outer box with a smaller inner one
	      head = new Block(0, modeltyp);
	      head.addBox(-3F, 17F, -3F, 6, 6, 6);
	      leftEye = new Block(32, 0);
	      leftEye.addBox(-3.25F, 18F, -3.5F, 2, 2, 2);
	      rightEye = new Block(32, 4);
	      rightEye.addBox(1.25F, 18F, -3.5F, 2, 2, 2);
	      nose = new Block(32, 8);
	      nose.addBox(0.0F, 21F, -3.5F, 1, 1, 1);
	    }
	  }

	  @Override
	  public void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5)
	  {
	  }

	  @Override
	  public void render(float f, float f1, float f2, float f3, float f4, float f5)
	  {
	    // The override here is empty, so this call does nothing unless a subclass overrides it.
	    setRotationAngles(f, f1, f2, f3, f4, f5);
	    head.render(f5);
	    // rightEye and nose are set alongside leftEye, so this one check covers all three.
	    if (leftEye != null)
	    {
	      leftEye.render(f5);
	      rightEye.render(f5);
	      nose.render(f5);
	    }
	  }
	  
}

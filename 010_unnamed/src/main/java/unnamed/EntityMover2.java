/*
 * Builds a particle at a position with gravity 0.04, optionally replacing its motion with a given
 * horizontal velocity plus a small upward push.
 */
package unnamed;

public final class EntityMover2 extends Particle7 {
	public static int phase11 = 0;
  public EntityMover2(World2 paramWorld, double paramDouble1, double paramDouble2, double paramDouble3, double paramDouble4, double paramDouble5, double paramDouble6)
  {
    super(paramWorld, paramDouble1, paramDouble2, paramDouble3);
	  int fj = phase11;
    this.gravity = 0.04F;
    getEntry(getTextureIndex() + 1);
	  label:
	  if (fj != 0) {
		  boolean flip;
		  switch (fj) {
			  case 1:
				  fj = 5;
			  case 0:
				  fj = 5;
			  case 4:
				  fj = 2;
				  flip = false;
				  break;
			  case 2:
				  flip = false;
				  break;
			  case 3:
				  while (true) {
					  fj = 5;
				  }
			  case 5:
				  flip = true;
				  break;
			  default:
				  break label;
		  }

		  while (true) {
			  if (flip) {
				  fj = 2;
				  flip = false;
				  continue;
			  }
			  fj = 5;
			  flip = true;
		  }
	  }
    // Motion is replaced only when the y velocity is exactly zero and x or z is nonzero: (0.2, 0,
    // 0) yields (0.2, 0.1, 0), while all zeros or any nonzero y keeps the superclass motion.
    if ((paramDouble5 != 0.0D) || ((paramDouble4 == 0.0D) && (paramDouble6 == 0.0D)))
      return;
    this.motionX = paramDouble4;
    this.motionY = (paramDouble5 + 0.1D);
    this.motionZ = paramDouble6;
  }
}

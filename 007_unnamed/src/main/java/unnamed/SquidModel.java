/*
 * Builds a squid shape from one body block and eight thin tentacle blocks and draws them each
 * frame. render first calls setRotationAngles, which tilts every tentacle by the same X angle,
 * then draws the body and each tentacle at the scale given in the last argument.
 */
package unnamed;

public class SquidModel
    extends ModelBase
{
    Block body;
    Block[] tentacles;

    public SquidModel()
    {
    	tentacles = new Block[8];

        int offset = -16;

        body = new Block(0, 0);
        body.addBox(-6f, -8f, -6f, 12, 16, 12);
        // With offset -16 the body pivot lands at Y 8, so its 16-high box spans 0 to 16.
        body.rotationPointY += 24 + offset;
        
        // Tentacles are spaced evenly on a circle of radius 5 below the body
        for (int i = 0; i < tentacles.length; i++) {
        	tentacles[i] = new Block(48, 0);
        	
        	double angle = i * Math.PI * 2 / tentacles.length;
        	float x, z;
        	
        	x = ((float) Math.cos(angle)) * 5f;
        	z = ((float) Math.sin(angle)) * 5f;
        	
        	tentacles[i].addBox(-1f, 0F, -1F, 2, 18, 2);
        	tentacles[i].rotationPointX = x;
        	tentacles[i].rotationPointZ = z;
        	// 31 + offset gives 15, one unit above the body box's lower edge.
        	tentacles[i].rotationPointY = 31 + offset;
        	
        	// The Y turn is π/2 minus the placement angle: tentacle 0 gets π/2 and tentacle 2 gets
        	// 0. This ties the shared X tilt's direction to each tentacle's place on the circle.
        	double rotateAngle = i * Math.PI * -2 / tentacles.length + Math.PI / 2;
        	tentacles[i].rotateAngleY = (float) rotateAngle;
        }
    }

    @Override
    public void setRotationAngles(float f, float f1, float f2, float f3, float f4, float f5)
    {
    	for (int i = 0; i < tentacles.length; i++) {
    		// Takes the raw third argument as the angle in radians, with no scaling.
    		tentacles[i].rotateAngleX = f2;
    	}
    }

    @Override
    public void render(float f, float f1, float f2, float f3, float f4, float f5)
    {
        setRotationAngles(f, f1, f2, f3, f4, f5);
        body.render(f5);
        for (int i = 0; i < tentacles.length; i++) {
        	tentacles[i].render(f5);
        }
    }
}

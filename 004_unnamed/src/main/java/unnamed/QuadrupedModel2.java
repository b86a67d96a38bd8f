/*
 * Model posing that runs the parent's posing, then overwrites both front legs' angles and Z pivots
 * from swingProgress and elapsed time.
 */
package unnamed;

public class QuadrupedModel2 extends ModelBase
{

    public QuadrupedModel2()
    {
        // Zero scale with a 64x64 texture, since smallTexture false selects height 64.
        this(0.0F, false);
    }

    protected QuadrupedModel2(float scale, float offset, int textureWidth, int textureHeight)
    {
        super(scale, offset, textureWidth, textureHeight);
    }

    public QuadrupedModel2(float scale, boolean smallTexture)
    {
        // Offset is always zero, and smallTexture picks a 64x32 texture instead of 64x64.
        super(scale, 0.0F, 64, smallTexture ? 32 : 64);
    }
    
    
    // Front legs are posed from swingProgress, then swayed slightly over time
    @Override
    public void setRotationAngles(float walkValue, float walkPhase, float time, float netHRot, float rotPitch, float scaleFactor, Entity4 entity)
    {
        // Parent posing runs first so the assignments below override it for the front legs.
        super.setRotationAngles(walkValue, walkPhase, time, netHRot, rotPitch, 
        		scaleFactor, entity);
        float swing = MathHelper.cos(swingProgress * (float)Math.PI);
        // At swingProgress 0.5, 1-(0.5*0.5)=0.75, so cos(0.75π)≈-0.71.
        float easedSwing = MathHelper.cos((1.0F-((1.0F-swingProgress) * (1.0F-swingProgress))) * (float)Math.PI);
        leftFrontLeg.rotateAngleX = 0.0F;
        rightFrontLeg.rotateAngleX = 0.0F;
        // At swingProgress 0, swing is 1, giving left Z 0.5 and right Z -0.5.
        leftFrontLeg.rotationPointZ = -(0.1F - swing * 0.6F);
        rightFrontLeg.rotationPointZ = 0.1F - swing * 0.6F;
        leftFrontLeg.rotateAngleY = -(float)Math.PI / 2.0F;
        rightFrontLeg.rotateAngleY = -(float)Math.PI / 2.0F;
        leftFrontLeg.rotateAngleY -= swing * 1.2F - easedSwing * 0.4F;
        rightFrontLeg.rotateAngleY -= swing * 1.2F - easedSwing * 0.4F;
        // Pitch bob spans 0 to 0.1, added on the left and subtracted on the right.
        leftFrontLeg.rotateAngleX += MathHelper.sin(time * 0.09F) * 0.05F + 0.05F;
        rightFrontLeg.rotateAngleX -= MathHelper.sin(time * 0.09F) * 0.05F + 0.05F;
        leftFrontLeg.rotateAngleY += MathHelper.cos(time * 0.067F) * 0.05F;
        rightFrontLeg.rotateAngleY -= MathHelper.cos(time * 0.067F) * 0.05F;
    }
    
}

/*
 * Draws a short-lived box that eases from fixed start bounds toward moving end bounds over three
 * ticks, lit by world brightness at its current point; onUpdate advances the age that drives the
 * progress and removes the entity when it expires.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class EntityBounds extends Entity {
    private Bounds startBounds;
    private Bounds endBounds;
    private int    age    = 0;
    private int    maxAge = 0;
    private float  scale;
    
    public EntityBounds (World5 world, Bounds startBounds, Bounds endBounds, float scale) {
        super (world, startBounds.minX, startBounds.minY, startBounds.minZ, startBounds.maxX, startBounds.maxY, startBounds.maxZ);
        
        this.startBounds = startBounds;
        this.endBounds = endBounds;
        // With a lifetime of three ticks, age is 0 to 2 when rendered.
        this.maxAge = 3;
        this.scale = scale;
    }
    
    @Override
    public void renderParticle (LineFiller t, float f, float rx, float ry, float rz, float rxy, float rxz) {
        // Squared progress makes the motion accelerate; for example, age 1 with f 0.5 gives 1.5/3
        // = 0.5, squared to 0.25.
        float fx = ((float) this.age + f) / (float) this.maxAge;
        fx = fx * fx;
        
        double st1 = startBounds.minX;
        double st2 = startBounds.minY;
        double st3 = startBounds.minZ;
        
        // The end corner blends the end bounds' previous and current minimums by partial tick f,
        // and Y is raised by scale.
        double en1 = endBounds.prevX + ((endBounds.minX - endBounds.prevX) * f);
        double en2 = endBounds.prevY + ((endBounds.minY - endBounds.prevY) * f) + scale;
        double en3 = endBounds.prevZ + ((endBounds.minZ - endBounds.prevZ) * f);
        
        double p1 = st1 + (en1 - st1) * (double) fx;
        double p2 = st2 + (en2 - st2) * (double) fx;
        double p3 = st3 + (en3 - st3) * (double) fx;
        
        int b1 = MathHelper.floor (p1);
        // Light is sampled half the entity height above the point.
        int b2 = MathHelper.floor (p2 + (double) (this.height / 2.0F));
        int b3 = MathHelper.floor (p3);
        float c = this.level.getLightBrightness (b1, b2, b3);
        
        double rp1 = p1 - interpPosX;
        double rp2 = p2 - interpPosY;
        double rp3 = p3 - interpPosZ;
        
        GL11.glColor4f(c, c, c, 1.0F);
        
        RenderHelper.instance.renderBox (startBounds, (float) rp1, (float) rp2, (float) rp3, startBounds.yaw, f);
    }
    
    @Override
    public void onUpdate () {
        age++;
        // An equality test suffices because age starts at 0 and rises by one per tick.
        if (age == maxAge) {
            setDead();
        }
    }
    
    @Override
    public int getRenderType () {
        return 3;
    }
}

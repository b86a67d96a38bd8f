/*
 * Draws a short-lived particle that carries the start keyframe entity toward the end keyframe over
 * a few ticks. onUpdate advances a tick counter and ends the particle when it reaches the
 * duration. Each frame, renderParticle turns the tick and partial tick into eased progress,
 * interpolates a point between the two keyframes, and draws the start entity there with the
 * particle's brightness.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class PathSegmentRenderer
extends Particle8 {
    private Entity4 startKeyframe;
    private Entity4 endKeyframe;
    /**
     * Added to the end point's Y; the constructor sets it to -0.5, so the path ends 0.5 below the
     * end keyframe.
     */
    private float yOffset2;
    private int tick = 0;
    /**
     * Set to 3 in the constructor, so the particle lives for three updates.
     */
    private int duration;
    public static boolean assertionsDisabled;
    public static int switchState;

    public PathSegmentRenderer(World2 world, Entity4 startKeyframe, Entity4 endKeyframe, float yOffset2) {
        super(world, startKeyframe.posX, startKeyframe.posY, startKeyframe.posZ, startKeyframe.motionX, startKeyframe.motionY, startKeyframe.motionZ);
        int state = PathSegmentRenderer.switchState;
        // States 1 to 3 never leave this constructor
        if (state >= 1 && state <= 3) {
            while (true) {
            }
        }
        this.duration = 0;
        this.startKeyframe = startKeyframe;
        this.endKeyframe = endKeyframe;
        this.duration = 3;
        this.yOffset2 = -0.5f;
    }

    @Override
    public final void onUpdate() {
        if (PathSegmentRenderer.assertionsDisabled) {
            return;
        }
        ++this.tick;
        // The tick starts at 0 and the test uses equality, so setDead runs on exactly the third
        // update.
        if (this.tick == this.duration) {
            this.setDead();
        }
    }

    @Override
    public final void renderParticle(VertexBatchBuilder tessellator, float partialTicks, float direction, float direction2, float direction3, float direction4, float direction5) {
        if (PathSegmentRenderer.assertionsDisabled) {
            return;
        }
        int state = PathSegmentRenderer.switchState;
        // Squaring eases the motion, for example tick 1 with partialTicks 0.5 gives 1.5 / 3 = 0.5,
        // then 0.25, so the entity starts slowly and speeds up.
        float progress = ((float)this.tick + partialTicks) / (float)this.duration;
        progress *= progress;
        // The start uses its current position as is, while the end is interpolated between its
        // previous and current positions by partialTicks, so the target follows a moving end
        // keyframe smoothly.
        double x0 = this.startKeyframe.posX;
        double y0 = this.startKeyframe.posY;
        double z0 = this.startKeyframe.posZ;
        double x1 = this.endKeyframe.prevPosX + (this.endKeyframe.posX - this.endKeyframe.prevPosX) * (double)partialTicks;
        double y1 = this.endKeyframe.prevPosY + (this.endKeyframe.posY - this.endKeyframe.prevPosY) * (double)partialTicks + (double)this.yOffset2;
        double z1 = this.endKeyframe.prevPosZ + (this.endKeyframe.posZ - this.endKeyframe.prevPosZ) * (double)partialTicks;
        double x = x0 + (x1 - x0) * (double)progress;
        double y = y0 + (y1 - y0) * (double)progress;
        double z = z0 + (z1 - z0) * (double)progress;
        MathUtil3.floorDoubleToInt(x);
        MathUtil3.floorDoubleToInt(y + (double)(this.yOffset / 2.0f));
        MathUtil3.floorDoubleToInt(z);
        int brightnessForRender = this.getBrightnessForRender(partialTicks);
        // Splits the packed brightness into the remainder and quotient of 65536, for example
        // 15728880 gives 240 and 240.
        int lightIndexX = brightnessForRender % 65536;
        // States 1 to 10 never leave this method
        if (state >= 1 && state <= 10) {
            while (true) {
            }
        }
        int lightIndexY = brightnessForRender / 65536;
        MultiTexture.multiTexCoord2f(MultiTexture.texture1, lightIndexX, lightIndexY);
        GL11.glColor4f((float)1.0f, (float)1.0f, (float)1.0f, (float)1.0f);
        // Offsets are taken from the camera position because renderEntityAt takes a position
        // relative to the camera.
        double d = x - cameraX;
        double d2 = y - cameraY;
        double d3 = z - cameraZ;
        // Renders the start keyframe entity itself at the eased point, keeping its own yaw.
        RenderManager.instance.renderEntityAt(this.startKeyframe, (float)d, (float)d2, (float)d3, this.startKeyframe.rotationYaw, partialTicks);
    }

    @Override
    public final int capacity() {
        if (!PathSegmentRenderer.assertionsDisabled) {
            return 3;
        }
        return 832768923;
    }
}

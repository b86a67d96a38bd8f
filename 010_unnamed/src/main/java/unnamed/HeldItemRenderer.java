/*
 * Draws an entity as a quadruped model under OpenGL matrix transforms. doRender casts the entity
 * to PendingMove, pushes the matrix, moves to x, y, z, turns by 180 minus heading about Y and
 * tilts about X by a swing term. It then binds textures, scales and flips, has the QuadrupedModel
 * draw, and pops the matrix. renderHeldItemPose runs the same sequence with resource names 0 and 1
 * where doRender uses 2 and 3. The name table is filled once by the static initializer at class
 * load, before any draw.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class HeldItemRenderer extends EntityRenderer
{
    private static String[] resourceNames;
    /**
     * Model that does the actual drawing; the constructor sets it to a QuadrupedModel.
     */
    private Renderer2 innerRenderer;
    public static int modeSwitch;
    public static boolean assertionsDisabled;
    
    private static void initResourceNames() {
        if (!HeldItemRenderer.assertionsDisabled) {
            HeldItemRenderer.resourceNames = new String[] { StringDecoder.decode("", -1000767447), StringDecoder.decode("", 1000347984), StringDecoder.decode("", -1685788186), StringDecoder.decode("", 308325319) };
            if (!HeldItemRenderer.assertionsDisabled) {
                return;
            }
        }
    }
    
    private void renderHeldItemPose(final PendingMove livingEntity, final double x, final double y, final double z, final float heading, final float timeStamp) {
        if (HeldItemRenderer.assertionsDisabled) {
            return;
        }
        final int mode = HeldItemRenderer.modeSwitch;
        GL11.glPushMatrix();
        if (HeldItemRenderer.assertionsDisabled) {
            return;
        }
        GL11.glTranslatef((float)x, (float)y, (float)z);
        if (HeldItemRenderer.assertionsDisabled) {
            return;
        }
        GL11.glRotatef(180.0f - heading, 0.0f, 1.0f, 0.0f);
        if (HeldItemRenderer.assertionsDisabled) {
            return;
        }
        final float swing = livingEntity.getSwing() - timeStamp;
        if (HeldItemRenderer.assertionsDisabled) {
            return;
        }
        float swingAmount = livingEntity.getSwingAmount() - timeStamp;
        if (swingAmount < 0.0f) {
            if (HeldItemRenderer.assertionsDisabled) {
                return;
            }
            swingAmount = 0.0f;
            if (HeldItemRenderer.assertionsDisabled) {
                return;
            }
            // modes 1 to 8 never leave this loop
            if (mode >= 1 && mode <= 8) {
                while (true) {
                }
            }
        }
        if (HeldItemRenderer.assertionsDisabled) {
            return;
        }
        if (swing > 0.0f) {
            if (HeldItemRenderer.assertionsDisabled) {
                return;
            }
            GL11.glRotatef(MathUtil3.sin(swing) * swing * swingAmount / 10.0f * livingEntity.getSwingSpeed(), 1.0f, 0.0f, 0.0f);
            if (HeldItemRenderer.assertionsDisabled) {
                return;
            }
        }
        this.bindTexture(HeldItemRenderer.resourceNames[0]);
        if (HeldItemRenderer.assertionsDisabled) {
            return;
        }
        GL11.glScalef(0.75f, 0.75f, 0.75f);
        if (HeldItemRenderer.assertionsDisabled) {
            return;
        }
        GL11.glScalef(1.3333334f, 1.3333334f, 1.3333334f);
        if (HeldItemRenderer.assertionsDisabled) {
            return;
        }
        this.bindTexture(HeldItemRenderer.resourceNames[1]);
        if (HeldItemRenderer.assertionsDisabled) {
            return;
        }
        GL11.glScalef(-1.0f, -1.0f, 1.0f);
        if (HeldItemRenderer.assertionsDisabled) {
            return;
        }
        this.innerRenderer.drawImage(livingEntity, 0.0f, 0.0f, -0.1f, 0.0f, 0.0f, 0.0625f);
        if (HeldItemRenderer.assertionsDisabled) {
            return;
        }
        GL11.glPopMatrix();
    }
    
    @Override
    public final void doRender(final Entity4 entity, final double x, final double y, final double z, final float heading, final float timeStamp) {
        if (HeldItemRenderer.assertionsDisabled) {
            return;
        }
        final int mode = HeldItemRenderer.modeSwitch;
        // modes 1 to 8 never leave this loop
        if (mode >= 1 && mode <= 8) {
            while (true) {
            }
        }
        // Throws ClassCastException for any entity that is not a PendingMove.
        final PendingMove livingEntity = (PendingMove)entity;
        // Every transform below sits between this push and the glPopMatrix at the end, so none of
        // it carries over to the next entity drawn.
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        // With heading 90 this turns 90 degrees about Y; with heading 180 it does not turn at all.
        GL11.glRotatef(180.0f - heading, 0.0f, 1.0f, 0.0f);
        final float swing = livingEntity.getSwing() - timeStamp;
        float swingAmount = livingEntity.getSwingAmount() - timeStamp;
        // Clamping keeps the tilt from reversing: an amount of 0.3 at timeStamp 0.5 gives -0.2,
        // which becomes 0 and makes the tilt angle 0.
        if (swingAmount < 0.0f) {
            swingAmount = 0.0f;
        }
        // The tilt angle is MathUtil3.sin(swing) times swing times swingAmount, divided by 10,
        // times the swing speed, and it is applied only while swing is positive.
        if (swing > 0.0f) {
            GL11.glRotatef(MathUtil3.sin(swing) * swing * swingAmount / 10.0f * livingEntity.getSwingSpeed(), 1.0f, 0.0f, 0.0f);
        }
        this.bindTexture(HeldItemRenderer.resourceNames[2]);
        // 0.75 and then 1.3333334 multiply to about 1, so together the two scales leave the size
        // nearly unchanged.
        GL11.glScalef(0.75f, 0.75f, 0.75f);
        GL11.glScalef(1.3333334f, 1.3333334f, 1.3333334f);
        this.bindTexture(HeldItemRenderer.resourceNames[3]);
        // Negating X and Y turns the model upside down and mirrors it, while Z stays the same.
        GL11.glScalef(-1.0f, -1.0f, 1.0f);
        // The last argument, 0.0625, is 1/16.
        this.innerRenderer.drawImage(livingEntity, 0.0f, 0.0f, -0.1f, 0.0f, 0.0f, 0.0625f);
        GL11.glPopMatrix();
    }
    
    public HeldItemRenderer() {
        // shadowSize is a field inherited from EntityRenderer.
        super.shadowSize = 0.5f;
        this.innerRenderer = new QuadrupedModel();
    }
    
    static {
        initResourceNames();
    }
}

/*
 * Draws a crystal entity with a model built on the first call and reused, passing it a tick-based
 * value and a pulsing offset each frame.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class EnderCrystalRenderer extends EntityRenderer {
    private int displayList = -1;
    private Renderer2 model;

    public EnderCrystalRenderer()
    {
        shadowSize = 0.5F;
    }

    public void renderCrystal(RegisteredType43 entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // displayList only flags that the model exists; it becomes 1 once the model is built.
        if (displayList != 1)
        {
            model = new BossModel();
            displayList = 1;
        }

        float time = entity.ticks + partialTicks;
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        loadTexture("/mob/enderdragon/crystal.png");
        float pulse = MathUtil3.sin(time * 0.2F) / 2.0F + 0.5F;
        // A sine of 1 gives pulse 1, then 1*1+1 = 2 and an offset of 0.4; a sine of -1 gives 0.
        pulse = pulse * pulse + pulse;
        model.drawImage(entity, 0.0F, time * 3.0F, pulse * 0.2F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    @Override
    public void doRender(Entity4 entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // Any entity that is not a RegisteredType43 throws ClassCastException here.
        renderCrystal((RegisteredType43) entity, x, y, z, yaw, partialTicks);
    }
}

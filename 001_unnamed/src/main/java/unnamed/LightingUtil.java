/*
 * Turns one fixed group of four GL capabilities off or on. Turning them on also sets two lights
 * whose position vectors mirror each other and share the same colour values, plus a light-model
 * value. Each array parameter goes through one shared 16-float buffer.
 */
package unnamed;

import java.nio.FloatBuffer;

import org.lwjgl.opengl.GL11;

public final class LightingUtil {
    /**
     * Shared by every toBuffer call; each GL call reads it before the next toBuffer call
     * overwrites it.
     */
    private static FloatBuffer lightBuffer = BufferUtil.createFloatBuffer(16);

    public static void disableLighting() {
        GL11.glDisable(2896);
        GL11.glDisable(16384);
        GL11.glDisable(16385);
        GL11.glDisable(2903);
    }

    public static void enableLighting() {
        GL11.glEnable(2896);
        GL11.glEnable(16384);
        GL11.glEnable(16385);
        GL11.glEnable(2903);
        GL11.glColorMaterial(1032, 5634);
        Vec3 light0Pos = Vec3.acquire((double)0.2F, 1.0D, (double)-0.7F).normalize();
        GL11.glLight(16384, 4611, toBuffer((double)light0Pos.x, (double)light0Pos.y, (double)light0Pos.z, 0.0D));
        GL11.glLight(16384, 4609, toBuffer(0.6F, 0.6F, 0.6F, 1.0F));
        GL11.glLight(16384, 4608, toBuffer(0.0F, 0.0F, 0.0F, 1.0F));
        GL11.glLight(16384, 4610, toBuffer(0.0F, 0.0F, 0.0F, 1.0F));
        Vec3 light1Pos = Vec3.acquire((double)-0.2F, 1.0D, (double)0.7F).normalize();
        GL11.glLight(16385, 4611, toBuffer((double)light1Pos.x, (double)light1Pos.y, (double)light1Pos.z, 0.0D));
        GL11.glLight(16385, 4609, toBuffer(0.6F, 0.6F, 0.6F, 1.0F));
        GL11.glLight(16385, 4608, toBuffer(0.0F, 0.0F, 0.0F, 1.0F));
        GL11.glLight(16385, 4610, toBuffer(0.0F, 0.0F, 0.0F, 1.0F));
        GL11.glShadeModel(7424);
        GL11.glLightModel(2899, toBuffer(0.4F, 0.4F, 0.4F, 1.0F));
    }

    private static FloatBuffer toBuffer(double a, double b, double c, double d) {
        // Narrows to float and always passes 0 as the fourth value, whatever d holds; only the
        // position vectors use this overload.
        return toBuffer((float)a, (float)b, (float)c, 0.0F);
    }

    private static FloatBuffer toBuffer(float r, float g, float b, float a) {
        lightBuffer.clear();
        lightBuffer.put(r).put(g).put(b).put(a);
        // flip sets the limit to 4 and the position to 0, so the GL call reads exactly the four
        // values just written.
        lightBuffer.flip();
        return lightBuffer;
    }
}

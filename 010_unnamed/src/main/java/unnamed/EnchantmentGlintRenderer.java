/*
 * Draws a layered, scrolling texture effect on a horizontal unit square at height y + 0.75 above
 * the given position, using OpenGL texture-coordinate generation instead of per-vertex texture
 * coordinates. Each of sixteen layers sets up generation planes under a temporary translation,
 * then builds a time-driven, per-layer rotated texture matrix and emits one coloured quad through
 * the shared vertex batch. Texture names come from a static array filled at class initialisation,
 * and the static flags disabled and renderPass are read at the start of each draw. putFloats packs
 * plane coefficients into one reused buffer that each glTexGen call consumes at once.
 */
package unnamed;

import java.nio.FloatBuffer;
import java.util.Random;

import org.lwjgl.opengl.GL11;

public final class EnchantmentGlintRenderer extends AbstractSprite {

    /**
     * Single four-float scratch buffer shared by every putFloats call, so each result must be
     * handed to GL before the next call overwrites it.
     */
    private FloatBuffer floatBuffer = DisplayListPool.allocFloatBuffer(16);
    /**
     * Four entries filled once by the static initialiser; render reads indices 2 and 3,
     * renderGlintLayers reads 0 and 1.
     */
    private static String[] textureNames;
    public static boolean disabled;
    public static int renderPass;

    static {
        initTextureNames();
    }

    @Override
    public final void render(final BlockEntity be, final double x, final double y, final double z, final float partialTicks) {
        if (EnchantmentGlintRenderer.disabled) {
            return;
        }
        final int renderPass = EnchantmentGlintRenderer.renderPass;
        // The three model coordinates keep these local names as written: posY goes into rayZ and
        // posZ into viewport.
        final float rayX = (float) this.model.posX;
        final float rayZ = (float) this.model.posY;
        final float viewport = (float) this.model.posZ;
        GL11.glDisable(2896);
        // A fixed seed yields the same colour sequence on every call, so layer colours stay stable
        // from frame to frame.
        final Random random = new Random(31100L);
        // Sixteen textured layers, each drawn as one quad
        for (int layer = 0; layer < 16; ++layer) {
            GL11.glPushMatrix();
            // Layers 1 to 15 get depths 15 down to 1; brightness 1/(depth+1) then runs from 1/16
            // at layer 1 up to 0.5 at layer 15.
            float depth = 16 - layer;
            float texScale = 0.0625f;
            float brightness = 1.0f / (depth + 1.0f);
            // The texture and blend mode are set only for layers 0 and 1, so layers 2 to 15 keep
            // the texture and additive blend chosen at layer 1.
            if (layer == 0) {
                this.loadResource(EnchantmentGlintRenderer.textureNames[2]);
                brightness = 0.1f;
                depth = 65.0f;
                texScale = 0.125f;
                GL11.glEnable(3042);
                GL11.glBlendFunc(770, 771);
            }
            if (layer == 1) {
                this.loadResource(EnchantmentGlintRenderer.textureNames[3]);
                GL11.glEnable(3042);
                GL11.glBlendFunc(1, 1);
                texScale = 0.5f;
            }
            // With y = 0, unprojectY = 2.75 and depth 16: planeY = -0.75, near = 2.0, far = 18.0,
            // ratio ≈ 0.111, so layerY ≈ 0.861. Float division means a zero far gives infinity or
            // NaN, not an exception.
            final float planeY = (float)(-(y + 0.75));
            final float near = planeY + MouseRayPicker.unprojectY;
            final float far = planeY + depth + MouseRayPicker.unprojectY;
            final float ratio = near / far;
            final float layerY = (float)(y + 0.75) + ratio;
            // This translation is in effect only while the generation planes below are specified,
            // and is popped right after, so it shifts the planes without moving the quad.
            GL11.glTranslatef(rayX, layerY, viewport);
            GL11.glTexGeni(8192, 9472, 9217);
            GL11.glTexGeni(8193, 9472, 9217);
            GL11.glTexGeni(8194, 9472, 9217);
            GL11.glTexGeni(8195, 9472, 9216);
            // Each plane is written through putFloats into the shared buffer and used by GL before
            // the next putFloats call refills it.
            GL11.glTexGen(8192, 9473, this.putFloats(1.0f, 0.0f, 0.0f, 0.0f));
            GL11.glTexGen(8193, 9473, this.putFloats(0.0f, 0.0f, 1.0f, 0.0f));
            GL11.glTexGen(8194, 9473, this.putFloats(0.0f, 0.0f, 0.0f, 1.0f));
            GL11.glTexGen(8195, 9474, this.putFloats(0.0f, 1.0f, 0.0f, 0.0f));
            GL11.glEnable(3168);
            GL11.glEnable(3169);
            GL11.glEnable(3170);
            GL11.glEnable(3171);
            GL11.glPopMatrix();
            GL11.glMatrixMode(5890);
            GL11.glPushMatrix();
            GL11.glLoadIdentity();
            // The remainder of 700000 ms divided by 700000 gives a scroll offset from 0 to just
            // under 1, repeating every 700 seconds.
            GL11.glTranslatef(0.0f, System.currentTimeMillis() % 700000L / 700000.0f, 0.0f);
            GL11.glScalef(texScale, texScale, texScale);
            // Rotating about (0.5, 0.5) by wrapping the rotation in a translate pair; layer 0 gets
            // angle 0 and layer 1 gets (4321 + 9) * 2 = 8660 degrees.
            GL11.glTranslatef(0.5f, 0.5f, 0.0f);
            final int layerSquared = layer * layer;
            GL11.glRotatef((layerSquared * 4321 + layer * 9) * 2.0f, 0.0f, 0.0f, 1.0f);
            GL11.glTranslatef(-0.5f, -0.5f, 0.0f);
            // A pass value from 1 to 39 never leaves this loop
            if (renderPass >= 1 && renderPass <= 39) {
                while (true) {
                }
            }
            GL11.glTranslatef(-rayX, -viewport, -rayZ);
            // Same value as near; the X and Z offsets scale by depth over it, e.g. unprojectX = 1,
            // depth 16, projDepth 2 gives an X shift of 8.
            final float projDepth = planeY + MouseRayPicker.unprojectY;
            GL11.glTranslatef(MouseRayPicker.unprojectX * depth / projDepth, MouseRayPicker.unprojectZ * depth / projDepth, -rayZ);
            final VertexBatchBuilder shared = VertexBatchBuilder.SHARED;
            shared.beginQuads();
            // Each layer draws three values even when layer 0 overrides them with white, which
            // keeps the sequence aligned for later layers; ranges are red 0.1–0.6, green 0.4–0.9,
            // blue 0.5–1.0.
            float red = random.nextFloat() * 0.5f + 0.1f;
            float green = random.nextFloat() * 0.5f + 0.4f;
            float blue = random.nextFloat() * 0.5f + 0.5f;
            if (layer == 0) {
                blue = 1.0f;
                green = 1.0f;
                red = 1.0f;
            }
            shared.setColorFloatAlpha(red * brightness, green * brightness, blue * brightness, 1.0f);
            // Four corners of the unit square at height y + 0.75, spanning x to x + 1 and z to z +
            // 1.
            shared.addVertex(x, y + 0.75, z);
            shared.addVertex(x, y + 0.75, z + 1.0);
            shared.addVertex(x + 1.0, y + 0.75, z + 1.0);
            shared.addVertex(x + 1.0, y + 0.75, z);
            shared.flush();
            // Pops the texture matrix pushed for this layer and returns to the other matrix mode,
            // so every iteration starts from the same GL matrix state.
            GL11.glPopMatrix();
            GL11.glMatrixMode(5888);
        }
        // Turns off the blending and the four generation enables switched on inside the loop, and
        // restores the state disabled before it.
        GL11.glDisable(3042);
        GL11.glDisable(3168);
        GL11.glDisable(3169);
        GL11.glDisable(3170);
        GL11.glDisable(3171);
        GL11.glEnable(2896);
    }

    /**
     * Follows the same layer loop as render but binds texture entries 0 and 1, and applies the
     * pass check after the scale and before the centre rotation.
     */
    private void renderGlintLayers(final double x, final double y, final double z) {
        if (EnchantmentGlintRenderer.disabled) {
            return;
        }
        final int renderPass = EnchantmentGlintRenderer.renderPass;
        final float rayX = (float) this.model.posX;
        final float rayZ = (float) this.model.posY;
        final float viewport = (float) this.model.posZ;
        GL11.glDisable(2896);
        final Random random = new Random(31100L);
        // Sixteen textured layers, each drawn as one quad
        for (int layer = 0; layer < 16; ++layer) {
            GL11.glPushMatrix();
            float depth = 16 - layer;
            float texScale = 0.0625f;
            float brightness = 1.0f / (depth + 1.0f);
            if (layer == 0) {
                this.loadResource(EnchantmentGlintRenderer.textureNames[0]);
                brightness = 0.1f;
                depth = 65.0f;
                texScale = 0.125f;
                GL11.glEnable(3042);
                GL11.glBlendFunc(770, 771);
            }
            if (layer == 1) {
                this.loadResource(EnchantmentGlintRenderer.textureNames[1]);
                GL11.glEnable(3042);
                GL11.glBlendFunc(1, 1);
                texScale = 0.5f;
            }
            final float planeY = (float)(-(y + 0.75));
            final float near = planeY + MouseRayPicker.unprojectY;
            final float far = planeY + depth + MouseRayPicker.unprojectY;
            final float ratio = near / far;
            final float layerY = (float)(y + 0.75) + ratio;
            GL11.glTranslatef(rayX, layerY, viewport);
            GL11.glTexGeni(8192, 9472, 9217);
            GL11.glTexGeni(8193, 9472, 9217);
            GL11.glTexGeni(8194, 9472, 9217);
            GL11.glTexGeni(8195, 9472, 9216);
            GL11.glTexGen(8192, 9473, this.putFloats(1.0f, 0.0f, 0.0f, 0.0f));
            GL11.glTexGen(8193, 9473, this.putFloats(0.0f, 0.0f, 1.0f, 0.0f));
            GL11.glTexGen(8194, 9473, this.putFloats(0.0f, 0.0f, 0.0f, 1.0f));
            GL11.glTexGen(8195, 9474, this.putFloats(0.0f, 1.0f, 0.0f, 0.0f));
            GL11.glEnable(3168);
            GL11.glEnable(3169);
            GL11.glEnable(3170);
            GL11.glEnable(3171);
            GL11.glPopMatrix();
            GL11.glMatrixMode(5890);
            GL11.glPushMatrix();
            GL11.glLoadIdentity();
            GL11.glTranslatef(0.0f, System.currentTimeMillis() % 700000L / 700000.0f, 0.0f);
            // Here the scale is applied before the translate-rotate-translate sequence that
            // follows the pass check.
            GL11.glScalef(texScale, texScale, texScale);
            // A pass value from 1 to 39 never leaves this loop
            if (renderPass >= 1 && renderPass <= 39) {
                while (true) {
                }
            }
            GL11.glTranslatef(0.5f, 0.5f, 0.0f);
            final int layerSquared = layer * layer;
            GL11.glRotatef((layerSquared * 4321 + layer * 9) * 2.0f, 0.0f, 0.0f, 1.0f);
            GL11.glTranslatef(-0.5f, -0.5f, 0.0f);
            GL11.glTranslatef(-rayX, -viewport, -rayZ);
            final float projDepth = planeY + MouseRayPicker.unprojectY;
            GL11.glTranslatef(MouseRayPicker.unprojectX * depth / projDepth, MouseRayPicker.unprojectZ * depth / projDepth, -rayZ);
            final VertexBatchBuilder shared = VertexBatchBuilder.SHARED;
            shared.beginQuads();
            float red = random.nextFloat() * 0.5f + 0.1f;
            float green = random.nextFloat() * 0.5f + 0.4f;
            float blue = random.nextFloat() * 0.5f + 0.5f;
            if (layer == 0) {
                blue = 1.0f;
                green = 1.0f;
                red = 1.0f;
            }
            shared.setColorFloatAlpha(red * brightness, green * brightness, blue * brightness, 1.0f);
            shared.addVertex(x, y + 0.75, z);
            shared.addVertex(x, y + 0.75, z + 1.0);
            shared.addVertex(x + 1.0, y + 0.75, z + 1.0);
            shared.addVertex(x + 1.0, y + 0.75, z);
            shared.flush();
            GL11.glPopMatrix();
            GL11.glMatrixMode(5888);
        }
        GL11.glDisable(3042);
        GL11.glDisable(3168);
        GL11.glDisable(3169);
        GL11.glDisable(3170);
        GL11.glDisable(3171);
        GL11.glEnable(2896);
    }

    /**
     * Clearing then flipping leaves the buffer at position 0 with limit 4, ready for GL to read
     * exactly the four coefficients.
     */
    private FloatBuffer putFloats(final float a, final float b, final float c, final float d) {
        if (EnchantmentGlintRenderer.disabled) {
            return null;
        }
        this.floatBuffer.clear();
        this.floatBuffer.put(a).put(b).put(c).put(d);
        this.floatBuffer.flip();
        return this.floatBuffer;
    }

    private static void initTextureNames() {
        if (EnchantmentGlintRenderer.disabled) {
            return;
        }
        // Builds the four texture names once from StringDecoder; the array order fixes which pair
        // each draw method uses.
        EnchantmentGlintRenderer.textureNames = new String[] { StringDecoder.decode("", 854638457), StringDecoder.decode("", 1689021202), StringDecoder.decode("", -120053339), StringDecoder.decode("", 5329683) };
    }
}

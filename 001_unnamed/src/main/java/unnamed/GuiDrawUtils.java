/*
 * Draws 2D screen shapes: flat and top-to-bottom gradient rectangles, textured rectangles and
 * shadowed text. The rectangle methods open a quad batch on the shared VertexBatchBuilder, add
 * four corners and draw it; the flat and gradient ones first unpack ARGB ints into 0..1 floats.
 * The text helpers only work out a position and pass the text to FontRenderer. zLevel is the only
 * instance state, and only the textured draw reads it.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public class GuiDrawUtils {
    /**
     * Depth for every vertex of drawTexturedModalRect; the static rectangle methods use 0 instead.
     */
    protected float zLevel = 0.0F;

    public static void drawRect(int left,
            int top,
            int right,
            int bottom,
            int color) {
        // The unsigned shift keeps alpha positive for high bytes, and the other channels mask
        // after shifting. Example: 0x80FF0000 gives alpha 128/255 ≈ 0.502, red 1.0, green and blue
        // 0.
        float alpha = (color >>> 24) / 255.0F;
        float red = (color >> 16 & 0xff) / 255.0F;
        float green = (color >> 8 & 0xff) / 255.0F;
        float blue = (color & 0xff) / 255.0F;
        VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
        // Each capability toggled before the draw is toggled back after it, so 3553 ends enabled
        // and 3042 disabled whatever they were on entry.
        GL11.glEnable(3042);
        GL11.glDisable(3553);
        GL11.glBlendFunc(770,
                771);
        // One current color covers all four corners, and it stays set after the method returns.
        GL11.glColor4f(red, green, blue, alpha);
        tessellator.startDrawingQuads();
        tessellator.addVertex(left, bottom, 0.0D);
        tessellator.addVertex(right, bottom, 0.0D);
        tessellator.addVertex(right, top, 0.0D);
        tessellator.addVertex(left, top, 0.0D);
        tessellator.draw();
        GL11.glEnable(3553);
        GL11.glDisable(3042);
    }

    public static void drawGradientRect(int left,
            int top,
            int right,
            int bottom,
            int colorTop,
            int colorBottom) {
        float alpha1 = (colorTop >>> 24) / 255.0F;
        float red1 = (colorTop >> 16 & 0xff) / 255.0F;
        float green1 = (colorTop >> 8 & 0xff) / 255.0F;
        float blue1 = (colorTop & 0xff) / 255.0F;
        float alpha2 = (colorBottom >>> 24) / 255.0F;
        float red2 = (colorBottom >> 16 & 0xff) / 255.0F;
        float green2 = (colorBottom >> 8 & 0xff) / 255.0F;
        float blue2 = (colorBottom & 0xff) / 255.0F;
        GL11.glDisable(3553);
        GL11.glEnable(3042);
        // This method also turns off 3008 and switches the shade model, setting both back after
        // the draw along with the blend and texture toggles.
        GL11.glDisable(3008);
        GL11.glBlendFunc(770, 771);
        GL11.glShadeModel(7425);
        VertexBatchBuilder tessellator;
        (tessellator = VertexBatchBuilder.SHARED).startDrawingQuads();
        tessellator.setColorFloatAlpha(red1,
                green1,
                blue1,
                alpha1);
        // setColorFloatAlpha applies to the vertices added after it, so the top edge takes colorTop and
        // the bottom edge colorBottom.
        tessellator.addVertex(right, top, 0.0D);
        tessellator.addVertex(left, top, 0.0D);
        tessellator.setColorFloatAlpha(red2,
                green2,
                blue2,
                alpha2);
        tessellator.addVertex(left, bottom, 0.0D);
        tessellator.addVertex(right, bottom, 0.0D);
        tessellator.draw();
        GL11.glShadeModel(7424);
        GL11.glDisable(3042);
        GL11.glEnable(3008);
        GL11.glEnable(3553);
    }

    /**
     * Shifts x left by half the measured width using integer division, so a width of 41 starts the
     * text at x - 20.
     */
    public static void drawCenteredString(FontRenderer fontRenderer,
            String text,
            int x,
            int y,
            int color) {
        fontRenderer.drawStringWithShadow(text,
                x - fontRenderer.getStringWidth(text) / 2,
                y,
                color);
    }

    public static void drawString(FontRenderer fontRenderer,
            String text,
            int x,
            int y,
            int color) {
        fontRenderer.drawStringWithShadow(text,
                x,
                y,
                color);
    }

    /**
     * An instance method because it reads zLevel; it binds no texture and sets no GL state, so it
     * draws with whatever is current.
     */
    public final void drawTexturedModalRect(int x,
            int y,
            int u,
            int v,
            int width,
            int height) {
        VertexBatchBuilder tessellator;
        (tessellator = VertexBatchBuilder.SHARED).startDrawingQuads();
        // texture coordinates are scaled for a 256x256 texture
        tessellator.addVertexWithUV(x,
                (y + height),
                zLevel,
                u * 0.00390625F,
                (v + height) * 0.00390625F);
        // Example: u = 32 and width = 16 span 32/256 = 0.125 to 48/256 = 0.1875; v maps the same
        // way using height.
        tessellator.addVertexWithUV((x + width),
                (y + height),
                zLevel,
                ((u + width) * 0.00390625F),
                ((v + height) * 0.00390625F));
        tessellator.addVertexWithUV((x + width),
                y,
                zLevel,
                ((u + width) * 0.00390625F),
                (v * 0.00390625F));
        tessellator.addVertexWithUV(x,
                y,
                zLevel,
                u * 0.00390625F,
                v * 0.00390625F);
        tessellator.draw();
    }
}

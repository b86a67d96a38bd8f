/*
 * Builds a 128 by 128 map image from tile bytes, uploads it into the texture made by the
 * constructor and draws it as one quad. It then draws each marker as a rotated quad cut from a 4
 * by 4 grid in a second texture, and finally the data's name. The pixel array is kept between
 * calls and fully rewritten by each render.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.util.Iterator;

import org.lwjgl.opengl.GL11;

public final class MapRenderer {
   private int[] pixels = new int[16384];
   private int textureId;
   private GameSettings settings;
   private TextWrapper fontRenderer;
   public static int mode;
   private static String[] strings = new String[]{StringDecoder.decode("", 509897482)};

   public MapRenderer(TextWrapper fontRenderer, GameSettings settings, TextureManager textures) {
      int state = mode;
      this.settings = settings;
      this.fontRenderer = fontRenderer;
      // Type 2 is BufferedImage.TYPE_INT_ARGB, which matches the packed ARGB ints uploaded in
      // render.
      this.textureId = textures.createTexture(new BufferedImage(128, 128, 2));

      for(int index = 0; index < 16384; ++index) {
         this.pixels[index] = 0;
         // mode values 1 to 5 never leave this point
         if(state >= 1 && state <= 5) {
            while(true) {
            }
         }
      }

   }

   public final void render(TextureManager textures, MinimapData data) {
      int state = mode;
      for(int index = 0; index < 16384; ++index) {
         byte tile;
         // Integer division makes tile / 4 zero for tiles -3 to 3, which count as empty; otherwise
         // tile / 4 indexes the palette and the low two bits choose a shade.
         if((tile = data.tileData[index]) / 4 == 0) {
            // Empty cells get black with alpha 16 or 24, alternating along a row and shifting by
            // one each row, e.g. index 1 gives (1 << 3) + 16 = 24.
            this.pixels[index] = ((index + index / 128 & 1) << 3) + 16 << 24;
         } else {
            int color = PaletteColor.VALUES[tile / 4].rgb;
            // e.g. a channel of 200 with low bits 0 becomes 200 * 180 / 255 = 141.
            int brightness = (tile & 3) == 2?255:((tile & 3) == 0?180:220);
            int red = (color >> 16 & 255) * brightness / 255;
            int green = (color >> 8 & 255) * brightness / 255;
            int blue = (color & 255) * brightness / 255;
            if(this.settings.anaglyph) {
               // Each set of weights sums to 100, so mixed channels stay within 0 to 255.
               int mixedRed = (red * 30 + green * 59 + blue * 11) / 100;
               int mixedGreen = (red * 30 + green * 70) / 100;
               int mixedBlue = (red * 30 + blue * 70) / 100;
               red = mixedRed;
               green = mixedGreen;
               blue = mixedBlue;
            }

            this.pixels[index] = 0xff000000 | red << 16 | green << 8 | blue;
         }
      }

      textures.uploadPixels(this.pixels, 128, 128, this.textureId);
      VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
      // Blending with GL_ONE and GL_ONE_MINUS_SRC_ALPHA lets the faint checkerboard cells show
      // what lies behind, and alpha test is off so they are not discarded.
      GL11.glBindTexture(3553, this.textureId);
      GL11.glEnable(3042);
      GL11.glBlendFunc(1, 771);
      GL11.glDisable(3008);
      tessellator.beginQuads();
      tessellator.addVertexWithTexCoord(0.0D, 128.0D, -0.009999999776482582D, 0.0D, 1.0D);
      tessellator.addVertexWithTexCoord(128.0D, 128.0D, -0.009999999776482582D, 1.0D, 1.0D);
      tessellator.addVertexWithTexCoord(128.0D, 0.0D, -0.009999999776482582D, 1.0D, 0.0D);
      tessellator.addVertexWithTexCoord(0.0D, 0.0D, -0.009999999776482582D, 0.0D, 0.0D);
      tessellator.flush();
      GL11.glEnable(3008);
      GL11.glDisable(3042);

      TextureManager.bindTexture(textures.loadTextureId(strings[0]));
      Iterator iterator = data.markers.iterator();

      while(true) {
         if(iterator.hasNext()) {
            TreeSettings marker = (TreeSettings)iterator.next();
            GL11.glPushMatrix();
            // Halved marker fields are offset by 64, the map's centre, e.g. leafRadius 20 gives x
            // 74.
            GL11.glTranslatef(0.0F + marker.leafRadius / 2.0F + 64.0F, 0.0F + marker.trunkSpread / 2.0F + 64.0F, -0.02F);
            // branchChance counts sixteenths of a turn, so 4 rotates by 90 degrees.
            GL11.glRotatef(marker.branchChance * 360 / 16.0F, 0.0F, 0.0F, 1.0F);
            GL11.glScalef(4.0F, 4.0F, 3.0F);
            GL11.glTranslatef(-0.125F, 0.125F, 0.0F);
            // minHeight picks column minHeight % 4 and row minHeight / 4, e.g. 6 gives u 0.5 to
            // 0.75 and v 0.25 to 0.5.
            float u0 = marker.minHeight % 4 / 4.0F;
            // mode values 1 to 36 never leave this point
            if(state >= 1 && state <= 36) {
               while(true) {
               }
            }
            float v0 = marker.minHeight / 4 / 4.0F;
            float u1 = (marker.minHeight % 4 + 1) / 4.0F;
            float v1 = (marker.minHeight / 4 + 1) / 4.0F;
            tessellator.beginQuads();
            tessellator.addVertexWithTexCoord(-1.0D, 1.0D, 0.0D, u0, v0);
            tessellator.addVertexWithTexCoord(1.0D, 1.0D, 0.0D, u1, v0);
            tessellator.addVertexWithTexCoord(1.0D, -1.0D, 0.0D, u1, v1);
            tessellator.addVertexWithTexCoord(-1.0D, -1.0D, 0.0D, u0, v1);
            tessellator.flush();
            GL11.glPopMatrix();
            continue;
         }

         // After the last marker the name is drawn in opaque black, since -16777216 is 0xFF000000.
         GL11.glPushMatrix();
         GL11.glTranslatef(0.0F, 0.0F, -0.04F);
         GL11.glScalef(1.0F, 1.0F, 1.0F);
         this.fontRenderer.drawStringWithShadow(data.name, 0, 0, -16777216);
         GL11.glPopMatrix();
         return;
      }
   }
}

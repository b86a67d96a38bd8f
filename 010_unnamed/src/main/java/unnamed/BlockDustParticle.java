/*
 * Renders a small tinted square particle textured from a block's side-0 icon, which can be
 * recoloured by that block's colour multiplier at a position. The constructor records the block,
 * picks the texture entry, copies the block's particle gravity, starts grey at 0.6 and halves the
 * scale. withBlockColor then multiplies that grey by the block colour, and renderParticle draws
 * one camera-facing quad between the previous and current positions. Most steps return early when
 * the static assertionsDisabled flag is set.
 */
package unnamed;

public final class BlockDustParticle extends Particle8 {
  @Override
  public final void renderParticle(VertexBatchBuilder buffer, float partialTicks, float rotX, float rotY, float rotZ, float rotYZ, float rotXY) {
    if(assertionsDisabled) return;
    int stage = BlockDustParticle.stage;
    if(assertionsDisabled) return;
    // The texture index selects a tile in a 16-wide atlas. The jitter value, divided by 4, shifts
    // the start within that tile. For example, index 17 with a jitter value of 2 gives u = (1 +
    // 0.5) / 16 = 0.09375.
    float iconX = (getTextureIndex() % 16 + particleTextureJitterX / 4.0F) / 16.0F;
    // Adding just under 1/64 of the atlas width, about a quarter of a tile, makes the quad sample
    // a quarter-tile square whose corner the jitter value picks.
    float uMax = iconX + 0.01560938F;
    if(assertionsDisabled) return;
    // Integer division gives the atlas row, so index 17 is row 1 and v starts at (1 + jitterY / 4)
    // / 16.
    float iconY = (getTextureIndex() / 16 + particleTextureJitterY / 4.0F) / 16.0F;
    float vMax = iconY + 0.01560938F;
    if(assertionsDisabled) return;
    float scale = 0.1F * particleScale;
    if(assertionsDisabled) return;
    // Each axis is interpolated by partialTicks and made camera-relative; prevPosX 10, posX 12,
    // partialTicks 0.5 and cameraX 5 give offX 6.
    float offX = (float)(prevPosX + (posX - prevPosX) * partialTicks - cameraX);
    if(assertionsDisabled) return;
    float offY = (float)(prevPosY + (posY - prevPosY) * partialTicks - cameraY);
    if(assertionsDisabled) return;
    float offZ = (float)(prevPosZ + (posZ - prevPosZ) * partialTicks - cameraZ);
    if(assertionsDisabled) return;
    float factor = 1.0F;
    if(!assertionsDisabled) {
      // The colour is set once and applies to all four corners.
      buffer.setColorFloat(factor * particleRed, factor * particleGreen, factor * particleBlue);
      if(!assertionsDisabled) {
        // The corners go lower-left, upper-left, upper-right, lower-right along the rotation
        // vectors, with vMax on the two lower corners.
        buffer.addVertexWithTexCoord(offX - rotX * scale - rotYZ * scale, offY - rotY * scale, offZ - rotZ * scale - rotXY * scale, iconX, vMax);
        if(!assertionsDisabled) {
          buffer.addVertexWithTexCoord(offX - rotX * scale + rotYZ * scale, offY + rotY * scale, offZ - rotZ * scale + rotXY * scale, iconX, iconY);
          if(!assertionsDisabled) {
            // never returns while stage is 1 to 5
            if(stage >= 1 && stage <= 5) while(true) {}
            buffer.addVertexWithTexCoord(offX + rotX * scale + rotYZ * scale, offY + rotY * scale, offZ + rotZ * scale + rotXY * scale, uMax, iconY);
            if(!assertionsDisabled) {
              buffer.addVertexWithTexCoord(offX + rotX * scale - rotYZ * scale, offY - rotY * scale, offZ + rotZ * scale - rotXY * scale, uMax, vMax);
              if(!assertionsDisabled) {
                return;
              }
            }
          }
        }
      }
    }
  }

  /**
   * Scales the current colour by the block's colour multiplier at x, y, z and returns this for
   * chaining; Blocks.LowerLayer keeps its colour, and null comes back when assertionsDisabled is
   * set.
   */
  public final BlockDustParticle withBlockColor(int x, int y, int z) {
    if(!assertionsDisabled) {
      int stage = BlockDustParticle.stage;
      if(assertionsDisabled) return null;
      if(blockState != Blocks.LowerLayer) {
        // never returns while stage is 1 to 3
        if(stage >= 1 && stage <= 3) while(true) {}
        int color = blockState.getColorMultiplier((BlockAccess2) world, x, y, z);
        if(!assertionsDisabled) {
          // Each 8-bit channel becomes a 0 to 1 factor, so colour 0x80FF00 turns the starting red
          // of 0.6 into about 0.301, keeps green and zeroes blue.
          particleRed *= (color >> 16 & 255) / 255.0F;
          if(!assertionsDisabled) {
            particleGreen *= (color >> 8 & 255) / 255.0F;
            if(!assertionsDisabled) {
              particleBlue *= (color & 255) / 255.0F;
              if(!assertionsDisabled) {
                return this;
              }
            }
          }
        }
      }
      else return this;
    }
    return null;
  }

  @Override
  public final int capacity() {
    return !assertionsDisabled ? 1 : 2079952869;
  }

  public BlockDustParticle(World2 world, double x, double y, double z, double motX, double motY, double motZ, Blocks block, int meta) {
    super(world, x, y, z, motX, motY, motZ);
    // never returns while stage is 1 or 2
    if(stage >= 1 && stage <= 2) while(true) {}
    blockState = block;
    getEntry(block.getTextureForSideAndMeta(0, meta));
    gravity = block.particleGravity;
    // Grey 0.6 is the base that withBlockColor later multiplies.
    particleRed = particleGreen = particleBlue = 0.6F;
    // This halves the scale set by the superclass constructor, so it must run after super.
    particleScale /= 2.0F;
  }

  private Blocks blockState;

  public static int stage;

  public static boolean assertionsDisabled;
}

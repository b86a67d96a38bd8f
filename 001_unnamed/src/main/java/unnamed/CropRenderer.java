/*
 * Particle whose look comes from a block: the block's damageDropped picks the atlas cell and its
 * alpha is copied over. The three colour channels start at 0.6. applyTint can scale them by the
 * block's colour multiplier at a given position, except for defaultHandler blocks. renderParticle
 * then emits one quad spanned by the supplied rotation vectors around the interpolated position.
 */
package unnamed;

public final class CropRenderer extends Particle14 {
    public CropRenderer(World3 world, double x, double y, double z, double motionX, double motionY, double motionZ, Blocks4 block) {
        super(world, x, y, z, motionX, motionY, motionZ);
        type = block;
        // The block's damageDropped is the atlas cell index that renderParticle reads.
        entityCounter = block.damageDropped;
        inPortal = block.alpha;
        deltaRotationPitch = 0.6F;
        hasSplashed = 0.6F;
        colorRed = 0.6F;
        // Halving nextStepDistance halves the quad, whose half-extent in renderParticle is 0.1 *
        // nextStepDistance.
        nextStepDistance /= 2.0F;
    }

    public final CropRenderer applyTint(int x, int y, int z) {
        if (type == Blocks4.defaultHandler) {
            return this;
        }
        // The multiplier is packed as 0xRRGGBB. For example, 0x80FF00 scales red by 128/255 ≈
        // 0.50, keeps green and sets blue to 0.
        int color = type.colorMultiplier(worldObj, x, z);
        colorRed *= (color >> 16 & 0xff) / 255F;
        hasSplashed *= (color >> 8 & 0xff) / 255F;
        deltaRotationPitch *= (color & 0xff) / 255F;
        return this;
    }

    @Override
    public final int getFXLayer() {
        return 1;
    }

    @Override
    public final void renderParticle(VertexBatchBuilder tessellator, float partialTicks, float rotX, float deltaRot, float deltaY, float rotZ, float flip) {
        // entityCounter picks a 16x16 atlas cell (column entityCounter%16, row entityCounter/16); the
        // random offsets divided by 4 select a quarter within it. The 0.0156 span is just under 1/64, one
        // quarter-cell.
        float minU = (float)(entityCounter % 16 + isCollidedVertically / 4F) / 16F;
        float maxU = minU + 0.01560938F;
        float minV = (float)(entityCounter / 16 + rotation / 4F) / 16F;
        float maxV = minV + 0.01560938F;
        float size = 0.1F * nextStepDistance;
        // Each axis is linearly interpolated from previous to current position by partialTicks,
        // then its offset field is subtracted.
        float x = (float)((prevPosX + (posX - prevPosX) * (double)partialTicks) - deltaRotationYaw);
        float y = (float)((prevPosY + (posY - prevPosY) * (double)partialTicks) - interpOffsetY);
        float z = (float)((prevPosZ + (posZ - prevPosZ) * (double)partialTicks) - interpOffsetZ);
        float brightness = getBrightness(partialTicks);
        // Colour is the tint scaled by brightness, with alpha fixed at 1.
        tessellator.setColorFloatAlpha(brightness * colorRed, brightness * hasSplashed, brightness * deltaRotationPitch, 1.0F);
        // Corners go in order (-,-), (-,+), (+,+), (+,-) on the two rotation axes, with matching
        // UV corners.
        tessellator.addVertexWithUV((x - rotX * size) - rotZ * size, y - deltaRot * size, (z - deltaY * size) - flip * size, minU, maxV);
        tessellator.addVertexWithUV((x - rotX * size) + rotZ * size, y + deltaRot * size, (z - deltaY * size) + flip * size, minU, minV);
        tessellator.addVertexWithUV((x + rotX * size) + rotZ * size, y + deltaRot * size, (z + deltaY * size) + flip * size, maxU, minV);
        tessellator.addVertexWithUV((x + rotX * size) - rotZ * size, y - deltaRot * size, (z + deltaY * size) - flip * size, maxU, maxV);
    }

    private Blocks4 type;
}

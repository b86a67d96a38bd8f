/*
 * A non-full block whose collision height depends on a metadata flag bit and whose facing comes
 * from the placer's yaw. It is 0.8125 tall, drops nothing and picks a texture by side. Collision
 * adds a base box, plus a small top box when bit 4 of the metadata is set, then resets the bounds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public final class CustomBlock2 extends Blocks
{
    public static boolean assertionsDisabled;
    
    public CustomBlock2(final int n) {
        super(120, 159, StateNode.headNode);
    }
    
    public static boolean isFlagSet(final int n) {
        // Tests only bit value 4 of the metadata, so 6 counts as set and 3 does not.
        return (n & 0x4) != 0x0;
    }
    
    @Override
    public final int getRenderType() {
        return 26;
    }
    
    @Override
    public final int quantityDropped(final int n, final Random random, final int n2) {
        return 0;
    }
    
    @Override
    public final boolean isFullCube() {
        return false;
    }
    
    @Override
    public final void setDefaultBounds() {
        if (!CustomBlock2.assertionsDisabled) {
            this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.8125f, 1.0f);
            if (!CustomBlock2.assertionsDisabled) {
                return;
            }
        }
    }
    
    @Override
    public final int getTextureForSideAndMeta(final int n, final int n2) {
        // The metadata argument is ignored; side 1 uses the texture one below, side 0 the one 16
        // above, and all other sides the base index.
        switch (n) {
            case 1: {
                return textureIndex - 1;
            }
            case 0: {
                return textureIndex + 16;
            }
            default: {
                return textureIndex;
            }
        }
    }
    
    @Override
    public final void addCollisionBoxes(final World2 world2, final int x, final int y, final int z, final BoundingBox boundingBox, final ArrayList list) {
        this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.8125f, 1.0f);
        super.addCollisionBoxes(world2, x, y, z, boundingBox, list);
        final int blockMetadata = world2.getBlockMetadata(x, y, z);
        if (isFlagSet(blockMetadata)) {
            // extra box on top while the flag bit is set
            this.setBlockBounds(0.3125f, 0.8125f, 0.3125f, 0.6875f, 1.0f, 0.6875f);
            super.addCollisionBoxes(world2, x, y, z, boundingBox, list);
        }
        // The calls above leave the bounds on whichever box was added last, so they are handed
        // back to setDefaultBounds.
        this.setDefaultBounds();
    }
    
    @Override
    public final void onBlockPlacedBy(final World2 world2, final int n, final int n2, final int n3, final LivingEntity3 livingEntity3) {
        // facing derived from the placer's yaw, in quarter turns
        final int floorDoubleToInt = MathUtil3.floorDoubleToInt(livingEntity3.rotationYaw * 4.0f / 360.0f + 0.5);
        // Yaw 90 gives floor(1.5)=1, so (1+2)%4=3. Yaw -90 gives floor(-0.5)=-1, and (-1&3)=3
        // gives 1. The result is always 0 to 3, so placement leaves the flag bit clear.
        world2.setBlockMetadata(n, n2, n3, ((floorDoubleToInt & 0x3) + 2) % 4);
    }
}

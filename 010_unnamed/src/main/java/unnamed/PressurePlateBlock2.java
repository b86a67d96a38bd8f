/*
 * Defines a thin block that only spawns particles and, when added outside dimension 0, overwrites
 * itself with block id 0. It is 1/16 of a block high, adds no collision boxes, drops nothing,
 * accepts placement only through side 0 and does nothing on entity contact. The static initializer
 * fills a one-entry particle-name table once, and randomDisplayTick reads it. Whenever
 * debugDisabled is set, each method returns at its next check.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public final class PressurePlateBlock2 extends AbstractDirectionalBlock
{
    /**
     * One-entry table read by randomDisplayTick; initStrings fills it during class initialisation.
     */
    private static String[] particleNames;
    public static boolean debugDisabled;
    /**
     * While true, onBlockAdded returns at once and the block is never replaced; the static
     * initializer sets it to false.
     */
    public static boolean active;
    public static int variant;
    
    static {
        initStrings();
        PressurePlateBlock2.active = ("".length() != 0);
    }
    
    @Override
    public final boolean renderAsNormalBlock() {
        if (PressurePlateBlock2.debugDisabled) {
            return "".length() != 0;
        }
        return "".length() != 0;
    }
    
    @Override
    public final int quantityDropped(final Random random) {
        if (PressurePlateBlock2.debugDisabled) {
            return -1084394040;
        }
        // Returns 0, so breaking the block drops nothing.
        return "".length();
    }
    
    @Override
    public final void randomDisplayTick(final World2 world2, final int n, final int n2, final int n3, final Random random) {
        if (PressurePlateBlock2.debugDisabled) {
            return;
        }
        // x and z are each the block coordinate plus a float in [0, 1), so the particle lands at a
        // random point over the block, while y sits 0.8 above its base; for example, n 10 and a
        // float of 0.25 give x 10.25.
        final double n4 = n + random.nextFloat();
        if (PressurePlateBlock2.debugDisabled) {
            return;
        }
        final double n5 = n2 + 0.8f;
        if (PressurePlateBlock2.debugDisabled) {
            return;
        }
        final double n6 = n3 + random.nextFloat();
        if (PressurePlateBlock2.debugDisabled) {
            return;
        }
        // All three velocity arguments are zero.
        world2.spawnParticle(PressurePlateBlock2.particleNames["".length()], n4, n5, n6, 0.0, 0.0, 0.0);
        if (PressurePlateBlock2.debugDisabled) {
            return;
        }
    }
    
    @Override
    public final void onBlockAdded(final World2 world2, final int n, final int n2, final int n3) {
        if (PressurePlateBlock2.debugDisabled) {
            return;
        }
        if (PressurePlateBlock2.active) {
            return;
        }
        if (PressurePlateBlock2.variant >= 1 && PressurePlateBlock2.variant <= 3) {
            // variants 1 to 3 spin here forever
            while (true) {
            }
        }
        // Outside dimension 0 the newly added block is overwritten with block id 0 through
        // setBlockWithNotify.
        if (world2.provider.dimension != 0) {
            world2.setBlockWithNotify(n, n2, n3, "".length());
        }
    }
    
    @Override
    public final boolean canPlaceBlockOnSide(final World2 blockAccess2, final int n, final int n2, final int n3, final int n4) {
        if (PressurePlateBlock2.debugDisabled) {
            return " ".length() != 0;
        }
        // Only side 0 is accepted, and even then the parent's placement rule decides; every other
        // side returns false.
        if (n4 != 0) {
            if (PressurePlateBlock2.debugDisabled) {
                return " ".length() != 0;
            }
            return "".length() != 0;
        }
        else {
            if (PressurePlateBlock2.debugDisabled) {
                return " ".length() != 0;
            }
            if (PressurePlateBlock2.debugDisabled) {
                return " ".length() != 0;
            }
            return super.canPlaceBlockOnSide(blockAccess2, n, n2, n3, n4);
        }
    }
    
    @Override
    public final void onEntityCollidedWithBlock(final World2 world2, final int n, final int n2, final int n3, final Entity4 entity4) {
        if (PressurePlateBlock2.debugDisabled) {
            return;
        }
    }
    
    private static void initStrings() {
        if (PressurePlateBlock2.debugDisabled) {
            return;
        }
        PressurePlateBlock2.particleNames = new String[] { StringDecoder.decode("", -711016962) };
    }
    
    @Override
    public final void setBlockBoundsBasedOnState(final BlockAccess2 blockAccess2, final int n, final int n2, final int n3) {
        if (PressurePlateBlock2.debugDisabled) {
            return;
        }
        // Fixed bounds of full width and depth and 0.0625 (1/16) height, whatever the block's
        // state.
        this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.0625f, 1.0f);
        if (PressurePlateBlock2.debugDisabled) {
            return;
        }
    }
    
    @Override
    public final void addCollisionBoxes(final World2 world2, final int n, final int n2, final int n3, final BoundingBox box, final ArrayList list) {
        if (PressurePlateBlock2.debugDisabled) {
            return;
        }
    }
    
    protected PressurePlateBlock2(final int n, final StateNode material) {
        // The parent receives the fixed values 119 and 0 together with the material.
        super(119, "".length(), material);
        this.setHardness(1.0f);
    }
    
    @Override
    public final int getTickRate() {
        if (PressurePlateBlock2.debugDisabled) {
            return -2049560623;
        }
        return -" ".length();
    }
    
    @Override
    public final boolean isFullCube() {
        if (PressurePlateBlock2.debugDisabled) {
            return " ".length() != 0;
        }
        return "".length() != 0;
    }
    
    @Override
    public final BlockEntity getDefaultState() {
        if (PressurePlateBlock2.debugDisabled) {
            return null;
        }
        // Each call returns a new ShapeGroupBase instance.
        return new ShapeGroupBase();
    }
}

/*
 * Makes a block that takes its texture, material, hardness, step sound and most behaviour from
 * another block passed to its constructor, while adding its own stair-shaped placement and
 * collision. Most overrides forward straight to that stored block. The placement methods write a
 * facing into the low two metadata bits and an upside-down flag into the 4 bit, and
 * addCollisionBoxes reads both back to build a half-height slab plus a half-width step. Every
 * override first checks the static assertionsDisabled flag, and when it is set it does nothing or
 * returns a fixed fallback instead.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public final class ForwardingBlock extends Blocks {
    /**
     * Set once in the constructor and never null-checked; each forwarding override dereferences
     * it, so every instance depends on the model it was built from.
     */
    private Blocks delegate;
    public static int switchKey;
    /**
     * Static, so it switches every instance at once: when true, each override below skips its work
     * and returns a fixed value without consulting the delegate.
     */
    public static boolean assertionsDisabled;

    @Override
    public final void onBlockRemoved(World2 world, int x, int y, int z) {
        if (!assertionsDisabled) {
            this.delegate.onBlockRemoved(world, x, y, z);
        }
    }

    @Override
    public final void onBlockPlaced(World2 world, int x, int y, int z, int side) {
        if (!assertionsDisabled) {
            // placed against the underside: set the upside-down bit
            if (side == 0) {
                int meta = world.getBlockMetadata(x, y, z);
                // ORing in 4 keeps the facing bits already stored and only adds the upside-down
                // flag, so a repeated call leaves the metadata unchanged.
                world.setBlockMetadata(x, y, z, meta | 4);
            }
        }
    }

    @Override
    public final boolean onBlockActivated(World2 world, int x, int y, int z, PlayerEntity player) {
        return !assertionsDisabled ? this.delegate.onBlockActivated(world, x, y, z, player)
            : false;
    }

    @Override
    public final void onEntityWalking(World2 world, int x, int y, int z, Entity4 entity) {
        if (!assertionsDisabled) {
            this.delegate.onEntityWalking(world, x, y, z, entity);
        }
    }

    @Override
    public final int getTextureForSideAndMeta(int side, int meta) {
        // The meta argument is replaced by 0, so the orientation and upside-down bits in this
        // block's metadata never affect which delegate texture is chosen.
        return !assertionsDisabled ? this.delegate.getTextureForSideAndMeta(side, 0) : -1070653391;
    }

    @Override
    public final void onBlockDestroyedByExplosion(World2 world, int x, int y, int z) {
        if (!assertionsDisabled) {
            this.delegate.onBlockDestroyedByExplosion(world, x, y, z);
        }
    }

    @Override
    public final boolean isCollidable() {
        return !assertionsDisabled ? this.delegate.isCollidable() : true;
    }

    @Override
    public final void onBlockPlacedBy(World2 world, int x, int y, int z, LivingEntity3 placer) {
        if (!assertionsDisabled) {
            int key = switchKey;
            // facing from the placer's yaw; the upside-down bit is kept
            int facing = MathUtil3.floorDoubleToInt(placer.rotationYaw * 4.0F / 360.0F + 0.5D)
                & 3;
            // Read back from the world before any write, so a flag stored earlier by onBlockPlaced
            // survives; each branch below ORs it into the new facing.
            int upsideDown = world.getBlockMetadata(x, y, z) & 4;
            // Worked example: yaw 90 gives 90*4/360+0.5 = 1.5, floored to 1, so meta 1. Yaw -90
            // gives -0.5, floored to -1, and & 3 turns that into 3, leaving only the upside-down
            // bit. Yaw 0 gives facing 0 and meta 2, and yaw 180 gives facing 2 and meta 3.
            if (facing == 0) {
                world.setBlockMetadata(x, y, z, 2 | upsideDown);

                if (key != 0) {
                    int state;
                    switch (key) {
                        case 1:
                            state = 0;
                            break;
                        case 2:
                        case 5:
                        case 6:
                            state = 1;
                            break;
                        case 0:
                        case 3:
                        case 4:
                            state = 2;
                            break;
                        default:
                            state = -1;
                    }

                    if (state >= 0) {
                        // never leaves this loop
                        while (true) {
                            switch (state) {
                                case 0:
                                    state = 1;
                                    break;
                                case 1:
                                    state = 2;
                                    break;
                                default:
                                    state = 0;
                            }
                        }
                    }
                }
            }

            // Because facing is masked to 0 through 3, exactly one of the four facing checks
            // matches.
            if (facing == 1) {
                world.setBlockMetadata(x, y, z, 1 | upsideDown);
            }

            if (facing == 2) {
                world.setBlockMetadata(x, y, z, 3 | upsideDown);
            }

            if (facing == 3) {
                world.setBlockMetadata(x, y, z, upsideDown);
            }
        }
    }

    @Override
    public final BoundingBox getCollisionBoundingBox(World2 world, int x, int y, int z) {
        // Uses the inherited collision box rather than the delegate's.
        return !assertionsDisabled ? super.getCollisionBoundingBox(world, x, y, z) : null;
    }

    @Override
    public final int colorMultiplier(BlockAccess2 access, int x, int y, int z) {
        return !assertionsDisabled ? this.delegate.colorMultiplier(access, x, y, z)
            : -657737061;
    }

    @Override
    public final boolean canCollideCheck(int meta, boolean hitLiquid) {
        return !assertionsDisabled ? this.delegate.canCollideCheck(meta, hitLiquid)
            : false;
    }

    @Override
    public final boolean renderAsNormalBlock() {
        // Not treated as a full block, which matches the partial shape built piece by piece in
        // addCollisionBoxes.
        return !assertionsDisabled ? false : true;
    }

    @Override
    public final float getExplosionResistance(Entity4 entity) {
        return !assertionsDisabled ? this.delegate.getExplosionResistance(entity) : 0.0F;
    }

    @Override
    public final BoundingBox getSelectedBoundingBox(World2 world, int x, int y, int z) {
        return !assertionsDisabled ? this.delegate.getSelectedBoundingBox(world, x, y, z)
            : null;
    }

    @Override
    public final void onBlockClicked(World2 world, int x, int y, int z, PlayerEntity player) {
        if (!assertionsDisabled) {
            this.delegate.onBlockClicked(world, x, y, z, player);
        }
    }

    @Override
    public final void onBlockAdded(World2 world, int x, int y, int z) {
        if (!assertionsDisabled) {
            // This block's own neighbor-change handling runs with 0 before the delegate's
            // onBlockAdded, so that reaction always comes first.
            this.onNeighborBlockChange(world, x, y, z, 0);
            this.delegate.onBlockAdded(world, x, y, z);
        }
    }

    @Override
    public final void addFlowVelocity(World2 world, int x, int y, int z, Entity4 entity, Vector3 velocity) {
        if (!assertionsDisabled) {
            this.delegate.addFlowVelocity(world, x, y, z, entity, velocity);
        }
    }

    @Override
    public final void addCollisionBoxes(World2 world, int x, int y, int z, BoundingBox box, ArrayList list) {
        if (!assertionsDisabled) {
            int key = switchKey;
            int meta = world.getBlockMetadata(x, y, z);
            // The low two bits hold the facing written by onBlockPlacedBy, and the 4 bit holds the
            // upside-down flag from onBlockPlaced.
            int facing = meta & 3;
            float baseMinY = 0.0F;
            float baseMaxY = 0.5F;
            float stepMinY = 0.5F;
            float stepMaxY = 1.0F;
            // upside-down stairs: the slab is on top and the step below
            if ((meta & 4) != 0) {
                baseMinY = 0.5F;
                baseMaxY = 1.0F;
                stepMinY = 0.0F;
                stepMaxY = 0.5F;
            }

            // A half-slab over the whole footprint, the lower half normally or the upper half when
            // flipped. super.addCollisionBoxes follows each setBlockBounds so that each box is
            // added with the bounds just set.
            this.setBlockBounds(0.0F, baseMinY, 0.0F, 1.0F, baseMaxY, 1.0F);
            super.addCollisionBoxes(world, x, y, z, box, list);

            if (facing == 0) {
                if (key != 0) {
                    int state;
                    switch (key) {
                        case 3:
                            state = 0;
                            break;
                        case 0:
                        case 1:
                        case 2:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                        case 15:
                        case 16:
                            state = 1;
                            break;
                        default:
                            state = -1;
                    }

                    if (state >= 0) {
                        // never leaves this loop
                        while (true) {
                            state = state != 0 ? 0 : 1;
                        }
                    }
                }

                // Facing 0 puts the step on the +x half (x 0.5 to 1). An upright block gets a step
                // from y 0.5 to 1 there, and a flipped one gets a step from y 0 to 0.5.
                this.setBlockBounds(0.5F, stepMinY, 0.0F, 1.0F, stepMaxY, 1.0F);
                super.addCollisionBoxes(world, x, y, z, box, list);
            } else if (facing == 1) {
                // Facings 1, 2 and 3 put the step on the -x, +z and -z halves in turn. With the &
                // 3 mask no other value can reach this chain.
                this.setBlockBounds(0.0F, stepMinY, 0.0F, 0.5F, stepMaxY, 1.0F);
                super.addCollisionBoxes(world, x, y, z, box, list);
            } else if (facing == 2) {
                this.setBlockBounds(0.0F, stepMinY, 0.5F, 1.0F, stepMaxY, 1.0F);
                super.addCollisionBoxes(world, x, y, z, box, list);
            } else if (facing == 3) {
                this.setBlockBounds(0.0F, stepMinY, 0.0F, 1.0F, stepMaxY, 0.5F);
                super.addCollisionBoxes(world, x, y, z, box, list);
            }

            // Resets to the full cube so the temporary half-box bounds are not left on the block
            // after collision boxes are gathered.
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    @Override
    public final boolean canPlaceBlockAt(World2 world, int x, int y, int z) {
        return !assertionsDisabled ? this.delegate.canPlaceBlockAt(world, x, y, z)
            : false;
    }

    @Override
    public final void updateTick(World2 world, int x, int y, int z, Random random) {
        if (!assertionsDisabled) {
            this.delegate.updateTick(world, x, y, z, random);
        }
    }

    @Override
    public final int tickRate() {
        return !assertionsDisabled ? this.delegate.tickRate() : -465372002;
    }

    @Override
    public final int getRenderType() {
        // Render type 10 is a fixed value here and is not taken from the delegate.
        return !assertionsDisabled ? 10 : 1195657205;
    }

    @Override
    public final int getTextureForSide(int side) {
        // Gives the same result as getTextureForSideAndMeta, namely the delegate's texture for
        // this side with meta 0.
        return !assertionsDisabled ? this.delegate.getTextureForSideAndMeta(side, 0) : -1595128113;
    }

    @Override
    public final void onBlockDestroyedByPlayer(World2 world, int x, int y, int z, int meta) {
        if (!assertionsDisabled) {
            this.delegate.onBlockDestroyedByPlayer(world, x, y, z, meta);
        }
    }

    @Override
    public final void randomDisplayTick(World2 world, int x, int y, int z, Random random) {
        if (!assertionsDisabled) {
            this.delegate.randomDisplayTick(world, x, y, z, random);
        }
    }

    @Override
    public final boolean isOpaqueCube() {
        // Not opaque, since the stair shape leaves part of the cell open; this pairs with
        // renderAsNormalBlock returning false.
        return !assertionsDisabled ? false : true;
    }

    @Override
    public final boolean shouldSideBeRendered(BlockAccess2 access, int x, int y, int z, int side) {
        return !assertionsDisabled ? super.shouldSideBeRendered(access, x, y, z, side)
            : true;
    }

    @Override
    public final void setBlockBoundsBasedOnState(BlockAccess2 access, int x, int y, int z) {
        if (!assertionsDisabled) {
            // Always reports the full cube regardless of facing; the stepped shape exists only
            // while addCollisionBoxes runs.
            this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        }
    }

    @Override
    public final float getBrightness(BlockAccess2 access, int x, int y, int z) {
        return !assertionsDisabled ? this.delegate.getBrightness(access, x, y, z)
            : 0.0F;
    }

    @Override
    public final int getRenderBlockPass() {
        return !assertionsDisabled ? this.delegate.getRenderBlockPass() : -138798422;
    }

    /**
     * Protected, so instances are created only from this package or from subclasses.
     */
    protected ForwardingBlock(int id, Blocks model) {
        // Texture index and material are read directly from the model, so the model must already
        // be set up when this constructor runs.
        super(id, model.textureIndex, model.material);
        int key = switchKey;
        this.delegate = model;
        this.setHardness(model.hardness);
        // Hardness is copied unchanged, but the resistance passed on is a third of the model's
        // stored value.
        this.setResistance(model.resistance / 3.0F);

        if (key == 1 || key == 2) {
            // never leaves this loop
            while (true) {
            }
        }

        // The step sound is shared with the model rather than set separately.
        this.stepSound = model.stepSound;
        // Opacity 255 is set whatever the model's own opacity is.
        this.setLightOpacity(255);
    }
}

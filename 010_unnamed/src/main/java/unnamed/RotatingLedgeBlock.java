/*
 * A redstone delay block lying flat on the block below, with one instance for the unlit state and
 * one for the lit state; ticks replace the block with the other state's id and carry the metadata
 * over. Metadata bits 0-1 hold the facing and bits 2-3 hold a delay index from 0 to 3. Neighbour
 * changes compare the input behind the block with the current state and schedule a tick after
 * steps[index] << 1 ticks. updateTick then swaps the state, and the lit state outputs only on the
 * side that matches its facing.
 */
package unnamed;

import java.util.Random;

public final class RotatingLedgeBlock extends IndexedSlotBase {
    /**
     * Holds the particle name passed to addParticle; only index 0 is read.
     */
    private static String[] labels = new String[]{StringDecoder.decode("", 1839643829)};
    /**
     * Delay units per delay index; doubled, they give a scheduled delay of 2, 4, 6 or 8 ticks.
     */
    private static final int[] steps;
    /**
     * Particle offsets along the facing axis, indexed by delay index, used by randomDisplayTick.
     */
    public static final double[] offsets;
    /**
     * Chooses the lit or unlit behaviour; each instance keeps this for its whole life, so a state
     * change replaces the block.
     */
    private final boolean powered;

    @Override
    public final boolean isFullBlock() {
        return false;
    }

    @Override
    public final void onBlockPlacedBy(final World2 world, final int x, final int y, final int w, final LivingEntity3 entity) {
        // facing derived from the placer's yaw, stored in the low two metadata bits
        final int n3 = ((MathUtil3.floorDoubleToInt(entity.rotationYaw * 4.0f / 360.0f + 0.5) & 0x3) + 2) % 4;
        // The metadata is written with no delay bits, so a newly placed block starts at delay
        // index 0. For example, yaw 90 gives floor(1.5) = 1, then (1 + 2) % 4 = 3.
        world.setMetadata(x, y, w, n3);
        if (isReceivingPower(world, x, y, w, n3)) {
            // If input is already present at placement, a one-tick update is scheduled so the
            // block switches state.
            world.scheduleTick(x, y, w, this.id, 1);
        }
    }

    @Override
    public final boolean onBlockActivated(final World2 world, final int n, final int n2, final int n3, final PlayerEntity movingEntity) {
        final int n4 = world.getMetadata(n, n2, n3);
        // cycle the delay stored in metadata bits 2-3, keep the facing bits
        final int n5 = ((n4 & 0xC) >> 2) + 1 << 2 & 0xC;
        world.setMetadata(n, n2, n3, n5 | (n4 & 0x3));
        return true;
    }

    @Override
    public final int idDropped(final int n, final Random random, final int n2) {
        // The same item id is dropped in both lit and unlit states.
        return DisplayEntry.repeater.id;
    }

    @Override
    public final int getRenderType() {
        return 15;
    }

    @Override
    public final int getTextureForSideAndMeta(final int n, final int n2) {
        if (n == 0) {
            // Sides 0 and 1 use textures that depend on the powered state; every other side uses
            // texture 5.
            return this.powered ? 99 : 115;
        }
        if (n == 1) {
            return this.powered ? 147 : 131;
        }
        return 5;
    }

    protected RotatingLedgeBlock(final int n, final boolean powered) {
        super(n, 6, StateNode.shellNode);
        this.powered = powered;
        // The bounds cover only the lowest eighth of the block, matching isFullBlock and isOpaque
        // returning false.
        this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.125f, 1.0f);
    }

    @Override
    public final void onNeighborBlockChange(final World2 world, final int n, final int n2, final int n3, final int n4) {
        // With no solid block below, the block drops its item, turns to air, and notifies all six
        // neighbours so connected circuits update.
        if (!this.canBlockStay(world, n, n2, n3)) {
            this.dropBlockAsItem(world, n, n2, n3, world.getMetadata(n, n2, n3), 0);
            world.setBlock(n, n2, n3, 0);
            world.notifyNeighbors(n + 1, n2, n3, this.id);
            world.notifyNeighbors(n - 1, n2, n3, this.id);
            world.notifyNeighbors(n, n2, n3 + 1, this.id);
            world.notifyNeighbors(n, n2, n3 - 1, this.id);
            world.notifyNeighbors(n, n2 - 1, n3, this.id);
            world.notifyNeighbors(n, n2 + 1, n3, this.id);
            return;
        }
        final int metadata = world.getMetadata(n, n2, n3);
        final boolean receiving = isReceivingPower(world, n, n2, n3, metadata);
        // Delay index from bits 2-3, used to look up steps.
        final int n5 = (metadata & 0xC) >> 2;
        if (this.powered) {
            if (!receiving) {
                // Input has gone away from a lit block, so a switch back to unlit is scheduled
                // after the delay.
                world.scheduleTick(n, n2, n3, this.id, RotatingLedgeBlock.steps[n5] << 1);
            }
        }
        else if (receiving) {
            // Input has arrived at an unlit block, so a switch to lit is scheduled after the
            // delay.
            world.scheduleTick(n, n2, n3, this.id, RotatingLedgeBlock.steps[n5] << 1);
            return;
        }
        return;
    }

    @Override
    public final int getTextureForSide(final int n) {
        // Uses metadata 0; the texture does not read metadata anyway.
        return this.getTextureForSideAndMeta(n, 0);
    }

    @Override
    public final boolean canBlockStay(final World2 world, final int n, final int n2, final int n3) {
        // A solid block below is required before the parent's check is consulted; canPlaceBlockAt
        // applies the same rule.
        return world.isSolidAt(n, n2 - 1, n3) ? super.canBlockStay(world, n, n2, n3) : false;
    }

    @Override
    public final void onBlockAdded(final World2 world, final int n, final int n2, final int n3) {
        // Tells all six neighbours about the new block so nearby wiring re-reads its output.
        world.notifyNeighbors(n + 1, n2, n3, this.id);
        world.notifyNeighbors(n - 1, n2, n3, this.id);
        world.notifyNeighbors(n, n2, n3 + 1, this.id);
        world.notifyNeighbors(n, n2, n3 - 1, this.id);
        world.notifyNeighbors(n, n2 - 1, n3, this.id);
        world.notifyNeighbors(n, n2 + 1, n3, this.id);
    }

    @Override
    public final boolean isIndirectlyPoweringTo(final World2 world, final int n, final int n2, final int n3, final int n4) {
        // Indirect power is the same as direct power.
        return this.isPoweringTo((BlockAccess2) world, n, n2, n3, n4);
    }

    @Override
    public final boolean canPlaceBlockAt(final World2 world, final int n, final int n2, final int n3) {
        if (world.isSolidAt(n, n2 - 1, n3)) {
            return super.canPlaceBlockAt(world, n, n2, n3);
        }
        return false;
    }

    @Override
    public final boolean canProvidePower() {
        return true;
    }

    @Override
    public final boolean isOpaque() {
        return false;
    }

    @Override
    public final void updateTick(final World2 world, final int n, final int n2, final int n3, final Random random) {
        final int metadata = world.getMetadata(n, n2, n3);
        final boolean receiving = isReceivingPower(world, n, n2, n3, metadata);
        if (this.powered) {
            if (receiving) {
                // Input is still present, so the lit state is kept.
                return;
            }
            world.setBlockWithMeta(n, n2, n3, Blocks.repeater.id, metadata);
        }
        else {
            // An unlit block always turns lit when its tick fires, even if the input has already
            // ended. This makes a short pulse last at least the configured delay.
            world.setBlockWithMeta(n, n2, n3, Blocks.litRepeater.id, metadata);
            if (!receiving) {
                final int n4 = (metadata & 0xC) >> 2;
                // The follow-up tick is scheduled under the lit id, because the block at this
                // position now has that id.
                world.scheduleTick(n, n2, n3, Blocks.litRepeater.id, RotatingLedgeBlock.steps[n4] << 1);
            }
        }
    }

    @Override
    public final boolean shouldSideBeRendered(final BlockAccess2 blockAccess2, final int n, final int n2, final int n3, final int n4) {
        // Returns false for sides 0 and 1 and true for every other side.
        if (n4 != 0 && n4 != 1) {
            return true;
        }
        return false;
    }

    // checks the neighbour behind the block (given by the facing bits) for an incoming signal
    private static boolean isReceivingPower(final World2 world, final int n, final int n2, final int n3, final int n4) {
        // Only the facing bits are used; the delay bits do not affect which neighbour is checked.
        final int n5 = n4 & 0x3;
        switch (n5) {
            // Each facing checks one horizontal neighbour, using a given side of it. It counts as
            // input if that side is powered or if the neighbour is redstone wire with metadata
            // above 0.
            case 3: {
                return world.isSidePowered(n + 1, n2, n3, 5) || (world.getBlockId(n + 1, n2, n3) == Blocks.redstoneWire.id && world.getMetadata(n + 1, n2, n3) > 0);
            }
            case 0: {
                return world.isSidePowered(n, n2, n3 + 1, 3) || (world.getBlockId(n, n2, n3 + 1) == Blocks.redstoneWire.id && world.getMetadata(n, n2, n3 + 1) > 0);
            }
            case 1: {
                return world.isSidePowered(n - 1, n2, n3, 4) || (world.getBlockId(n - 1, n2, n3) == Blocks.redstoneWire.id && world.getMetadata(n - 1, n2, n3) > 0);
            }
            case 2: {
                return world.isSidePowered(n, n2, n3 - 1, 2) || (world.getBlockId(n, n2, n3 - 1) == Blocks.redstoneWire.id && world.getMetadata(n, n2, n3 - 1) > 0);
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void onBlockDestroyedByPlayer(final World2 world, final int n, final int n2, final int n3, final int n4) {
        // Only a lit block was supplying power, so only then must neighbours re-read their input
        // before removal.
        if (this.powered) {
            world.notifyNeighbors(n + 1, n2, n3, this.id);
            world.notifyNeighbors(n - 1, n2, n3, this.id);
            world.notifyNeighbors(n, n2, n3 + 1, this.id);
            world.notifyNeighbors(n, n2, n3 - 1, this.id);
            world.notifyNeighbors(n, n2 - 1, n3, this.id);
            world.notifyNeighbors(n, n2 + 1, n3, this.id);
        }
        super.onBlockDestroyedByPlayer(world, n, n2, n3, n4);
    }

    @Override
    public final boolean isPoweringTo(final BlockAccess2 blockAccess2, final int n, final int n2, final int n3, final int n4) {
        // The unlit state never outputs power.
        if (!this.powered) {
            return false;
        }
        final int metadata = blockAccess2.getBlockMetadata(n, n2, n3);
        final int n5 = metadata & 0x3;
        // Output is true only for the side paired with the facing: facing 0 with side 3, 1 with 4,
        // 2 with 2, 3 with 5.
        if (n5 == 0 && n4 == 3) {
            return true;
        }
        if (n5 == 1 && n4 == 4) {
            return true;
        }
        if (n5 == 2 && n4 == 2) {
            return true;
        }
        if (n5 == 3 && n4 == 5) {
            return true;
        }
        return false;
    }

    @Override
    public final void randomDisplayTick(final World2 world, final int n, final int n2, final int n3, final Random random) {
        if (!this.powered) {
            return;
        }
        final int metadata = world.getMetadata(n, n2, n3);
        final int n4 = metadata & 0x3;
        // Particles start near the block centre at height 0.4, with up to 0.1 of random jitter on
        // each axis.
        final double particleX = n + 0.5f + (random.nextFloat() - 0.5f) * 0.2;
        final double particleY = n2 + 0.4f + (random.nextFloat() - 0.5f) * 0.2;
        final double particleZ = n3 + 0.5f + (random.nextFloat() - 0.5f) * 0.2;
        double offsetX = 0.0;
        double offsetZ = 0.0;
        // Half the time the particle is placed 0.3125 to one side along the facing axis.
        if (random.nextInt(2) == 0) {
            switch (n4) {
                case 0: {
                    offsetZ = -0.3125;
                    break;
                }
                case 1: {
                    offsetX = 0.3125;
                    break;
                }
                case 2: {
                    offsetZ = 0.3125;
                    break;
                }
                case 3: {
                    offsetX = -0.3125;
                    break;
                }
                default: {
                    break;
                }
            }
        }
        else {
            // Otherwise the particle is placed at a position chosen by the delay. For example,
            // facing 0 with delay index 2 gives offsetZ 0.1875, and facing 2 gives -0.1875.
            final int n5 = (metadata & 0xC) >> 2;
            switch (n4) {
                case 0: {
                    offsetZ = RotatingLedgeBlock.offsets[n5];
                    break;
                }
                case 1: {
                    offsetX = -RotatingLedgeBlock.offsets[n5];
                    break;
                }
                case 2: {
                    offsetZ = -RotatingLedgeBlock.offsets[n5];
                    break;
                }
                case 3: {
                    offsetX = RotatingLedgeBlock.offsets[n5];
                    break;
                }
                default: {
                    break;
                }
            }
        }
        world.addParticle(RotatingLedgeBlock.labels[0], particleX + offsetX, particleY, particleZ + offsetZ, 0.0, 0.0, 0.0);
    }

    static {
        // Must run before any instance uses offsets or steps; each array has four entries, one per
        // delay index 0 to 3.
        offsets = new double[] { -0.0625, 0.0625, 0.1875, 0.3125 };
        steps = new int[] { 1, 2, 3, 4 };
    }
}

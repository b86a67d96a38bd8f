/*
 * A block that grows in two stages on random ticks and then replaces itself with a structure built
 * by a generator chosen from the low two bits of its metadata. randomTick sets bit 8 on a first
 * successful roll, and a later roll calls placeVariant. For kind 3, placeVariant searches for a
 * 2x2 square of kind-3 blocks and uses a larger generator at its corner. Blocks are cleared before
 * generation and put back if the generator returns false.
 */
package unnamed;

import java.util.Random;

public final class TerrainFeatureGenerator extends FungusBlock {

    protected TerrainFeatureGenerator(int id, int texture) {
        super(6, 15);
        this.setBlockBounds(0.099999994F, 0.0F, 0.099999994F, 0.9F, 0.8F, 0.9F);
    }

    @Override
    public final void randomTick(World2 world, int x, int y, int z, Random random) {
        if (world.isRemote) {
            return;
        }

        super.randomTick(world, x, y, z, random);

        if (world.getLightLevel(x, y + 1, z) >= 9 && random.nextInt(7) == 0) {
            int meta = world.getMetadata(x, y, z);
            // bit 8 marks the first growth stage; the second one places the feature
            if ((meta & 8) == 0) {
                world.setMetadata(x, y, z, meta | 8);
            } else {
                this.placeVariant(world, x, y, z, random);
            }
        }
    }

    public final void placeVariant(World2 world, int x, int y, int z, Random random) {
        // Masking drops the bit-8 growth flag, so a failed attempt restores the block without it.
        // For example, metadata 11 (8|3) is restored as 3 and must pass the first stage again.
        int meta = world.getMetadata(x, y, z) & 3;
        WorldGenerator2 generator = null;
        int offsetX = 0;
        int offsetZ = 0;
        boolean large = false;

        if (meta == 1) {
            generator = new TreeGenerator(true);
        } else if (meta == 2) {
            generator = new BigTreeGenerator3(true, 4, 2, 2, false);
        } else if (meta == 3) {
            // look for a 2x2 square of the same kind that contains this block
            for (offsetX = 0; offsetX >= -1; --offsetX) {
                for (offsetZ = 0; offsetZ >= -1; --offsetZ) {
                    if (this.isValidPlacement(world, x + offsetX, y, z + offsetZ, 3)
                            && this.isValidPlacement(world, x + offsetX + 1, y, z + offsetZ, 3)
                            && this.isValidPlacement(world, x + offsetX, y, z + offsetZ + 1, 3)
                            && this.isValidPlacement(world, x + offsetX + 1, y, z + offsetZ + 1, 3)) {
                        generator = new BigTreeGenerator(true, 10 + random.nextInt(20), 3, 3);
                        large = true;
                        // This exits only the inner loop; the check below exits the outer one
                        // before its decrement moves offsetX off the found square.
                        break;
                    }
                }

                if (generator != null) {
                    break;
                }
            }

            if (generator == null) {
                // Finished loops leave both offsets at -2, so they are reset to target this block
                // alone.
                offsetZ = 0;
                offsetX = 0;
                generator = new BigTreeGenerator3(true, 4 + random.nextInt(7), 3, 3, false);
            }
        } else {
            // Kind 0 uses the default generator, with a 1-in-10 chance of the other one.
            generator = new BigTreeGenerator3(true);
            if (random.nextInt(10) == 0) {
                generator = new CanopyTreeGenerator(true);
            }
        }

        if (large) {
            world.setBlock(x + offsetX, y, z + offsetZ, 0);
            world.setBlock(x + offsetX + 1, y, z + offsetZ, 0);
            world.setBlock(x + offsetX, y, z + offsetZ + 1, 0);
            world.setBlock(x + offsetX + 1, y, z + offsetZ + 1, 0);
        } else {
            world.setBlock(x, y, z, 0);
        }

        // restore the removed blocks if generation failed
        if (!generator.generate(world, random, x + offsetX, y, z + offsetZ)) {
            if (large) {
                world.setBlockAndMetadata(x + offsetX, y, z + offsetZ, this.blockID, meta);
                world.setBlockAndMetadata(x + offsetX + 1, y, z + offsetZ, this.blockID, meta);
                world.setBlockAndMetadata(x + offsetX, y, z + offsetZ + 1, this.blockID, meta);
                world.setBlockAndMetadata(x + offsetX + 1, y, z + offsetZ + 1, this.blockID, meta);
            } else {
                world.setBlockAndMetadata(x, y, z, this.blockID, meta);
            }
        }
    }

    @Override
    public final int getTextureForSideAndMeta(int side, int metadata) {
        // Kind 0 falls through to the parent with the masked metadata.
        int meta = metadata & 3;
        if (meta == 1) {
            return 63;
        } else if (meta == 2) {
            return 79;
        } else if (meta == 3) {
            return 30;
        }

        return super.getTextureForSideAndMeta(side, meta);
    }

    @Override
    protected final int damageDropped(int meta) {
        // Only the kind survives, so the growth bit never reaches the dropped item.
        return meta & 3;
    }

    private boolean isValidPlacement(World2 world, int x, int y, int z, int kind) {
        // The growth bit is ignored here, so blocks in either stage count toward the 2x2 square.
        if (world.getBlock(x, y, z) == this.blockID) {
            if ((world.getMetadata(x, y, z) & 3) == 3) {
                return true;
            }
        }

        return false;
    }
}

/*
 * A crop that can stand only on block60 ground and, while the light above reaches 9, raises its
 * metadata stage from 0 to 7 on random ticks. Its growth odds depend on the ground around it and
 * on nearby crops of the same block. Stage 7 yields the wheat item, and onNeighborChange can spawn
 * up to three item entities, more likely at later stages.
 */
package unnamed;

import java.util.Random;

public final class GrowingCrop extends PlantBlock {
    protected GrowingCrop(int id, int texture) {
        super(59, 88);
        this.damageDropped = 88;
        this.setTranslucent(true);
        this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.25F, 1.0F);
    }

    @Override
    protected final boolean canPlantOn(int groundId) {
        if(groundId == Blocks4.block60.blockId) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void updateTick(World3 world, int x, int y, int z, Random random) {
        super.updateTick(world, x, y, z, random);
        if(world.getLightValue(x, y + 1, z) >= 9) {
            int meta;
            if((meta = world.getBlockMetadata(x, y, z)) < 7) {
                // Advance one growth stage; more (and wet) farmland nearby makes it likelier
                float chance = this.getGrowthChance(world, x, y, z);
                // The chance always lies between 0.5 and 10, so the bound runs from 200 down to
                // 10. Example: a single dry tile below gives 1 + 1 = 2, so nextInt(50) makes this
                // a 1-in-50 roll per tick.
                if(random.nextInt((int)(100.0F / chance)) == 0) {
                    ++meta;
                    world.setBlockMetadata(x, y, z, meta);
                }
            }
        }
    }

    /**
     * Starts at 1 and adds the ground under each of the nine columns around the crop: 1 for
     * block60, or 3 if its metadata is above 0, with the eight outer columns worth a quarter of
     * that. Nine wet tiles give 1 + 3 + 8 × 0.75 = 10.
     */
    private float getGrowthChance(World3 world, int x, int y, int z) {
        float chance = 1.0F;
        int north = world.getBlockId(x, y, z - 1);
        int south = world.getBlockId(x, y, z + 1);
        int west = world.getBlockId(x - 1, y, z);
        int east = world.getBlockId(x + 1, y, z);
        int northWest = world.getBlockId(x - 1, y, z - 1);
        int northEast = world.getBlockId(x + 1, y, z - 1);
        int southEast = world.getBlockId(x + 1, y, z + 1);
        int southWest = world.getBlockId(x - 1, y, z + 1);
        boolean neighborX = west == this.blockId || east == this.blockId;
        boolean neighborZ = north == this.blockId || south == this.blockId;
        boolean neighborDiagonal = northWest == this.blockId || northEast == this.blockId || southEast == this.blockId || southWest == this.blockId;

        for(int bx = x - 1; bx <= x + 1; ++bx) {
            for(int bz = z - 1; bz <= z + 1; ++bz) {
                int belowId = world.getBlockId(bx, y - 1, bz);
                float soilBonus = 0.0F;
                if(belowId == Blocks4.block60.blockId) {
                    soilBonus = 1.0F;
                    if(world.getBlockMetadata(bx, y - 1, bz) > 0) {
                        soilBonus = 3.0F;
                    }
                }

                if(bx != x || bz != z) {
                    soilBonus /= 4.0F;
                }

                chance += soilBonus;
            }
        }

        // A crop with neighbours along only one axis keeps its full rate, but a diagonal neighbour
        // or neighbours on both axes halve it, for example from 10 to 5, which makes nextInt(20).
        if(neighborDiagonal || neighborX && neighborZ) {
            chance /= 2.0F;
        }

        return chance;
    }

    @Override
    public final int getDropMeta(int side, int meta) {
        // A negative stage counts as fully grown, so results run from damageDropped to
        // damageDropped + 7.
        if(meta < 0) {
            meta = 7;
        }

        return this.damageDropped + meta;
    }

    @Override
    public final int getRenderType() {
        return 6;
    }

    @Override
    public final void onNeighborChange(World3 world, int x, int y, int z, int meta) {
        super.onNeighborChange(world, x, y, z, meta);

        for(int attempt = 0; attempt < 3; ++attempt) {
            // nextInt(15) gives 0 to 14, so each of the three attempts succeeds with odds (meta +
            // 1)/15, which is 8/15 at stage 7.
            if(world.random.nextInt(15) <= meta) {
                // Each offset falls between 0.15 and 0.85, so the spawn point stays inside the
                // block.
                float offsetX = world.random.nextFloat() * 0.7F + 0.15F;
                float offsetY = world.random.nextFloat() * 0.7F + 0.15F;
                float offsetZ = world.random.nextFloat() * 0.7F + 0.15F;
                WanderingItemCarrier item;
                (item = new WanderingItemCarrier(world, (float)x + offsetX, (float)y + offsetY, (float)z + offsetZ, new Tile(Block.block114))).cooldown = 10;
                world.addTile(item);
            }
        }

    }

    @Override
    public final int idDropped(int meta, Random random) {
        // The wheat item comes only at stage 7; every other stage yields -1.
        if(meta == 7) {
            return BaseBlock.wheatItem.blockId;
        } else {
            return -1;
        }
    }

    @Override
    public final int quantityDropped(Random random) {
        return 1;
    }
}

/*
 * Defines a block that switches between the Blocks.redstoneOre and Blocks.litRedstoneOre ids.
 * Activation, clicking and walking all go through spawnParticlesAndSwap, which emits particles and
 * then replaces the unlit id with the lit one; updateTick turns the lit id back. The generatesFire
 * flag enables random ticks and gates the ambient particles in randomDisplayTick. Drops are
 * DisplayEntry.droppedItem, 4 or 5 at base plus a bonus. Every method except the constructor
 * checks the static assertionsDisabled flag first and, when it is set, returns a fixed value or
 * does nothing.
 */
package unnamed;

import java.util.Random;

public final class FireBlock extends Blocks
{
    private boolean generatesFire;
    public static boolean assertionsDisabled;
    private static String[] particleTypes;
    public static int mode;
    
    @Override
    public final boolean onBlockActivated(final World2 world, final int n, final int n2, final int n3, final PlayerEntity player) {
        // When the flag is set, this returns true without calling the superclass. Otherwise
        // particles and the swap happen before the superclass result is returned.
        if (!assertionsDisabled) {
            this.spawnParticlesAndSwap(world, n, n2, n3);
            if (!assertionsDisabled) {
                return super.onBlockActivated(world, n, n2, n3, player);
            }
        }
        return true;
    }
    
    /**
     * Iteration i picks one face: 0 top, 1 bottom, 2 and 3 along z, 4 and 5 along x. If the
     * neighbour on that face is not an opaque cube, that axis is pushed 0.0625 past the face,
     * while the other two axes keep random offsets in [0,1).
     */
    private static void spawnFireParticles(final World2 world, final int n, final int n2, final int n3) {
        if (!assertionsDisabled) {
            final Random random = world.random;
            for (int i = 0; i < 6; ++i) {
                double n4 = n + random.nextFloat();
                double n5 = n2 + random.nextFloat();
                double n6 = n3 + random.nextFloat();
                if (i == 0) {
                    if (!world.isOpaqueCube(n, n2 + 1, n3)) {
                        // For n2=10 with open space above, y becomes 11.0625, just over the top
                        // face.
                        n5 = n2 + 1 + 0.0625;
                    }
                }
                if (i == 1) {
                    if (!world.isOpaqueCube(n, n2 - 1, n3)) {
                        // For n2=10 with open space below, y becomes 9.9375, just under the bottom
                        // face.
                        n5 = n2 - 0.0625;
                        if (FireBlock.mode != 0) {
                            switch (FireBlock.mode) {
                                case 1: case 2: case 3: case 4: case 5: case 6: case 7:
                                case 8: case 9: case 10: case 11: case 12: case 13: case 14:
                                case 15: case 16: case 17: case 18: case 19: case 20: case 21:
                                    // guard values 1 to 21 never leave this loop
                                    while (true) {
                                    }
                                default:
                                    break;
                            }
                        }
                    }
                }
                if (i == 2) {
                    if (!world.isOpaqueCube(n, n2, n3 + 1)) {
                        n6 = n3 + 1 + 0.0625;
                    }
                }
                if (i == 3) {
                    if (!world.isOpaqueCube(n, n2, n3 - 1)) {
                        n6 = n3 - 0.0625;
                    }
                }
                if (i == 4) {
                    if (!world.isOpaqueCube(n + 1, n2, n3)) {
                        n4 = n + 1 + 0.0625;
                    }
                }
                if (i == 5) {
                    if (!world.isOpaqueCube(n - 1, n2, n3)) {
                        n4 = n - 0.0625;
                    }
                }
                // only particles pushed outside the block cube are spawned
                if (n4 < n || n4 > n + 1 || n5 < n2 || n5 > n2 + 1 || n6 < n3 || n6 > n3 + 1) {
                    // Always uses index 0 of particleTypes, which the static initializer fills
                    // when the class loads.
                    world.spawnParticle(FireBlock.particleTypes[0], n4, n5, n6, 0.0, 0.0, 0.0);
                }
            }
        }
    }
    
    @Override
    public final void onBlockClicked(final World2 world, final int n, final int n2, final int n3, final PlayerEntity player) {
        if (!assertionsDisabled) {
            this.spawnParticlesAndSwap(world, n, n2, n3);
            if (!assertionsDisabled) {
                super.onBlockClicked(world, n, n2, n3, player);
            }
        }
    }
    
    @Override
    public final int quantityDroppedWithBonus(final int n, final Random random) {
        if (!assertionsDisabled) {
            // Adds random.nextInt(n + 1) to the base of 4 or 5, so n=2 gives 4 to 7 items. n must
            // be at least 0, because nextInt throws for a bound of zero or less.
            return 4 + random.nextInt(2) + random.nextInt(n + 1);
        }
        return 269041274;
    }
    
    /**
     * Particles always come first. Only the unlit redstoneOre id is then swapped to the lit id; a
     * block that is already lit keeps its id.
     */
    private void spawnParticlesAndSwap(final World2 world, final int n, final int n2, final int n3) {
        if (!assertionsDisabled) {
            spawnFireParticles(world, n, n2, n3);
            if (!assertionsDisabled) {
                if (this.blockId == Blocks.redstoneOre.blockId) {
                    world.setBlock(n, n2, n3, Blocks.litRedstoneOre.blockId);
                }
            }
        }
    }
    
    @Override
    public final void updateTick(final World2 world, final int n, final int n2, final int n3, final Random random) {
        if (!assertionsDisabled) {
            if (this.blockId == Blocks.litRedstoneOre.blockId) {
                // Only the lit id reverts to plain ore on a tick; the unlit id is left unchanged.
                world.setBlock(n, n2, n3, Blocks.redstoneOre.blockId);
            }
        }
    }
    
    static {
        initParticleTypes();
    }
    
    @Override
    public final int idDropped(final int n, final Random random, final int n2) {
        if (!assertionsDisabled) {
            return DisplayEntry.droppedItem.id;
        }
        return -566691307;
    }
    
    @Override
    public final void randomDisplayTick(final World2 world, final int n, final int n2, final int n3, final Random random) {
        if (!assertionsDisabled) {
            // Only instances built with generatesFire true emit ambient particles; the rest show
            // nothing on display ticks.
            if (this.generatesFire) {
                spawnFireParticles(world, n, n2, n3);
            }
        }
    }
    
    private static void initParticleTypes() {
        if (!assertionsDisabled) {
            // Holds a single particle name, produced by TextCipher.decode when the class loads.
            particleTypes = new String[] { TextCipher.decode("", 1418983960) };
        }
    }
    
    @Override
    public final int quantityDropped(final Random random) {
        if (!assertionsDisabled) {
            // Returns 4 or 5, since nextInt(2) yields 0 or 1.
            return 4 + random.nextInt(2);
        }
        return -142746825;
    }
    
    @Override
    public final void onEntityWalking(final World2 world, final int n, final int n2, final int n3, final Entity4 entity) {
        if (!assertionsDisabled) {
            this.spawnParticlesAndSwap(world, n, n2, n3);
            if (!assertionsDisabled) {
                super.onEntityWalking(world, n, n2, n3, entity);
            }
        }
    }
    
    @Override
    protected final ItemStack createGroup(final int n) {
        if (!assertionsDisabled) {
            // Both variants return a stack of the unlit Blocks.redstoneOre.
            return new ItemStack(Blocks.redstoneOre);
        }
        return null;
    }
    
    public FireBlock(final int n, final int n2, final boolean generatesFire) {
        super(n, 51, StateNode.mainNode);
        if (generatesFire) {
            // Random ticks are switched on only for the generatesFire variant, the same one whose
            // randomDisplayTick shows particles.
            this.setTicksRandomly(true);
        }
        this.generatesFire = generatesFire;
        if (FireBlock.mode != 0) {
            switch (FireBlock.mode) {
                case 1:
                case 2:
                    // guard values 1 and 2 never leave this loop
                    while (true) {
                    }
                default:
                    break;
            }
        }
    }
    
    @Override
    public final int tickRate() {
        if (!assertionsDisabled) {
            // Returns 30 when the flag is clear.
            return 30;
        }
        return -586931595;
    }
}

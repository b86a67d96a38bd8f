/*
 * Swaps fresh blocks into four ids of the global block tables for the length of each check. It
 * then asks a powered TNT and an unpowered open gate to react to a wire change beside them. The
 * tables are put back afterwards so other tests see them as before.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WireNeighbourChangeTest {
    @TempDir
    Path dir;

    /**
     * These are the ids the blocks below take; withBlocks saves and restores each one's entries in
     * all four tables.
     */
    private static final int[] IDS = {46, 77, 55, 107};

    /** Runs the check with the TNT, button, wire and gate made anew, and the block tables as they were afterwards. */
    private static void withBlocks(Runnable check) {
        // The old block and its opaque, solid and light-opacity entries are kept so the finally
        // block can put them back.
        Blocks[] before = new Blocks[IDS.length];
        boolean[] opaque = new boolean[IDS.length], solid = new boolean[IDS.length];
        int[] opacity = new int[IDS.length];
        for (int i = 0; i < IDS.length; ++i) {
            before[i] = Blocks.blocksList[IDS[i]];
            opaque[i] = Blocks.opaqueCubeLookup[IDS[i]];
            solid[i] = Blocks.solid[IDS[i]];
            opacity[i] = Blocks.lightOpacity[IDS[i]];
            // Each slot is cleared so the constructors below can take these ids.
            Blocks.blocksList[IDS[i]] = null;
        }
        try {
            new OreBlock(46, 8);
            new RedstoneWire2(77, 0);
            new RedstoneWire3(55, 164);
            new FenceGateBlock(107, 4);
            check.run();
        } finally {
            for (int i = 0; i < IDS.length; ++i) {
                Blocks.blocksList[IDS[i]] = before[i];
                Blocks.opaqueCubeLookup[IDS[i]] = opaque[i];
                Blocks.solid[IDS[i]] = solid[i];
                Blocks.lightOpacity[IDS[i]] = opacity[i];
            }
        }
    }

    @Test
    void aPoweredTntGoesOffWhenAWireBesideItChanges() {
        withBlocks(() -> {
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            world.setBlockAndMetadata(4, 64, 4, 46, 0);
            // a pressed button below powers it
            world.setBlockAndMetadata(4, 63, 4, 77, 8 | 5);
            // The neighbour id passed is 55, the wire's id; with power coming from below, the
            // TNT's block is removed and the id reads 0.
            Blocks.blocksList[46].onNeighborBlockChange(world, 4, 64, 4, 55);
            assertEquals(0, world.getBlockId(4, 64, 4));
        });
    }

    @Test
    void anOpenGateWithoutPowerClosesWhenAWireBesideItChanges() {
        withBlocks(() -> {
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            world.setBlockAndMetadata(4, 64, 4, 107, 4);
            // No power reaches the gate, so the change drops its metadata from 4 to 0.
            Blocks.blocksList[107].onNeighborBlockChange(world, 4, 64, 4, 55);
            assertEquals(0, world.getBlockMetadata(4, 64, 4));
        });
    }
}

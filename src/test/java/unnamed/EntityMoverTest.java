/*
 * Drives block placement through an item's canPlace, given a click on one face of a block. The
 * tests cover placing on top, passing the stack to the new block's onBlockPlacedBy, the step each
 * face takes, replacing layer and plant blocks where they stand, and the cases that are refused.
 * Each test gets a fresh saved world from World2Test and a player built by FishHookTest.angler.
 * The second test registers a temporary block in a free id slot and puts both static tables back
 * in finally.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The item that places its block (EntityMover), as ItemStack.tryUse hands it a click on a block's face. */
class EntityMoverTest {
    @TempDir
    Path dir;

    private final Blocks stone = Blocks.stone;
    /**
     * Water serves as the block that can still be placed at the top of the world where stone
     * cannot.
     */
    private final Blocks loose = Blocks.water;
    private LocalWorld world;
    private PlayerEntity player;

    @BeforeEach
    void makeTheWorld() throws Exception {
        world = World2Test.savedWorld(dir.toFile());
        player = FishHookTest.angler(0.5D, 64.0D, 0.5D);
    }

    @Test
    void clickingTheTopOfABlockPlacesTheItemsBlockAboveItAndUsesOneItem() {
        world.setBlock(4, 63, 4, stone.blockId);
        ItemStack stack = new ItemStack(DisplayEntry.itemsList[stone.blockId], 3);
        // Face 1 is the top face, so the click on 4,63,4 puts stone at 4,64,4. meta holds the
        // stack's count and falls from 3 to 2.
        assertTrue(stack.getBase().canPlace(stack, player, world, 4, 63, 4, 1));
        assertEquals(stone.blockId, world.getBlockId(4, 64, 4));
        assertEquals(2, stack.meta);
    }

    /** As the beacon (BeaconBlock) hears the name of the stack it was placed from. */
    @Test
    void thePlacedBlockHearsTheStackItWasPlacedFromWithTheNameItCarries() {
        String[] heard = new String[1];
        // Takes the highest id still empty in blocksList, so the test block uses a slot that no
        // registered block holds. The anonymous subclass records in heard the name the placing
        // stack carries, or "none" if it has no custom name.
        Blocks named = new Blocks(java.util.Arrays.asList(Blocks.blocksList).lastIndexOf(null), StateNode.edgeNode) {
            @Override
            public void onBlockPlacedBy(World2 world, int x, int y, int z, LivingEntity3 placer, ItemStack stack) {
                heard[0] = stack.hasCustomHoverName() ? stack.getHoverName() : "none";
            }
        };
        // The itemsList slot is kept so finally can restore it, and the blocksList slot is cleared
        // there, so the temporary block is not left registered for other tests.
        DisplayEntry before = DisplayEntry.itemsList[named.blockId];
        try {
            world.setBlock(4, 63, 4, stone.blockId);
            ItemStack stack = new ItemStack(new EntityMover(named.blockId - 256), 2);
            stack.getBase().canPlace(stack, player, world, 4, 63, 4, 1);
            // A stack without a tag has no custom hover name, so the placed block records "none".
            assertEquals("none", heard[0]);
            // A tag holding the string "name" is what gives the stack its custom hover name.
            CompoundTag2 tag = new CompoundTag2();
            tag.putString("name", "Lantern");
            stack.setTag(tag);
            // The click is on the block placed just before, at 4,64,4, so this placement lands at
            // 4,65,4.
            stack.getBase().canPlace(stack, player, world, 4, 64, 4, 1);
            assertEquals("Lantern", heard[0]);
        } finally {
            DisplayEntry.itemsList[named.blockId] = before;
            Blocks.blocksList[named.blockId] = null;
        }
    }

    @Test
    void eachFaceStepsItsOwnWayButALayerOrPlantIsReplacedWhereItStands() {
        DisplayEntry item = DisplayEntry.itemsList[stone.blockId];
        // Each row gives the offset from the clicked block for faces 0 to 5: down, up, -z, +z, -x
        // and +x.
        int[][] steps = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
        for (int face = 0; face < 6; face++) {
            // Each face gets its own spot, 4 apart in x, so no placement lands on another's. For
            // example, face 5 clicks 24,70,4 and expects stone at 25,70,4.
            int x = 4 + 4 * face;
            assertTrue(item.canPlace(new ItemStack(item, 1), player, world, x, 70, 4, face));
            assertEquals(stone.blockId, world.getBlockId(x + steps[face][0], 70 + steps[face][1], 4 + steps[face][2]), "face " + face);
        }
        // These four blocks are replaced in their own cell instead of being stepped past. A click
        // on face 0 of each puts stone at y 64, and y 63 below it stays empty.
        Blocks[] inPlace = {Blocks.layerBlock, Blocks.passableBlock, Blocks.Plants, Blocks.groundCoverBlock};
        for (int i = 0; i < inPlace.length; i++) {
            int x = 4 + 4 * i;
            world.setBlock(x, 64, 10, inPlace[i].blockId);
            assertTrue(item.canPlace(new ItemStack(item, 1), player, world, x, 64, 10, 0));
            assertEquals(stone.blockId, world.getBlockId(x, 64, 10), "block " + i);
            assertEquals(0, world.getBlockId(x, 63, 10));
        }
    }

    @Test
    void anEmptyStackATakenSpotOrASolidBlockAtTheTopOfTheWorldPlacesNothing() {
        DisplayEntry item = DisplayEntry.itemsList[stone.blockId];
        // A count of zero refuses the placement before any block is written.
        ItemStack empty = new ItemStack(item, 0);
        assertFalse(item.canPlace(empty, player, world, 4, 63, 4, 1));
        assertEquals(0, world.getBlockId(4, 64, 4));

        // The spot above 6,63,6 is already stone, so placement fails and the count stays at 2.
        world.setBlock(6, 64, 6, stone.blockId);
        ItemStack two = new ItemStack(item, 2);
        assertFalse(item.canPlace(two, player, world, 6, 63, 6, 1));
        assertEquals(2, two.meta);

        // A click on the top face at y 254 points at 255. Stone is refused there, while water is
        // placed, so the refusal at the top holds for the solid block only.
        assertFalse(item.canPlace(two, player, world, 8, 254, 8, 1));
        assertEquals(0, world.getBlockId(8, 255, 8));
        DisplayEntry looseItem = DisplayEntry.itemsList[loose.blockId];
        assertTrue(looseItem.canPlace(new ItemStack(looseItem, 1), player, world, 8, 254, 8, 1));
        assertEquals(loose.blockId, world.getBlockId(8, 255, 8));
    }
}

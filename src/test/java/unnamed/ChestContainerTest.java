/*
 * Tests the ChestContainer with a player placed two blocks from the table at (4, 64, 4) in a saved
 * world. Laying an item in slot 0 through setChild or a click fills levelCounts with three offered
 * costs. canMergeSlot(player, i) enchants the item, takes offer i's levels and clears the offers.
 * One helper repeats the container's random draws from a seed, and another puts that seed into the
 * container's private random by reflection, so the offers with sixteen or thirteen shelves can be
 * matched exactly. Closing the table drops its item into the world, and a shift-click moves it
 * into the hotbar.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.Random;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The enchanting table's container (ChestContainer), as ClientPlayer.displayEnchantment opens it through ScoreScreen. */
class ChestContainerTest {
    @TempDir
    Path dir;

    /** A registered sword. */
    private static final DisplayEntry SWORD = DisplayEntry.defaultInstance;

    @Test
    void aSwordLaidOnTheTableIsOfferedLevelsAndEnchantingCostsTheLevelAndLeavesItEnchanted() throws Exception {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        // The player stands at (4.5, 64, 6.5), close enough to the table at (4, 64, 4) for
        // canMergeSlot to accept it.
        PlayerEntity player = FishHookTest.angler(4.5D, 64.0D, 6.5D);
        player.world = world;
        player.abilities = new Abilities();
        player.experienceLevel = 60;
        // The ScoreScreen is built here only to reach the ChestContainer it opens, as the client
        // does when it displays the table.
        ChestContainer table = (ChestContainer) new ScoreScreen(player.inventory, world, 4, 64, 4).container;

        player.inventory.setCursorStack(new ItemStack(SWORD));
        // A left click on slot 0 with the sword on the cursor lays it on the table and empties the
        // cursor.
        table.slotClick(0, 0, false, player);
        assertNull(player.inventory.getCursorStack());
        assertTrue(table.levelCounts[0] > 0 && table.levelCounts[2] > 0);

        int cost = table.levelCounts[2];
        // Picking the third offer enchants the sword and lowers the level of 60 by that offer's
        // cost.
        assertTrue(table.canMergeSlot(player, 2));
        assertEquals(60 - cost, player.experienceLevel);
        ItemStack sword = table.getSlot(0).getChild();
        assertTrue(sword.hasSubTag());
        // an enchanted sword is offered nothing more
        assertArrayEquals(new int[3], table.levelCounts);
        assertFalse(table.canMergeSlot(player, 2));

        // closing the table throws the sword out into the world
        table.onContainerClosed(player);
        assertNull(table.getSlot(0).getChild());
        assertTrue(world.loadedEntities.stream().anyMatch(e -> e instanceof DroppedItem && ((DroppedItem) e).item == sword));
    }

    @Test
    void theLevelsOfferedOnTheServerReachTheClientsTableThroughItsListener() throws Exception {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        PlayerEntity player = FishHookTest.angler(4.5D, 64.0D, 6.5D);
        ChestContainer table = new ChestContainer(player.inventory, world, 4, 64, 4);
        ChestContainer client = new ChestContainer(player.inventory, world, 4, 64, 4);
        // The listener copies each progress bar value it is sent into the client's table with
        // onSlotRangeChanged, so the three offers arrive as bars.
        table.listeners.add(new Listener2() {
            public void sendContents(AbstractContainer c, java.util.List list) { }
            public void sendSlotChange(AbstractContainer c, int slot, ItemStack stack) { }
            public void sendProgressBar(AbstractContainer c, int i, int j) { client.onSlotRangeChanged(i, j); }
        });
        // Setting slot 0 directly triggers onCraftMatrixChanged, which both computes the offers
        // and sends them to the listeners.
        table.getSlot(0).setChild(new ItemStack(SWORD));
        assertTrue(table.levelCounts[2] > 0);
        assertArrayEquals(table.levelCounts, client.levelCounts);
    }

    @Test
    void anArmourPieceLaidOnTheTableIsEnchanted() throws Exception {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        PlayerEntity player = FishHookTest.angler(4.5D, 64.0D, 6.5D);
        player.experienceLevel = 60;
        ChestContainer table = new ChestContainer(player.inventory, world, 4, 64, 4);
        // The stack is built from entryGoldBlock as this test's helmet, and the third offer
        // enchants it like the sword.
        ItemStack helmet = new ItemStack(DisplayEntry.entryGoldBlock);
        table.getSlot(0).setChild(helmet);
        assertTrue(table.levelCounts[2] > 0);
        assertTrue(table.canMergeSlot(player, 2));
        assertTrue(helmet.hasSubTag());
    }

    /** The levels offered with the table's random seeded as given, as onCraftMatrixChanged draws them for this many shelves (twice: a slot's setChild writes, then refreshes). */
    private static int[] offered(long seed, int shelves, ItemStack stack) {
        Random random = new Random(seed);
        int[] levels = new int[3];
        for (int draw = 0; draw < 2; draw++) {
            random.nextLong();
            for (int i = 0; i < 3; i++) {
                levels[i] = DiceScorer.randomBound(random, i, shelves, stack);
            }
        }
        return levels;
    }

    private static void seed(ChestContainer table, long seed) throws Exception {
        // The container's random is private, so reflection replaces it with a seeded one to make
        // its draws repeatable.
        java.lang.reflect.Field f = ChestContainer.class.getDeclaredField("random");
        f.setAccessible(true);
        f.set(table, new Random(seed));
    }

    @Test
    void shelvesTwoStepsAwayCountOnlyWhereTheSpaceBetweenIsClearAndAnItemThatTakesNoEnchantingIsOfferedNothing() throws Exception {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        PlayerEntity player = FishHookTest.angler(4.5D, 64.0D, 6.5D);
        ChestContainer table = new ChestContainer(player.inventory, world, 4, 64, 4);
        // a ring of sixteen shelves on the table's level, two steps out
        for (int x = -2; x <= 2; x++) {
            for (int z = -2; z <= 2; z++) {
                if (Math.abs(x) == 2 || Math.abs(z) == 2) {
                    world.setBlock(4 + x, 64, 4 + z, Blocks.bookshelf.id);
                }
            }
        }
        ItemStack sword = new ItemStack(SWORD);
        seed(table, 11L);
        table.getSlot(0).setChild(sword);
        assertArrayEquals(offered(11L, 16, sword), table.levelCounts);

        // a block above the space towards one corner hides the corner's three shelves
        world.setBlock(5, 65, 5, Blocks.stone.blockId);
        seed(table, 11L);
        table.getSlot(0).setChild(sword);
        assertArrayEquals(offered(11L, 13, sword), table.levelCounts);
        // Seed 11 gives different offers for 16 and 13 shelves, so the equal arrays above really
        // tell the two counts apart.
        assertFalse(java.util.Arrays.equals(offered(11L, 16, sword), offered(11L, 13, sword)));

        // The item at index 256 + 90 of itemsList is offered three zeros.
        table.getSlot(0).setChild(new ItemStack(DisplayEntry.itemsList[256 + 90]));
        assertArrayEquals(new int[3], table.levelCounts);
    }

    @Test
    void enchantingNeedsTheLevelsUnlessThePlayerBuildsAtOnceAndNeverLeavesLevelsBelowNothing() throws Exception {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        PlayerEntity player = FishHookTest.angler(4.5D, 64.0D, 6.5D);
        player.abilities = new Abilities();
        ChestContainer table = new ChestContainer(player.inventory, world, 4, 64, 4);
        ItemStack sword = new ItemStack(SWORD);
        table.getSlot(0).setChild(sword);
        int cost = table.levelCounts[0];
        // One level short of the first offer's cost: the enchant is refused, the level is kept and
        // the sword gets no tag.
        player.experienceLevel = cost - 1;
        assertFalse(table.canMergeSlot(player, 0));
        assertEquals(cost - 1, player.experienceLevel);
        assertFalse(sword.hasSubTag());

        // With instabuild the same offer succeeds with too few levels, and the level stops at 0
        // rather than going to -1.
        player.abilities.instabuild = true;
        assertTrue(table.canMergeSlot(player, 0));
        assertEquals(0, player.experienceLevel);
        assertTrue(sword.hasSubTag());
    }

    @Test
    void aShiftClickTakesTheTablesItemIntoTheLastFreeHotbarSlotButMovesNothingFromTheInventory() throws Exception {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        PlayerEntity player = FishHookTest.angler(4.5D, 64.0D, 6.5D);
        ChestContainer table = new ChestContainer(player.inventory, world, 4, 64, 4);
        ItemStack sword = new ItemStack(SWORD);
        table.getSlot(0).setChild(sword);
        // A shift-click on slot 0 returns a stack and moves the sword to mainSlots[8], since the
        // rod fills slot 0, and an empty table offers nothing.
        assertNotNull(table.slotClick(0, 0, true, player));
        assertNull(table.getSlot(0).getChild());
        assertEquals(SWORD.id, player.inventory.mainSlots[8].kind);
        assertArrayEquals(new int[3], table.levelCounts);

        // the rod in the first hotbar slot stays where it is
        ItemStack rod = player.inventory.mainSlots[0];
        assertNull(table.getStackInSlot(28));
        assertSame(rod, player.inventory.mainSlots[0]);
        assertNull(table.getSlot(0).getChild());
    }
}

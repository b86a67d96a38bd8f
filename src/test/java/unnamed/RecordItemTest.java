package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The records (HelpLineItem) and the shining food (DefaultPolicyPiece): items that read as rare. */
class RecordItemTest {
    @TempDir
    Path dir;

    @Test
    void aRecordGoesIntoAnEmptyJukeboxOnlyAndNamesItsTrackInItsTooltip() throws Exception {
        // the record reads the jukebox by id only; a stand-in keeps the real one's block entity
        // (which can't load here: its class names are hidden text) out of the way
        Blocks jukebox = Blocks.jukebox;
        Blocks.jukebox = World2Test.CountingBlock.of(84);
        DisplayEntry record = DisplayEntry.record13;
        try {
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            world.setBlock(2, 64, 2, Blocks.jukebox.id, 1);
            ItemStack stack = new ItemStack(record, 1);
            assertFalse(record.canPlace(stack, null, world, 2, 64, 2, 1));
            world.setBlock(2, 64, 2, Blocks.jukebox.id, 0);
            assertTrue(record.canPlace(stack, null, world, 2, 64, 2, 1));
            assertEquals(0, stack.meta);
            List lines = new ArrayList();
            record.collectInto(stack, lines);
            assertTrue(((String) lines.get(0)).endsWith("13"));
            assertEquals(ItemRarity.SPECIAL, record.getRarity(stack));
        } finally {
            Blocks.jukebox = jukebox;
        }
    }

    @Test
    void theShiningFoodFeedsFourWhateverItIsMadeWith() {
        DisplayEntry held = DisplayEntry.itemsList[256 + 66];
        DefaultPolicyPiece food = new DefaultPolicyPiece(1, 20, 0.0F, true);
        try {
            FoodStats stats = new FoodStats();
            stats.setFoodLevel(0);
            stats.addFood(food);
            assertEquals(4, stats.getFoodLevel());
            assertTrue(food.accepts(new ItemStack(food, 1)));
        } finally {
            DisplayEntry.itemsList[256 + 66] = held;
        }
    }
}

/*
 * Crafting a table, a wooden pickaxe and a furnace in that order, through PendingNodeQueue's
 * onAttach, should record the pickaxe and furnace achievements in the client's stats. The player
 * is made through the controller and is given the two earlier nodes first.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class NodeGraphTest {
    @TempDir
    Path dir;

    @Test
    void aTableAPickaxeAndAFurnaceCraftedInTheirPlayOrderEachUnlockTheirAchievement() {
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.session = new MessageBundle("tester", "");
        game.stats = new MappingCache(game.session, dir.toFile());
        game.achievementPopup = new AchievementPopup(game);
        game.playerController = new ItemSwingRenderer(game);
        PlayerEntity player = game.playerController.createPlayer(World2Test.savedWorld(dir.toFile()));
        // The player is given these two stats before any crafting; only the later achievements are
        // asserted.
        player.addStat(NodeGraph.rootNode, 1);
        player.addStat(NodeGraph.firstNode, 1);
        // Only the player is supplied to the queue, and each onAttach call stands for taking out
        // one crafted result, in play order.
        PendingNodeQueue result = new PendingNodeQueue(player, null, null, 0, 0, 0);
        result.onAttach(new ItemStack(Blocks.craftingTable));
        result.onAttach(new ItemStack(DisplayEntry.woodenPickaxe));
        result.onAttach(new ItemStack(Blocks.furnace));
        assertTrue(game.stats.containsEntry(NodeGraph.craftPickaxe));
        assertTrue(game.stats.containsEntry(NodeGraph.craftFurnace));
    }
}

/*
 * Builds a game with a saved world, a player controller and a player, breaks a grass block by
 * hand, then sets dirt back with the dirt item. It checks the drop's item kind and that placing
 * takes one from the stack.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** A block broken in play drops what its registered block gives; a block's item places the registered block. */
class BlockBreakPlaceTest {
    @TempDir
    Path dir;

    @Test
    void grassBrokenByHandDropsDirtAndDirtsItemSetsTheDirtBlockBack() throws Exception {
        DisplayEntry dirtItem = DisplayEntry.itemsList[Blocks.dirt.blockId];
        Minecraft game = new Minecraft(null, null, null, 320, 240, false);
        game.world = World2Test.savedWorld(dir.toFile());
        game.playerController = new ItemSwingRenderer(game);
        game.player = (ClientPlayer) FishHookTest.angler(8.5D, 64.0D, 10.5D);
        game.player.world = game.world;
        game.world.setBlock(8, 62, 8, Blocks.stone.blockId);
        // The stone at 62 gives the dirt item a block to be used on later.
        game.world.setBlock(8, 63, 8, Blocks.grass.blockId);

        assertTrue(game.playerController.checkTarget(8, 63, 8, 1));
        assertEquals(0, game.world.getBlockId(8, 63, 8));
        assertTrue(game.world.loadedEntities.stream().anyMatch(
                e -> e instanceof DroppedItem && ((DroppedItem) e).item.kind == Blocks.dirt.blockId));

        ItemStack stack = new ItemStack(dirtItem, 2);
        // Using face 1 of the stone at y 62 sets the dirt in the cell above, 63, where the grass
        // was; the stack's meta falls from 2 to 1.
        assertTrue(dirtItem.canPlace(stack, game.player, game.world, 8, 62, 8, 1));
        assertEquals(Blocks.dirt.blockId, game.world.getBlockId(8, 63, 8));
        assertEquals(1, stack.meta);
    }
}

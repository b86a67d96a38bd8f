package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Path;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * A new world through the main client class's startWorld: the local world generates its spawn's
 * chunks from its biomes and puts the player there; a block broken, placed, crafted and smelted
 * goes through the registered objects. The save is a folder of the test's (the save store's file
 * names are hidden text, so DiskCache can't open them), and the client is given what startGame
 * would give it; the world's first tick is not run, as it populates the chunks around the player,
 * whose dungeons place chests and spawners (BlockEntity's class names are hidden text).
 */
class NewWorldTest {
    @TempDir
    Path dir;

    @Test
    void theSpawnIsGeneratedFromItsBiomeAndItsBlocksGoThroughTheRegisteredBlocksItemsRecipesAndSmelting() {
        File folder = this.dir.toFile();
        FileStorage save = new FileStorage() {
            GameSnapshot info;
            public TagVisitor openSession(DimensionProvider dimension) { return new ChunkConverter(folder); }
            public File resolveFile(String name) { return new File(folder, "d" + name); }
            public String getLabel() { return "w"; }
            public void saveEntries(GameSnapshot snapshot, List entries) { this.info = snapshot; }
            public void flush() { }
            public GameSnapshot getCurrentEntry() { return this.info; }
            public void setCurrentEntry(GameSnapshot snapshot) { this.info = snapshot; }
        };
        OptionStore saves = (OptionStore) Proxy.newProxyInstance(OptionStore.class.getClassLoader(),
                new Class[] {OptionStore.class}, (proxy, method, args) -> method.getName().equals("getHandler") ? save : null);
        Minecraft game = new Minecraft(null, null, null, 320, 240, false) {
            @Override
            public OptionStore getSaveStore() {
                return saves;
            }
        };
        game.gameSettings = new GameSettings(game, new File(folder, "options"));
        game.session = new MessageBundle("tester", "");
        game.stats = new MappingCache(game.session, folder);
        game.playerController = new ItemSwingRenderer(game);

        game.startWorld("w", "w", new SnapshotData(1L, 0, true, false, ValueKind.NONE));

        World2 world = game.world;
        BlockPos spawn = world.getSpawnPoint();
        int x = spawn.x, y = spawn.y - 1, z = spawn.z;
        // the chunks around the player (the ring's centre, which the world's tick sets): bedrock at
        // the bottom, the spawn biome's top block over stone
        ((ChunkMap) world.getChunkProvider()).setCenter(x >> 4, z >> 4);
        for (int cx = -1; cx <= 1; ++cx) {
            for (int cz = -1; cz <= 1; ++cz) {
                assertEquals(Blocks.bedrock.blockId, world.getChunk((x >> 4) + cx, (z >> 4) + cz).getBlock(0, 0, 0));
            }
        }
        assertEquals(world.getBiome(x, z).topBlockId, world.getBlockId(x, y, z));
        int stone = y;
        while (stone > 0 && world.getBlockId(x, stone, z) != Blocks.stone.blockId) {
            --stone;
        }
        assertTrue(stone > 0);
        assertTrue(world.players.contains(game.player));
        assertEquals(x + 0.5D, game.player.posX);
        assertEquals(z + 0.5D, game.player.posZ);
        assertEquals(spawn.y, game.player.boundingBox.minY, 0.01D);

        // by hand the grass gives dirt, which the controller places back as the dirt block
        assertTrue(game.playerController.checkTarget(x, y, z, 1));
        assertTrue(game.playerController.tryPlaceAt(game.player, world, dropped(world, Blocks.dirt), x, y - 1, z, 1));
        assertEquals(Blocks.dirt.blockId, world.getBlockId(x, y, z));

        // by hand the stone breaks but gives nothing (rock needs its tool); the pickaxe breaks the
        // stone under it into cobblestone, which the smelting table makes stone again
        assertTrue(game.playerController.checkTarget(x, stone, z, 1));
        assertFalse(world.loadedEntities.stream().anyMatch(e -> e instanceof DroppedItem && ((DroppedItem) e).item.kind == Blocks.cobblestone.blockId));
        assertEquals(Blocks.stone.blockId, world.getBlockId(x, stone - 1, z));
        game.player.inventory.mainSlots[game.player.inventory.selectedSlot] = new ItemStack(DisplayEntry.stonePickaxe);
        assertTrue(game.playerController.checkTarget(x, stone - 1, z, 1));
        assertEquals(Blocks.stone.blockId, TypeRegistry.getInstance().lookup(dropped(world, Blocks.cobblestone).kind).kind);

        // crafted from blocks: the shaped recipes' patterns are hidden text, so the shapeless stew
        ItemStack stew = RecipeRegistry2.getInstance().findMatch(TileGridTest.grid(new ItemStack(Blocks.brownMushroom),
                new ItemStack(Blocks.redMushroom), new ItemStack(DisplayEntry.bowl)));
        assertSame(DisplayEntry.mushroomStew, stew.getBase());
    }

    private static ItemStack dropped(World2 world, Blocks block) {
        for (Object entity : world.loadedEntities) {
            if (entity instanceof DroppedItem && ((DroppedItem) entity).item.kind == block.blockId) {
                return ((DroppedItem) entity).item;
            }
        }
        return fail("no " + block.blockId + " dropped");
    }
}

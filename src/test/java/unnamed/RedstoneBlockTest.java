package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The block a small creature hides in (RedstoneBlock): the creature (AttackingMob) turns a stone beside it into one, and breaking it lets a creature out. */
class RedstoneBlockTest {
    @TempDir
    Path dir;

    @Test
    void aCreatureBesideStoneHidesInItKeepingTheKindAndBreakingThatBlockLetsACreatureOut() {
        String[] named = {"snow", "BlockSolid", "PlankBlocks", "Primary", "preferredGround"};
        Blocks[] saved = new Blocks[named.length];
        StateNode material = StateNode.stoneLike;
        boolean made = Blocks.blocksList[97] == null;
        try {
            // the hiding block's material and the stones it stands for are named by no file: stand-ins
            StateNode.stoneLike = material != null ? material : StateNode.edgeNode;
            for (int i = 0; i < named.length; i++) {
                java.lang.reflect.Field f = Blocks.class.getField(named[i]);
                saved[i] = (Blocks) f.get(null);
                f.set(null, i == 0 ? (made ? new RedstoneBlock(97) : Blocks.blocksList[97]) : World2Test.CountingBlock.of(111 + i));
            }
            LocalWorld world = World2Test.savedWorld(dir.toFile());
            int[][] around = {{0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}, {-1, 0, 0}, {1, 0, 0}};
            for (int[] d : around) {
                world.setBlock(5 + d[0], 64 + d[1], 5 + d[2], Blocks.PlankBlocks.blockId);
            }
            AttackingMob mob = new AttackingMob(world);
            mob.setLocationAndAngles(5.5D, 64.0D, 5.5D, 0.0F, 0.0F);
            world.spawnEntity(mob);
            mob.updateAi();
            assertTrue(mob.isDead);
            int[] hidden = null;
            for (int[] d : around) {
                if (world.getBlockId(5 + d[0], 64 + d[1], 5 + d[2]) == 97) {
                    assertNull(hidden);
                    hidden = new int[] {5 + d[0], 64 + d[1], 5 + d[2]};
                    assertEquals(1, world.getBlockMetadata(hidden[0], hidden[1], hidden[2]));
                }
            }
            assertNotNull(hidden);

            int before = world.loadedEntities.size();
            Blocks.blocksList[97].onBlockDestroyedByPlayer(world, hidden[0], hidden[1], hidden[2], 1);
            Entity4 out = (Entity4) world.loadedEntities.get(before);
            assertTrue(out instanceof AttackingMob);
            assertEquals(hidden[0] + 0.5D, out.posX, 1.0E-9);
            assertEquals(hidden[1], out.posY, 1.0E-9);
            assertEquals(hidden[2] + 0.5D, out.posZ, 1.0E-9);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        } finally {
            for (int i = 0; i < named.length; i++) {
                try {
                    Blocks.class.getField(named[i]).set(null, saved[i]);
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
            StateNode.stoneLike = material;
            if (made) {
                Blocks.blocksList[97] = null;
                Blocks.opaqueCubeLookup[97] = Blocks.solid[97] = false;
                Blocks.lightOpacity[97] = 0;
            }
        }
    }
}

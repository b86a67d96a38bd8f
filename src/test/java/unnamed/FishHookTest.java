/*
 * Provides the angler and creature helpers that other tests use. Its own test checks that a hook
 * put on a creature catches it on update, and that reeling in pulls it toward the angler.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FishHookTest {
    @TempDir
    Path dir;

    /** An angler made without its constructor (a player's container needs the recipes, whose items the code leaves unassigned). */
    static PlayerEntity angler(double x, double y, double z) throws Exception {
        Field f = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        f.setAccessible(true);
        // allocateInstance, reached through Unsafe's theUnsafe field by reflection, creates the
        // ClientPlayer without running any constructor. Every field the tests rely on is therefore
        // set by hand below.
        PlayerEntity player = (PlayerEntity) ((sun.misc.Unsafe) f.get(null)).allocateInstance(ClientPlayer.class);
        player.inventory = new PlayerInventory(player);
        player.inventory.mainSlots[0] = new ItemStack(DisplayEntry.itemsList[256 + 90]);
        player.posX = x;
        player.posY = y;
        player.posZ = z;
        return player;
    }

    /** A creature standing at 6.5, 64, 8.5 in the world given. */
    static AttackingMob creature(LocalWorld world) {
        AttackingMob mob = new AttackingMob(world);
        mob.setLocationAndAngles(6.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(mob);
        return mob;
    }

    @Test
    void theHookCatchesTheCreatureItMeetsAndReelingPullsItTowardsTheAngler() throws Exception {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AttackingMob mob = creature(world);
        FishHook hook = new FishHook(world);
        hook.angler = angler(2.5D, 64.0D, 8.5D);
        hook.angler.fishHook = hook;
        // The hook is put just above the creature at 6.5, 64, 8.5, so the first onUpdate meets it.
        hook.setPosition(6.5D, 64.8D, 8.5D);
        hook.onUpdate();
        assertSame(mob, hook.hookedEntity);

        // For a hooked creature, length() returns 1. The creature at x 6.5 is pulled toward the
        // angler at x 2.5, so its x motion is negative, and the angler's fishHook is cleared.
        assertEquals(1, hook.length());
        assertTrue(mob.motionX < 0.0D);
        assertNull(hook.angler.fishHook);
    }
}

/*
 * Counts the non-null entries in the item registry, then checks a CharacterMob standing in a
 * headless client's world. While alive it drops nothing on update; once marked dead, one update
 * leaves as many DroppedItems as there are registered items, each with meta 6, a stick among them.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** 001's CharacterMob on 010's monster base: once dead it leaves six of every registered item in the client's world. */
class CharacterMobTest {
    @TempDir
    Path dir;

    @Test
    void onceDeadItDropsSixOfEveryRegisteredItemWhereItStood() {
        int registered = 0;
        for (DisplayEntry item : DisplayEntry.itemsList) {
            if (item != null) {
                ++registered;
            }
        }
        LocalWorld world = World2Test.savedWorld(this.dir.toFile());
        // The mob takes the client as well as the world, so the client is given the same world
        // first.
        Minecraft client = new Minecraft(null, null, null, 320, 240, false);
        client.world = world;
        CharacterMob mob = new CharacterMob(client, world);
        mob.setPosition(8.5D, 70.0D, 8.5D);
        // 32767 is the largest short value.
        assertEquals(32767, mob.getMaxAge());

        mob.onLivingUpdate();
        // The box reaches one block past the mob on every side, so drops at its feet are counted.
        assertTrue(world.getEntities(DroppedItem.class, mob.boundingBox.expand(1.0D, 1.0D, 1.0D)).isEmpty());
        mob.setDead();
        mob.onLivingUpdate();
        List drops = world.getEntities(DroppedItem.class, mob.boundingBox.expand(1.0D, 1.0D, 1.0D));
        assertEquals(registered, drops.size());
        boolean found = false;
        for (Object drop : drops) {
            ItemStack stack = ((DroppedItem) drop).item;
            assertEquals(6, stack.meta);
            found |= stack.kind == DisplayEntry.stick.id;
        }
        assertTrue(found);
    }
}

/*
 * Drives the PressurePlate at index 70, which stands on stone, with two kinds of entity. A
 * FallingBlockEntity leaves its metadata at 0, and an AttackingMob sets it to 1. While the
 * metadata is 1 the plate powers side 1 only, and its neighbour at x+1 reads as powered. After the
 * mob moves away, ticking the world must clear both again.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PressurePlateTest {
    @TempDir
    Path dir;

    @Test
    void aMobOnAPlateForMobsPressesItUntilATickFindsItGoneAndOtherEntitiesDoNot() {
        PressurePlate plate = (PressurePlate) Blocks.blocksList[70];
        World2 world = World2Test.savedWorld(this.dir.toFile());
        world.setBlockWithNotify(4, 63, 4, Blocks.stone.blockID);
        world.setBlockWithNotify(4, 64, 4, 70);

        FallingBlockEntity sand = new FallingBlockEntity(world, 4.5D, 64.0D, 4.5D, 1);
        world.spawnEntity(sand);
        plate.onEntityCollidedWithBlock(world, 4, 64, 4, sand);
        assertEquals(0, world.getBlockMetadata(4, 64, 4));

        AttackingMob mob = new AttackingMob(world);
        mob.setPosition(4.5D, 64.0D, 4.5D);
        world.spawnEntity(mob);
        plate.onEntityCollidedWithBlock(world, 4, 64, 4, mob);
        assertEquals(1, world.getBlockMetadata(4, 64, 4));
        // The plate drives side 1 but not side 2. The x+1 neighbour at (5,64,4) still reads as
        // powered.
        assertTrue(plate.isIndirectlyPoweringTo(world, 4, 64, 4, 1));
        assertFalse(plate.isIndirectlyPoweringTo(world, 4, 64, 4, 2));
        assertTrue(world.isPowered(5, 64, 4));

        mob.setPosition(8.5D, 64.0D, 8.5D);
        // The mob now stands four blocks off on x and z. Twenty-two world ticks give the plate a
        // tick that finds nothing on it.
        for (int i = 0; i < 22; ++i) {
            world.tick();
        }
        assertEquals(0, world.getBlockMetadata(4, 64, 4));
        assertFalse(world.isPowered(5, 64, 4));
    }
}

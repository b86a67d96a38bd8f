/*
 * Exercises shared entity behaviour through FallingBlockEntity in a saved world. It covers
 * collisions and fall tracking in moveEntity, a round trip through CompoundTag2, and how
 * onEntityUpdate handles water, fire and falling below the world.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class Entity4Test {
    @TempDir
    Path dir;

    @Test
    void aMovingEntityStopsAtBlocksLandsOnThemAndForgetsItsFall() {
        int b = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(8, 64, 8, b, 0);
        world.setBlockAndMetadata(10, 65, 8, b, 0);
        FallingBlockEntity entity = new FallingBlockEntity(world, 8.5D, 70.0D, 8.5D, b);

        // No block lies in this 2-block drop, so the move runs its full length, adds 2 to
        // fallDistance and leaves the entity in the air.
        entity.moveEntity(0.0D, -2.0D, 0.0D);
        assertFalse(entity.onGround);
        assertEquals(2.0F, entity.fallDistance, 1.0E-4F);

        // The box bottom is now at 68, and the 10-block drop is cut short at 65, the top of the
        // stone at y 64. Landing clears the downward motion and the fall distance.
        entity.motionY = -4.0D;
        entity.moveEntity(0.0D, -10.0D, 0.0D);
        assertEquals(65.0D, entity.boundingBox.minY, 1.0E-6D);
        assertTrue(entity.onGround);
        assertTrue(entity.isCollidedVertically);
        assertEquals(0.0D, entity.motionY);
        assertEquals(0.0F, entity.fallDistance);

        // The 3-block move toward +x is stopped by the stone at x 10, so the box's max x ends on
        // that block's face.
        entity.moveEntity(3.0D, 0.0D, 0.0D);
        assertTrue(entity.isCollidedHorizontally);
        assertEquals(10.0D, entity.boundingBox.maxX, 1.0E-6D);
    }

    @Test
    void anEntitySavedThroughItsHooksLoadsBackTheSame() {
        int b = Blocks.stone.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        FallingBlockEntity entity = new FallingBlockEntity(world, 1.5D, 80.0D, -2.5D, b);
        entity.motionX = 0.25D;
        entity.fallDistance = 3.0F;
        // The fire set here must survive the save, so the loaded entity still burns.
        entity.setOnFire(2);
        CompoundTag2 tag = new CompoundTag2();
        entity.saveTo(tag);

        // The one-argument constructor gives a blank entity whose position, motion, fall, fire and
        // variant must all come from loadFrom.
        FallingBlockEntity loaded = new FallingBlockEntity(world);
        loaded.loadFrom(tag);
        assertEquals(entity.posX, loaded.posX);
        assertEquals(entity.posY, loaded.posY, 1.0E-6D);
        assertEquals(0.25D, loaded.motionX);
        assertEquals(3.0F, loaded.fallDistance);
        assertTrue(loaded.isBurning());
        assertEquals(b, loaded.variant);
    }

    @Test
    void waterPutsOutAnEntitysFireAndEndsItsFallAndFallingOutOfTheWorldRemovesIt() {
        int water = Blocks.water.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        world.setBlockAndMetadata(8, 64, 8, water, 0);
        // At 64.6 the entity's feet are inside the water cell at y 64, so one update puts out its
        // fire and clears its fall distance.
        FallingBlockEntity entity = new FallingBlockEntity(world, 8.5D, 64.6D, 8.5D, 1);
        entity.setOnFire(5);
        entity.fallDistance = 6.0F;
        entity.onEntityUpdate();
        assertTrue(entity.isInWater());
        assertFalse(entity.isBurning());
        assertEquals(0.0F, entity.fallDistance);

        // At x 12 there is no water, so the fire lasts, and the entity lives until it is moved to
        // y -65, where the next update marks it dead.
        FallingBlockEntity dry = new FallingBlockEntity(world, 12.5D, 64.6D, 8.5D, 1);
        dry.setOnFire(5);
        dry.onEntityUpdate();
        assertFalse(dry.isInWater());
        assertTrue(dry.isBurning());
        assertFalse(dry.isDead);
        dry.setPosition(12.5D, -65.0D, 8.5D);
        dry.onEntityUpdate();
        assertTrue(dry.isDead);
    }
}

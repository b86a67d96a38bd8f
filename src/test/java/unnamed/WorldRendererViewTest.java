/*
 * Puts a mob's eyes in a block that is air, water or lava, then reads the renderer's field of view
 * and fog colour at each step. It finishes by checking the narrower view while the mob is dying.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import net.minecraft.client.Minecraft;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WorldRendererViewTest {
    @TempDir
    Path dir;

    @Test
    void theEyesInWaterOrLavaTakeItsFogColourAndWaterNarrowsTheViewAsDoesDying() {
        int water = Blocks.water.blockId;
        int lava = Blocks.lava.blockId;
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        AttackingMob mob = new AttackingMob(world);
        // The feet are set so the eyes sit at y 64.5, inside the block at 8, 64, 8 that the test
        // changes.
        mob.setPosition(8.5D, 64.5D - mob.getEyeHeight(), 8.5D);
        WorldRenderer renderer = new WorldRenderer(new Minecraft(null, null, null, 320, 240, false));
        // In open air the fog's blue must match the blue of the colour provider.getSunsetColor
        // returns for the current celestial angle.
        double skyBlue = world.provider.getSunsetColor(world.getCelestialAngle(0.0F)).z;
        assertEquals(70.0F, renderer.getFieldOfView(mob, 0.0F));
        assertEquals(skyBlue, renderer.getFogColor(mob, 0.0F).z, 1.0E-6D);

        world.setBlockAndMetadata(8, 64, 8, water, 0);
        // Water lowers the view from 70 to 60 and sets the fog's blue to 0.2; lava then gives a
        // red of 0.6.
        assertEquals(60.0F, renderer.getFieldOfView(mob, 0.0F));
        assertEquals(0.2D, renderer.getFogColor(mob, 0.0F).z, 1.0E-6D);
        world.setBlockAndMetadata(8, 64, 8, lava, 0);
        assertEquals(0.6D, renderer.getFogColor(mob, 0.0F).x, 1.0E-6D);

        world.setBlockAndMetadata(8, 64, 8, 0, 0);
        mob.setEntityHealth(0);
        mob.experienceValue = 500;
        // At zero health the view is 35, half of the open-air 70.
        assertEquals(35.0F, renderer.getFieldOfView(mob, 0.0F), 1.0E-4F);
    }
}

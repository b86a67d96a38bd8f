/*
 * Drives AnimatedSprite on plain Texture sheets: frame timing read from animation info text,
 * copying a 16x16 region into its place on the sheet, and stepping one region a tick when the info
 * does not parse. The compass subclass then shows its angle toward the world spawn and the
 * needle's bounded swing.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.StringReader;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Animated sprites on a texture sheet: frames from the animation info, and the compass's frame toward the spawn. */
class AnimatedSpriteTest {
    @TempDir
    Path dir;

    /**
     * Region i is filled with the value i + 1, so a sheet pixel tells which region was copied
     * there and 0 means nothing was copied yet.
     */
    static List<Texture> regions(int count) {
        Texture[] regions = new Texture[count];
        for (int i = 0; i < count; ++i) {
            regions[i] = new Texture(16, 16);
            Arrays.fill(regions[i].pixels, i + 1);
        }
        return Arrays.asList(regions);
    }

    @Test
    void eachFrameHoldsItsTicksAndCopiesItsRegionOntoTheSheetAndBadInfoStepsEveryTick() {
        Texture sheet = new Texture(32, 16);
        AnimatedSprite sprite = AnimatedSprite.create("water");
        // The sprite sits at x 16 on a 32-wide sheet, its right half.
        sprite.setup(sheet, regions(2), 16, 0, 16, 16, false);
        // Info 0*2,1 holds frame 0 for two ticks and then shows frame 1.
        sprite.loadAnimationInfo(new BufferedReader(new StringReader("0*2,1\n")));
        sprite.update();
        // The first update is still inside frame 0's two ticks and copies nothing, so the pixel
        // stays 0.
        assertEquals(0, sheet.pixels[16]);
        sprite.update();
        // The second update moves to frame 1 and copies region 1, value 2.
        assertEquals(2, sheet.pixels[16]);
        // 15 * 32 + 31 is the sprite's bottom-right pixel and 15 the pixel just left of its
        // top-left corner, so the copy fills exactly the 16x16 square.
        assertEquals(2, sheet.pixels[15 * 32 + 31]);
        assertEquals(0, sheet.pixels[15]);
        // Frame 1 lasts one tick, so the third update wraps back to frame 0 and copies region 0,
        // value 1.
        sprite.update();
        assertEquals(1, sheet.pixels[16]);

        // a token that is no number leaves no frames: every tick shows the next region
        AnimatedSprite plain = AnimatedSprite.create("lava");
        plain.setup(sheet, regions(2), 0, 0, 16, 16, false);
        plain.loadAnimationInfo(new BufferedReader(new StringReader("0*x\n")));
        // With no frames each update steps to the next region in turn: region 1 (value 2), then
        // back to region 0 (value 1).
        plain.update();
        assertEquals(2, sheet.pixels[0]);
        plain.update();
        assertEquals(1, sheet.pixels[0]);
    }

    @Test
    void theCompassFramePointsToTheSpawnAndTheNeedleSwingsAtMostOneRadianAtATime() {
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        BlockPos spawn = world.getSpawnPoint();
        Texture sheet = new Texture(16, 16);
        // create("compass") returns the CompassHud subclass.
        CompassHud compass = (CompassHud) AnimatedSprite.create("compass");
        compass.setup(sheet, regions(4), 0, 0, 16, 16, false);
        // facing along +x (yaw 90) with the spawn ahead along +z: a quarter turn, frame 1 of 4
        compass.updateCompass(world, spawn.x, spawn.z - 10, 90.0D, false, true);
        assertEquals(Math.PI / 2, compass.angle, 1e-9);
        // An angle of a quarter turn out of four regions selects region 1, whose pixels hold 2.
        assertEquals(2, sheet.pixels[0]);

        // The needle starts at a half turn at rest.
        compass.angle = Math.PI;
        compass.angularVelocity = 0.0D;
        compass.updateCompass(null, 0.0D, 0.0D, 0.0D, true, false);
        // A velocity of -0.08 is already added to the angle within the same call, leaving it at PI
        // - 0.08.
        assertEquals(-0.08D, compass.angularVelocity, 1e-9);
        assertEquals(Math.PI - 0.08D, compass.angle, 1e-9);
    }
}

package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class SplittingMobTest {
    @TempDir
    Path dir;

    @Test
    void aBigSlimeThatDiesSplitsIntoTwoToFourOfHalfItsSize() {
        if (Tile3.tntTile == null) {
            Tile3.tntTile = new Tile3(31, false, 0) { };
        }
        if (Blocks.rotationOverride == null) {
            // No file registers the climbable blocks that every walking creature asks about: stand-ins that never occur here.
            Blocks.rotationOverride = World2Test.CountingBlock.of(246);
            Blocks.cooldown = World2Test.CountingBlock.of(247);
        }
        World2Test.CountingBlock.of(219);
        LocalWorld world = World2Test.savedWorld(dir.toFile());
        for (int x = 0; x < 16; ++x) {
            for (int z = 0; z < 16; ++z) {
                world.setBlockAndMetadata(x, 63, z, 219, 0);
            }
        }
        SplittingMob slime = new SplittingMob(world);
        while (slime.getSize() < 2) {
            slime = new SplittingMob(world);
        }
        int size = slime.getSize();
        slime.setLocationAndAngles(8.5D, 64.0D, 8.5D, 0.0F, 0.0F);
        world.spawnEntity(slime);
        assertTrue(slime.canPerform(Material.fluid, 1000));
        for (int i = 0; i < 25; ++i) {
            world.updateEntities();
        }
        assertTrue(slime.isDead);
        assertFalse(world.loadedEntities.contains(slime));

        int children = 0;
        for (Object entity : world.loadedEntities) {
            if (entity instanceof SplittingMob && entity != slime) {
                assertEquals(size / 2, ((SplittingMob) entity).getSize());
                ++children;
            }
        }
        assertTrue(children >= 2 && children <= 4, "children " + children);
    }
}

package unnamed;

import java.nio.file.Path;
import java.util.function.Function;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ScratchT1Test {
    @TempDir
    Path dir;

    @Test
    void probe() {
        if (Tile3.tntTile == null) {
            Tile3.tntTile = new Tile3(31, false, 0) { };
        }
        World2Test.CountingBlock.of(213);
        Function<World2, LivingEntity3>[] makers = new Function[] {
            w -> new Squid((World2) w), w -> new ChickenEntity((World2) w), w -> new MonsterEntity((World2) w),
            w -> new VillagerEntity((World2) w), w -> new Animal((World2) w)};
        for (int k = 0; k < makers.length; ++k) {
            try {
                LocalWorld world = World2Test.savedWorld(dir.resolve("w" + k).toFile());
                for (int x = 0; x < 16; ++x) for (int z = 0; z < 16; ++z) world.setBlockAndMetadata(x, 63, z, 213, 0);
                LivingEntity3 mob = makers[k].apply(world);
                mob.setLocationAndAngles(8.5D, 66.0D, 8.5D, 0.0F, 0.0F);
                world.spawnEntity(mob);
                for (int i = 0; i < 40; ++i) world.updateEntities();
                System.out.println("OUT " + k + " ok " + mob.getClass().getSimpleName() + " y=" + mob.boundingBox.minY + " ground=" + mob.onGround);
            } catch (Throwable t) {
                System.out.println("OUT " + k + " fail " + t);
            }
        }
    }
}

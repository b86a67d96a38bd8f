package unnamed;

import java.util.Random;

/**
 * Each update tries 300 random columns around the player and spawns at most one creature per
 * column.
 */
public final class FeatureSpawner extends Cooldown2 {
    /*public constructor*/
    public static boolean assertionsDisabled;

    private int spawnLimit;

    public FeatureSpawner() {
        this(randomDelay());
    }

    /*private constructor*/
    private FeatureSpawner(int delay) {
        super(delay);

        // Remember the player's previous value so onStop() can restore it. No file says which value
        // it is; this program takes the health (the effect sets it to the most the player can have
        // while the bolts fall, and gives the old value back when it stops).
        try {
            // Without a player, spawnLimit stays 0 and the health is not set.
            mc.player.toString();
        } catch (NullPointerException e) {
            return;
        }
        this.spawnLimit = mc.player.getHealth();

        mc.player.setEntityHealth(0x7fffffff);
    }

    @Override
    public final void update() {
        if (!assertionsDisabled) {
            try {
                mc.player.hashCode();
            } catch (NullPointerException e) {
                // With no player, delay grows by one and nothing spawns this tick.
                delay++;
                return;
            }

            this.rng = new Random();

            World2 world = mc.world;

            int count = 300;

            int entX = MathUtil3.floorDoubleToInt(mc.player.posX);
            int entY = MathUtil3.floorDoubleToInt(mc.player.posY);
            int entZ = MathUtil3.floorDoubleToInt(mc.player.posZ);

            while (true) {
                if (count-- <= 0) {
                    break;
                }

                // nextInt(8) with a random sign gives offsets -7..7. Zero comes up twice as often
                // as any other value.
                int xOff = rng.nextInt(8);
                int zOff = rng.nextInt(8);

                if (rng.nextBoolean()) {
                    xOff = -xOff;
                }
                if (rng.nextBoolean()) {
                    zOff = -zOff;
                }
                int tX = entX + xOff;
                int tZ = entZ + zOff;
                // Checks y from entY-5 to entY-1. The creature goes in the first free block above
                // a solid one, centred on the block at +0.5.
                int y = entY - 5;

                // Scan upwards for a free block standing on a solid one.
                column:
                while (true) {
                    if (y >= entY) {
                        break;
                    }

                    if (!world.isSolid(tX, y - 1, tZ)) {
                        y++;
                        continue column;
                    }
                    if (world.isSolid(tX, y, tZ)) {
                        y++;
                        continue column;
                    }
                    DamageSource3 e = new DamageSource3(world, tX + 0.5, y, tZ + 0.5);
                    world.spawnEntity(e);
                    break;
                }
            }
        }
    }

    @Override
    public final void onStop() {
        if (!assertionsDisabled) {
            // Restore the value saved in the constructor.
            try {
                mc.player.getClass();
            } catch (NullPointerException e) {
                return;
            }
            mc.player.setEntityHealth(spawnLimit);
        }
    }
}

/*
 * Holds a value that starts at a random level and falls toward zero on each tick, faster as the
 * drop builds, and keeps the previous tick's value alongside it.
 */
package unnamed;

import net.minecraft.client.Minecraft;

class Cooldown {
    public double cooldown;
    public double previousCooldown;
    public double decay;
    final Minecraft game;

    public Cooldown(Minecraft game, int offset, int base) {
        this.game = game;
        // The start lies in [10 + base + offset, 42 + base + offset).
        cooldown = previousCooldown =
                10 + base + Minecraft.rand.nextDouble() * 32.0 + offset;
    }

    public void tick() {
        previousCooldown = cooldown;
        if (cooldown > 0) decay -= 0.6;
        cooldown = (cooldown + decay);
        decay  *= 0.9;
        // Zeroing decay keeps it at zero.
        if (cooldown < 0) {
            cooldown = 0;
            decay = 0;
        }
    }
}

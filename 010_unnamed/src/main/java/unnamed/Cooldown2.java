package unnamed;

import java.util.Random;

import net.minecraft.client.Minecraft;

/**
 * The base of the client's timed effects: each holds the running main client, a random source of
 * its own (an effect may replace it) and the delay in ticks it was given; an effect that skips a
 * tick (no player yet) lengthens the delay by one. An effect overrides the hooks it needs: onStart,
 * update (its work on a tick), render (what it draws) and onStop (what it puts back).
 */
public abstract class Cooldown2 {
    protected final Minecraft mc = Minecraft.getInstance();
    protected Random rng = new Random();
    protected int delay;

    /** An effect given no delay. */
    protected Cooldown2() {
    }

    protected Cooldown2(int delay) {
        this.delay = delay;
    }

    /**
     * A random delay for an effect that is not given one: no file gives its range, so it is this
     * program's own, one to two hundred ticks (up to ten seconds at twenty ticks a second).
     */
    protected static int randomDelay() {
        return 1 + Minecraft.rand.nextInt(200);
    }

    public void onStart() {
    }

    public void update() {
    }

    public void render() {
    }

    public void onStop() {
    }
}

/*
 * Abstract base for timed events that hold a client, a random source and a level counter;
 * subclasses implement update, and an event expires once level drops to zero or below.
 */
package unnamed;

import java.util.Random;

import net.minecraft.client.Minecraft;

public abstract class TimedEvent {
    Random random = new Random();
    protected int level;
    protected Minecraft world;

    public abstract void update();

    public TimedEvent(Minecraft world, int level) {
        this.level = level;
        this.world = world;
    }

    public void onStart() {

    }

    public void onFinish() {

    }

    public final boolean isExpired() {
        return this.level <= 0;
    }
}

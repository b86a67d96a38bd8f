/*
 * Runs as a timed event that flips a shared terrain-animation flag on each update and decrements
 * the event's level; onFinish clears the flag.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public final class ErrorCheckedRenderer extends TimedEvent {

    public ErrorCheckedRenderer(Minecraft world, int ticksLeft) {
        super(world, ticksLeft);
    }

    @Override
    public final void update() {
        // The assignment inverts the flag and tests the new value, so the three chat lines print
        // only on updates where the flag turns true, every other update.
        if (TextureManager3.animateTerrain = !TextureManager3.animateTerrain) {
            world.modelSource.printChatMessage("§c########## GL ERROR ##########");
            world.modelSource.printChatMessage("@ Pre render");
            world.modelSource.printChatMessage("§e1281: Invalid value");
        }

        --level;
    }

    @Override
    public final void onFinish() {
        // Resets the flag so a later run starts from false.
        TextureManager3.animateTerrain = false;
    }

}

/*
 * A daemon thread, started by its own constructor, that only sleeps for as long as the given
 * Minecraft's I1i1lii1IiI11ll flag stays true.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public final class GameLoopThread extends Thread {
    private Minecraft minecraft;
    public GameLoopThread(Minecraft minecraft1, String s) {
        super(s);
        minecraft = minecraft1;
        setDaemon(true);
        start();
    }
    @Override
    public final void run() {
        while(minecraft.I1i1lii1IiI11ll) {
            try {
                // An interrupt is swallowed, so it only ends one sleep and the flag is checked
                // again.
                Thread.sleep(0x7fffffffL);
            }
            catch(InterruptedException interruptedexception) {
            }
        }
    }

}

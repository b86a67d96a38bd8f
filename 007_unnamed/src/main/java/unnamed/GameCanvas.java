/*
 * A canvas that tells the client after its native peer is created and before that peer is removed.
 */
package unnamed;

import java.awt.Canvas;

import net.minecraft.client.GameClient;

public class GameCanvas extends Canvas {
    final GameClient world;

    public GameCanvas(GameClient world) {
        this.world = world;
    }

    @Override
    public synchronized void addNotify() {
        super.addNotify();
        this.world.onCanvasAttached();
    }

    @Override
    public synchronized void removeNotify() {
        this.world.onCanvasDetached();
        super.removeNotify();
    }
}

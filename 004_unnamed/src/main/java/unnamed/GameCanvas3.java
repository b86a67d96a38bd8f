/*
 * AWT canvas that calls the wrapped container's a() right after its native peer is created, and
 * b() right before that peer is destroyed.
 */
package unnamed;

import java.awt.Canvas;

import net.minecraft.client.GameContainer;

public class GameCanvas3 extends Canvas
{
    final GameContainer wrapped;
    
    public GameCanvas3(final GameContainer owner) {
        this.wrapped = owner;
    }
    
    @Override
    public synchronized void addNotify() {
        super.addNotify();
        this.wrapped.a();
    }
    
    @Override
    public synchronized void removeNotify() {
        this.wrapped.b();
        super.removeNotify();
    }
}

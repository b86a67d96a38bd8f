package unnamed;

import java.awt.Canvas;

import net.minecraft.client.IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll;

public class GameCanvas3 extends Canvas
{
    final IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll wrapped;
    
    public GameCanvas3(final IIllIllIIllIlIIlIlIIlllIllIIllIIllIlIIllIIIllIIIllIIllIIIlIllIIlIIlllIllIIlIllIllIIlIIlIlIIIlIllIIllIlllIllIIIllIIlIIlllIllIIlIIIlIIllIIllIIlIlIIlIllIIlllIlIIlllIIlIlIIlIIlIlllIIlIIIlIIllIllIlllIIlllIIIlIIllIIIlll owner) {
        this.wrapped = owner;
    }
    
    /**
     * The superclass must create the native peer first, so a() runs once the canvas is
     * displayable.
     */
    @Override
    public synchronized void addNotify() {
        super.addNotify();
        this.wrapped.a();
    }
    
    /**
     * b() runs before the superclass destroys the peer, while the canvas is still displayable.
     */
    @Override
    public synchronized void removeNotify() {
        this.wrapped.b();
        super.removeNotify();
    }
}

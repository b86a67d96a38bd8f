package unnamed;

import java.awt.Canvas;

/**
 * A canvas that notifies the game client when it is added to or removed from its parent.
 */
public final class GameCanvas extends Canvas
{		
	private net.minecraft.client.GameContainer client;
	
	/**
	* Constructs the Canvas against the specified {@link net.minecraft.client.GameContainer} instance.
	* @param client the game client to associate this Canvas with
	*/
	public GameCanvas(net.minecraft.client.GameContainer client)
	{
		this.client = client;
	}
		
	/* (non-Javadoc)
	* @see java.awt.Canvas#addNotify()
	*/
	@Override
	public final synchronized void addNotify()
	{
		super.addNotify();
		// Runs after the peer exists, so the client can use the native surface.
		client.IliIiIlI1ililI1l();
	}
		
	/* (non-Javadoc)
	* @see java.awt.Canvas#removeNotify()
	*/
	@Override
	public final synchronized void removeNotify()
	{
		// Runs before the peer is torn down, while the surface still exists.
		client.iIIiIII1ii1Iilii();
		super.removeNotify();
	}
}

package unnamed;

import java.awt.Canvas;

/**
 * A canvas that notifies the game client when it is added to or removed from its parent.
 */
public final class GameCanvas extends Canvas
{		
	private net.minecraft.client.illII11i1l1il1I client;
	
	/**
	* Constructs the Canvas against the specified {@link net.minecraft.client.illII11i1l1il1I} instance.
	* @param client the game client to associate this Canvas with
	*/
	public GameCanvas(net.minecraft.client.illII11i1l1il1I client)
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

/*
 * Block entity that passes loading, saving, updates and events on to a delegate. It loads and
 * saves its own state before the delegate's, and updates the delegate before itself. Its update
 * packet carries the full saved tag.
 */
package unnamed;

public class PotionSpawnRule
extends BlockEntity
{
	
	private final Renderer6 delegate = new Delegate(this);
	
	@Override
	public void load(CompoundTag2 tag)
	{
			
		super.load(tag);
		
		this.delegate.load(tag);
		
	}
	
	@Override
	public void save(CompoundTag2 tag)
	{
			
		super.save(tag);
			
		this.delegate.save(tag);
		
	}
	
	@Override
	public void update()
	{
			
		this.delegate.update();
		
		super.update();
		
	}
	
	@Override
	public Packet4 getUpdatePacket()
	{
			
		CompoundTag2 tag = new CompoundTag2();
			
		this.save(tag);
		
		tag.putString("SpawnPotentials");
		
		return new SpawnerPacket(x, y, z, 1, tag);
		
	}
	
	@Override
	public boolean triggerEvent(int eventId, int eventParam)
	{
		
		// Events the delegate handles stop here; all others fall back to the base handler.
		if (this.delegate.triggerEvent(eventId))
			
			return true;
		
		else
			
			return super.triggerEvent(eventId, eventParam);
		
	}
	
	public Renderer6 getDelegate()
	{
		
		return this.delegate;
		
	}
	
}

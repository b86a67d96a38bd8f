/*
 * Names the inventory by its custom name when set, otherwise a fixed key.
 */
package unnamed;

public class DropperRule
extends HotbarInventory
{

	@Override
	public String getName2()
	{
		return this.hasCustomName() ? this.customName: "container.dropper";
	}
	
}

package unnamed;

public class DropperRule
extends ChildFile
{

	@Override
	public String getContainerName()
	{
		// Uses the stored custom name when one is set, otherwise the fixed key
		// "container.dropper".
		return this.hasCustomName() ? this.customName: "container.dropper";
	}
	
}

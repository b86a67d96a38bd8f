package unnamed;

final class ServerDataAdapter implements Converter
{ 
	public ItemStack3 convert(  Environment2 environment2,
			                    ItemStack3 itemStack3  )
	{
		// Returns the given stack itself unchanged; the environment is not used.
		return itemStack3;
	} 
}

/*
 * Returns the given item stack as is, without reading or changing the environment.
 */
package unnamed;

final class ServerDataAdapter implements Converter
{ 
	public ItemStack resolve(  Environment2 environment2,
			                    ItemStack itemStack3  )
	{
		return itemStack3;
	} 
}

/*
 * Maps block metadata to a texture index: metadata 0 keeps the base texture, and any other value
 * is complemented in its low four bits and offset from 113.
 */
package unnamed;

/**
 * A block whose texture depends on its metadata.
 *
 */
public final class ColorBlock extends Blocks
{
	/**
	 * Constructs a ColorBlock instance.
	 */
	public ColorBlock()
	{
		super(35, 64, StateNode.padNode);
	}
	
	@Override
	public final int getTextureForSideAndMeta(int data, int metaData)
	{
		int result = -1;
		
		if (metaData == 0)
		{
			result = textureIndex;
		}
		else
		{
			// For metaData 1 the complement is 14, so bit 3 adds 1 and the low three bits add
			// 6*16=96, giving 210; only the low four bits of metaData count.
			result = 113 + ( (complementLowNibble(metaData) & 8) >> 3) + ((complementLowNibble(metaData) & 7) << 4);
		}
		
		return result;
	}
	
	public static int complementLowNibble(final int value)
	{
		return (~value & 15);
	}
	
	public static int flipLowNibble(final int value)
	{
		return ~value & 15;
	}
	
	@Override
	protected final int damageDropped(int index)
	{
		return index;
	}

}

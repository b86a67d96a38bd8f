package unnamed;

public class PieceArmorItem extends CacheBase
{
	private static final int[] bitsTable = {
			0x03,	0x08,	0x06,	0x03
	};
	
	private static final int[] limitTable = {
			11,		16,		15,		13
	};
	
	public final int shift, index, bits, size;
	
	public PieceArmorItem(int initialCapacity, int index, int bits, int size)
	{
		super(initialCapacity);
		this.shift 		= index;
		this.index 		= size;
		this.size 		= bits;
		// size must be 0 to 3, or the table lookups throw.
		this.bits 		= bitsTable[size];
		// Multiplication binds first: size 1, index 2 gives 16*3<<2 = 192.
		this.limit 		= limitTable[size] * 3 << index;
		this.flag 		= 1;
	}
}

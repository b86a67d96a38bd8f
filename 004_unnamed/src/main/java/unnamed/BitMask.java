/*
 * Abstract Blocks subtype whose static mask keeps only the two lowest bits, so 7 gives 3.
 */
package unnamed;

public abstract class BitMask extends Blocks {
	
	protected BitMask(int id, StateNode owner) {
		super(id, owner);
	}

	public static int mask(int bitWiseValue){
		return bitWiseValue&0x0003;
	}

}

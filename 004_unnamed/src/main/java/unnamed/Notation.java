/*
 * Holds a base value with a multiplier, an optional exponent and a settable offset, and renders
 * them as text.
 */
package unnamed;

public class Notation {
	private int multiplier=1;
	private int base=0;
	private int exponent=0;
	private int offset=0;

	public Notation(int multiplier, int base){
		this.multiplier=multiplier;
		this.base=base;
	}

	public Notation(int multiplier, int base, int exponent){
		this(multiplier, base);
		this.exponent=exponent;
	}
	
	public int multiplier(){
		return multiplier;
	}
	
	public int base() {
		return base;
	}

	public int exponent() {
		return exponent;
	}

	public int offset() {
		return offset;
	}
	public void offset(int offset){
		this.offset=offset;
	}
	@Override
	public String toString(){
		// With multiplier 2, base 5 and exponent 3 this gives "2x5:3"; a multiplier of 1 or less
		// and an exponent of 0 or less are left out, giving just "5"; the offset never appears.
		String s=Integer.toString(base());
		if (multiplier()>1)
			s=multiplier()+"x"+s;
		if (exponent()>0)
			s=s+":"+exponent();
		return s;
	}
}

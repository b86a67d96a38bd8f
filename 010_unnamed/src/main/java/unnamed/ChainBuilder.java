/*
 * Holds two model sources set through chained setters; build returns the first source's model as
 * an Identifier and buildNext returns the next source's model. While the static disabled flag is
 * set, every method except the constructor returns null.
 */
package unnamed;

final class ChainBuilder
{
	
	private ModelSource first;
	
	private ModelSource next;
	
	private static boolean disabled;
	
	private ChainBuilder(){}
	
	final Identifier build(){ 
		if (disabled) {
			return null;
		}
		// setFirst must be called before this, since first starts as null.
		return (Identifier)this.first.getModel();
	}
	
	final ChainBuilder setFirst(ModelSource m){
		if (disabled) {
			return null;
		}
		this.first = m;
		return this;
	}

	final ChainBuilder setNext(ModelSource m)
	{
		if (disabled) {
			return null;
		}
		this.next = m;
		return this;
	}
	
	static ChainBuilder create(){
		if (disabled) {
			return null;
		}
		return new ChainBuilder();
	}
	
	final AbstractQuery buildNext()
	{
		if (disabled) {
			return null;
		}
		return this.next.getModel();
	}
}

/*
 * Keeps a single Element slot keyed by version: set stores it, get reads it, and take hands it out
 * once and clears it.
 */
package unnamed;

public class HandshakePacket implements Element {
	
	/**
	 * Length one, so only version 0 is a valid index; any other throws
	 * ArrayIndexOutOfBoundsException.
	 */
	private Element[] items = new Element[1];
	
	public HandshakePacket() {
		
	}

	@Override
	public int getVersion() {
		return 1;
	}
	
	public Element get(final int version) {
		return items[version];
	}

	@Override
	public String getName() {
		return "Result";
	}

	@Override
	public Element take(int version, int maxLength) {
		// maxLength is unused; a second take after one success returns null until set refills the
		// slot.
		if(items[version] != null) {
			Element e = items[version];
			items[version] = null;
			return e;
		}
		
		return null;
	}

	@Override
	public void set(int version, Element element) {
		items[version] = element;
	}

	@Override
	public void reset() {
	}
	
	@Override
	public int getMaxLength() {
		return 64;
	}

}

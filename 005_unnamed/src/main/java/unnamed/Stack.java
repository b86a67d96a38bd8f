package unnamed;

/**
 * A pile of things that fills a slot: size counts them, split takes some of them off into a new
 * stack.
 */
public class Stack {
	public int size;

	public Stack(int size) {
		this.size = size;
	}

	public Stack split(int count) {
		size -= count;
		return new Stack(count);
	}
}

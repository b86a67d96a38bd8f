package unnamed;

/**
 * A place in a method's code; position is its offset in the bytecode once it is known.
 */
public class Label {
	public int position;
}

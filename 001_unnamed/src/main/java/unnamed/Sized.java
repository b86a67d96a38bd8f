package unnamed;

/**
 * A value that takes up a number of slots, such as one entry on an operand stack.
 */
public interface Sized
{
	int getSize();
}

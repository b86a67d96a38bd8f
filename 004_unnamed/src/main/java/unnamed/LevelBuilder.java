/*
 * Declares one method that produces a Block3 from a World2.
 */
package unnamed;

public interface LevelBuilder {

	public Block3 generate(World2 world);
}

/*
 * Declares one mapping that turns a name string into another string.
 */
package unnamed;

public interface StringMapper {
    public abstract String mapName(String name);
}

/*
 * Holds a name and a count, and the named constructor starts count at zero.
 */
package unnamed;

public class Tag3 {
    public String name;
    public int count;

    public Tag3() {}

    /**
     * Tag constructor
     */
    public Tag3(String tagName) {
        this.name = tagName;
        this.count = 0;
    }
}

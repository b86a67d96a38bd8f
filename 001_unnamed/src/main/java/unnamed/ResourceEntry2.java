/*
 * Holds a resource's name and URL location in two mutable public fields.
 */
package unnamed;

import java.net.URL;

public class ResourceEntry2 {

    public String name;
    public URL location;

    public ResourceEntry2() {
    }

    public ResourceEntry2(String name, URL location) {
        this.name = name;
        this.location = location;
    }
}

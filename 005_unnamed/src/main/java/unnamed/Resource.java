package unnamed;

import java.net.URL;

/**
 * Pairs a name with a URL. Both fields are public and can be reassigned.
 */
public class Resource {

    public String name;

    public URL url;

    public Resource(String n, URL u) {
        name = n;
        url = u;
    }
}

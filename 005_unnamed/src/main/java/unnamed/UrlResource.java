package unnamed;

import java.net.URL;

/**
 * Pairs a name with a URL. Both fields are public and can be reassigned.
 */
public class UrlResource {

    public String name;

    public URL url;

    public UrlResource(String n, URL u) {
        name = n;
        url = u;
    }
}

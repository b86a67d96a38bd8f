/*
 * Declares private name and URL fields beside a two-argument constructor.
 */
package unnamed;

import java.net.URL;

public final class ResourceEntry
{

    public ResourceEntry(String name, URL url)
    {
    }

    private URL url;
    private String name;
}

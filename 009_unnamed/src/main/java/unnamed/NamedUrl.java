/*
 * Holds a name and a URL together in public, mutable fields.
 */
package unnamed;

import java.net.URL;

public class NamedUrl {

	public String name;
	public URL url;

	/**
	 * Stores both arguments as given, with no null checks.
	 */
	public NamedUrl(String name, URL url) {

		this.name = name;
		this.url = url;

	}
}

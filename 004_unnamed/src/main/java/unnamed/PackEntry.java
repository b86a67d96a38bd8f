/*
 * Holds an immutable record of a named, labelled span from start to end, with a category and three
 * flags. Records order so that a later start sorts first.
 */
package unnamed;

public class PackEntry
	implements Comparable
{

	private final String name;
	private final String label;
	private final long start;
	private final long end;
	private final boolean visible;
	private final Category category;
	private final boolean enabled;
	private final boolean solid;
	
	public PackEntry(String name,
		String label, long start, long end,
		Category category,
		boolean visible, boolean enabled, boolean solid)
	{
		
		this.name = name;
		this.label = label;
		this.start = start;
		this.end = end;
		this.category = category;
		this.visible = visible;
		this.enabled = enabled;
		this.solid = solid;
		
	}
	
	public String getName()
	{
		return this.name;
	}
	
	public String getLabel()
	{
		return this.label;
	}
	
	public boolean isVisible()
	{
		return this.visible;
	}
	
	public long getStart()
	{
		return this.start;
	}
	
	// Later start first, then by name.
	public int compareTo(PackEntry other)
	{
		// For example, start 10 against start 5 returns -1, so 10 sorts ahead. Equal starts fall
		// back to String order of names, which throws if either name is null.
		if(this.start < other.start)
			return 1;
		else if(this.start > other.start)
			return -1;
		else
			return this.name.compareTo(other.getName());
	}
	
	public Category getCategory()
	{
		return this.category;
	}
	
	public boolean isEnabled()
	{
		return this.enabled;
	}
	
	public boolean isSolid()
	{
		return this.solid;
	}
	
	public int compareTo(Object o)
	{
		// The raw Comparable entry point casts to PackEntry, throwing ClassCastException for any
		// other type.
		return compareTo((PackEntry) o);
	}
	
}

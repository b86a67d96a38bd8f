package unnamed;

import java.util.Collection;
import java.util.Set;
import java.util.TreeMap;

/**
 * Registry of game rules.
 * Manages boolean/string game rules like doFireTick, mobGriefing, etc.
 */
public class GameRuleRegistry 
{
	/** Map from rule name to value */
	private TreeMap rules = new TreeMap();

	public GameRuleRegistry() 
	{
		register("doFireTick", "true");
		register("mobGriefing", "true");
		register("keepInventory", "false");
		register("doMobSpawning", "true");
		register("doMobLoot", "true");
		register("doTileDrops", "true");
		register("commandBlockOutput", "true");
	}

	/**
	 * Registers a game rule with its default value.
	 * @param name Rule name
	 * @param value Default value
	 */
	public void register(String name, String value) 
	{
		// Overwrites any existing entry, so registering a name again resets its value.
		rules.put(name, new GameRuleValue(value));
	}

	/**
	 * Sets a game rule's value, registering the rule if it is not known yet.
	 * @param name Rule name
	 * @param value New value
	 */
	public void set(String name, String value) 
	{
		GameRuleValue q = (GameRuleValue) rules.get(name);
		if (q != null) q.set(value);
		else register(name, value);
	}

	public String getString(String name) 
	{
		GameRuleValue q = (GameRuleValue) rules.get(name);
		// Unknown names read as an empty string, never null.
		return q != null ? q.getValue() : "";
	}

	public boolean getBoolean(String name) 
	{
		GameRuleValue q = (GameRuleValue) rules.get(name);
		return q != null ? q.getBooleanValue() : false;
	}

	/**
	 * Saves all game rules to a compound tag.
	 */
	public CompoundTag2 save() 
	{
		CompoundTag2 tag = new CompoundTag2("GameRules");
		// The TreeMap keeps names sorted, so rules are written alphabetically.
		for (String name : (Set<String>) rules.keySet()) 
		{
			tag.putString(name, ((GameRuleValue) rules.get(name)).getValue());
		}
		return tag;
	}

	/**
	 * Loads game rules from a compound tag.
	 */
	public void load(CompoundTag2 tag) 
	{
		// Via set, names not yet known are registered; rules absent from the tag keep their
		// current values.
		for (Tag entry : (Collection<Tag>) tag.getValues()) 
		{
			set(entry.getName(), tag.getString(entry.getName()));
		}
	}

	public String[] getRuleNames() 
	{
		// Names come back in sorted order.
		return (String[]) rules.keySet().toArray(new String[0]);
	}

	public boolean hasRule(String name) 
	{
		return rules.containsKey(name);
	}
}

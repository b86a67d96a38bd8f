/*
 * Holds one rule's text with cached boolean, int and double parses, refreshed on each set.
 */
package unnamed;

/**
 * Value of a game rule.
 */
class GameRuleValue
{
	private String value;
	private boolean booleanValue;
	private int intValue;
	private double doubleValue;

	public GameRuleValue(String value) { set(value); }

	public void set(String value) 
	{
		this.value = value;
		// Only "true" in any letter case gives true; any other text gives false.
		this.booleanValue = Boolean.parseBoolean(value);
		// A failed parse keeps the earlier number: "5" then "true" leaves intValue at 5.
		try { this.intValue = Integer.parseInt(value); } catch(NumberFormatException e) { }
		try { this.doubleValue = Double.parseDouble(value); } catch(NumberFormatException e) { }
	}

	public String getValue() { return value; }
	public boolean getBooleanValue() { return booleanValue; }
}

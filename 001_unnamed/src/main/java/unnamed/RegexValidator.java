/*
 * Loads a String setting by checking that the whole value matches a compiled regular expression,
 * returning it unchanged or throwing ProcessingException naming value and pattern. Both
 * constructors are private; create compiles the pattern, and getName reports its text.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexValidator implements NamedLoader
{
	private Pattern pattern;
	
	private RegexValidator()
	{
	}
	
	private RegexValidator(String regex, int unused)
	{
		pattern = Pattern.compile(regex);
	}
	
	@Override
	public Class getLoadedClass()
	{
		return String.class;
	}
	
	@Override
	public Object load(String value)
	{
		return validate(value);
	}
	
	public String validate(String value)
	{
		Matcher matcher = pattern.matcher(value);
		
		if (!matcher.matches())
		{
			throw new ProcessingException("Value [" + value + "] did not match regex [" + pattern.pattern() + ']');
		}
		
		return value;
	}
	
	@Override
	public String getName()
	{
		return pattern.pattern();
	}
	
	private static NamedLoader create(String regex)
	{
		return new RegexValidator(regex, 0);
	}
}

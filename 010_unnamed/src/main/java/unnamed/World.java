package unnamed;

/**
 * A contract pairing a test on any object with a transformation and a description.
 */
interface World
{
    public boolean matches(Object target);
    public Object transform(Object target);
    public String getDescription();
}

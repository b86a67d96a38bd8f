/*
 * Loader that turns a string into an InetAddress through getByName, reporting InetAddress as its
 * target type and returning null as its name.
 */
package unnamed;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Converts string values into {@link InetAddress}es.
 */
public final class InetAddressHandler
implements NamedLoader
{

    private static InetAddress toInetAddress(final String value)
    {
        try
        {
            return InetAddress.getByName(value);
        }
        catch (UnknownHostException exception)
        {
            // Unresolvable hosts surface as ProcessingException, which keeps the original cause
            // and the offending value.
            throw new ProcessingException(new StringBuilder("Cannot convert value [")
            .append(value).append(" into an InetAddress")
            .toString(), exception);
        }
    }

    public final Class getLoadedClass()
    {
        return InetAddress.class;
    }

    public final String getName()
    {
        return null;
    }

    public final Object load(String value)
    {
        return toInetAddress(value);
    }
}

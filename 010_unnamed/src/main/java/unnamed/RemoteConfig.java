/*
 * Builds a URL from strings[0] followed by a caller's path, and keeps a HashMap of parameters that
 * put adds to. startWorker starts a daemon UrlLoaderThread, passing it this object and strings[1].
 * The static getParams and getUrl accessors expose the map and URL to other classes in the
 * package.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

public final class RemoteConfig
{
    private static boolean assertionsOff;
    private Map params;
    private final URL url;
    public static int phase;

    static Map getParams(RemoteConfig remoteconfig)
    {
        if (assertionsOff)
        {
            return null;
        } else
        {
            return remoteconfig.params;
        }
    }

    public final void put(String key, Object value)
    {
        if (assertionsOff)
        {
            return;
        } else
        {
            params.put(key, value);
            return;
        }
    }

    private static void initStrings()
    {
        if (assertionsOff)
        {
            return;
        }
        strings = (new String[] {
            StringDecoder.decode("", 1748397332), StringDecoder.decode("", 314644086)
        });
    }

    public final void startWorker()
    {
        if (assertionsOff)
        {
            return;
        }
        UrlLoaderThread urlloaderthread;
        (urlloaderthread = new UrlLoaderThread(this, strings[1])).setDaemon(true);
        urlloaderthread.start();
    }

    static URL getUrl(RemoteConfig remoteconfig)
    {
        if (assertionsOff)
        {
            return null;
        } else
        {
            return remoteconfig.url;
        }
    }

    public RemoteConfig(String path)
    {
        switch (phase)
        {
        case 1:
        case 2:
            // These phase values never get past this point
            while (true)
            {
            }

        default:
            break;
        }
        params = new HashMap();
        try
        {
            // strings[0] is set by the static initializer, which runs before any constructor.
            url = new URL((new StringBuilder(strings[0])).append(path).toString());
            return;
        }
        catch (MalformedURLException _ex) { }
        // A malformed combined URL is reported as an IllegalArgumentException with no message, and
        // the original MalformedURLException is dropped.
        throw new IllegalArgumentException();
    }

    static 
    {
        initStrings();
    }

    private static String strings[];
}

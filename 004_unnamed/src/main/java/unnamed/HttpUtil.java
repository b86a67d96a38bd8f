package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Posts form data over HTTP: a map's entries become one url-encoded request body sent to a URL.
 */
public final class HttpUtil {
    private static final Logger LOGGER = Logger.getLogger(HttpUtil.class.getName());

    private HttpUtil() {
    }

    /** The map's entries as key=value pairs joined by '&', keys and values url-encoded as UTF-8. */
    public static String encodeParams(Map params) {
        StringBuilder body = new StringBuilder();
        for (Iterator it = params.entrySet().iterator(); it.hasNext();) {
            Map.Entry entry = (Map.Entry) it.next();
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(String.valueOf(entry.getKey()), StandardCharsets.UTF_8));
            body.append('=');
            body.append(URLEncoder.encode(String.valueOf(entry.getValue()), StandardCharsets.UTF_8));
        }
        return body.toString();
    }

    /** Posts the body to the URL and reads the answer to its end; a failure is logged unless quiet. */
    public static void sendRequest(URL url, String body, boolean quiet) {
        try {
            post(url, body);
        } catch (IOException e) {
            if (!quiet) {
                LOGGER.log(Level.SEVERE, "Could not post to " + url, e);
            }
        }
    }

    /** Posts the map's entries as a form to the URL; a failure goes to the given log unless quiet. */
    public static void sendData(Logger log, URL url, Map data, boolean quiet) {
        try {
            post(url, encodeParams(data));
        } catch (IOException e) {
            if (!quiet) {
                log.log(Level.WARNING, "Could not post to " + url, e);
            }
        }
    }

    private static void post(URL url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        connection.setDoOutput(true);
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[1024];
            while (in.read(buffer) >= 0) {
            }
        }
    }
}

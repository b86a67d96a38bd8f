package unnamed;

/**
 * A server address split into its host and port: "host" or "host:port", the port 25565 where
 * none (or no number) is given; an address with more than one colon is taken whole as the host.
 */
public class ConnectionFactory {

    private final String name;

    private final int port;

    private ConnectionFactory(String name, int port) {
        this.name = name;
        this.port = port;
    }

    public static ConnectionFactory create(String address) {
        String[] parts = address.split(":");
        if (parts.length > 2) {
            parts = new String[] {address};
        }
        return new ConnectionFactory(parts[0], parts.length <= 1 ? 25565 : parsePort(parts[1]));
    }

    private static int parsePort(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (NumberFormatException e) {
            return 25565;
        }
    }

    /** The host part of the address. */
    public String getName() {
        return name;
    }

    public int getPort() {
        return port;
    }
}

package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Stand-in for the client of the online-world service, which is not rebuilt and whose address no
 * file gives. It answers as an unreachable service would: every call fails with the service's
 * FailureException (with no message, as none is given), which its callers already handle.
 */
public class Connection2 {

    /** The player's session (name and session id) the service would be asked with. */
    private final MessageBundle session;

    public Connection2(MessageBundle session) {
        this.session = session;
    }

    /** Asks for the address of the game server that holds the given world. */
    public Result connect(String world) throws RetryException, FailureException, IOException {
        throw unreachable();
    }

    /** Asks the service to create a world from the four values the waiting (create-world) task gives. */
    public void connect(String hostName, String portText, String userName, String token) throws FailureException, IOException {
        throw unreachable();
    }

    /** Asks the service to reset the world with the given id under the given name. */
    public void resetWorld(long worldId, String name) throws FailureException, IOException {
        throw unreachable();
    }

    /** Asks the service for its state. */
    public int requestState() throws FailureException, IOException {
        throw unreachable();
    }

    /** Asks for the list of the player's worlds (the entries the refresh task hands on). */
    public List listServers() throws FailureException, IOException {
        throw unreachable();
    }

    private FailureException unreachable() {
        return new FailureException(null);
    }
}

package unnamed;

/**
 * Stand-in for the online-world service's answer to a join request (the service is not rebuilt):
 * the address, host with an optional port, of the game server that holds the world.
 */
public class Result {

    public final String address;

    public Result(String address) {
        this.address = address;
    }
}

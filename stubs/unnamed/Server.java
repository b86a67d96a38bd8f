package unnamed;

/**
 * Stand-in for the game server's query listener, which is not rebuilt: the query challenge
 * (PacketResponder) only keeps a reference to the listener it answers for.
 */
public class Server {
}

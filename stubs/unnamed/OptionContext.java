package unnamed;

/**
 * Stand-in for the context the game server gives each of its worlds (OptionBase), which is not
 * rebuilt: the worlds only pass it on, and nothing is asked of it.
 */
public class OptionContext {
}

package unnamed;

/**
 * Chooses which entities an EntitySignalSource queries: all, Entity7 instances, or PlayerEntity
 * instances.
 */
public enum Dispatcher
{
	everything,
	mobs,
	players;
}

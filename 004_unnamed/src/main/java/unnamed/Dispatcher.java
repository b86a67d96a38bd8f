package unnamed;

/**
 * Chooses which entities an EntitySignalSource queries: all, LivingEntity3 instances, or PlayerEntity
 * instances.
 */
public enum Dispatcher
{
	everything,
	mobs,
	players;
}

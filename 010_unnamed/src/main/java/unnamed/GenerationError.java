/*
 * Unchecked Error subclass that adds no members of its own.
 */
package unnamed;

public final class GenerationError extends Error
{
}

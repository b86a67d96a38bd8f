/*
 * Declares a final subtype of BaseParticle that adds no members.
 */
package unnamed;

public final class BurstParticle2 extends BaseParticle
{
}

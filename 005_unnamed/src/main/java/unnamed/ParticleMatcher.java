/*
 * Matcher of kind 1 that carries a particle and an index w; isSame compares w against the match
 * target's cursor index or empty slot.
 */
package unnamed;

class ParticleMatcher extends Matcher
{
    final Particle ccValue;
    final int w;

    ParticleMatcher(Particle particle, MatchSource source, int x, int y, int z, int w)
    {
        super(source, x, y, z);
        this.ccValue = particle;
        this.w = w;
    }

    @Override
    public int getKind()
    {
        return 1;
    }

    @Override
    public boolean isSame(MatchInfo info)
    {
        if (info.getTarget() instanceof CursorFormat)
        {
            return ((CursorFormat)info.getTarget()).cursorIndex == w;
        }
        // A target that is not a cursor matches only when its slot is empty and w is zero; any
        // other slot fails.
        if (info.getTarget().slot == Slots.EMPTY.id)
        {
            return w == 0;
        }
        return false;
    }
}

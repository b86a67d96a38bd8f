/*
 * A SoundType whose getSoundName always reports "step.gravel", passing name, volume and pitch to
 * SoundType.
 */
package unnamed;

final class GravelSound extends SoundType
{

    GravelSound(String name, float volume, float pitch)
    {
        super(name, volume, pitch);
    }

    @Override
    public String getSoundName()
    {
        return "step.gravel";
    }
}

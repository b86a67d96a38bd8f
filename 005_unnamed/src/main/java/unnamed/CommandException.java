/*
 * A SoundType whose getSoundName always reports "random.glass", whatever name is passed in.
 */
package unnamed;

final class CommandException extends SoundType
{
    CommandException(String name, float volume, float pitch)
    {
        super(name, volume, pitch);
    }

    @Override
    public String getSoundName()
    {
        return "random.glass";
    }
}

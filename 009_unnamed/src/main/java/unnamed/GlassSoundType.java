package unnamed;

final class GlassSoundType extends SoundType {

    GlassSoundType(String name, float volume, float pitch) {
        super(name, volume, pitch);
    }

    @Override
    public String getStepSound()
    {
        // Stepping plays the glass sound whatever name the constructor receives.
        return "random.glass";
    }

}

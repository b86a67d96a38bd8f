package unnamed;

final class GravelSoundType extends SoundType {

    GravelSoundType(String name, float volume, float pitch) {
        super(name, volume, pitch);
    }

    @Override
    public String getStepSound() {
        // Step sound stays gravel whatever name the constructor receives.
        return "step.gravel";
    }

}

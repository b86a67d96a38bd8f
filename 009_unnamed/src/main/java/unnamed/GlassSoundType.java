/*
 * Reports the glass-breaking sound as the step sound, whatever name the constructor receives.
 */
package unnamed;

final class GlassSoundType extends StepInfo {

    GlassSoundType(String name, float volume, float pitch) {
        super(name, volume, pitch);
    }

    @Override
    public String getStepName()
    {
        return "random.glass";
    }

}

/*
 * Supplies the gravel step sound name regardless of the name passed to the constructor.
 */
package unnamed;

final class GravelSoundType extends StepInfo {

    GravelSoundType(String name, float volume, float pitch) {
        super(name, volume, pitch);
    }

    @Override
    public String getStepName() {
        return "step.gravel";
    }

}

/*
 * Block3 subtype that reports the gravel step sound and ignores both float arguments, passing 1.0F
 * for each.
 */
package unnamed;

final class GravelStepSound extends Block3 {
    GravelStepSound(final String name, final float n, final float n2) {
        super(name, 1.0F, 1.0F);
    }

    @Override
    public final String getStepSoundName() {
        return "step.gravel";
    }
}

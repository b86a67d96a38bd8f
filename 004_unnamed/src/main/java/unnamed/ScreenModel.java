/*
 * Rail cart that owns a renderer built around itself and hands work to it. Tag reads load renderer
 * state after the cart's own fields, applyInput saves renderer state into the tag after the
 * superclass, and each update runs the superclass first.
 */
package unnamed;

public class ScreenModel extends RailCart {

    private final Renderer6 renderer;

    public ScreenModel(World2 level) {
        super(level);
        this.renderer = new Observer(this);
    }

    public ScreenModel(World2 level, double x, double y, double z) {
        super(level, x, y, z);
        this.renderer = new Observer(this);
    }

    @Override
    public int getLayer() {
        return 4;
    }

    @Override
    public Blocks getPoller() {
        return Blocks.MODEL;
    }

    @Override
    protected void readFromTag(CompoundTag2 tag) {
        super.readFromTag(tag);
        renderer.load(tag);
    }

    @Override
    protected void applyInput(CompoundTag2 tag) {
        super.applyInput(tag);
        renderer.save(tag);
    }

    @Override
    public void setStepHeight(byte flags) {
        // Flags go only to the renderer; super.setStepHeight is never called.
        renderer.applyFlags(flags);
    }

    @Override
    public void onUpdate() {
        super.onUpdate();
        // The reset follows super.onUpdate, so the renderer is cleared once the cart's own update
        // has run.
        renderer.reset();
    }

    public Renderer6 getRenderer() {
        return renderer;
    }

}

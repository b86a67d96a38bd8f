/*
 * Builds a level-scaled layer that speeds up only its own grabbers and sets the context's layer
 * mode to 2 on start and 1 on render.
 */
package unnamed;

public class ArmorLayer extends LayerBase {
    private MouseGrabber[] blocks;
    private float multiplier;
    private int offset;
    protected int level;

    public ArmorLayer(int id, int base, int i, MouseGrabber[] blocks2) {
        super(id);
        this.multiplier = 4.0f;
        this.level = i;
        this.blocks = blocks2;
        this.baseCount = 1;
        // Level 2 gives 32 << 2 = 128; level 3 gives 256, quadrupled to 1024.
        this.capacity = 32 << i;
        if (i == 3) {
            this.capacity *= 4;
        }
        // Overrides the 4.0 above: level 0 gives 2, level 3 gives 8.
        this.multiplier = (i + 1) * 2;
        this.offset = base + i;
    }

    @Override
    public float getSpeedMultiplier(Context context, MouseGrabber g) {
        // Compared by reference, so only the given instances get the multiplier.
        for (int i = 0; i < this.blocks.length; ++i) {
            if (this.blocks[i] == g) {
                return this.multiplier;
            }
        }
        return 1.0f;
    }

    @Override
    public void onStart(Context context, Event event) {
        context.setLayerMode(2);
    }

    @Override
    public void onRender(Context context, int a, int b, int c, int d) {
        context.setLayerMode(1);
    }

    @Override
    public int getOffset(PacketData packet) {
        return this.offset;
    }

    @Override
    public boolean isLayerEnabled() {
        return true;
    }
}

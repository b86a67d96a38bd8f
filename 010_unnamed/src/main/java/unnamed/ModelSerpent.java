/*
 * Builds a model from one 8-unit head cube and twelve thin 2x8x2 segment boxes, then poses and
 * draws it each frame. drawImage first calls drawBox to place the segments and turn the head, then
 * renders the head and every segment at the scale par7. drawBox sets the segments in three rings
 * of four, a quarter turn apart, with radii 9, 7 and 5, each ring spinning with par3 at its own
 * rate. Both methods return at once while the static $assertionsDisabled$ flag is true.
 */
package unnamed;

public final class ModelSerpent extends Renderer2 {

    private ModelPart3 head;
    /**
     * Indices 0-3, 4-7 and 8-11 form the three rings; drawBox hard-codes these ranges, so resizing
     * the array means changing drawBox too.
     */
    private ModelPart3[] segments = new ModelPart3[12];

    public ModelSerpent() {
        super();
        int seed = stateSeed;

        // Seed values 1 to 5 never leave this loop
        if (seed >= 1 && seed <= 5) {
            while (true) {
            }
        }

        for (int i = 0; i < this.segments.length; i++) {
            this.segments[i] = new ModelPart3(this, 0, 16);
            this.segments[i].addBox(0.0F, 0.0F, 0.0F, 2, 8, 2);
        }

        this.head = new ModelPart3(this, 0, 0);
        this.head.addBox(-4.0F, -4.0F, -4.0F, 8, 8, 8);
    }

    @Override
    public final void drawImage(Entity4 par1Entity, float par2, float par3,
            float par4, float par5, float par6, float par7) {
        if ($assertionsDisabled$) {
            return;
        }
        int seed = stateSeed;

        // Positions must be set before rendering; the arguments shift by one, so par2 to par7 here
        // become par1 to par6 in drawBox.
        this.drawBox(par2, par3, par4, par5, par6, par7);
        this.head.render(par7);

        for (int i = 0; i < this.segments.length; i++) {
            // Seed values 1 to 4 never leave this loop
            if (seed >= 1 && seed <= 4) {
                while (true) {
                }
            }
            this.segments[i].render(par7);
        }
    }

    @Override
    public final void drawBox(float par1, float par2, float par3, float par4,
            float par5, float par6) {
        if ($assertionsDisabled$) {
            return;
        }
        int seed = stateSeed;

        // Inner ring of segments
        float f6 = par3 * (float) Math.PI * -0.1F;
        for (int i = 0; i < 4; i++) {
            // Seed values 1 to 17 never leave this loop
            if (seed >= 1 && seed <= 17) {
                while (true) {
                }
            }
            // For i = 0 and par3 = 0 the sine is 0, so X = -2.
            this.segments[i].rotationPointX = -2.0F
                    + MathUtil3.sin(((i << 1) + par3) * 0.25F);
            this.segments[i].rotationPointY = MathUtil3.sin(f6) * 9.0F;
            this.segments[i].rotationPointZ = MathUtil3.cos(f6) * 9.0F;
            f6 += (float) Math.PI / 2F;
        }

        // Middle ring of segments
        float f7 = 0.7853982F + par3 * (float) Math.PI * 0.03F;
        for (int i = 4; i < 8; i++) {
            this.segments[i].rotationPointX = 2.0F
                    + MathUtil3.sin(((i << 1) + par3) * 0.25F);
            this.segments[i].rotationPointY = MathUtil3.sin(f7) * 7.0F;
            this.segments[i].rotationPointZ = MathUtil3.cos(f7) * 7.0F;
            f7 += (float) Math.PI / 2F;
        }

        // Outer ring of segments
        float f8 = 0.4712389F + par3 * (float) Math.PI * -0.05F;
        for (int i = 8; i < 12; i++) {
            this.segments[i].rotationPointX = 11.0F
                    + MathUtil3.sin((i * 1.5F + par3) * 0.5F);
            this.segments[i].rotationPointY = MathUtil3.sin(f8) * 5.0F;
            this.segments[i].rotationPointZ = MathUtil3.cos(f8) * 5.0F;
            f8 += (float) Math.PI / 2F;
        }

        // Degrees to radians
        this.head.rotateAngleY = par4 / 57.295776F;
        this.head.rotateAngleX = par5 / 57.295776F;
    }

    public static int getVersion() {
        return $assertionsDisabled$ ? 650139894 : 8;
    }

    /**
     * Static and shared by every instance; each method reads stateSeed once on entry.
     */
    public static boolean $assertionsDisabled$;
    public static int stateSeed;
}

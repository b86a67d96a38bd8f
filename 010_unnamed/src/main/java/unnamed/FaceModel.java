/*
 * Builds a cube-shaped head from ModelPart3 boxes and renders it at a given scale. The constructor
 * picks either a single 8-unit cube or, for a positive texture offset, a smaller 6-unit cube with
 * two eyes and a mouth. drawImage renders the head and then those extra parts when they exist.
 * Both methods read the static mode value, and drawImage also reads the static assertionsDisabled
 * flag, which stops all drawing when true.
 */
package unnamed;

public final class FaceModel extends Renderer2
{
    /**
     * Zero, or any value outside the listed switch cases, lets construction and drawing proceed
     * normally.
     */
    public static int mode;
    /**
     * When true, drawImage renders nothing; it is copied to a local at the start of the call, so a
     * change during the call does not affect that call.
     */
    public static boolean assertionsDisabled;
    private ModelPart3 eyeLeft;
    private ModelPart3 mouth;
    /**
     * Replaced in the constructor when the texture offset is positive, so the head part holds
     * exactly one box.
     */
    private ModelPart3 head;
    private ModelPart3 eyeRight;

    /**
     * Only the last argument is used, as the scale passed to every render call; the entity and the
     * other floats are ignored.
     */
    @Override
    public final void drawImage(final Entity4 entity4, final float n, final float n2, final float n3, final float n4, final float n5, final float n6)
    {
        final boolean assertionsDisabled = FaceModel.assertionsDisabled;
        if (!assertionsDisabled)
        {
            final int mode = FaceModel.mode;
            if (!assertionsDisabled)
            {
                guard:
                {
                    // Any listed non-zero mode spins here and never renders
                    if (mode != 0)
                    {
                        boolean b;
                        int n7;
                        switch (mode)
                        {
                            case 0:
                                n7 = 3;
                                b = false;
                                break;
                            case 1:
                                n7 = 2;
                                b = false;
                                break;
                            case 2:
                                b = false;
                                break;
                            case 3:
                                b = true;
                                break;
                            default:
                                break guard;
                        }
                        while (!assertionsDisabled)
                        {
                            if (b) {
                                n7 = 1;
                                b = false;
                                continue;
                            }
                            n7 = 1;
                            b = true;
                        }
                        return;
                    }
                }
                this.head.render(n6);
                // Eyes and mouth exist only when built with a positive texture offset
                if (this.eyeLeft != null)
                {
                    // eyeRight and mouth are assigned in the same branch as eyeLeft, so checking
                    // eyeLeft alone covers all three.
                    this.eyeLeft.render(n6);
                    this.eyeRight.render(n6);
                    this.mouth.render(n6);
                }
            }
        }
    }

    /**
     * The argument is the head's vertical texture offset. For example, n = 0 leaves one 8x8x8 cube
     * spanning y 16 to 24 with no eyes, while n = 16 builds a 6x6x6 cube spanning y 17 to 23,
     * textured from row 16, plus two 2-unit eyes and a 1-unit mouth at z -3.5.
     */
    public FaceModel(final int n)
    {
        super();
        final int mode = FaceModel.mode;
        this.head = new ModelPart3(this, 0, n);
        this.head.addBox(-4.0f, 16.0f, -4.0f, 8, 8, 8);
        if (n > 0) {
            // The 8-unit head built above is dropped here and replaced by the smaller cube.
            this.head = new ModelPart3(this, 0, n);
            this.head.addBox(-3.0f, 17.0f, -3.0f, 6, 6, 6);
            this.eyeLeft = new ModelPart3(this, 32, 0);
            this.eyeLeft.addBox(-3.25f, 18.0f, -3.5f, 2, 2, 2);
            this.eyeRight = new ModelPart3(this, 32, 4);
            this.eyeRight.addBox(1.25f, 18.0f, -3.5f, 2, 2, 2);
            this.mouth = new ModelPart3(this, 32, 8);
            this.mouth.addBox(0.0f, 21.0f, -3.5f, 1, 1, 1);
        }
        // Any listed non-zero mode never leaves the constructor
        if (mode != 0) {
            int n2;
            int n3;
            switch (mode) {
                case 0:
                    n3 = 2;
                case 6:
                    n3 = 0;
                case 1:
                    n3 = 4;
                    n2 = 1;
                    break;
                case 2:
                    n3 = 5;
                    n2 = 1;
                    break;
                case 3:
                    n2 = 0;
                    break;
                case 4:
                    n2 = 1;
                    break;
                case 5:
                    n2 = 2;
                    break;
                default:
                    // Unlisted values return here, after every part has already been built, so
                    // construction completes normally.
                    return;
            }
            while (true) {
                switch (n2) {
                    case 0:
                        n3 = 2;
                        n2 = 1;
                        continue;
                    case 1:
                        n3 = 2;
                        n2 = 2;
                        continue;
                    default:
                        n3 = 6;
                        n2 = 0;
                        continue;
                }
            }
        }
    }

    @Override
    public final void drawBox(final float n, final float n2, final float n3, final float n4, final float n5, final float n6)
    {
        // Draws nothing in either branch.
        if (!FaceModel.assertionsDisabled)
        {
            return;
        }
    }
}

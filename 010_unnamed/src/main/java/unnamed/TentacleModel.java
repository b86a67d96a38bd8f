/*
 * Builds a column of eight thin square slices around a small inner cube and spreads the slices
 * apart according to how squished an entity is. The constructor stacks the slices one unit apart.
 * drawItem stores an offset in each slice's rotationPointY, and drawImage renders the inner cube
 * and then each slice. The static assertionsDisabled flag, when true, makes every drawing method
 * do nothing. The static mode value is read at the start of the constructor and of each drawing
 * pass.
 */
package unnamed;

public final class TentacleModel extends Renderer2
{
    /**
     * Eight one-unit-tall slices; slice i sits at y = 16 + i, so together they span y 16 to 24.
     */
    private ModelPart3[] segments;
    /**
     * A 4x4x4 cube spanning y 18 to 22, inside the span of the slices.
     */
    private ModelPart3 head;

    /**
     * When true, drawItem, drawImage and drawBox do nothing and computeCode returns its second
     * value; the draw methods copy it to a local once per call.
     */
    public static boolean assertionsDisabled;
    /**
     * Zero, or a value not listed in a switch, lets each loop continue normally.
     */
    public static int mode;


    @Override
    public final void drawBox(final float n, final float n2, final float n3, final float n4, final float n5, final float n6)
    {
        // Draws nothing in either branch.
        if (!assertionsDisabled)
        {
            return;
        }
    }

    public TentacleModel()
    {
        this.segments = new ModelPart3[8];
        final int mode = TentacleModel.mode;
        for (int i = 0; i < this.segments.length; ++i)
        {
            // Each slice defaults to texture offset (0, i), except slice 2 at (24, 10) and slice 3
            // at (24, 19). For example, i = 5 uses (0, 5) and its box spans y 21 to 22.
            int n = 0;
            int n2 = i;
            if (i == 2)
            {
                guard:
                {
                    // Any listed non-zero mode never leaves this block
                    if (mode != 0)
                    {
                        int n3;
                        int n4;
                        switch (mode)
                        {
                            case 9:
                                n4 = 9;
                            case 0:
                                n4 = 10;
                            case 2:
                                n4 = 10;
                            case 4:
                                n4 = 8;
                            case 5:
                                n4 = 2;
                            case 7:
                                n4 = 10;
                                n4 = 9;
                                n3 = 0;
                                break;
                            case 1:
                                n4 = 9;
                                n3 = 0;
                                break;
                            case 3:
                                n3 = 0;
                                break;
                            case 6:
                                n4 = 5;
                            case 11:
                                n4 = 1;
                                n4 = 9;
                                n3 = 0;
                                break;
                            case 8:
                                n3 = 1;
                                break;
                            case 10:
                                while (true)
                                {
                                    n4 = 4;
                                }
                            default:
                                // Unlisted values leave the block and go on to set slice 2's
                                // texture offset.
                                break guard;
                        }
                        while (true)
                        {
                            if (n3 != 0)
                            {
                                n4 = 10;
                                n3 = 0;
                                continue;
                            }
                            n4 = 5;
                            n3 = 1;
                        }
                    }
                }
                n = 24;
                n2 = 10;
            }
            else if (i == 3)
            {
                n = 24;
                n2 = 19;
            }
            this.segments[i] = new ModelPart3(this, n, n2);
            // Each slice is 8 wide, 1 tall and 8 deep, centred on x and z.
            this.segments[i].addBox(-4.0f, 16 + i, -4.0f, 8, 1, 8);
        }
        this.head = new ModelPart3(this, 0, 16);
        this.head.addBox(-2.0f, 18.0f, -2.0f, 4, 4, 4);
    }

    @Override
    public final void drawItem(final LivingEntity3 livingEntity, final float n, final float n2, final float n3)
    {
        final boolean assertionsDisabled = TentacleModel.assertionsDisabled;
        if (!assertionsDisabled)
        {
            final int mode = TentacleModel.mode;
            if (!assertionsDisabled)
            {
                // The entity must be a CaveLayerBlock or the cast throws. Its squish is
                // interpolated between the previous and smoothed values by the fraction n3; for
                // example, prevSquish 0.2, smoothedSquish 0.6 and n3 0.5 give 0.4.
                float n4 = ((CaveLayerBlock)livingEntity).prevSquish + (((CaveLayerBlock)livingEntity).smoothedSquish - ((CaveLayerBlock)livingEntity).prevSquish) * n3;
            clamp:
                while (true)
                {
                    // A negative squish is clamped to zero. The inner loop sets n4 to 0 and breaks
                    // at once, so a negative value collapses every offset to zero.
                    if (n4 < 0.0f) {
                        while (!assertionsDisabled) {
                            n4 = 0.0f;
                            if (!assertionsDisabled) {
                                break;
                            }
                            break clamp;
                        }
                        break;
                    }
                    break;
                }
                if (!assertionsDisabled)
                {
                    for (int i = 0; i < this.segments.length; ++i)
                    {
                        if (assertionsDisabled) {
                            break;
                        }
                        guard:
                        {
                            // Any listed non-zero mode spins here and never updates the segments
                            if (mode != 0)
                            {
                                int n5;
                                switch (mode)
                                {
                                    case 1:
                                        n5 = 3;
                                    case 0:
                                        n5 = 1;
                                    case 4:
                                        n5 = 2;
                                    case 2:
                                        n5 = 2;
                                    case 3:
                                        while (!assertionsDisabled)
                                        {
                                            n5 = 2;
                                        }
                                        return;
                                    default:
                                        // Unlisted values fall through to the offset update.
                                        break guard;
                                }
                            }
                        }
                        // The offset grows with distance from slice 4, which stays at 0. With n4 =
                        // 0.4, slice 0 gets -4 * 0.4 * 1.7 = -2.72 and slice 7 gets 3 * 0.4 * 1.7
                        // = 2.04; with n4 = 0, every offset is 0.
                        this.segments[i].rotationPointY = -(4 - i) * n4 * 1.7f;
                    }
                }
            }
        }
    }

    /**
     * Only the last argument is used, as the render scale for every part; the head is drawn first,
     * then slices 0 to 7 in order.
     */
    @Override
    public final void drawImage(final Entity4 entity4, final float n, final float n2, final float n3, final float n4, final float n5, final float n6)
    {
        final boolean assertionsDisabled = TentacleModel.assertionsDisabled;
        if (!assertionsDisabled)
        {
            final int mode = TentacleModel.mode;
            if (!assertionsDisabled)
            {
                this.head.render(n6);
                if (!assertionsDisabled)
                {
                    for (int i = 0; i < this.segments.length; ++i)
                    {
                        if (assertionsDisabled) {
                            break;
                        }
                        guard:
                        {
                            // Any listed non-zero mode spins here and never renders the segments
                            if (mode != 0)
                            {
                                boolean b;
                                int n7;
                                switch (mode)
                                {
                                    case 0:
                                        n7 = 2;
                                    case 2:
                                        n7 = 0;
                                    case 1:
                                        n7 = 4;
                                        b = false;
                                        break;
                                    case 3:
                                        b = false;
                                        break;
                                    case 4:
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
                                    n7 = 2;
                                    b = true;
                                }
                                return;
                            }
                        }
                        this.segments[i].render(n6);
                    }
                }
            }
        }
    }

    /**
     * Returns 5 while assertionsDisabled is false and -2038011754 once it is true.
     */
    public static int computeCode()
    {
        if (!TentacleModel.assertionsDisabled)
        {
            return 5;
        }
        return -2038011754;
    }
}

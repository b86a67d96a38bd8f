/*
 * Builds a model from six parts (a head, a body, two arms and two legs) on a 128 by 128 texture,
 * then poses and draws it. drawItem sets only the arms' X rotation from an entity read as a
 * HostileFlyer. drawBox turns the head from yaw and pitch and swings the legs, and drawImage calls
 * drawBox and then renders the parts. drawBox never touches the arms, so they keep whatever angles
 * the last drawItem call left on the shared part objects. Each method first reads the static mode
 * value, and the steps after its switch run only for some values of it.
 */
package unnamed;

public final class ArmModel extends Renderer2 {
    /**
     * Both arm parts share the body's pivot at (0, -7, 0), so their X rotation turns them about
     * that same point; leftArm is public while every other part is private.
     */
    private ModelPart3 rightArm;
    public ModelPart3 leftArm;
    private ModelPart3 body;
    private ModelPart3 head;
    private ModelPart3 rightLeg;
    private ModelPart3 leftLeg;
    /**
     * When set, drawItem, drawImage and drawBox return without touching any part and triangleWave
     * returns 0; the constructors do not read it.
     */
    public static boolean assertionsDisabled;
    /**
     * Read at the start of each draw method and the main constructor; drawItem reaches its arm
     * code only when it is 0 or outside 1 to 5, drawImage renders the right arm only when it is 0
     * or outside 1 to 3, and drawBox clears the legs' Y rotation only when it is 0 or outside 1 to
     * 2.
     */
    public static int mode;

    /**
     * Maps value onto a triangle wave: the distance of value mod period from half the period, less
     * a quarter period, divided by a quarter period. With period 10, value 0 gives (5 - 2.5) / 2.5
     * = 1, value 2.5 gives 0, value 5 gives -1, and value 10 gives 1 again. The result stays
     * within -1 to 1 only for non-negative value, because Java's % keeps the sign of value; value
     * -2.5 gives (7.5 - 2.5) / 2.5 = 2.
     */
    private static float triangleWave(float value, float period) {
        return assertionsDisabled ? 0 : (Math.abs(value % period - period * 0.5f) - (period * 0.25f)) / (period * 0.25f);
    }

    /**
     * Sets only the two arms' X rotation, picking one of three poses from the entity's counters.
     * The entity must be a HostileFlyer, or the cast below throws ClassCastException. f1 and f2
     * drive the fallback swing, and f3 is subtracted from the first counter.
     */
    @Override
    public final void drawItem(LivingEntity3 p, float f1, float f2, float f3) {
        boolean flag = assertionsDisabled;
        if (!flag) {
            int value = mode;
            if (!flag) {
                dispatch:
                {
                    // For a nonzero mode, only the switch's default branch leaves through dispatch
                    // to the pose code below; case 0 inside cannot match here.
                    if (value != 0) {
                        if (!flag && !flag) {
                            settle:
                            {
                                spin:
                                {
                                    switch (value) {
                                        default: {
                                            break dispatch;
                                        }
                                        case 5: {
                                            if (!flag) {
                                                value = 2;
                                                if (!flag) {
                                                    break spin;
                                                }
                                            }
                                            return;
                                        }
                                        case 4: {
                                            if (!flag) {
                                                value = 4;
                                                if (!flag) {
                                                    break spin;
                                                }
                                            }
                                            return;
                                        }
                                        case 3: {
                                            break;
                                        }
                                        case 2: {
                                            break settle;
                                        }
                                        case 1: {
                                            if (!flag) {
                                                value = 3;
                                                if (!flag) {
                                                    break;
                                                }
                                            }
                                            return;
                                        }
                                        case 0: {
                                            break spin;
                                        }
                                    }
                                    while (!flag) {
                                        value = 3;
                                        if (flag) {
                                            return;
                                        }
                                    }
                                    return;
                                }
                                if (flag) {
                                    return;
                                }
                                value = 3;
                                if (flag) {
                                    return;
                                }
                            }
                            while (!flag) {
                                value = 3;
                                if (flag) {
                                    return;
                                }
                            }
                        }
                        return;
                    }
                }
                if (!flag) {
                    HostileFlyer flyer = (HostileFlyer) p;
                    // A positive updatePotionEffects result takes priority: both arms get the same
                    // angle, -2 plus 1.5 times a period-10 wave of (value - f3). For value 10 and
                    // f3 0 the wave is 1, so both arms sit at -0.5.
                    value = flyer.updatePotionEffects();
                    if (value > 0) {
                        if (!flag) {
                            leftArm.rotateAngleX = -2f + 1.5f * triangleWave(value - f3, 10f);
                            if (!flag) rightArm.rotateAngleX = -2f + 1.5f * triangleWave(value - f3, 10f);
                        }
                    } else if (!flag) {
                        // Checked only when the first counter is zero or negative. A positive
                        // anger count holds the left arm near -0.8, varying by at most 0.025 over
                        // a period of 70 for non-negative counts, and sets the right arm to 0.
                        value = flyer.getAngerTicks();
                        if (value > 0) {
                            if (!flag) {
                                leftArm.rotateAngleX = -0.8F + 0.025F * triangleWave(value, 70.0F);
                                if (!flag) rightArm.rotateAngleX = 0.0F;
                            }
                        } else if (!flag) {
                            // With neither counter positive, the arms swing in opposite phase
                            // around -0.2, scaled by f2. For f1 0 the wave is 1, so with f2 1 the
                            // left arm gets 1.3 and the right -1.7, while f2 0 leaves both at 0.
                            leftArm.rotateAngleX = (-0.2f + 1.5f * triangleWave(f1, 13f)) * f2;
                            if (!flag) rightArm.rotateAngleX = (-0.2f - 1.5f * triangleWave(f1, 13f)) * f2;
                        }
                    }
                }
            }
        }
    }

    /**
     * Poses the head and legs through drawBox, passing render as drawBox's last argument, and then
     * renders the head, body, both legs and the left arm with render. The right arm comes last
     * when mode allows it. Both arms are drawn at whatever angles drawItem last set.
     */
    @Override
    public final void drawImage(Entity4 e, float f1, float f2, float f3, float yaw, float pitch, float render) {
        boolean flag = assertionsDisabled;
        if (!flag) {
            int state = mode;
            if (!flag) {
                drawBox(f1, f2, f3, yaw, pitch, render);
                if (!flag) {
                    head.render(render);
                    if (!flag) {
                        body.render(render);
                        if (!flag) {
                            leftLeg.render(render);
                            if (!flag) {
                                rightLeg.render(render);
                                if (!flag) {
                                    leftArm.render(render);
                                    if (!flag) {
                                        dispatch:
                                        {
                                            // For a nonzero mode, only the switch's default branch
                                            // breaks out of dispatch, so the right arm is rendered
                                            // only for mode 0 or a value outside 1 to 3.
                                            if (state != 0) {
                                                if (!flag && !flag) {
                                                    int step = 0;
                                                    enter:
                                                    {
                                                        reset:
                                                        {
                                                            switch (state) {
                                                                default: {
                                                                    break dispatch;
                                                                }
                                                                case 3: {
                                                                    if (!flag) {
                                                                        state = 1;
                                                                        if (!flag) {
                                                                            break reset;
                                                                        }
                                                                    }
                                                                    return;
                                                                }
                                                                case 2: {
                                                                    break reset;
                                                                }
                                                                case 1: {
                                                                    step = 1;
                                                                    break enter;
                                                                }
                                                                case 0: {
                                                                    break enter;
                                                                }
                                                            }
                                                        }
                                                        if (flag) {
                                                            return;
                                                        }
                                                        state = 3;
                                                        if (flag) {
                                                            return;
                                                        }
                                                        step = 0;
                                                    }
                                                    while (true) {
                                                        if (step != 0) {
                                                            if (!flag) {
                                                                state = 1;
                                                                if (!flag) {
                                                                    step = 0;
                                                                    continue;
                                                                }
                                                            }
                                                            return;
                                                        }
                                                        if (flag) {
                                                            return;
                                                        }
                                                        state = 3;
                                                        if (flag) {
                                                            break;
                                                        }
                                                        step = 1;
                                                    }
                                                    return;
                                                }
                                                return;
                                            }
                                        }
                                        if (!flag) {
                                            rightArm.render(render);
                                            if (!flag) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Chains through the one-argument constructor down to the constructor that builds every part.
     */
    public ArmModel() {
        this(0.0F);
    }

    /**
     * Passes 0 and -7 on, so the boxes are added with 0 as addBox's last argument.
     */
    private ArmModel(final float scale) {
        this(0.0f, -7f);
    }

    /**
     * Converts yaw and pitch from degrees to radians for the head (57.295776 is 180 over pi), so
     * yaw 90 gives about 1.5708. It swings the legs opposite each other by 1.5 times f1, over a
     * period of 13 in i; for i 0 and f1 1 the left leg gets -1.5 and the right 1.5.
     */
    @Override
    public final void drawBox(float i, float f1, float f2, float yaw, float pitch, float scale) {
        boolean flag = assertionsDisabled;
        if (!flag) {
            int state = mode;
            if (!flag) {
                head.rotateAngleY = yaw / 57.295776f;
                if (!flag) {
                    head.rotateAngleX = pitch / 57.295776f;
                    if (!flag) {
                        leftLeg.rotateAngleX = -1.5f * triangleWave(i, 13f) * f1;
                        if (!flag) {
                            rightLeg.rotateAngleX = 1.5f * triangleWave(i, 13f) * f1;
                            if (!flag) {
                                dispatch:
                                {
                                    // For a nonzero mode, only the default branch, taken by values
                                    // outside 1 to 2, reaches the reset below, the same as mode 0.
                                    if (state != 0) {
                                        if (!flag && !flag) {
                                            switch (state) {
                                                default: {
                                                    break dispatch;
                                                }
                                                case 2: {
                                                    break;
                                                }
                                                case 1: {
                                                    while (!flag) {
                                                        state = 2;
                                                        if (flag) {
                                                            return;
                                                        }
                                                    }
                                                    return;
                                                }
                                                case 0: {
                                                    if (!flag) {
                                                        state = 2;
                                                        if (!flag) {
                                                            break;
                                                        }
                                                    }
                                                    return;
                                                }
                                            }
                                            while (!flag) {
                                                state = 0;
                                                if (flag) {
                                                    return;
                                                }
                                            }
                                        }
                                        return;
                                    }
                                }
                                // Resets any Y rotation, so the legs carry only the X swing set
                                // above.
                                if (!flag) leftLeg.rotateAngleY = 0.0f;
                                if (!flag) {
                                    rightLeg.rotateAngleY = 0.0f;
                                    if (!flag) return;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Builds every part on a 128 by 128 texture and passes scale to each addBox as its last
     * argument. The head, body and both arms pivot at height -7, while the legs pivot at y 11, at
     * x -4 and x 5.
     */
    private ArmModel(float scale, float y) {
        super();
        int state = mode;
        head = new ModelPart3(this)
                .setTextureSize(128, 128);
        head.setRotationPoint(0.0f, -7f, -2f);
        // The main head box is 8 by 10 by 8 and spans z -5.5 to 2.5. The 2 by 4 by 2 box at
        // texture offset 24, 0 spans z -7.5 to -5.5, so it sits flush against the head's front
        // face.
        head.setTextureOffset(0, 0)
                .addBox(-4.0f, -12f, -5.5f, 8, 10, 8, scale);
        head.setTextureOffset(24, 0)
                .addBox(-1.0f, -5f, -7.5f, 2, 4, 2, scale);
        body = new ModelPart3(this)
                .setTextureSize(128, 128);
        body.setRotationPoint(0.0f, -7f, 0.0f);
        body.setTextureOffset(0, 40)
                .addBox(-9.0f, -2f, -6.0f, 18, 12, 11, scale);
        // The second body box, 9 by 5 by 6 and spanning y 10 to 15, hangs below the 12-high main
        // box, which ends at y 10. It is inflated by 0.5 more than the other boxes.
        body.setTextureOffset(0, 70)
                .addBox(-4.5f, 10f, -3.0f, 9, 5, 6, scale + 0.5F);
        leftArm = new ModelPart3(this)
                .setTextureSize(128, 128);
        leftArm.setRotationPoint(0.0f, -7f, 0.0f);
        // The arm boxes span x -13 to -9 and 9 to 13, so they meet the body's sides at x -9 and 9,
        // and both hang 30 units down from y -2.5.
        leftArm.setTextureOffset(60, 21)
                .addBox(-13.0f, -2.5f, -3f, 4, 30, 6, scale);
        rightArm = new ModelPart3(this)
                .setTextureSize(128, 128);
        dispatch:
        {
            // The rest of the model is built only when mode is 0 or lies outside 1 to 10; case 0
            // inside the switch cannot match, because state is nonzero here.
            if (state != 0) {
                switch (state) {
                    case 0:
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                        break;
                    default:
                        break dispatch;
                }
                while (true) {
                    state = 1;
                }
            }
        }
        rightArm.setRotationPoint(0.0f, -7f, 0.0f);
        rightArm.setTextureOffset(60, 58)
                .addBox(9.0f, -2.5f, -3f, 4, 30, 6, scale);
        // Each leg is created with texture offset 0, 22, and setTextureOffset is then called
        // before its box is added, with 37, 0 for the left leg and 60, 0 for the right.
        leftLeg = new ModelPart3(this, 0, 22)
                .setTextureSize(128, 128);
        leftLeg.setRotationPoint(-4.0f, 11f, 0.0f);
        leftLeg.setTextureOffset(37, 0)
                .addBox(-3.5f, -3f, -3f, 6, 16, 5, scale);
        rightLeg = new ModelPart3(this, 0, 22)
                .setTextureSize(128, 128);
        // The right leg is mirrored and gets the same 6 by 16 by 5 box as the left.
        rightLeg.mirror = true;
        rightLeg.setTextureOffset(60, 0)
                .setRotationPoint(5.0f, 11f, 0.0f);
        rightLeg.addBox(-3.5f, -3f, -3f, 6, 16, 5, scale);
    }
}

/*
 * Builds and animates a small jointed model out of eight ModelPart3 pieces: a head carrying four
 * extra named boxes, a body, two ears, two legs and two arms. The constructor creates each piece
 * at a rest rotation point. drawItem, given a MonsterEntity, writes those rest points back, then
 * applies offsets and picks a pose code from the entity's isSneaking, isSprinting and
 * updatePotionEffects results. drawImage calls drawBox, which turns that pose code plus the swing
 * and head angles into rotations, and then renders the pieces, scaled down in two groups when
 * visible is set. The pose field is the state drawItem and drawBox share, so a pose chosen by
 * drawItem affects only drawBox calls made after it. While the static assertionsDisabled flag is
 * true, all three draw methods return without touching any part.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class BipedModel2 extends Renderer2 {
    static {
        // Runs once, when the class is initialised and before any instance exists, so partNames is
        // filled before the constructor indexes it. assertionsDisabled has no initializer, and any
        // outside read or write of it first triggers this initialization, so the flag is still
        // false when initStrings tests it here.
        initStrings();
    }

    /**
     * Fills partNames with nine strings, each produced by StringDecoder.decode from an empty first
     * argument and a distinct int. The constructor reads them by fixed index: 0 to 3 go to the
     * four put calls, 4 names the head part, and 5 to 8 name the head's four extra boxes. The
     * array must therefore hold at least nine entries in this order, and the constructor cannot
     * run before this method has filled it.
     */
    private static void initStrings() {
        // The flag is copied into a local once, so every later test in this method reads that one
        // value even if another thread changes the static field meanwhile.
        var skip = assertionsDisabled;
        if (!skip) {
            // Order is significant: moving or inserting an entry shifts which name each put call,
            // the head part and each head box receives, because the constructor uses hard-coded
            // indices rather than looking names up.
            partNames = new String[] {
                StringDecoder.decode("", 457229830),
                StringDecoder.decode("", 1735986839),
                StringDecoder.decode("", -906856281),
                StringDecoder.decode("", -401919918),
                StringDecoder.decode("", -976213335),
                StringDecoder.decode("", -624169456),
                StringDecoder.decode("", 1871042679),
                StringDecoder.decode("", -2137052552),
                StringDecoder.decode("", -1690711600)
            };
            // skip is a local that never changes, so this inner test always agrees with the outer
            // one; both this return and the fall-through below simply end the method.
            if (!skip)
                return;
        }
    }

    /**
     * Poses the model through drawBox and then renders all eight parts. With visible set, the head
     * is drawn at three-quarter size, shifted up and forward, and the other seven parts at half
     * size, shifted up by 24 units of scale; each group sits inside its own
     * glPushMatrix/glPopMatrix pair, so the caller's matrix is the same on return. Without
     * visible, every part renders directly in the caller's matrix at full size. scale is passed
     * both to drawBox and to every render call, and it also sizes the translations.
     */
    @Override
    public final void drawImage(Entity4 entity, float swing, float swingAmount, float age, float headYaw, float headPitch, float scale) {
        // skip is read once into a local, so all the nested !skip tests below share one value:
        // when it is true nothing is posed or drawn, and when it is false every step below runs in
        // order.
        var skip = assertionsDisabled;
        if (!skip) {
            var flow = animState;
            if (!skip) {
                // Angles must be written before any render call, because each part's render uses
                // the rotation values drawBox has just set; rendering first would draw the angles
                // left over from the previous call.
                this.drawBox(swing, swingAmount, age, headYaw, headPitch, scale);
                if (!skip) {
                    // visible is not declared in this class, so it comes from a supertype. It
                    // picks between the two-size layout here and the full-size layout in the else
                    // branch; it does not hide the model.
                    if (this.visible) {
                        if (!skip) {
                            // Isolates the head's scale and shift so they cannot leak into the
                            // body group or back to the caller; the glPopMatrix after the head
                            // render restores the matrix to its state at this point.
                            GL11.glPushMatrix();
                            if (!skip) {
                                // Shrinks the head uniformly to 0.75 on all three axes, so its
                                // boxes and its rotation point are both drawn at three-quarter
                                // size.
                                GL11.glScalef(0.75F, 0.75F, 0.75F);
                                if (!skip) {
                                    // Issued after glScalef, so OpenGL applies this shift inside
                                    // the scaled frame. With scale = 0.0625 the offsets are 10 *
                                    // 0.0625 = 0.625 on Y and 4 * 0.0625 = 0.25 on Z, which become
                                    // 0.46875 and 0.1875 in the caller's units after the 0.75
                                    // scale. Multiplying by scale keeps the shift proportional to
                                    // the model's size.
                                    GL11.glTranslatef(0.0F, 10.0F * scale, 4.0F * scale);
                                    if (!skip) {
                                        // Only the head is drawn under the 0.75 matrix; its four
                                        // extra boxes were added to this same part, so they scale
                                        // and move with it.
                                        this.head.render(scale);
                                        if (!skip) {
                                            // Popping before the second push means the body group
                                            // starts again from the caller's matrix instead of
                                            // compounding the head's 0.75 scale and shift.
                                            GL11.glPopMatrix();
                                            if (!skip) {
                                                GL11.glPushMatrix();
                                                if (!skip) {
                                                    // Every part other than the head is drawn at half
                                                    // size, so the body group ends up smaller than the
                                                    // head relative to the full-size layout.
                                                    GL11.glScalef(0.5F, 0.5F, 0.5F);
                                                    if (!skip) {
                                                        // Same rule as the head shift: 24 * scale is applied
                                                        // inside the halved frame, so for scale = 0.0625 it
                                                        // is 1.5 local units, or 0.75 in the caller's units.
                                                        // This group has no Z shift.
                                                        GL11.glTranslatef(0.0F, 24.0F * scale, 0.0F);
                                                        if (!skip) {
                                                            // The seven remaining parts share this one matrix,
                                                            // so their rotation points keep the constructor's
                                                            // relative layout, only halved.
                                                            this.body.render(scale);
                                                            if (!skip) {
                                                                // Legs render after the body but under the same
                                                                // matrix; their rotation points are independent of
                                                                // the body's, so draw order here does not change
                                                                // where they appear.
                                                                this.rightLeg.render(scale);
                                                                if (!skip) {
                                                                    this.leftLeg.render(scale);
                                                                    if (!skip) {
                                                                        this.rightArm.render(scale);
                                                                        if (!skip) {
                                                                            this.leftArm.render(scale);
                                                                            if (!skip) {
                                                                                // Both ears are drawn in the half-size group, not
                                                                                // with the head, even though the head has its own
                                                                                // scale.
                                                                                this.leftEar.render(scale);
                                                                                if (!skip) {
                                                                                    this.rightEar.render(scale);
                                                                                    // Pairs with the push before the 0.5 scale, leaving
                                                                                    // the matrix stack at the depth it had when
                                                                                    // drawImage was entered.
                                                                                    if (!skip)
                                                                                        GL11.glPopMatrix();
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
                                    }
                                }
                            }
                        }
                    } else if (!skip) {
                        // Full-size layout: all eight parts render straight into the caller's
                        // matrix with no scale or shift, so the rotation points set by the
                        // constructor and drawItem place them directly.
                        this.head.render(scale);
                        if (!skip) {
                            this.body.render(scale);
                            if (!skip) {
                                this.leftEar.render(scale);
                                if (!skip) {
                                    this.rightEar.render(scale);
                                    if (!skip) {
                                        // Order here differs from the visible branch (ears before
                                        // legs and arms), but with no matrix changes between calls
                                        // each part is placed only by its own rotation point and
                                        // angles.
                                        this.rightLeg.render(scale);
                                        if (!skip) {
                                            this.leftLeg.render(scale);
                                            if (!skip) {
                                                this.rightArm.render(scale);
                                                if (!skip)
                                                    this.leftArm.render(scale);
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
     * Turns head angles, swing inputs and the pose field into part rotations in radians. headYaw
     * and headPitch arrive in degrees and are divided by 57.295776, which is 180 / π. Body and
     * limbs then follow pose: 3 leaves them as drawItem set them, 2 uses a paired-leg pattern, and
     * every other value uses a diagonal pattern, with pose 1 giving the right ear a wider swing
     * than the rest. Each limb angle is sin(phase) * swingAmount, so a swingAmount of 0 holds
     * every limb at 0 whatever swing is.
     */
    @Override
    public final void drawBox(float swing, float swingAmount, float age, float headYaw, float headPitch, float scale) {
        // As in drawImage, the flag is read once; when it is true no angle is written, so the
        // parts keep whatever rotations they already had.
        var skip = assertionsDisabled;
        if (!skip) {
            var flow = animState;
            if (!skip) {
                // Degrees to radians: headPitch = 45 gives 45 / 57.295776 ≈ 0.7854 rad, and
                // headPitch = 90 gives ≈ 1.5708. Pitch drives rotation about X and yaw about Y;
                // these two head angles are written in every pose.
                this.head.rotateAngleX = headPitch / 57.295776F;
                if (!skip) {
                    // Written before the pose test, so the head follows yaw and pitch even in pose
                    // 3, where nothing else is updated.
                    this.head.rotateAngleY = headYaw / 57.295776F;
                    if (!skip) {
                        // Pose 3 skips everything below, so the body tilt of π/4 and the fixed
                        // arm, leg and ear angles that drawItem writes in that pose survive. In
                        // every other pose the body, legs, arms and right ear are overwritten here
                        // on each call.
                        if (this.pose != 3) {
                            if (skip)
                                return;

                            // π/2 turns the body a quarter turn about X. drawItem's reset block
                            // does not touch body.rotateAngleX, so this line is the only thing
                            // that replaces the π/4 tilt from pose 3 once the pose changes.
                            this.body.rotateAngleX = 1.5707964F;
                            if (skip)
                                return;

                            // Paired-leg pattern: the legs differ by only 0.3 rad, and each arm is
                            // π out of phase with the leg on the other side, so the legs move
                            // almost together and the arms almost together, opposite the legs.
                            // Example with swing = 0 and swingAmount = 1: right leg sin 0 = 0,
                            // left leg sin 0.3 ≈ 0.296, right arm sin(π + 0.3) ≈ -0.296, left arm
                            // sin π ≈ 0.
                            if (this.pose == 2) {
                                if (!skip) {
                                    // The factor 0.6662 scales swing before the sine, so each limb
                                    // completes one cycle every 2π / 0.6662 ≈ 9.43 units of swing.
                                    this.rightLeg.rotateAngleX = MathUtil3.sin(swing * 0.6662F) * swingAmount;
                                    if (!skip) {
                                        this.leftLeg.rotateAngleX = MathUtil3.sin(swing * 0.6662F + 0.3F) * swingAmount;
                                        if (!skip) {
                                            // Phase π + 0.3 is exactly π ahead of the left leg's
                                            // 0.3, so sin gives the negative of the left leg's
                                            // value: with swingAmount = 1 the two always sum to
                                            // zero.
                                            this.rightArm.rotateAngleX = MathUtil3.sin(swing * 0.6662F + 3.1415927F + 0.3F) * swingAmount;
                                            if (!skip) {
                                                this.leftArm.rotateAngleX = MathUtil3.sin(swing * 0.6662F + 3.1415927F) * swingAmount;
                                                if (!skip) {
                                                    // The right ear keeps a base of 1.727876 (0.55π) and
                                                    // swings by π/10 times sin(swing) * swingAmount.
                                                    // This sine takes raw swing, not swing * 0.6662, so
                                                    // the ear cycles at a different rate from the limbs.
                                                    // Example: swing = π/2 and swingAmount = 1 give
                                                    // 1.727876 + 0.314159 ≈ 2.042 rad.
                                                    this.rightEar.rotateAngleX = 1.727876F + 0.31415927F * MathUtil3.sin(swing) * swingAmount;
                                                    if (!skip)
                                                        return;
                                                }

                                                return;
                                            }
                                        }

                                        return;
                                    }
                                }

                                // Every exit in this branch ends the method, so pose 2 never
                                // reaches the diagonal pattern that follows.
                                return;
                            }

                            if (skip)
                                return;

                            // Diagonal pattern for pose 0, pose 1 and any value other than 2 or 3:
                            // the right leg is at phase 0, the left leg and right arm are offset
                            // by π, and the left arm is back at phase 0, so opposite corners move
                            // together. Example with swingAmount = 1 and swing * 0.6662 = π/2:
                            // right leg 1, left leg -1, right arm -1, left arm 1.
                            this.rightLeg.rotateAngleX = MathUtil3.sin(swing * 0.6662F) * swingAmount;
                            if (skip)
                                return;

                            // Control-flow padding: only entered when animState is non-zero
                            dispatch: {
                                // flow holds animState as read at the start of this call, so a
                                // change to animState during the call has no effect here. Inside,
                                // values 1 through 10 all reach the while loop after the spin
                                // block through chains of labelled breaks; any other non-zero
                                // value takes default, leaves dispatch, and goes on to the left
                                // leg.
                                if (flow != 0) {
                                    // Both tests read the same local, which is already known false
                                    // on this path, so the block is entered whenever flow is
                                    // non-zero.
                                    if (!skip && !skip) {
                                        spin: {
                                            hopFour: {
                                                hopThree: {
                                                    hopEight: {
                                                        hopNine: {
                                                            // case 0 cannot match, because flow was just tested
                                                            // as non-zero. Every case from 1 to 10 either breaks
                                                            // to a label whose trailing code breaks outward
                                                            // again, or returns on a path that needs skip to be
                                                            // true.
                                                            switch (flow) {
                                                                case 0:
                                                                    break hopFour;
                                                                case 1:
                                                                    break hopThree;
                                                                case 2:
                                                                    if (!skip) {
                                                                        int marker = 8;
                                                                        if (!skip)
                                                                            break hopEight;
                                                                    }

                                                                    return;
                                                                case 3:
                                                                    break spin;
                                                                case 4:
                                                                    if (!skip) {
                                                                        int marker = 2;
                                                                        if (!skip)
                                                                            break;
                                                                    }

                                                                    return;
                                                                case 5:
                                                                    break;
                                                                case 6:
                                                                    if (!skip) {
                                                                        int marker = 1;
                                                                        if (!skip)
                                                                            break hopFour;
                                                                    }

                                                                    return;
                                                                case 7:
                                                                    if (!skip) {
                                                                        int marker = 2;
                                                                        if (!skip)
                                                                            break hopEight;
                                                                    }

                                                                    return;
                                                                case 8:
                                                                    break hopNine;
                                                                case 9:
                                                                    break hopEight;
                                                                case 10:
                                                                    if (!skip) {
                                                                        int marker = 3;
                                                                        if (!skip)
                                                                            break;
                                                                    }

                                                                    return;
                                                                // Reached by any non-zero flow outside 1 to 10,
                                                                // negatives included; leaving dispatch lets the
                                                                // method continue with the left leg, the arms and
                                                                // the right ear exactly as when animState is zero.
                                                                default:
                                                                    break dispatch;
                                                            }

                                                            // A plain break from the switch (cases 4, 5 and 10)
                                                            // lands here; control then falls out of hopNine into
                                                            // the break hopFour below.
                                                            if (skip)
                                                                return;

                                                            int marker = 9;
                                                            if (skip)
                                                                return;
                                                        }

                                                        // Reached from case 8 and from the plain-break
                                                        // cases; it jumps past the hopEight and hopThree
                                                        // tails to the code after hopFour.
                                                        if (!skip) {
                                                            int marker = 9;
                                                            if (!skip)
                                                                break hopFour;
                                                        }

                                                        return;
                                                    }

                                                    // Cases 2, 7 and 9 arrive here through break
                                                    // hopEight and then fall into the break spin below,
                                                    // which case 1 reaches directly through break
                                                    // hopThree.
                                                    if (skip)
                                                        return;

                                                    int marker = 8;
                                                    if (skip)
                                                        return;
                                                }

                                                if (!skip) {
                                                    int marker = 3;
                                                    if (!skip)
                                                        break spin;
                                                }

                                                return;
                                            }

                                            // Reached from case 6 and from the hopNine tail;
                                            // control falls straight out of spin into the loop
                                            // below.
                                            if (skip)
                                                return;

                                            int marker = 4;
                                            if (skip)
                                                return;
                                        }

                                        // Every case from 1 to 10 ends here. The loop repeats
                                        // while skip is false, and skip is false on every path
                                        // into this block, so for those animState values control
                                        // stays in the loop and the left leg, arm and right-ear
                                        // assignments are not reached.
                                        while (!skip) {
                                            int marker = 10;
                                            if (skip)
                                                return;
                                        }
                                    }

                                    return;
                                }
                            }

                            if (skip)
                                return;

                            // Phase π mirrors the right leg, since sin(x + π) = -sin x: with equal
                            // swingAmount the two legs take opposite angles, e.g. 0.5 and -0.5.
                            this.leftLeg.rotateAngleX = MathUtil3.sin(swing * 0.6662F + 3.1415927F) * swingAmount;
                            if (skip)
                                return;

                            // The right arm uses the same phase as the left leg, so this pair
                            // swings together.
                            this.rightArm.rotateAngleX = MathUtil3.sin(swing * 0.6662F + 3.1415927F) * swingAmount;
                            if (skip)
                                return;

                            // The left arm uses the right leg's phase 0, completing the diagonal
                            // pairing; in the pose 2 pattern above, by contrast, this arm is π
                            // away from the right leg.
                            this.leftArm.rotateAngleX = MathUtil3.sin(swing * 0.6662F) * swingAmount;
                            if (skip)
                                return;

                            // Pose 1 is the value the constructor sets and the one drawItem
                            // chooses when none of its three checks pass; it gets the widest
                            // right-ear swing, π/4.
                            if (this.pose == 1) {
                                if (!skip) {
                                    // Example: swing = π/2 and swingAmount = 0.5 give 1.727876 +
                                    // 0.785398 * 1 * 0.5 ≈ 2.1206 rad; with swingAmount 0 the ear
                                    // rests at 1.727876.
                                    this.rightEar.rotateAngleX = 1.727876F + 0.7853982F * MathUtil3.sin(swing) * swingAmount;
                                    if (!skip)
                                        return;
                                }

                                return;
                            }

                            if (skip)
                                return;

                            // Reached for pose 0, which drawItem's isSneaking branch sets, and for
                            // any pose value other than 1, 2 and 3. The amplitude 0.4712389 is
                            // 0.15π, between the pose 2 (0.1π) and pose 1 (0.25π) amplitudes.
                            // Example: swing = π/2 and swingAmount = 1 give ≈ 2.1991.
                            this.rightEar.rotateAngleX = 1.727876F + 0.4712389F * MathUtil3.sin(swing) * swingAmount;
                            if (skip) {
                                return;
                            }
                        }

                        if (!skip)
                            return;
                    }
                }
            }
        }

    }

    /**
     * Creates the eight parts and their rest layout, and sets pose to 1, so a drawBox call made
     * before any drawItem uses the diagonal pattern with the π/4 ear swing. It reads partNames at
     * indices 0 to 8, so it relies on the static initializer having filled the array. The rotation
     * points given to setPosition here are the same values drawItem writes back at the start of
     * each call; changing one without the other makes a part jump the first time drawItem runs.
     */
    public BipedModel2() {
        super();
        // animState is read after super() but before any part exists; the block that tests it sits
        // between creating head and adding head's boxes.
        int flow = animState;
        this.pose = 1;
        // put is not declared in this class; these four calls use partNames 0 to 3, the only place
        // those entries are read, each paired with two ints.
        this.put(partNames[0], 0, 0);
        this.put(partNames[1], 0, 24);
        this.put(partNames[2], 0, 10);
        this.put(partNames[3], 6, 10);
        // Unlike the other parts, head is built from a name (partNames[4]) rather than an integer
        // pair, and the four addBox calls that shape it also pass names, from partNames 5 to 8.
        this.head = new ModelPart3(this, partNames[4]);
        // Control-flow padding: only entered when animState is non-zero
        dispatch: {
            // With flow non-zero, each value from 1 to 16 ends either in one of the while (true)
            // loops or in the step cycle below, so construction does not reach the head boxes for
            // those values. Any other non-zero value takes default and leaves dispatch; zero skips
            // the block entirely.
            if (flow != 0) {
                int step;
                enterCycle: {
                    switch (flow) {
                        case 0:
                            step = 0;
                            break enterCycle;
                        // case 7 and case 15 have no break and fall into the case written after
                        // them: 7 into 1, and 15 into 13 and then 4, all ending in the plain
                        // break.
                        case 7:
                            {
                                int marker = 8;
                            }
                        case 1:
                            {
                                int marker = 10;
                                break;
                            }
                        case 2:
                            while (true) {
                                int marker = 0;
                            }
                        case 3:
                            break;
                        case 15:
                            {
                                int marker = 13;
                            }
                        case 13:
                            {
                                int marker = 12;
                            }
                        case 4:
                            {
                                int marker = 15;
                                break;
                            }
                        case 5:
                            {
                                int marker = 13;
                                break;
                            }
                        case 6:
                            // Cases 6 and 9 set step 1, and cases 8 and 11 set step 2, before
                            // jumping to the step cycle; case 0 would set step 0 but cannot match
                            // here.
                            step = 1;
                            break enterCycle;
                        case 8:
                            step = 2;
                            break enterCycle;
                        case 9:
                            {
                                int marker = 1;
                                step = 1;
                                break enterCycle;
                            }
                        case 10:
                            {
                                int marker = 0;
                                break;
                            }
                        case 11:
                            {
                                int marker = 2;
                                step = 2;
                                break enterCycle;
                            }
                        case 12:
                            {
                                int marker = 0;
                                break;
                            }
                        case 14:
                            while (true) {
                                int marker = 13;
                            }
                        case 16:
                            while (true) {
                                int marker = 14;
                            }
                        default:
                            break dispatch;
                    }

                    // Cases that leave the switch with a plain break (1, 3, 4, 5, 10 and 12, plus
                    // the fall-throughs from 7, 13 and 15) land in this loop, which has no exit.
                    while (true) {
                        int marker = 2;
                    }
                }

                // The switch moves step 0 → 1 → 2 → 0 and continues on each pass, so the loop has
                // no exit; which step it starts from does not change that.
                while (true) {
                    switch (step) {
                        case 0:
                            {
                                int marker = 3;
                                step = 1;
                                continue;
                            }
                        case 1:
                            {
                                int marker = 14;
                                step = 2;
                                continue;
                            }
                        default:
                            {
                                int marker = 4;
                                step = 0;
                                continue;
                            }
                    }
                }
            }
        }

        // The head's main box is 5 × 4 × 5 with its corner at (-2.5, -2, -3), so it is centred on
        // X and spans z -3 to 2. The 3 × 2 × 2 box spans z -4 to -2, reaching one unit further
        // toward negative Z than the main box.
        this.head.addBox(partNames[5], -2.5F, -2.0F, -3.0F, 5, 4, 5);
        this.head.addBox(partNames[6], -1.5F, 0.0F, -4.0F, 3, 2, 2);
        // These two 1 × 1 × 2 boxes span x -2 to -1 and x 1 to 2, a mirrored pair sitting at y -3
        // to -2, just above the main box's top at y -2.
        this.head.addBox(partNames[7], -2.0F, -3.0F, 0.0F, 1, 1, 2);
        this.head.addBox(partNames[8], 1.0F, -3.0F, 0.0F, 1, 1, 2);
        // Rest point (0, 15, -9); drawItem writes Y 15 and Z -9 back on every call, and the
        // isSneaking and updatePotionEffects branches then offset from those values.
        this.head.setPosition(0.0F, 15.0F, -9.0F);
        // body and the remaining parts use the integer-pair ModelPart3 constructor. The body's
        // addBox takes a seventh argument, 0.0F, which the other parts' boxes omit.
        this.body = new ModelPart3(this, 20, 0);
        // A 4 × 16 × 6 box spanning y 3 to 19 from its rotation point. drawBox turns it by π/2
        // about X in every pose but 3, which moves that 16-unit length from the Y axis onto the Z
        // axis.
        this.body.addBox(-2.0F, 3.0F, -8.0F, 4, 16, 6, 0.0F);
        // Rest point (0, 12, -10), matching what drawItem writes back; isSneaking adds 1 to Y, and
        // the updatePotionEffects branch moves it to (8, -5) in Y and Z.
        this.body.setPosition(0.0F, 12.0F, -10.0F);
        // leftEar's rest tilt of 0.9 rad is set here and written back by drawItem, because the
        // isSneaking, isSprinting and updatePotionEffects branches replace it and drawBox never
        // sets it.
        this.leftEar = new ModelPart3(this, 0, 15);
        this.leftEar.addBox(-0.5F, 0.0F, 0.0F, 1, 8, 1);
        this.leftEar.rotateAngleX = 0.9F;
        this.leftEar.setPosition(0.0F, 15.0F, 8.0F);
        // rightEar gets no tilt here; its X angle is first written by drawBox or by one of
        // drawItem's branches, and until then it holds whatever ModelPart3 starts it at.
        this.rightEar = new ModelPart3(this, 4, 15);
        this.rightEar.addBox(-0.5F, 0.0F, 0.0F, 1, 8, 1);
        this.rightEar.setPosition(0.0F, 20.0F, 14.0F);
        // Both legs use the pair (8, 13) and identical 2 × 6 × 2 boxes; only the X of their
        // rotation points differs, +1.1 and -1.1, so they sit mirrored about the centre line.
        this.rightLeg = new ModelPart3(this, 8, 13);
        this.rightLeg.addBox(-1.0F, 0.0F, 1.0F, 2, 6, 2);
        this.rightLeg.setPosition(1.1F, 18.0F, 5.0F);
        this.leftLeg = new ModelPart3(this, 8, 13);
        this.leftLeg.addBox(-1.0F, 0.0F, 1.0F, 2, 6, 2);
        this.leftLeg.setPosition(-1.1F, 18.0F, 5.0F);
        // The arms mirror each other the same way, at +1.2 and -1.2, both with the pair (40, 0)
        // and a 2 × 10 × 2 box, one unit longer than the legs are wide apart.
        this.rightArm = new ModelPart3(this, 40, 0);
        this.rightArm.addBox(-1.0F, 0.0F, 0.0F, 2, 10, 2);
        this.rightArm.setPosition(1.2F, 13.8F, -5.0F);
        this.leftArm = new ModelPart3(this, 40, 0);
        this.leftArm.addBox(-1.0F, 0.0F, 0.0F, 2, 10, 2);
        this.leftArm.setPosition(-1.2F, 13.8F, -5.0F);
    }

    /**
     * Picks a pose from the entity and sets rotation points to match. It first writes back every
     * rest point from the constructor, because the branches below add offsets with += and ++;
     * without the reset those offsets would pile up, e.g. head.rotationPointY would grow by 2 on
     * every call while isSneaking holds. Then one branch runs: isSneaking gives pose 0, else
     * isSprinting gives pose 2, else updatePotionEffects gives pose 3, else pose 1.
     */
    @Override
    public final void drawItem(LivingEntity3 entity, float swing, float swingAmount, float partialTick) {
        var skip = assertionsDisabled;
        if (!skip) {
            var flow = animState;
            if (!skip) {
                // The cast needs entity to be a MonsterEntity at run time; any other LivingEntity3
                // makes it throw ClassCastException before any part is changed.
                MonsterEntity monster = (MonsterEntity)entity;
                if (!skip) {
                    // Start of the reset block: each value equals the one passed to setPosition in
                    // the constructor, so after this block the parts are back at rest whatever the
                    // previous call did.
                    this.body.rotationPointY = 12.0F;
                    if (!skip) {
                        this.body.rotationPointZ = -10.0F;
                        if (!skip) {
                            this.head.rotationPointY = 15.0F;
                            if (!skip) {
                                this.head.rotationPointZ = -9.0F;
                                if (!skip) {
                                    this.leftEar.rotationPointY = 15.0F;
                                    if (!skip) {
                                        this.leftEar.rotationPointZ = 8.0F;
                                        if (!skip) {
                                            this.rightEar.rotationPointY = 20.0F;
                                            if (!skip) {
                                                this.rightEar.rotationPointZ = 14.0F;
                                                if (!skip) {
                                                    // Chained assignment gives both arms the same Y; the
                                                    // arm Z and both leg values below use the same
                                                    // pattern, so left and right always leave this block
                                                    // equal.
                                                    this.rightArm.rotationPointY = this.leftArm.rotationPointY = 13.8F;
                                                    if (!skip) {
                                                        this.rightArm.rotationPointZ = this.leftArm.rotationPointZ = -5.0F;
                                                        if (!skip) {
                                                            this.rightLeg.rotationPointY = this.leftLeg.rotationPointY = 18.0F;
                                                            if (!skip) {
                                                                this.rightLeg.rotationPointZ = this.leftLeg.rotationPointZ = 5.0F;
                                                                if (!skip) {
                                                                    // Only leftEar's angle is reset here; rightEar's
                                                                    // angle is left for the chosen branch or for drawBox
                                                                    // to write.
                                                                    this.leftEar.rotateAngleX = 0.9F;
                                                                    if (!skip) {
                                                                        // Sneaking branch: body Y 12 → 13, head Y 15 → 17,
                                                                        // left ear Y 15 → 16, right ear Y 20 → 16 and Z 14 →
                                                                        // 16. Because the rest values were just written
                                                                        // back, these results are the same on every call
                                                                        // rather than growing.
                                                                        if (monster.isSneaking()) {
                                                                            if (!skip) {
                                                                                this.body.rotationPointY++;
                                                                                if (!skip) {
                                                                                    this.head.rotationPointY += 2.0F;
                                                                                    if (!skip) {
                                                                                        this.leftEar.rotationPointY++;
                                                                                        if (!skip) {
                                                                                            this.rightEar.rotationPointY += -4.0F;
                                                                                            if (!skip) {
                                                                                                this.rightEar.rotationPointZ += 2.0F;
                                                                                                if (!skip) {
                                                                                                    // Control-flow padding: only entered when animState is non-zero
                                                                                                    dispatch: {
                                                                                                        // In this branch, animState values 1 through 27 lead
                                                                                                        // through the labelled breaks either into the step
                                                                                                        // cycle after enterCycle or into the while loops of
                                                                                                        // cases 15 and 21, so the ear angles and pose 0
                                                                                                        // below are not set for those values. Any other
                                                                                                        // non-zero value takes default and continues to
                                                                                                        // them; zero skips this block.
                                                                                                        if (flow != 0) {
                                                                                                            if (!skip && !skip) {
                                                                                                                int step;
                                                                                                                enterCycle: {
                                                                                                                    cycleFromOne: {
                                                                                                                        cycleFromTwo: {
                                                                                                                            hopSeven: {
                                                                                                                                hopTwenty: {
                                                                                                                                    hopFifteen: {
                                                                                                                                        hopThree: {
                                                                                                                                            hopNineteen: {
                                                                                                                                                hopEleven: {
                                                                                                                                                    hopSix: {
                                                                                                                                                        // case 0 cannot match, since flow is non-zero here.
                                                                                                                                                        // Cases 3, 19, 22, 23 and 27 set step themselves and
                                                                                                                                                        // jump straight to the cycle; every other listed
                                                                                                                                                        // case breaks to a label whose tail passes control
                                                                                                                                                        // further out.
                                                                                                                                                        switch (flow) {
                                                                                                                                                            case 0:
                                                                                                                                                                step = 0;
                                                                                                                                                                break enterCycle;
                                                                                                                                                            case 1:
                                                                                                                                                                break cycleFromOne;
                                                                                                                                                            case 2:
                                                                                                                                                                break hopFifteen;
                                                                                                                                                            case 3:
                                                                                                                                                                step = 1;
                                                                                                                                                                break enterCycle;
                                                                                                                                                            case 4:
                                                                                                                                                                if (!skip) {
                                                                                                                                                                    int marker = 16;
                                                                                                                                                                    if (!skip)
                                                                                                                                                                        break cycleFromTwo;
                                                                                                                                                                }

                                                                                                                                                                return;
                                                                                                                                                            case 5:
                                                                                                                                                                if (!skip) {
                                                                                                                                                                    int marker = 17;
                                                                                                                                                                    if (!skip)
                                                                                                                                                                        break hopFifteen;
                                                                                                                                                                }

                                                                                                                                                                return;
                                                                                                                                                            case 6:
                                                                                                                                                                if (!skip) {
                                                                                                                                                                    int marker = 13;
                                                                                                                                                                    if (!skip)
                                                                                                                                                                        break hopFifteen;
                                                                                                                                                                }

                                                                                                                                                                return;
                                                                                                                                                            case 7:
                                                                                                                                                                if (!skip) {
                                                                                                                                                                    int marker = 0;
                                                                                                                                                                    if (!skip)
                                                                                                                                                                        break hopThree;
                                                                                                                                                                }

                                                                                                                                                                return;
                                                                                                                                                            case 8:
                                                                                                                                                                break hopNineteen;
                                                                                                                                                            case 9:
                                                                                                                                                                break hopSeven;
                                                                                                                                                            case 10:
                                                                                                                                                                break hopEleven;
                                                                                                                                                            case 11:
                                                                                                                                                                break hopTwenty;
                                                                                                                                                            case 12:
                                                                                                                                                                if (!skip) {
                                                                                                                                                                    int marker = 13;
                                                                                                                                                                    if (!skip)
                                                                                                                                                                        break cycleFromOne;
                                                                                                                                                                }

                                                                                                                                                                return;
                                                                                                                                                            case 13:
                                                                                                                                                                if (!skip) {
                                                                                                                                                                    int marker = 22;
                                                                                                                                                                    if (!skip)
                                                                                                                                                                        break cycleFromOne;
                                                                                                                                                                }

                                                                                                                                                                return;
                                                                                                                                                            case 14:
                                                                                                                                                                break;
                                                                                                                                                            case 15:
                                                                                                                                                                while (!skip) {
                                                                                                                                                                    int marker = 26;
                                                                                                                                                                    if (skip)
                                                                                                                                                                        return;
                                                                                                                                                                }

                                                                                                                                                                return;
                                                                                                                                                            case 16:
                                                                                                                                                                if (!skip) {
                                                                                                                                                                    int marker = 0;
                                                                                                                                                                    if (!skip)
                                                                                                                                                                        break hopEleven;
                                                                                                                                                                }

                                                                                                                                                                return;
                                                                                                                                                            case 17:
                                                                                                                                                                break hopThree;
                                                                                                                                                            case 18:
                                                                                                                                                                if (!skip) {
                                                                                                                                                                    int marker = 3;
                                                                                                                                                                    if (!skip)
                                                                                                                                                                        break;
                                                                                                                                                                }

                                                                                                                                                                return;
                                                                                                                                                            case 19:
                                                                                                                                                                if (!skip) {
                                                                                                                                                                    int marker = 12;
                                                                                                                                                                    if (!skip) {
                                                                                                                                                                        step = 0;
                                                                                                                                                                        break enterCycle;
                                                                                                                                                                    }
                                                                                                                                                                }

                                                                                                                                                                return;
                                                                                                                                                            case 20:
                                                                                                                                                                break cycleFromTwo;
                                                                                                                                                            case 21:
                                                                                                                                                                while (!skip) {
                                                                                                                                                                    int marker = 5;
                                                                                                                                                                    if (skip)
                                                                                                                                                                        return;
                                                                                                                                                                }

                                                                                                                                                                return;
                                                                                                                                                            case 22:
                                                                                                                                                                step = 2;
                                                                                                                                                                break enterCycle;
                                                                                                                                                            case 23:
                                                                                                                                                                step = 3;
                                                                                                                                                                break enterCycle;
                                                                                                                                                            case 24:
                                                                                                                                                                break hopSix;
                                                                                                                                                            case 25:
                                                                                                                                                                if (!skip) {
                                                                                                                                                                    int marker = 15;
                                                                                                                                                                    if (!skip)
                                                                                                                                                                        break hopThree;
                                                                                                                                                                }

                                                                                                                                                                return;
                                                                                                                                                            case 26:
                                                                                                                                                                if (!skip) {
                                                                                                                                                                    int marker = 4;
                                                                                                                                                                    if (!skip)
                                                                                                                                                                        break hopTwenty;
                                                                                                                                                                }

                                                                                                                                                                return;
                                                                                                                                                            case 27:
                                                                                                                                                                step = 4;
                                                                                                                                                                break enterCycle;
                                                                                                                                                            // Only non-zero values outside 1 to 27, negatives
                                                                                                                                                            // included, reach default, which leaves dispatch so
                                                                                                                                                            // the ear angles and pose 0 are written as when
                                                                                                                                                            // animState is zero.
                                                                                                                                                            default:
                                                                                                                                                                break dispatch;
                                                                                                                                                        }

                                                                                                                                                        // Plain breaks from cases 14 and 18 land here and
                                                                                                                                                        // then fall into the hopSix tail, which passes
                                                                                                                                                        // control outward through hopNineteen and hopSeven.
                                                                                                                                                        if (skip)
                                                                                                                                                            return;

                                                                                                                                                        int marker = 6;
                                                                                                                                                        if (skip)
                                                                                                                                                            return;
                                                                                                                                                    }

                                                                                                                                                    if (!skip) {
                                                                                                                                                        int marker = 5;
                                                                                                                                                        if (!skip)
                                                                                                                                                            break hopNineteen;
                                                                                                                                                    }

                                                                                                                                                    return;
                                                                                                                                                }

                                                                                                                                                if (!skip) {
                                                                                                                                                    int marker = 11;
                                                                                                                                                    if (!skip)
                                                                                                                                                        break hopSeven;
                                                                                                                                                }

                                                                                                                                                return;
                                                                                                                                            }

                                                                                                                                            if (!skip) {
                                                                                                                                                int marker = 19;
                                                                                                                                                if (!skip)
                                                                                                                                                    break hopFifteen;
                                                                                                                                            }

                                                                                                                                            return;
                                                                                                                                        }

                                                                                                                                        if (!skip) {
                                                                                                                                            int marker = 3;
                                                                                                                                            if (!skip)
                                                                                                                                                break hopSeven;
                                                                                                                                        }

                                                                                                                                        return;
                                                                                                                                    }

                                                                                                                                    if (skip)
                                                                                                                                        return;

                                                                                                                                    int marker = 15;
                                                                                                                                    if (skip)
                                                                                                                                        return;
                                                                                                                                }

                                                                                                                                if (skip)
                                                                                                                                    return;

                                                                                                                                int marker = 20;
                                                                                                                                if (skip)
                                                                                                                                    return;
                                                                                                                            }

                                                                                                                            if (skip)
                                                                                                                                return;

                                                                                                                            int marker = 7;
                                                                                                                            if (skip)
                                                                                                                                return;
                                                                                                                        }

                                                                                                                        // Every path that leaves cycleFromTwo, whether by
                                                                                                                        // break cycleFromTwo from cases 4 and 20 or by
                                                                                                                        // falling out of the inner tails, enters the cycle
                                                                                                                        // with step 2.
                                                                                                                        if (!skip) {
                                                                                                                            int marker = 15;
                                                                                                                            if (!skip) {
                                                                                                                                step = 2;
                                                                                                                                break enterCycle;
                                                                                                                            }
                                                                                                                        }

                                                                                                                        return;
                                                                                                                    }

                                                                                                                    // Cases 1, 12 and 13 arrive here through break
                                                                                                                    // cycleFromOne and enter the cycle with step 1.
                                                                                                                    if (skip)
                                                                                                                        return;

                                                                                                                    int marker = 20;
                                                                                                                    if (skip)
                                                                                                                        return;

                                                                                                                    step = 1;
                                                                                                                }

                                                                                                                // The switch moves step 0 → 2 → 1 → 3 → 4 → 0 and
                                                                                                                // continues on each pass; with skip false none of
                                                                                                                // its returns run, so the loop has no exit from any
                                                                                                                // starting step.
                                                                                                                while (true) {
                                                                                                                    switch (step) {
                                                                                                                        case 0:
                                                                                                                            if (!skip) {
                                                                                                                                int marker = 7;
                                                                                                                                if (!skip) {
                                                                                                                                    step = 2;
                                                                                                                                    continue;
                                                                                                                                }
                                                                                                                            }

                                                                                                                            return;
                                                                                                                        case 1:
                                                                                                                            if (!skip) {
                                                                                                                                int marker = 6;
                                                                                                                                if (!skip) {
                                                                                                                                    step = 3;
                                                                                                                                    continue;
                                                                                                                                }
                                                                                                                            }

                                                                                                                            return;
                                                                                                                        case 2:
                                                                                                                            if (!skip) {
                                                                                                                                int marker = 18;
                                                                                                                                if (!skip) {
                                                                                                                                    step = 1;
                                                                                                                                    continue;
                                                                                                                                }
                                                                                                                            }

                                                                                                                            return;
                                                                                                                        case 3:
                                                                                                                            if (!skip) {
                                                                                                                                int marker = 19;
                                                                                                                                if (!skip) {
                                                                                                                                    step = 4;
                                                                                                                                    continue;
                                                                                                                                }
                                                                                                                            }

                                                                                                                            return;
                                                                                                                        default:
                                                                                                                            if (!skip) {
                                                                                                                                int marker = 9;
                                                                                                                                if (!skip) {
                                                                                                                                    step = 0;
                                                                                                                                    continue;
                                                                                                                                }
                                                                                                                            }

                                                                                                                            return;
                                                                                                                    }
                                                                                                                }
                                                                                                            }

                                                                                                            return;
                                                                                                        }
                                                                                                    }

                                                                                                    if (!skip) {
                                                                                                        // Sneaking lays both ears at π/2 and records pose 0,
                                                                                                        // which makes drawBox use the diagonal leg pattern
                                                                                                        // with the 0.15π ear swing. drawBox writes
                                                                                                        // rightEar's angle for pose 0, so the next drawBox
                                                                                                        // call replaces the right ear's π/2; leftEar is
                                                                                                        // never written by drawBox and keeps it.
                                                                                                        this.leftEar.rotateAngleX = 1.5707964F;
                                                                                                        if (!skip) {
                                                                                                            this.rightEar.rotateAngleX = 1.5707964F;
                                                                                                            if (!skip) {
                                                                                                                this.pose = 0;
                                                                                                                if (!skip)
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
                                                                        } else if (!skip) {
                                                                            // Sprinting branch: the right ear's Y is copied from
                                                                            // leftEar, which holds the rest value 15 on this
                                                                            // path, so it moves 20 → 15, and its Z goes 14 → 16.
                                                                            // Body, head and limbs stay at rest.
                                                                            if (monster.isSprinting()) {
                                                                                if (!skip) {
                                                                                    this.rightEar.rotationPointY = this.leftEar.rotationPointY;
                                                                                    if (!skip) {
                                                                                        this.rightEar.rotationPointZ += 2.0F;
                                                                                        if (!skip) {
                                                                                            this.leftEar.rotateAngleX = 1.5707964F;
                                                                                            if (!skip) {
                                                                                                // As in the isSneaking branch, drawBox writes
                                                                                                // rightEar's angle for pose 2, so only leftEar keeps
                                                                                                // this π/2 once drawBox runs.
                                                                                                this.rightEar.rotateAngleX = 1.5707964F;
                                                                                                if (!skip) {
                                                                                                    // pose 2 makes drawBox use the paired-leg pattern,
                                                                                                    // with the legs nearly in step and the π/10
                                                                                                    // right-ear swing.
                                                                                                    this.pose = 2;
                                                                                                    if (!skip)
                                                                                                        return;
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            } else if (!skip) {
                                                                                // Third branch, taken when updatePotionEffects
                                                                                // returns true. The call sits in the condition, so
                                                                                // it runs on every drawItem call where isSneaking
                                                                                // and isSprinting both return false.
                                                                                if (monster.updatePotionEffects()) {
                                                                                    if (!skip) {
                                                                                        // Body tilt π/4. It survives because pose 3 makes
                                                                                        // drawBox skip body and limbs; in every other pose
                                                                                        // drawBox replaces it with π/2.
                                                                                        this.body.rotateAngleX = 0.7853982F;
                                                                                        if (!skip) {
                                                                                            // Offsets from rest: body Y 12 → 8 and Z -10 → -5;
                                                                                            // head Y 15 → 11.7 and Z -9 → -8; left ear Y 15 → 23
                                                                                            // and Z 8 → 6; right ear Y 20 → 22 and Z 14 → 13.2.
                                                                                            this.body.rotationPointY += -4.0F;
                                                                                            if (!skip) {
                                                                                                this.body.rotationPointZ += 5.0F;
                                                                                                if (!skip) {
                                                                                                    this.head.rotationPointY += -3.3F;
                                                                                                    if (!skip) {
                                                                                                        this.head.rotationPointZ += 1.0F;
                                                                                                        if (!skip) {
                                                                                                            this.leftEar.rotationPointY += 8.0F;
                                                                                                            if (!skip) {
                                                                                                                this.leftEar.rotationPointZ += -2.0F;
                                                                                                                if (!skip) {
                                                                                                                    this.rightEar.rotationPointY += 2.0F;
                                                                                                                    if (!skip) {
                                                                                                                        this.rightEar.rotationPointZ += -0.8F;
                                                                                                                        if (!skip) {
                                                                                                                            // Fixed ear angles 0.55π and 0.85π. In pose 3
                                                                                                                            // drawBox touches neither ear, so these are the
                                                                                                                            // angles that render.
                                                                                                                            this.leftEar.rotateAngleX = 1.727876F;
                                                                                                                            if (!skip) {
                                                                                                                                this.rightEar.rotateAngleX = 2.670354F;
                                                                                                                                if (!skip) {
                                                                                                                                    // Arms tilt to -π/20 and legs to -π/2, all fixed.
                                                                                                                                    // The arm and leg rotation points are set outright
                                                                                                                                    // rather than offset: arms to Y 15.8, Z -7 and legs
                                                                                                                                    // to Y 21, Z 1.
                                                                                                                                    this.rightArm.rotateAngleX = this.leftArm.rotateAngleX = -0.1570796F;
                                                                                                                                    if (!skip) {
                                                                                                                                        this.rightArm.rotationPointY = this.leftArm.rotationPointY = 15.8F;
                                                                                                                                        if (!skip) {
                                                                                                                                            this.rightArm.rotationPointZ = this.leftArm.rotationPointZ = -7.0F;
                                                                                                                                            if (!skip) {
                                                                                                                                                this.rightLeg.rotateAngleX = this.leftLeg.rotateAngleX = -1.5707964F;
                                                                                                                                                if (!skip) {
                                                                                                                                                    this.rightLeg.rotationPointY = this.leftLeg.rotationPointY = 21.0F;
                                                                                                                                                    if (!skip) {
                                                                                                                                                        this.rightLeg.rotationPointZ = this.leftLeg.rotationPointZ = 1.0F;
                                                                                                                                                        // pose 3 tells drawBox to leave body, legs, arms and
                                                                                                                                                        // ears as set in this branch and to update only the
                                                                                                                                                        // head's yaw and pitch.
                                                                                                                                                        if (!skip)
                                                                                                                                                            this.pose = 3;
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
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                } else if (!skip) {
                                                                                    // Fallback when no check passes: pose 1, the
                                                                                    // constructor's starting value. Rotation points stay
                                                                                    // at the rest values written above, and leftEar
                                                                                    // keeps its reset tilt of 0.9.
                                                                                    this.pose = 1;
                                                                                    if (!skip)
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
     * The eight part fields are set once in the constructor and not reassigned afterward; drawItem
     * changes their rotation points and drawBox their angles.
     */
    private ModelPart3 rightLeg;
    private ModelPart3 rightEar;
    private ModelPart3 body;
    private ModelPart3 rightArm;
    private ModelPart3 head;
    /**
     * Pose code written by drawItem and read by drawBox: 0 after isSneaking, 2 after isSprinting,
     * 3 after updatePotionEffects, and 1 otherwise and at construction. drawBox treats any value
     * other than 1, 2 and 3 as pose 0.
     */
    private int pose;
    private ModelPart3 leftArm;
    private ModelPart3 leftEar;
    private ModelPart3 leftLeg;
    /**
     * Nine names filled once by the static initializer; indices 0 to 3 go to put, 4 names head,
     * and 5 to 8 name head's extra boxes.
     */
    private static String[] partNames;
    /**
     * When true, drawImage, drawBox and drawItem each return at once and leave every part
     * unchanged. It is public and has no initializer, so it starts false and becomes true only
     * through an outside write.
     */
    public static boolean assertionsDisabled;
    /**
     * Read once per call, or once per construction, into a local flow. Zero skips every dispatch
     * block; at each block a range of non-zero values sends control into loops, and values outside
     * that range behave as zero.
     */
    public static int animState;
}

/*
 * Builds a humanoid figure from eight box parts cut from one texture sheet, poses them each frame,
 * and draws them. drawBox works out every part angle from walk cycle, head yaw and pitch, age in
 * ticks and the flags and inherited fields, writing straight into the shared part fields.
 * drawImage calls drawBox and then renders the parts, so the render calls see that frame's pose.
 * The other methods toggle part visibility or draw single parts.
 */
package unnamed;

import java.util.Random;

public class HumanoidModel2
extends Renderer2 {
    /**
     * Checked before and between steps; while set, the methods return without finishing their
     * work.
     */
    public static boolean assertionsOff;
    /**
     * Read once into a local at the start of the main constructor, resetPose, drawImage and
     * drawBox; zero or a negative value lets each of them run to its end.
     */
    public static int state;
    /**
     * When set, drawBox replaces the arm pose with both arms raised forward and following the
     * head.
     */
    public boolean isSneaking;
    public ModelPart3 rightArm;
    public ModelPart3 leftArm;
    public ModelPart3 hat;
    public ModelPart3 rightLeg;
    public ModelPart3 cape;
    public ModelPart3 head;
    public ModelPart3 ear;
    public ModelPart3 body;
    /**
     * When true, drawBox pitches the body forward and pulls the legs back and up; when false it
     * writes the constructor's rest values back.
     */
    public boolean isAggressive = false;
    public ModelPart3 leftLeg;
    /**
     * Zero leaves the right arm's walk swing alone; any other value halves it and subtracts
     * 0.31415927 per unit.
     */
    public int swingAmount = 0;
    private int tickCounter = 0;
    /**
     * Added to the Y pivot of every part except the cape and ear, and added again by drawBox
     * whenever it moves the legs or head.
     */
    private final float yOffset;

    /**
     * Draws the ear on its own, copying the head's yaw and pitch first, so drawBox must have run
     * this frame for the ear to match the head.
     */
    public final void resetPose(float scale) {
        if (!assertionsOff) {
            int n = state;
            if (assertionsOff) return;
            this.ear.rotateAngleY = this.head.rotateAngleY;
            if (assertionsOff) return;
            this.ear.rotateAngleX = this.head.rotateAngleX;
            if (assertionsOff) return;
            this.ear.rotationPointX = 0.0f;
            // states 1 to 2 never get past this point
            if (n > 0 && n <= 2) {
                while (!assertionsOff) {
                }
                return;
            }
            if (assertionsOff) return;
            this.ear.rotationPointY = 0.0f;
            if (assertionsOff) return;
            // Drawn at a fixed 0.0625 whatever scale is passed.
            this.ear.render(0.0625f);
            if (assertionsOff) return;
            return;
        }
    }

    /**
     * Draws the cape at a fixed 0.0625; drawBox never sets the cape's angles, so it keeps whatever
     * rotation it already holds.
     */
    public final void renderCape(float scale) {
        if (!assertionsOff) {
            this.cape.render(0.0625f);
            if (assertionsOff) return;
            return;
        }
    }

    /**
     * Gives each part group a random visibility from a new unseeded Random, so results differ on
     * every call.
     */
    public final void randomizeVisibility() {
        if (!assertionsOff) {
            Random random = new Random();
            if (assertionsOff) return;
            // hat, head and ear share one random value
            boolean headVisible = random.nextBoolean();
            this.hat.visible = headVisible;
            this.head.visible = headVisible;
            this.ear.visible = headVisible;
            if (assertionsOff) return;
            // One draw decides both parts, visible together with odds of 1 in 16.
            this.body.visible = this.cape.visible = (random.nextInt(16) == 0);
            if (assertionsOff) return;
            this.rightArm.visible = (random.nextInt(2) == 0);
            if (assertionsOff) return;
            this.leftArm.visible = (random.nextInt(2) == 0);
            if (assertionsOff) return;
            // Each leg gets its own draw, with odds of 1 in 4; each arm above has even odds.
            this.rightLeg.visible = (random.nextInt(4) == 0);
            if (assertionsOff) return;
            this.leftLeg.visible = (random.nextInt(4) == 0);
            if (assertionsOff) return;
            return;
        }
    }

    /**
     * Hides every part but the hat, leaving only the outer head layer to draw.
     */
    public final void resetMirrored() {
        if (!assertionsOff) {
            this.leftLeg.visible = false;
            if (assertionsOff) return;
            this.rightLeg.visible = false;
            if (assertionsOff) return;
            this.leftArm.visible = false;
            if (assertionsOff) return;
            this.rightArm.visible = false;
            if (assertionsOff) return;
            this.body.visible = false;
            if (assertionsOff) return;
            this.cape.visible = false;
            if (assertionsOff) return;
            this.head.visible = false;
            if (assertionsOff) return;
            this.ear.visible = false;
            if (assertionsOff) return;
            this.hat.visible = true;
            if (assertionsOff) return;
            return;
        }
    }

    /**
     * Poses the model through drawBox and then renders head, body, arms, legs and hat in that
     * order at the given scale; the ear and cape are not drawn here.
     */
    @Override
    public final void drawImage(Entity4 entity, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        if (!assertionsOff) {
            int n = state;
            if (assertionsOff) return;
            // Must come before any render so every part uses the angles for this frame.
            this.drawBox(limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
            if (assertionsOff) return;
            this.head.render(scale);
            if (assertionsOff) return;
            this.body.render(scale);
            if (assertionsOff) return;
            this.rightArm.render(scale);
            if (assertionsOff) return;
            this.leftArm.render(scale);
            if (assertionsOff) return;
            // states 1 to 3 never get past this point
            if (n > 0 && n <= 3) {
                while (!assertionsOff) {
                }
                return;
            }
            if (assertionsOff) return;
            this.rightLeg.render(scale);
            if (assertionsOff) return;
            this.leftLeg.render(scale);
            if (assertionsOff) return;
            // The hat is the head box grown by 0.5, so it is drawn last over the head.
            this.hat.render(scale);
            if (assertionsOff) return;
            return;
        }
    }

    /**
     * Same as an inflate of 0.
     */
    public HumanoidModel2() {
        this(0.0f);
    }

    /**
     * Same as a yOffset of 0.
     */
    public HumanoidModel2(float inflate) {
        this(inflate, 0.0f);
    }

    /**
     * The model on a skin of the given size (64 x 32 for the plain one): every part drawn from that
     * texture sheet, so parts the subclass adds afterwards read the same size.
     */
    public HumanoidModel2(float inflate, float yOffset, int textureWidth, int textureHeight) {
        // Delegates first so all parts exist before their texture size is changed.
        this(inflate, yOffset);
        this.depth = textureWidth;
        this.gridSize = textureHeight;
        // Every entry of items is cast to ModelPart3, so the list must hold only that type.
        for (Object part : this.items) {
            ((ModelPart3) part).setTextureSize(textureWidth, textureHeight);
        }
    }

    /**
     * Creates each part with its texture offset, box and pivot. The inflate value grows every box,
     * and yOffset shifts pivots down.
     */
    public HumanoidModel2(float inflate, float yOffset) {
        int n = state;
        this.yOffset = yOffset;
        this.isSneaking = false;
        // The cape gets a box but no pivot here, so it stays at whatever pivot ModelPart3 starts
        // with.
        this.cape = new ModelPart3(this, 0, 0);
        this.cape.addBox(-5.0f, 0.0f, -1.0f, 10, 16, 1, inflate);
        this.ear = new ModelPart3(this, 24, 0);
        this.ear.addBox(-3.0f, -6.0f, -1.0f, 6, 6, 1, inflate);
        this.head = new ModelPart3(this, 0, 0);
        // An 8 by 8 by 8 cube whose bottom face sits on the pivot, so the head rests on the top of
        // the body.
        this.head.addBox(-4.0f, -8.0f, -4.0f, 8, 8, 8, inflate);
        this.head.setRotationPoint(0.0f, 0.0f + yOffset, 0.0f);
        this.hat = new ModelPart3(this, 32, 0);
        // Same cube as the head, 0.5 larger on each side, taken from the texture region at 32, 0.
        this.hat.addBox(-4.0f, -8.0f, -4.0f, 8, 8, 8, inflate + 0.5f);
        this.hat.setRotationPoint(0.0f, 0.0f + yOffset, 0.0f);
        // states 1 to 15 never get past this point
        if (n > 0 && n <= 15) {
            while (true) {
            }
        }
        this.body = new ModelPart3(this, 16, 16);
        this.body.addBox(-4.0f, 0.0f, -2.0f, 8, 12, 4, inflate);
        this.body.setRotationPoint(0.0f, 0.0f + yOffset, 0.0f);
        // Right arm box spans X -3 to 1 around pivot -5, so it covers -8 to -4, just outside the
        // body's -4 to 4.
        this.rightArm = new ModelPart3(this, 40, 16);
        this.rightArm.addBox(-3.0f, -2.0f, -2.0f, 4, 12, 4, inflate);
        this.rightArm.setRotationPoint(-5.0f, 2.0f + yOffset, 0.0f);
        this.leftArm = new ModelPart3(this, 40, 16);
        // Set before addBox; both arms share texture offset 40, 16, and the left one is mirrored
        // from it. The left box spans -1 to 3 around pivot 5, covering 4 to 8.
        this.leftArm.mirror = true;
        this.leftArm.addBox(-1.0f, -2.0f, -2.0f, 4, 12, 4, inflate);
        this.leftArm.setRotationPoint(5.0f, 2.0f + yOffset, 0.0f);
        this.rightLeg = new ModelPart3(this, 0, 16);
        this.rightLeg.addBox(-2.0f, 0.0f, -2.0f, 4, 12, 4, inflate);
        // Leg pivots at Y 12 put the leg tops where the 12-tall body box ends.
        this.rightLeg.setRotationPoint(-2.0f, 12.0f + yOffset, 0.0f);
        this.leftLeg = new ModelPart3(this, 0, 16);
        this.leftLeg.mirror = true;
        this.leftLeg.addBox(-2.0f, 0.0f, -2.0f, 4, 12, 4, inflate);
        this.leftLeg.setRotationPoint(2.0f, 12.0f + yOffset, 0.0f);
    }

    /**
     * Sets all part angles and a few pivots for one frame. Later steps add to or overwrite earlier
     * ones, so the order matters: walk cycle, filled, swingAmount, opacity swing, isAggressive,
     * idle sway, then isSneaking.
     */
    @Override
    public void drawBox(float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale) {
        if (!assertionsOff) {
            int n = state;
            if (assertionsOff) return;
            // Converts degrees to radians; 90 degrees gives about 1.5708.
            this.head.rotateAngleY = headYaw / 57.295776f;
            if (assertionsOff) return;
            this.head.rotateAngleX = headPitch / 57.295776f;
            if (assertionsOff) return;
            this.hat.rotateAngleY = this.head.rotateAngleY;
            if (assertionsOff) return;
            this.hat.rotateAngleX = this.head.rotateAngleX;
            if (assertionsOff) return;
            // The right arm is offset by pi, so the two arms swing in opposite phase. Example:
            // limbSwing 0 and amount 1 give right arm -1.0 and left arm 1.0.
            this.rightArm.rotateAngleX = MathUtil3.cos(limbSwing * 0.6662f + 3.1415927f) * 2.0f * limbSwingAmount * 0.5f;
            if (assertionsOff) return;
            this.leftArm.rotateAngleX = MathUtil3.cos(limbSwing * 0.6662f) * 2.0f * limbSwingAmount * 0.5f;
            if (assertionsOff) return;
            this.rightArm.rotateAngleZ = 0.0f;
            if (assertionsOff) return;
            this.leftArm.rotateAngleZ = 0.0f;
            if (assertionsOff) return;
            // Legs use amplitude 1.4; with limbSwing 0 and amount 1 the right leg gets 1.4 and the
            // left -1.4, so each leg moves opposite its own-side arm.
            this.rightLeg.rotateAngleX = MathUtil3.cos(limbSwing * 0.6662f) * 1.4f * limbSwingAmount;
            if (assertionsOff) return;
            this.leftLeg.rotateAngleX = MathUtil3.cos(limbSwing * 0.6662f + 3.1415927f) * 1.4f * limbSwingAmount;
            if (assertionsOff) return;
            this.rightLeg.rotateAngleY = 0.0f;
            if (assertionsOff) return;
            this.leftLeg.rotateAngleY = 0.0f;
            if (assertionsOff) return;
            // Arms get an added tilt here, but the leg pitch and yaw are overwritten, which throws
            // away the walk swing for the legs.
            if (this.filled) {
                if (assertionsOff) return;
                this.rightArm.rotateAngleX += -0.62831855f;
                if (assertionsOff) return;
                this.leftArm.rotateAngleX += -0.62831855f;
                if (assertionsOff) return;
                this.rightLeg.rotateAngleX = -1.2566371f;
                if (assertionsOff) return;
                this.leftLeg.rotateAngleX = -1.2566371f;
                if (assertionsOff) return;
                this.rightLeg.rotateAngleY = 0.31415927f;
                if (assertionsOff) return;
                this.leftLeg.rotateAngleY = -0.31415927f;
                if (assertionsOff) return;
            }
            if (assertionsOff) return;
            // Example: arm pitch 0.4 and swingAmount 1 give 0.2 - 0.314, about -0.114.
            if (this.swingAmount != 0) {
                if (assertionsOff) return;
                this.rightArm.rotateAngleX = this.rightArm.rotateAngleX * 0.5f - 0.31415927f * (float)this.swingAmount;
                if (assertionsOff) return;
            }
            if (assertionsOff) return;
            this.rightArm.rotateAngleY = 0.0f;
            if (assertionsOff) return;
            this.leftArm.rotateAngleY = 0.0f;
            if (assertionsOff) return;
            // Values at or below -9990 skip this block, and body yaw and arm pivots then keep the
            // values from the last call that ran it. Above that, opacity is the progress of a
            // swing that turns the body and lifts the right arm.
            if (this.opacity > -9990.0f) {
                if (assertionsOff) return;
                float swing = this.opacity;
                if (assertionsOff) return;
                // Example: opacity 0.0625 gives sqrt 0.25, sin(pi/2) = 1, so body yaw 0.2; at 0.25
                // it gives sin(pi) = 0.
                this.body.rotateAngleY = MathUtil3.sin(MathUtil3.sqrt(swing) * 3.1415927f * 2.0f) * 0.2f;
                if (assertionsOff) return;
                // Puts both arm pivots on a circle of radius 5 turned by the body yaw; at yaw 0
                // this gives -5 and 5 on X, the constructor values.
                this.rightArm.rotationPointZ = MathUtil3.sin(this.body.rotateAngleY) * 5.0f;
                if (assertionsOff) return;
                this.rightArm.rotationPointX = - MathUtil3.cos(this.body.rotateAngleY) * 5.0f;
                if (assertionsOff) return;
                this.leftArm.rotationPointZ = - MathUtil3.sin(this.body.rotateAngleY) * 5.0f;
                if (assertionsOff) return;
                this.leftArm.rotationPointX = MathUtil3.cos(this.body.rotateAngleY) * 5.0f;
                if (assertionsOff) return;
                this.rightArm.rotateAngleY += this.body.rotateAngleY;
                if (assertionsOff) return;
                this.leftArm.rotateAngleY += this.body.rotateAngleY;
                if (assertionsOff) return;
                this.leftArm.rotateAngleX += this.body.rotateAngleY;
                if (assertionsOff) return;
                // Eased progress 1 - (1 - p)^4; at p 0.5 it is 0.9375, giving a lift of sin(0.9375
                // pi), about 0.195.
                float remaining = 1.0f - this.opacity;
                float squared = remaining * remaining;
                float fourth = squared * squared;
                if (assertionsOff) return;
                float eased = 1.0f - fourth;
                float lift = MathUtil3.sin(eased * 3.1415927f);
                if (assertionsOff) return;
                // With head pitch 0 and p 0.5 this is 1 x 0.7 x 0.75 = 0.525, so the arm pitch
                // drops by 0.195 x 1.2 + 0.525, about 0.76.
                float pitchLift = MathUtil3.sin(this.opacity * 3.1415927f) * - (this.head.rotateAngleX - 0.7f) * 0.75f;
                if (assertionsOff) return;
                ModelPart3 arm = this.rightArm;
                // Computed in double and narrowed back to float.
                arm.rotateAngleX = (float)((double)arm.rotateAngleX - ((double)lift * 1.2 + (double)pitchLift));
                if (assertionsOff) return;
                // Together with the earlier addition, the right arm turns three times the body
                // yaw.
                this.rightArm.rotateAngleY += this.body.rotateAngleY * 2.0f;
                if (assertionsOff) return;
                this.rightArm.rotateAngleZ = MathUtil3.sin(this.opacity * 3.1415927f) * -0.4f;
                if (assertionsOff) return;
            }
            if (assertionsOff) return;
            // Both branches write the same body pitch and pivots, so switching the flag takes
            // effect on the next call.
            if (this.isAggressive) {
                if (assertionsOff) return;
                this.body.rotateAngleX = 0.5f;
                if (assertionsOff) return;
                this.rightArm.rotateAngleX += 0.4f;
                if (assertionsOff) return;
                this.leftArm.rotateAngleX += 0.4f;
                if (assertionsOff) return;
                this.rightLeg.rotationPointZ = 4.0f;
                if (assertionsOff) return;
                this.leftLeg.rotationPointZ = 4.0f;
                if (assertionsOff) return;
                this.rightLeg.rotationPointY = 9.0f + this.yOffset;
                if (assertionsOff) return;
                this.leftLeg.rotationPointY = 9.0f + this.yOffset;
                if (assertionsOff) return;
                this.head.rotationPointY = 1.0f + this.yOffset;
                if (assertionsOff) return;
            } else {
                if (assertionsOff) return;
                // Restores the constructor's rest pivots, including yOffset.
                this.body.rotateAngleX = 0.0f;
                if (assertionsOff) return;
                this.rightLeg.rotationPointZ = 0.0f;
                if (assertionsOff) return;
                this.leftLeg.rotationPointZ = 0.0f;
                if (assertionsOff) return;
                this.rightLeg.rotationPointY = 12.0f + this.yOffset;
                if (assertionsOff) return;
                this.leftLeg.rotationPointY = 12.0f + this.yOffset;
                if (assertionsOff) return;
                this.head.rotationPointY = 0.0f + this.yOffset;
                if (assertionsOff) return;
            }
            if (assertionsOff) return;
            // cos term ranges 0 to 0.1, so the right arm only ever leans outward and the left
            // mirrors it; the pitch sway adds up to plus or minus 0.05.
            this.rightArm.rotateAngleZ += MathUtil3.cos(ageInTicks * 0.09f) * 0.05f + 0.05f;
            if (assertionsOff) return;
            this.leftArm.rotateAngleZ -= MathUtil3.cos(ageInTicks * 0.09f) * 0.05f + 0.05f;
            if (assertionsOff) return;
            this.rightArm.rotateAngleX += MathUtil3.sin(ageInTicks * 0.067f) * 0.05f;
            if (assertionsOff) return;
            this.leftArm.rotateAngleX -= MathUtil3.sin(ageInTicks * 0.067f) * 0.05f;
            if (assertionsOff) return;
            // Overrides the arm angles set above but leaves body, legs and arm pivots as they are.
            if (this.isSneaking) {
                if (assertionsOff) return;
                // Zeroed so the idle sway added earlier is not applied twice when it is added
                // again below.
                this.rightArm.rotateAngleZ = 0.0f;
                if (assertionsOff) return;
                // states 1 to 38 never get past this point
                if (n > 0 && n <= 38) {
                    while (!assertionsOff) {
                    }
                    return;
                }
                if (assertionsOff) return;
                this.leftArm.rotateAngleZ = 0.0f;
                if (assertionsOff) return;
                this.rightArm.rotateAngleY = -0.1f + this.head.rotateAngleY;
                if (assertionsOff) return;
                this.leftArm.rotateAngleY = 0.1f + this.head.rotateAngleY + 0.4f;
                if (assertionsOff) return;
                // -1.5707964 is a quarter turn, so with head pitch 0 both arms point straight
                // forward and then follow the head's pitch.
                this.rightArm.rotateAngleX = -1.5707964f + this.head.rotateAngleX;
                if (assertionsOff) return;
                this.leftArm.rotateAngleX = -1.5707964f + this.head.rotateAngleX;
                if (assertionsOff) return;
                this.rightArm.rotateAngleX = this.rightArm.rotateAngleX;
                if (assertionsOff) return;
                this.leftArm.rotateAngleX = this.leftArm.rotateAngleX;
                if (assertionsOff) return;
                // Sway is added again because the lines above replaced the arm angles.
                this.rightArm.rotateAngleZ += MathUtil3.cos(ageInTicks * 0.09f) * 0.05f + 0.05f;
                if (assertionsOff) return;
                this.leftArm.rotateAngleZ -= MathUtil3.cos(ageInTicks * 0.09f) * 0.05f + 0.05f;
                if (assertionsOff) return;
                this.rightArm.rotateAngleX += MathUtil3.sin(ageInTicks * 0.067f) * 0.05f;
                if (assertionsOff) return;
                this.leftArm.rotateAngleX -= MathUtil3.sin(ageInTicks * 0.067f) * 0.05f;
                if (assertionsOff) return;
            }
            if (assertionsOff) return;
            return;
        }
    }
}

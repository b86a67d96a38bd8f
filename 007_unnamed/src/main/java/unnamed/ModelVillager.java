/*
 * Builds a six-box model (head, body and four identical limb boxes) and poses it each frame.
 * render first refreshes every part's rotation from the animation inputs, then draws all six parts
 * at the given scale. The constructor's height sets the limb length and shifts every pivot so the
 * limb bottoms stay at y 24. The six ModelRenderer fields are the state shared by construction,
 * posing and drawing.
 */
package unnamed;

public class ModelVillager extends ModelBase
{
    public ModelRenderer head = new ModelRenderer(0, 0);
    public ModelRenderer body;
    public ModelRenderer rightLeg;
    public ModelRenderer leftLeg;
    public ModelRenderer rightArm;
    public ModelRenderer leftArm;

    /**
     * Every pivot is offset by height; for example, height 6 gives limb pivots at y 18, the head
     * at 12 and the body at 11, with 6-unit limbs reaching down to 24. scale is passed unchanged
     * to every addBox.
     */
    public ModelVillager(int height, float scale)
    {
        // ========= HEAD =========
        head.addBox(
                -4.0F,
                -4.0F,
                -8.0F,
                8,
                8,
                8,
                scale
        );
        head.setRotationPoint(
                0.0F,
                18 - height,
                -6.0F
        );

        // ========= BODY =========
        body = new ModelRenderer(28, 8);
        body.addBox(
                -5.0F,
                -10.0F,
                -7.0F,
                10,
                16,
                8,
                scale
        );
        body.setRotationPoint(
                0.0F,
                17 - height,
                2.0F
        );

        // ========= LEGS + ARMS =========
        rightLeg = new ModelRenderer(0, 16);
        rightLeg.addBox(
                -2.0F,
                0.0F,
                -2.0F,
                4,
                height,
                4,
                scale
        );
        // Legs hang from z 7 and the arms from z -5. The four limb boxes are built the same way,
        // so only their pivots tell a leg from an arm.
        rightLeg.setRotationPoint(
                -3.0F,
                24 - height,
                7.0F
        );

        leftLeg = new ModelRenderer(0, 16);
        leftLeg.addBox(
                -2.0F,
                0.0F,
                -2.0F,
                4,
                height,
                4,
                scale
        );
        leftLeg.setRotationPoint(
                3.0F,
                24 - height,
                7.0F
        );

        rightArm = new ModelRenderer(0, 16);
        rightArm.addBox(
                -2.0F,
                0.0F,
                -2.0F,
                4,
                height,
                4,
                scale
        );
        rightArm.setRotationPoint(
                -3.0F,
                24 - height,
                -5.0F
        );

        leftArm = new ModelRenderer(0, 16);
        leftArm.addBox(
                -2.0F,
                0.0F,
                -2.0F,
                4,
                height,
                4,
                scale
        );
        leftArm.setRotationPoint(
                3.0F,
                24 - height,
                -5.0F
        );
    }

    @Override
    public void render(
            float limbSwing,
            float limbSwingAmount,
            float ageInTicks,
            float netHeadYaw,
            float headPitch,
            float scale
    )
    {
        // Angles are set before any part is drawn, so each draw uses this frame's pose.
        this.setRotationAngles(
                limbSwing,
                limbSwingAmount,
                ageInTicks,
                netHeadYaw,
                headPitch,
                scale
        );

        head.render(scale);
        body.render(scale);

        rightLeg.render(scale);
        leftLeg.render(scale);

        rightArm.render(scale);
        leftArm.render(scale);
    }

    @Override
    public void setRotationAngles(
            float limbSwing,
            float limbSwingAmount,
            float ageInTicks,
            float netHeadYaw,
            float headPitch,
            float scale
    )
    {
        // ========= HEAD =========
        head.rotateAngleX = -(headPitch / 57.295776F);
        // Dividing by 57.295776, which is 180 over pi, turns degrees into radians; a netHeadYaw of
        // 90 gives about 1.571. Pitch is negated, so a positive headPitch becomes a negative X
        // angle.
        head.rotateAngleY = netHeadYaw / 57.295776F;

        // ========= BODY =========
        body.rotateAngleX = ((float)Math.PI / 2F);

        // ========= LEGS =========
        rightLeg.rotateAngleX =
                MathUtil4.cos(limbSwing * 0.6662F)
                        * 1.4F
                        * limbSwingAmount;

        // The right leg and left arm share one expression, and the left leg and right arm share
        // the other, which adds pi to the argument. Each angle is scaled by 1.4 and by
        // limbSwingAmount, so an amount of 0 leaves all four limbs at 0.
        leftLeg.rotateAngleX =
                MathUtil4.cos(limbSwing * 0.6662F + (float)Math.PI)
                        * 1.4F
                        * limbSwingAmount;

        // ========= ARMS =========
        rightArm.rotateAngleX =
                MathUtil4.cos(limbSwing * 0.6662F + (float)Math.PI)
                        * 1.4F
                        * limbSwingAmount;

        // With limbSwing 0 and amount 1, the right leg and left arm get 1.4 times
        // MathUtil4.cos(0), while the other pair uses MathUtil4.cos(pi). The body keeps a fixed
        // quarter turn about X whatever the inputs.
        leftArm.rotateAngleX =
                MathUtil4.cos(limbSwing * 0.6662F)
                        * 1.4F
                        * limbSwingAmount;
    }
}

/*
 * Builds a four-legged model from a head, a body and four legs. The constructor's i sets leg
 * height and f grows every box. render first sets the part angles from its six arguments and then
 * draws each part at scale f5, so the angles must be in place before drawing.
 */
package unnamed;

public class Command extends ModelBase
{

    public Command(int i, float f)
    {
        // Parts are placed so the feet end at y 24: with i = 6 each leg pivots at 18 and is 6
        // tall, and the head and body rise by that same i.
        this.head = new ModelRenderer(0, 0);
        this.head.addBox(-4F, -4F, -8F, 8, 8, 8, f);
        this.head.setRotationPoint(0F, 18 - i, -6F);
        this.body = new ModelRenderer(28, 8);
        this.body.addBox(-5F, -10F, -7F, 10, 16, 8, f);
        this.body.setRotationPoint(0F, 17 - i, 2F);
        this.frontLeftLeg = new ModelRenderer(0, 16);
        this.frontLeftLeg.addBox(-2F, 0F, -2F, 4, i, 4, f);
        this.frontLeftLeg.setRotationPoint(-3F, 24 - i, 7F);
        this.frontRightLeg = new ModelRenderer(0, 16);
        this.frontRightLeg.addBox(-2F, 0F, -2F, 4, i, 4, f);
        this.frontRightLeg.setRotationPoint(3F, 24 - i, 7F);
        this.backLeftLeg = new ModelRenderer(0, 16);
        this.backLeftLeg.addBox(-2F, 0F, -2F, 4, i, 4, f);
        this.backLeftLeg.setRotationPoint(-3F, 24 - i, -5F);
        this.backRightLeg = new ModelRenderer(0, 16);
        this.backRightLeg.addBox(-2F, 0F, -2F, 4, i, 4, f);
        this.backRightLeg.setRotationPoint(3F, 24 - i, -5F);
    }

    @Override
    public void render(float f, float f1, float f2, float f3, float f4, float f5)
    {
        setRotationAngles(f, f1, f2, f3, f4, f5);
        this.head.render(f5);
        this.body.render(f5);
        this.frontLeftLeg.render(f5);
        this.frontRightLeg.render(f5);
        this.backLeftLeg.render(f5);
        this.backRightLeg.render(f5);
    }

    @Override
    public void setRotationAngles(float f, float f1, float f2, float f3, float f4,
            float f5)
    {
        // Dividing by 57.295776 turns degrees into radians, e.g. f3 = 90 gives about 1.5708.
        this.head.rotateAngleX = -(f4 / 57.295776F);
        this.head.rotateAngleY = f3 / 57.295776F;
        // The body box is tipped a quarter turn (pi/2) about X so it lies flat.
        this.body.rotateAngleX = 1.5707964F;
        // Diagonal legs share a phase and the other pair is offset by pi, so the pairs swing
        // opposite ways. f drives the phase and f1 scales the swing, so f1 = 0 leaves every leg
        // straight.
        this.frontLeftLeg.rotateAngleX = MathUtil4.cos(f * 0.6662F) * 1.4F * f1;
        this.frontRightLeg.rotateAngleX = MathUtil4.cos(f * 0.6662F + 3.1415927F) * 1.4F * f1;
        this.backLeftLeg.rotateAngleX = MathUtil4.cos(f * 0.6662F + 3.1415927F) * 1.4F * f1;
        this.backRightLeg.rotateAngleX = MathUtil4.cos(f * 0.6662F) * 1.4F * f1;
    }

    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer frontLeftLeg;
    public ModelRenderer frontRightLeg;
    public ModelRenderer backLeftLeg;
    public ModelRenderer backRightLeg;
}

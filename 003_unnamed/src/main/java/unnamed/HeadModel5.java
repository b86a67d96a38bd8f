/*
 * Builds a single cube model. A positive i replaces it with a smaller head plus two ears and a
 * snout, using i as the texture row. render draws the head, then draws the extras only when they
 * were made; no rotation is ever applied.
 */
package unnamed;

public class HeadModel5 extends ModelBase
{

    public HeadModel5(int i)
    {
        head = new ModelRenderer(0, i);
        head.addBox(-4F, 16F, -4F, 8, 8, 8);
        // For i of 0 or less, the 8-unit head stays and the ears and snout stay null.
        if(i > 0)
        {
            head = new ModelRenderer(0, i);
            head.addBox(-3F, 17F, -3F, 6, 6, 6);
            leftEar = new ModelRenderer(32, 0);
            leftEar.addBox(-3.25F, 18F, -3.5F, 2, 2, 2);
            rightEar = new ModelRenderer(32, 4);
            rightEar.addBox(1.25F, 18F, -3.5F, 2, 2, 2);
            snout = new ModelRenderer(32, 8);
            snout.addBox(0.0F, 21F, -3.5F, 1, 1, 1);
        }
    }

    @Override
    public void setRotationAngles(float f, float f1, float f2, float f3, float f4,
            float f5)
    {
    }

    @Override
    public void render(float f, float f1, float f2, float f3, float f4, float f5)
    {
        setRotationAngles(f, f1, f2, f3, f4, f5);
        head.render(f5);
        // One null check covers all three extras because the constructor always creates them
        // together.
        if(leftEar != null)
        {
            leftEar.render(f5);
            rightEar.render(f5);
            snout.render(f5);
        }
    }

    ModelRenderer head;
    ModelRenderer leftEar;
    ModelRenderer rightEar;
    ModelRenderer snout;
}

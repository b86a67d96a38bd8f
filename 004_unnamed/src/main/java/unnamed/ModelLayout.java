package unnamed;

public class ModelLayout extends HeadModel3{

    public ModelLayout()
    {
        head = new ModelPart3(this, 0, 0).setTextureSize(128, 64);
        head.addBox(0F, -5F, -14F, 30, 5, 14, 0F);
        head.rotationPointX = 1F;
        head.rotationPointY = 7F;
        head.rotationPointZ = 15F;
        nose = new ModelPart3(this, 0, 0).setTextureSize(128, 64);
        nose.addBox(-1F, -2F, -15F, 2, 4, 1, 0F);
        // X 16 centres the nose on the head's X span of 1 to 31, and box Z -15 puts it one unit
        // in front.
        nose.rotationPointX = 16F;
        nose.rotationPointY = 7F;
        nose.rotationPointZ = 15F;
        jaw = new ModelPart3(this, 0, 19).setTextureSize(128, 64);
        jaw.addBox(0F, 0F, 0F, 30, 10, 14, 0F);
        // The jaw covers the same X and Z area as the head.
        jaw.rotationPointX = 1F;
        jaw.rotationPointY = 6F;
        jaw.rotationPointZ = 1F;
    }
}

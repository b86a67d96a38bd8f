package unnamed;

public class ModelLayout extends HeadModel3{

    public ModelLayout()
    {
        skull = new ModelPart2(this, 0, 0).setTextureSize(128, 64);
        skull.addBox(0F, -5F, -14F, 30, 5, 14, 0F);
        skull.rotationPointX = 1F;
        skull.rotationPointY = 7F;
        skull.rotationPointZ = 15F;
        nose = new ModelPart2(this, 0, 0).setTextureSize(128, 64);
        nose.addBox(-1F, -2F, -15F, 2, 4, 1, 0F);
        // X 16 centres the nose on the skull's X span of 1 to 31, and box Z -15 puts it one unit
        // in front.
        nose.rotationPointX = 16F;
        nose.rotationPointY = 7F;
        nose.rotationPointZ = 15F;
        hat = new ModelPart2(this, 0, 19).setTextureSize(128, 64);
        hat.addBox(0F, 0F, 0F, 30, 10, 14, 0F);
        // The hat covers the same X and Z area as the skull.
        hat.rotationPointX = 1F;
        hat.rotationPointY = 6F;
        hat.rotationPointZ = 1F;
    }
}

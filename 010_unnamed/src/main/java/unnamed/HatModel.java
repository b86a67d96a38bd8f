/*
 * Builds a three-part hat model on a 128 by 64 texture: a 30 by 5 by 14 body, a 2 by 4 by 1 flap
 * sharing the body's pivot height and depth, and a 30 by 10 by 14 base taking its texture from row
 * 19.
 */
package unnamed;

public final class HatModel extends ModelHelmet
{
    public static int spareCounter;

    public HatModel()
    {
        super.body = (new ModelPart3(this, 0, 0)).setTextureSize(128, 64);
        super.body.addBox(0.0F, -5F, -14F, 30, 5, 14, 0.0F);
        super.body.rotationPointX = 1.0F;
        // The static spareCounter is read midway, after the body box and its pivot X are set but
        // before the rest of the model is built.
        switch (spareCounter) {
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
            // counter values 1 to 7 never leave this loop
            while (true) {
            }

        default:
            break;
        }
        
        super.body.rotationPointY = 7F;
        super.body.rotationPointZ = 15F;
        super.flap = (new ModelPart3(this, 0, 0)).setTextureSize(128, 64);
        super.flap.addBox(-1F, -2F, -15F, 2, 4, 1, 0.0F);
        super.flap.rotationPointX = 16.0F;
        super.flap.rotationPointY = 7F;
        super.flap.rotationPointZ = 15F;
        super.base = (new ModelPart3(this, 0, 19)).setTextureSize(128, 64);
        super.base.addBox(0.0F, 0.0F, 0.0F, 30, 10, 14, 0.0F);
        super.base.rotationPointX = 1.0F;
        super.base.rotationPointY = 6F;
        super.base.rotationPointZ = 1.0F;
    }
}

package unnamed;

public class PartModel extends BaseModel {
    public PartModel() {
        super(12, 0.0F);

        head = new ModelPart(0, 0);
        head.addBox(-3, -4, -4, 6, 6, 6, .6f);
        head.setPos(0, 6, -8);

        hat = new ModelPart(28, 8);
        hat.addBox(-4, -10, -7, 8, 16, 6, 1.75f);
        hat.setPos(0, 5, 2);

        // All four legs share this scale and the same ModelPart(0, 16) box, so changing one leg's
        // shape means changing all four.
        float s = .5f; // Scale
        // Legs differ only in setPos: x -3 left, 3 right; z 7 back, -5 front.
        left_back_leg = new ModelPart(0, 16);
        left_back_leg.addBox(-2, 0, -2, 4, 6, 4, s);
        left_back_leg.setPos(-3, 12, 7);

        right_back_leg = new ModelPart(0, 16);
        right_back_leg.addBox(-2, 0, -2, 4, 6, 4, s);
        right_back_leg.setPos(3, 12, 7);

        left_front_leg = new ModelPart(0, 16);
        left_front_leg.addBox(-2, 0, -2, 4, 6, 4, s);
        left_front_leg.setPos(-3, 12, -5);

        right_front_leg = new ModelPart(0, 16);
        right_front_leg.addBox(-2, 0, -2, 4, 6, 4, s);
        right_front_leg.setPos(3, 12, -5);
    }
}

package unnamed;

public class PartModel extends CharacterModel {
    public PartModel() {
        super(12, 0.0F);

        head = new ModelRenderer(0, 0);
        head.addBox(-3, -4, -4, 6, 6, 6, .6f);
        head.setRotationPoint(0, 6, -8);

        hat = new ModelRenderer(28, 8);
        hat.addBox(-4, -10, -7, 8, 16, 6, 1.75f);
        hat.setRotationPoint(0, 5, 2);

        // All four legs share this scale and the same ModelRenderer(0, 16) box, so changing one leg's
        // shape means changing all four.
        float s = .5f; // Scale
        // Legs differ only in setRotationPoint: x -3 right, 3 left; z 7 front, -5 back.
        rightFrontLeg = new ModelRenderer(0, 16);
        rightFrontLeg.addBox(-2, 0, -2, 4, 6, 4, s);
        rightFrontLeg.setRotationPoint(-3, 12, 7);

        leftFrontLeg = new ModelRenderer(0, 16);
        leftFrontLeg.addBox(-2, 0, -2, 4, 6, 4, s);
        leftFrontLeg.setRotationPoint(3, 12, 7);

        rightBackLeg = new ModelRenderer(0, 16);
        rightBackLeg.addBox(-2, 0, -2, 4, 6, 4, s);
        rightBackLeg.setRotationPoint(-3, 12, -5);

        leftBackLeg = new ModelRenderer(0, 16);
        leftBackLeg.addBox(-2, 0, -2, 4, 6, 4, s);
        leftBackLeg.setRotationPoint(3, 12, -5);
    }
}

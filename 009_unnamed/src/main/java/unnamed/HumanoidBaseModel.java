package unnamed;

public class HumanoidBaseModel extends CharacterModel {
    public HumanoidBaseModel() {
        super(12, 0f);

        head = new ModelRenderer(0, 0);
        head.addBox(-3, -4, -6, 6, 6, 8, 0.0F);
        // Head pivot sits at (0, 6, -8), forward of the body pivot.
        head.setRotationPoint(0, 6, -8);

        hat = new ModelRenderer(28, 8);
        hat.addBox(-4, -10, -7, 8, 16, 6, 0.0F);
        hat.setRotationPoint(0, 5, 2);
    }
}

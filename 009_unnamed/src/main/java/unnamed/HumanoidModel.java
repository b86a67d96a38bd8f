package unnamed;

public class HumanoidModel extends BaseModel {
    public HumanoidModel() {
        super(12, 0f);

        head = new ModelPart(0, 0);
        head.addBox(-3, -4, -6, 6, 6, 8, 0.0F);
        // Head pivot sits at (0, 6, -8), forward of the body pivot.
        head.setRotationPoint(0, 6, -8);

        body = new ModelPart(28, 8);
        body.addBox(-4, -10, -7, 8, 16, 6, 0.0F);
        body.setRotationPoint(0, 5, 2);
    }
}

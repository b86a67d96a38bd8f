package unnamed;

public class SignBoardModel {
    public ModelPart top, bottom;
    
    public SignBoardModel() {
        this.top = new ModelPart(0, 0);
        this.top.addBox(-12.0f, -14.0f, -1.0f, 24, 12, 2, 0.0f);
        this.bottom = new ModelPart(0, 14);
        this.bottom.addBox(-1.0f,-2.0f, -1.0f, 2, 14, 2,0.0F);
    }

    public void render() {
        // Both parts use the same scale, 0.0625 (1/16), so their boxes keep their relative sizes.
        this.top.render(0.0625f);
        this.bottom.render(0.0625f);
    }
}

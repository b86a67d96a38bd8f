/*
 * Builds a five-part model at height 4: a 24x16x4 box at the center and four identical 20x6x2
 * panels, placed 11 units left and right and 9 units front and back. The constructor then sets
 * rotations on four of the parts. drawImage only pushes the scale to every part, and drawBox does
 * nothing.
 */
package unnamed;

public final class QuadrupedModel extends Renderer2
{
    private ModelPart3[] parts;
    public static boolean assertionsDisabled;
    public static int stage;
    
    public QuadrupedModel() {
        this.parts = new ModelPart3[5];
        this.parts[0] = new ModelPart3(this, 0, 8);
        this.parts[1] = new ModelPart3(this, 0, 0);
        this.parts[2] = new ModelPart3(this, 0, 0);
        this.parts[3] = new ModelPart3(this, 0, 0);
        this.parts[4] = new ModelPart3(this, 0, 0);
        this.parts[0].addBox(-12.0f, -8.0f, -3.0f, 24, 16, 4, 0.0f);
        this.parts[0].setPosition(0.0f, 4.0f, 0.0f);
        this.parts[1].addBox(-10.0f, -7.0f, -1.0f, 20, 6, 2, 0.0f);
        this.parts[1].setPosition(-11.0f, 4.0f, 0.0f);
        this.parts[2].addBox(-10.0f, -7.0f, -1.0f, 20, 6, 2, 0.0f);
        this.parts[2].setPosition(11.0f, 4.0f, 0.0f);
        this.parts[3].addBox(-10.0f, -7.0f, -1.0f, 20, 6, 2, 0.0f);
        this.parts[3].setPosition(0.0f, 4.0f, -9.0f);
        this.parts[4].addBox(-10.0f, -7.0f, -1.0f, 20, 6, 2, 0.0f);
        this.parts[4].setPosition(0.0f, 4.0f, 9.0f);
        // A quarter turn about X stands the center box's 16-unit height along the depth axis.
        this.parts[0].rotateAngleX = 1.5707964f;
        // The side panels turn by 3π/2 and π/2 about Y, which moves their 20-unit width from the x
        // axis onto the z axis. The front panel turns by π, and the back panel keeps no rotation.
        this.parts[1].rotateAngleY = 4.712389f;
        this.parts[2].rotateAngleY = 1.5707964f;
        this.parts[3].rotateAngleY = 3.1415927f;
    }
    
    @Override
    public final void drawBox(final float n, final float n2, final float n3, final float n4, final float n5, final float n6) {
    }
    
    @Override
    public final void drawImage(final Entity4 entity4, final float n, final float n2, final float n3, final float n4, final float n5, final float scale) {
        // The bound of 5 matches the array size set in the constructor.
        for (int i = 0; i < 5; ++i) {
            this.parts[i].setScale(scale);
        }
    }
}

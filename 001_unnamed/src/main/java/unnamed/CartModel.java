/*
 * Builds a two-box part model, a wide flat body and a thin upright front, and render draws both at
 * scale 0.0625.
 */
package unnamed;

public final class CartModel
{
    public ModelRenderer body;
    public ModelRenderer front;
    
    public CartModel() {
        this.body = new ModelRenderer(0, 0);
        this.body.addBox(-12.0f, -14.0f, -1.0f, 24, 12, 2, 0.0F);
        (this.front = new ModelRenderer(0, 14)).addBox(-1.0f, -2.0f, -1.0f, 2, 14, 2, 0.0F);
    }
    
    public final void render() {
        this.body.render(0.0625F);
        this.front.render(0.0625F);
    }
}

/*
 * Builds a flat 24×12×2 box and a thin 2×14×2 box, then draws both at the same 0.0625 scale in
 * render.
 */
package unnamed;

public class DisplayListBatch {

	public ModelRenderer base;
	public ModelRenderer stem;

	public DisplayListBatch() {
		base = new ModelRenderer(0, 0);
		base.addBox(-12F, -14F, -1F, 24, 12, 2, 0.0F);
		stem = new ModelRenderer(0, 14);
		stem.addBox(-1F, -2F, -1F, 2, 14, 2, 0.0F);
	}

	public void render() {
		base.render(0.0625F);
		stem.render(0.0625F);
	}
}

/*
 * Abstract base for block-entity renderers. setModel must be called before loadResource or
 * getHandle, because both read the shared model field.
 */
package unnamed;

/**
 * Base renderer for block entities.
 */
public abstract class AbstractSprite {

	protected PlayerRenderer model;
	
	public abstract void render(BlockEntity blockEntity, double x, double y, double z, float partialTicks);

	public final void setModel(PlayerRenderer entityRenderManager) {
		this.model = entityRenderManager;
	}

	protected final void loadResource(String path) {
		TextureManager textureManager = model.textureBinder;

		// Binding is skipped when the model has no texture manager.
		if (textureManager != null) {
			TextureManager.bindTexture(textureManager.loadTextureId(path));
		}
	}

	public final TextWrapper getHandle() {
		return this.model.getFontRenderer();
	}

	public void handleEvent(World2 world2) {}

}

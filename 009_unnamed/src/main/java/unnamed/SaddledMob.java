/*
 * A mob with a second model whose render pass is drawn only on pass 0 and only when the player is
 * saddled.
 */
package unnamed;

public class SaddledMob extends Mob {
	public SaddledMob(Model model, Model passModel, float size) {
		super(model, size);
		setPassModel(passModel);
	}

	protected boolean canUseItem(Player player, int i) {
		setTexture("/mob/saddle.png");
		return (i == 0 && player.saddled);
	}

	@Override
	protected boolean shouldRenderPass(Entity entity, int i) {
		return canUseItem((Player) entity, i);
	}
}

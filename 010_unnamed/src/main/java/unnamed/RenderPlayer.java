package unnamed;

/**
 * Draws players with the humanoid model (HumanoidModel2: head, hat, body, arms, legs, ears and
 * cape), and the player's own right arm in the first-person view.
 */
public final class RenderPlayer extends LivingEntityRenderer {
    private final HumanoidModel2 playerModel;

    public RenderPlayer() {
        super(new HumanoidModel2(0.0F), 0.5F);
        this.playerModel = (HumanoidModel2) this.model;
    }

    /** Draws the right arm at rest, as the first-person view shows it beside what the hand holds. */
    public void drawFirstPersonHand() {
        this.playerModel.opacity = 0.0F;
        this.playerModel.drawBox(0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
        this.playerModel.rightArm.render(0.0625F);
    }
}

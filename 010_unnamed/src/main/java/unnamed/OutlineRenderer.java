/*
 * Renders a humanoid entity with every model part hidden except the hat layer, then draws a name
 * tag labelled with the first string prepared in the static initializer. Each step rechecks the
 * shared disabledFlag, so setting it skips whatever work remains.
 */
package unnamed;

public final class OutlineRenderer extends LivingEntityRenderer {
    public static boolean disabledFlag = false;

    @Override
    public final void renderEntityBody(LivingEntity3 entityliving, double d, double d1, double d2, float f, float f1) {
        if (disabledFlag)
            return;

        // The cast means this renderer only works with a HumanoidModel2; any other model fails
        // here with ClassCastException.
        HumanoidModel2 humanoidmodel = (HumanoidModel2) this.model;
        ModelPart3 ear = humanoidmodel.ear;
        ModelPart3 head = humanoidmodel.head;
        ModelPart3 cape = humanoidmodel.cape;
        ModelPart3 rightarm = humanoidmodel.rightArm;
        ModelPart3 leftarm = humanoidmodel.leftArm;
        ModelPart3 rightleg = humanoidmodel.rightLeg;
        ModelPart3 leftleg = humanoidmodel.leftLeg;
        ModelPart3 body = humanoidmodel.body;
        leftleg.visible = false;
        rightleg.visible = false;
        leftarm.visible = false;
        rightarm.visible = false;
        body.visible = false;
        cape.visible = false;
        head.visible = false;
        ear.visible = false;

        if (disabledFlag)
            return;

        // The hat is the only part left visible when the inherited body render runs.
        humanoidmodel.hat.visible = true;
        super.renderEntityBody(entityliving, d, d1, d2, f, f1);

        if (disabledFlag)
            return;

        // effectNames is filled by the static block below, so it is set before any instance can
        // render.
        super.renderNameTag(entityliving, effectNames[0], d, d1, d2, 64);
    }

    private static String[] effectNames;

    private static void initEffectNames() {
        if (disabledFlag)
            return;

        effectNames = new String[] {
                StringDecoder.decode("", 1671440359)
        };
    }

    public OutlineRenderer(Renderer2 renderer2, float f) {
        super(renderer2, f);
    }

    static {
        initEffectNames();
    }
}

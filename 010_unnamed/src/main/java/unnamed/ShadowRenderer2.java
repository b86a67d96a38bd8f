/*
 * Renders FollowingAnimal entities. Both overridden entry points cast the entity and pass it to
 * one private overload, which hands it to the parent's body rendering.
 */
package unnamed;

public final class ShadowRenderer2 extends LivingEntityRenderer
{
    public ShadowRenderer2(Renderer2 renderManager, float shadowSize)
    {
        super(renderManager, shadowSize);
    }

    @Override
    public final void renderEntityBody(LivingEntity3 entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // A ClassCastException is thrown for any entity that is not a FollowingAnimal.
        doRender((FollowingAnimal)entity, x, y, z, yaw, partialTicks);
    }

    @Override
    public final void doRender(Entity4 entity, double x, double y, double z, float yaw, float partialTicks)
    {
        // After the cast, the call picks the private FollowingAnimal overload rather than this
        // method, so it does not call itself.
        doRender((FollowingAnimal)entity, x, y, z, yaw, partialTicks);
    }

    private void doRender(FollowingAnimal entityspider, double x, double y, double z, float yaw, float partialTicks)
    {
        super.renderEntityBody(entityspider, x, y, z, yaw, partialTicks);
    }
}

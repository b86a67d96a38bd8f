/*
 * Renders FlyingFireballMob entities with a ModelSerpent through the living-entity renderer. Both
 * render entry points cast the entity and delegate to renderInternal, so any other entity type
 * throws ClassCastException.
 */
package unnamed;

/**
 * Renders {@link FlyingFireballMob}s with a {@link ModelSerpent}.
 *
 */
public final class FenceGateRenderer extends LivingEntityRenderer
{
   public FenceGateRenderer()
   {
      super(new ModelSerpent(), 0.5F);
   }
   
   private void renderInternal(final FlyingFireballMob mob, final double x, final double y, final double z, final float yaw, final float partialTicks)
   {
      // Whenever cooldown is not 8, it is reset to 8 and the model is replaced with a fresh
      // ModelSerpent.
      if (cooldown != 8)
      {
         cooldown = 8;
         model = new ModelSerpent();
      }

      super.renderEntityBody(mob, x, y, z, yaw, partialTicks);
   }
   
   @Override
   public final void renderEntityBody(final LivingEntity3 entity, final double x, final double y, final double z, final float yaw, final float partialTicks)
   {

      this.renderInternal((FlyingFireballMob)entity, x, y, z, yaw, partialTicks);
   }
   
   @Override
   public final void doRender(final Entity4 entity, final double x, final double y, final double z, final float yaw, final float partialTicks)
   {
      this.renderInternal((FlyingFireballMob)entity, x, y, z, yaw, partialTicks);
   }
   
   /**
    * It starts at 8, so no model is replaced unless something else changes this value.
    */
   private int cooldown = 8;
}

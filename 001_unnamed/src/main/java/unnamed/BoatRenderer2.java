package unnamed;

public final class BoatRenderer2
    extends Renderer {
  public BoatRenderer2(BoatModel boat, float size) {
    super(boat, size);
  }

  private void doRender(FluidBlock2 boat, double x, double y, double z, float yaw, float partialTicks) {
    super.doRender(boat, x, y, z, yaw, partialTicks);
  }

  /**
   * Both public overloads cast the entity to FluidBlock2, so any other entity type throws
   * ClassCastException.
   */
  public final void doRender(Creature3 entity, double x, double y, double z, float yaw, float partialTicks) {
    doRender((FluidBlock2) entity, x, y, z, yaw, partialTicks);
  }

  public final void doRender(Entity8 entity, double x, double y, double z, float yaw, float partialTicks) {
    doRender((FluidBlock2) entity, x, y, z, yaw, partialTicks);
  }
}

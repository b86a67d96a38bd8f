/*
 * A flying creature whose constructor sets its display name, size and door access and registers
 * its goals; each living update then reacts to its surroundings. It calls canPerform when in water
 * or in a biome warmer than 1.0, then tries to place a block at four points around its feet. Tag
 * writing and reading pass straight to the superclass, and loot is a random count of a single
 * item.
 */
package unnamed;

public class WanderingCreature extends AbstractDialogScreen {
  private static String[] names;

  static {
    initNames();
  }

  public WanderingCreature(World2 paramWorld) {
    super(paramWorld);
    this.displayName2 = names[0];
    setSize(0.4F, 1.8F);
    getInventory3().setCanPassDoors(true);

    inputState.addEntry(1, new RangedAttackGoal(this, 0.25F, 2, 20));
    inputState.addEntry(2, new LookAtPlayerGoal(this, 0.2F));
    inputState.addEntry(3, new TargetChaseTask(this, PlayerEntity.class, 6.0F));
    inputState.addEntry(4, new SmokeEmitterTask(this));
    animator.addEntry(1, new NearestTargetGoal(this, AbstractMobEntity.class, 16.0F, 0, true));
  }

  @Override
  protected final int getDropItemId() {
    return DisplayEntry.dropEntry.id;
  }

  @Override
  public final boolean isFlying() {
    return true;
  }

  @Override
  public final void onLivingUpdate() {
    super.onLivingUpdate();

    if (this.isInWater())
        canPerform(Material.iron, 1);

    int i = MathUtil3.floorDoubleToInt(this.posX);
    int j = MathUtil3.floorDoubleToInt(this.posZ);
    Biome verticalSlice = this.world.getBiome(i, j);
    if (verticalSlice.temperature > 1.0F)
        canPerform(Material.ice, 1);

    // Each k picks a corner offset of 0.25 in x and z: k=0 gives (-0.25,-0.25), k=1 (+0.25,-0.25),
    // k=2 (-0.25,+0.25), k=3 (+0.25,+0.25).
    for (int k = 0; k < 4; k++) {
      int planeX = MathUtil3.floorDoubleToInt(this.posX + (k % 2 * 2 - 1) * 0.25F);
      int planeY = MathUtil3.floorDoubleToInt(this.posY);
      int planeZ = MathUtil3.floorDoubleToInt(this.posZ + (k / 2 % 2 * 2 - 1) * 0.25F);

      //Place block only if the block at the calculated position is empty
      if (this.world.getBlockId(planeX, planeY, planeZ) == 0) {
        Biome centerVertical = this.world.getBiome(planeX, planeZ);

        //Only in biomes with temperatures lower than 0.8
        if (centerVertical.temperature < 0.8F) {
          // Placement also needs canPlaceAt to accept the spot, on top of the empty-cell and
          // temperature checks.
          if (Blocks.CollisionType.canPlaceAt(this.world, planeX, planeY, planeZ))
            this.world.setBlock(planeX, planeY, planeZ, Blocks.CollisionType.blockId);
        }
      }
    }
  }

  @Override
  public final int getMaxAge() {
    return 4;
  }

  @Override
  public final void writeToTag(CompoundTag2 paramCompoundTag2) { super.writeToTag(paramCompoundTag2); }
  @Override
  public final void applyInput(CompoundTag2 paramCompoundTag2) { super.applyInput(paramCompoundTag2); }

  //Drop a random amount (0 to 15) of loot
  @Override
  protected final void dropLoot(boolean flag, int paramInt2) {
    int i = this.rand.nextInt(16);

    for (int j = 0; j < i; j++)
      dropItem(DisplayEntry.dropEntry.id, 1, 0.0F);
  }

  private static void initNames() {
    names = new String[]{StringCodec.Decoder.decode("", 788815999)};
  }
}

/*
 * A small projectile-like entity that flies to a point and then expires. Each tick it advances by
 * its motion and eases its yaw and pitch toward its direction of travel. On the server it steers
 * horizontally toward a stored target and eases its vertical speed up or down around a ceiling
 * height. It spawns trail particles every tick, and after 80 server ticks it dies, either dropping
 * an item or playing a world event. setTarget supplies the target and ceiling, restarts the tick
 * count and picks which ending happens, and the static disabled flag makes nearly every method
 * return early.
 */
package unnamed;

public class SteeringEntity extends Entity4 {

  /**
   * Height the entity climbs toward; at or above it, vertical motion eases toward -1 instead. Set
   * by setTarget.
   */
  private double ceilingY;
  /**
   * Horizontal point steered toward on the server; setTarget keeps it at most 12 units from where
   * the entity stood when it was called.
   */
  private double targetX;
  private double targetZ;
  public static boolean disabled = false;
  /**
   * Chosen in setTarget and read at expiry: true drops an item, false plays a world event.
   */
  private boolean hasSpecialSpawn;
  public static int stateSelector = 0;
  private int pendingCount;
  /**
   * Server ticks since construction or the last setTarget; once it passes 80 the entity is
   * removed.
   */
  private int idleTicks;


    /**
     * Two particle names set by the static initializer: index 0 is used in water, index 1
     * everywhere else.
     */
    private static String[] particleTypes;
  
  @Override
  protected final void entityInit() {
    if (disabled) {
      return;
    }
  }
  
  @Override
  public final float getBrightness(float partialTicks) {
    if (disabled) {
      return 0.0F;
    }
    return 1.0F;
  }
  
  public SteeringEntity(World2 par1World, double x, double y, double z)
  {
    super(par1World);
    // Selector values 1 and 2 spin forever
    if (stateSelector == 1 || stateSelector == 2) {
      while (true) {
      }
    }
    idleTicks = 0;
    setSize(0.25F, 0.25F);
    setPosition(x, y, z);
    // A zero previous pitch lets setVelocity's first call, which checks that both previous
    // rotations are zero, set the initial facing.
    prevRotationPitch = 0.0F;
  }
  
  /**
   * Sets only the size; the position, target and ceiling keep their defaults until set elsewhere.
   */
  public SteeringEntity(World2 par1World)
  {
    super(par1World);
    setSize(0.25F, 0.25F);
  }
  
  static {
    // Runs once at class load, after disabled has been given its initial false, so particleTypes
    // is filled before any update spawns particles.
    initParticleTypes();
  }
  
  @Override
  public final void applyInput(CompoundTag2 tag) {
    if (disabled) {
      return;
    }
  }
  
  @Override
  public final void readFromTag(CompoundTag2 tag) {
    if (disabled) {
      return;
    }
  }
  
  @Override
  public final void visit(PlayerEntity player) {
    if (disabled) {
      return;
    }
  }
  
  @Override
  public final void onUpdate() {
    if (disabled) {
      return;
    }
    // Previous coordinates are saved before moving, so they hold last tick's position while this
    // tick's motion is applied.
    this.prevPosX = this.posX;
    if (disabled)
      return;
    this.prevPosY = this.posY;
    if (disabled)
      return;
    this.prevPosZ = this.posZ;
    if (disabled)
      return;
    super.onUpdate();
    if (disabled)
      return;
    // Motion is added straight to the position with no collision handling in this method.
    this.posX += this.motionX;
    if (disabled)
      return;
    this.posY += this.motionY;
    if (disabled)
      return;
    this.posZ += this.motionZ;
    if (disabled)
      return;
    // Current horizontal speed, used both for the pitch angle and as the starting speed for
    // steering.
    float horizontal = MathUtil3.sqrt(this.motionX * this.motionX + this.motionZ * this.motionZ);
    if (disabled)
      return;
    // Yaw in degrees from atan2(motionX, motionZ); for example, motion along +X alone gives 90.
    rotationYaw = (float)(Math.atan2(this.motionX, this.motionZ) * 180.0D / 3.141592653589793D);
    if (disabled)
      return;
    rotationPitch = (float)(Math.atan2(this.motionY, horizontal) * 180.0D / 3.141592653589793D);
    if (disabled)
      return;
    // These loops shift the previous angles by 360 until the difference lies in [-180, 180), so
    // the 0.2 blend below turns the short way. For example, previous 170 and new -170 give -340,
    // so previous becomes -190 and the difference is 20.
    while (rotationPitch - this.prevRotationPitch < -180.0F) {
      if (disabled)
        return;
      this.prevRotationPitch -= 360.0F;
      if (disabled)
        return;
    }
    if (disabled)
      return;
    while (rotationPitch - this.prevRotationPitch >= 180.0F) {
      if (disabled)
        return;
      this.prevRotationPitch += 360.0F;
      if (disabled)
        return;
    }
    if (disabled)
      return;
    while (rotationYaw - this.prevRotationYaw < -180.0F) {
      if (disabled)
        return;
      this.prevRotationYaw -= 360.0F;
      if (disabled)
        return;
    }
    if (disabled)
      return;
    // Selector values 1..36 spin forever
    if (stateSelector >= 1 && stateSelector <= 36) {
      while (true) {
      }
    }
    while (rotationYaw - this.prevRotationYaw >= 180.0F) {
      if (disabled)
        return;
      this.prevRotationYaw += 360.0F;
      if (disabled)
        return;
    }
    if (disabled)
      return;
    // Each tick the facing covers 20% of the remaining angle.
    rotationPitch = this.prevRotationPitch + (rotationPitch - this.prevRotationPitch) * 0.2F;
    if (disabled)
      return;
    rotationYaw = this.prevRotationYaw + (rotationYaw - this.prevRotationYaw) * 0.2F;
    if (disabled)
      return;
    if (!this.world.isRemote) {
      if (disabled)
        return;
      double dx = this.targetX - this.posX;
      if (disabled)
        return;
      double dz = this.targetZ - this.posZ;
      if (disabled)
        return;
      float dist = (float)Math.sqrt(dx * dx + dz * dz);
      if (disabled)
        return;
      // Heading in radians from atan2(dz, dx), matched below by cos for X and sin for Z.
      float angle = (float)Math.atan2(dz, dx);
      if (disabled)
        return;
      // Speed moves 0.25% of the gap toward the remaining distance; speed 0.5 at distance 10 gives
      // 0.5 + 9.5 * 0.0025 = 0.52375.
      double speed = horizontal + (dist - horizontal) * 0.0025D;
      if (disabled)
        return;
      // Within 1 unit of the target, horizontal speed and vertical motion are both damped by 0.8
      // each tick.
      if (dist < 1.0F) {
        if (disabled)
          return;
        speed *= 0.8D;
        if (disabled)
          return;
        this.motionY *= 0.8D;
        if (disabled)
          return;
      }
      if (disabled)
        return;
      this.motionX = (Math.cos(angle) * speed);
      if (disabled)
        return;
      this.motionZ = (Math.sin(angle) * speed);
      if (disabled)
        return;
      // Vertical motion eases 1.5% of the way toward +1 below the ceiling or toward -1 at or above
      // it; from 0 below the ceiling it becomes 0.015.
      if (this.posY < this.ceilingY) {
        if (disabled)
          return;
        this.motionY += (1.0D - this.motionY) * 0.014999999664723873D;
        if (disabled)
          return;
      }
      else {
        if (disabled)
          return;
        this.motionY += (-1.0D - this.motionY) * 0.014999999664723873D;
        if (disabled)
          return;
      }
    }
    if (disabled)
      return;
    // Particles start a quarter step behind along the motion: four per tick in water, otherwise
    // one, jittered ±0.3 horizontally and 0.5 lower.
    if (isInWater()) {
      if (disabled)
        return;
      for (int i = 0; i < 4; i++) {
        if (disabled)
          return;
        this.world.spawnParticle(particleTypes[0], this.posX - this.motionX * 0.25D, this.posY - this.motionY * 0.25D, this.posZ - this.motionZ * 0.25D, this.motionX, this.motionY, this.motionZ);
        if (disabled)
          return;
      }
    } else {
      if (disabled)
        return;
      this.world.spawnParticle(particleTypes[1], this.posX - this.motionX * 0.25D + this.rand.nextDouble() * 0.6D - 0.3D, this.posY - this.motionY * 0.25D - 0.5D, this.posZ - this.motionZ * 0.25D + this.rand.nextDouble() * 0.6D - 0.3D, this.motionX, this.motionY, this.motionZ);
      if (disabled)
        return;
    }
    if (disabled)
      return;
    if (!world.isRemote)
    {
      // Runs the manually moved coordinates back through setPosition, so anything it derives from
      // them follows this tick's movement.
      setPosition(posX, posY, posZ);
      idleTicks++;
      // The check passes on the 81st server tick after the last reset.
      if (idleTicks > 80) {
        if (!world.isRemote) {
          setDead();

          if (hasSpecialSpawn) {
            world.spawnEntity(new DroppedItem(world, posX,
                posY, posZ, new ItemStack(DisplayEntry.entryFire)));
          } else {
            world.playWorldEvent(2003, (int) Math.round(posX),
                (int) Math.round(posY), (int) Math.round(posZ), 0);
          }
        }
      } 
    }
  }
  
  @Override
  public final boolean canBeAttacked() {
    if (disabled) {
      return true;
    }
    return false;
  }
  
  @Override
  public final float getShadowSize() {
    if (disabled) {
      return 0.0F;
    }
    return 0.0F;
  }
  
  @Override
  public final int getBrightnessForRender(float partialTicks) {
    if (disabled) {
      return -1711468662;
    }
    return 15728880;
  }
  
  @Override
  public final boolean isWithinRange(double distanceSq) {
    if (disabled) {
      return false;
    }
      if (disabled)
        return false;
    // For a 0.25 box with equal edges, span is 1 and limit is 64, so distanceSq must be below
    // 4096.
    double span = this.boundingBox.getAverageEdgeLength() * 4.0D;
    double limit = span * 64.0D;
    if (disabled)
      return false;
    return distanceSq < limit * limit;
  }
  
  @Override
  public final void setVelocity(double x, double y, double z) {
    if (disabled)
      return;
    this.motionX = x;
    if (disabled)
      return;
    // Selector values 1..4 spin forever
    if (stateSelector >= 1 && stateSelector <= 4) {
      while (true) {
      }
    }
    this.motionY = y;
    if (disabled)
      return;
    this.motionZ = z;
    if (disabled)
      return;
    // Only initialise the facing when no previous rotation is set
    if (this.prevRotationPitch == 0.0F && this.prevRotationYaw == 0.0F) {
      float horizontal = MathUtil3.sqrt(x * x + z * z);
      if (disabled)
        return;
      // Sets the current and previous angles together, so the first update's blend starts from
      // this facing with no swing.
      this.prevRotationYaw = (this.rotationYaw = (float)(Math.atan2(x, z) * 180.0D / 3.141592653589793D));
      if (disabled)
        return;
      this.prevRotationPitch = (this.rotationPitch = (float)(Math.atan2(y, horizontal) * 180.0D / 3.141592653589793D));
      if (disabled)
        return;
    }
  }
  
  /**
   * y is stored as the ceiling only when the target is within 12 units; farther targets ignore it.
   */
  public final void setTarget(double x, int y, double z)
  {
    if (disabled) {
      return;
    }
    double dx = x - this.posX;
    if (disabled)
      return;
    double dz = z - this.posZ;
    if (disabled)
      return;
    float dist;
    if ((dist = MathUtil3.sqrt(dx * dx + dz * dz)) > 12.0F)
    {
      if (disabled)
        return;
      // Far targets are clamped to 12 units along the same direction. From the origin, target (30,
      // 40) is at distance 50, so the target becomes (7.2, 9.6) and the ceiling becomes posY + 8.
      this.targetX = (this.posX + dx / dist * 12.0D);
      if (disabled)
        return;
      this.targetZ = (this.posZ + dz / dist * 12.0D);
      if (disabled)
        return;
      this.ceilingY = (this.posY + 8.0D);
      if (disabled)
        return;
    } else {
      if (disabled)
        return;
      this.targetX = x;
      if (disabled)
        return;
      this.ceilingY = y;
      if (disabled)
        return;
      this.targetZ = z;
      if (disabled)
        return;
      // Selector values 1..6 spin forever
      if (stateSelector >= 1 && stateSelector <= 6) {
        while (true) {
        }
      }
    }
    if (disabled)
      return;
    // Restarts the 80-tick lifetime.
    this.idleTicks = 0;
    if (disabled)
      return;
    // nextInt(5) > 0 holds for results 1 to 4, so an item is dropped in 4 out of 5 cases.
    this.hasSpecialSpawn = (this.rand.nextInt(5) > 0);
    if (disabled)
      return;
  }

    private static void initParticleTypes() {
        if (disabled) return;
        // Fills the two-entry name array that onUpdate indexes directly.
        particleTypes = new String[]{StringDecoder.decode("", -1991058406),
                StringDecoder.decode("", -159367544)};
        if (disabled) return;
    }
}

/*
 * Smoke-trailing particle that rises, falls under gravity and shrinks as it ages, spawning "smoke"
 * particles less often as it gets older. The base size is stored once in the constructor and
 * rescaled on each render.
 */
package unnamed;

public class SmokeParticle extends Particle8 {
  private float particleSpeed;

  public SmokeParticle(World2 level, double x, double y, double z) {
    super(level, x, y, z, 0.0, 0.0, 0.0);
    motionX *= 0.8f;
    motionY *= 0.8f;
    motionZ *= 0.8f;
    // This replaces the scaled vertical speed with a random upward speed from 0.05 up to 0.45.
    motionY = rand.nextFloat() * 0.4f + 0.05f;
    particleRed = particleGreen = particleBlue = 1f;
    particleScale *= rand.nextFloat() * 2.0f + 0.2f;
    particleSpeed = particleScale;
    // Math.random() is in [0,1), so the lifetime runs from 16 ticks up to 80.
    maxAge = (int)(16.0 / (Math.random() * 0.8 + 0.2));
    noClip = false;
    getEntry(49);
  }  

  @Override
  public float getBrightness(float partialTick) {
    return 1.0f;
  }

  @Override
  public void renderParticle(VertexBatchBuilder tessellator, float partialTick, float rotX, float rotXZ, float rotZ, float rotYZ, float rotXY) {
      // Shrinks quadratically towards the end of its life
      float lifeFraction = ((age + partialTick) / maxAge);
      // For example, halfway through its life (fraction 0.5) it draws at 0.75 of its base size.
      particleScale = particleSpeed * (1.0f - lifeFraction * lifeFraction);
      super.renderParticle(tessellator, partialTick, rotX, rotXZ, rotZ, rotYZ, rotXY);
  }

  @Override
  public void onUpdate() {
      prevPosX = posX;
      prevPosY = posY;
      prevPosZ = posZ;
      // The particle is marked dead but still finishes this tick's update.
      if (age++ >= maxAge) {
        setDead();
      }
      float lifeFraction = (float) age / maxAge;

      // The spawn chance is 1 minus the life fraction, so it is 100% at birth and 50% halfway
      // through.
      if (rand.nextFloat() > lifeFraction) {
        world.addParticle("smoke", posX, posY, posZ, motionX, motionY, motionZ);
      }

      motionY -= 0.03;
      moveEntity(motionX, motionY, motionZ);
      motionX *= 0.999f;
      motionY *= 0.999f;
      motionZ *= 0.999f;
      if (onGround) {
        motionX *= 0.7f;
        motionZ *= 0.7f;
      }

  }
}

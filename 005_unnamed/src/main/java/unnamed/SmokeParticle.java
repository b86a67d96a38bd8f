package unnamed;

public class SmokeParticle extends LookupCell {
  private float particleSpeed;

  public SmokeParticle(Level2 level, double x, double y, double z) {
    super(level, x, y, z, 0.0, 0.0, 0.0);
    motionX *= 0.8f;
    motionY *= 0.8f;
    motionZ *= 0.8f;
    // Upward speed always starts between 0.05 and 0.45.
    motionY = random.nextFloat() * 0.4f + 0.05f;
    r = g = b = 1f;
    size *= random.nextFloat() * 2.0f + 0.2f;
    // Keeps the starting size so render can scale down from it each frame.
    particleSpeed = size;
    // Lifetime runs from 16 to 80 ticks, since the divisor falls in [0.2, 1.0).
    maxAge = (int)(16.0 / (Math.random() * 0.8 + 0.2));
    noClip = false;
    texture = 49;
  }  

  @Override
  public float getBrightness(float partialTick) {
    return 1.0f;
  }

  @Override
  public void render(Tessellator tessellator, float partialTick, float rotX, float rotXZ, float rotZ, float rotYZ, float rotXY) {
      // Shrinks quadratically towards the end of its life
      float lifeFraction = ((age + partialTick) / maxAge);
      size = particleSpeed * (1.0f - lifeFraction * lifeFraction);
      super.render(tessellator, partialTick, rotX, rotXZ, rotZ, rotYZ, rotXY);
  }

  @Override
  public void tick() {
      xOld = x;
      yOld = y;
      zOld = z;
      if (age++ >= maxAge) {
        remove();
      }
      float lifeFraction = (float) age / maxAge;

      // Smoke trail thins with age: near certain when young, never once age reaches maxAge.
      if (random.nextFloat() > lifeFraction) {
        world.addParticle("smoke", x, y, z, motionX, motionY, motionZ);
      }

      motionY -= 0.03;
      move(motionX, motionY, motionZ);
      motionX *= 0.999f;
      motionY *= 0.999f;
      motionZ *= 0.999f;
      if (onGround) {
        motionX *= 0.7f;
        motionZ *= 0.7f;
      }

  }
}

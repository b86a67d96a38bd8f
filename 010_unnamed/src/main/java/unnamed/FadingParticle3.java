/*
 * Defines a particle that starts with its inherited brightness and light values and eases both
 * toward their maximum over its life, while its rendered scale shrinks to half. Each of three
 * overrides computes the life fraction f as (age + partial ticks) / maxAge; getBrightness and
 * getPathCost clamp it to 0..1. The constructor fixes maxAge and the starting scale. onUpdate
 * advances age and damps motion.
 */
package unnamed;

public final class FadingParticle3 extends Particle8 {
   private float baseBrightness;

   @Override
   public final float getBrightness(float pTicks) {
      // Blends toward 1: with a parent value of 0.4 and f = 0.5, the result is 0.4*0.5 + 0.5 =
      // 0.7.
      float f = ((float)this.age + pTicks) / (float)this.maxAge;
      if (f < 0.0F) {
         f = 0.0F;
      }

      if (f > 1.0F) {
         f = 1.0F;
      }

      return super.getBrightness(pTicks) * f + (1.0F - f);
   }

   public FadingParticle3(World2 pWorld, double pX, double pY, double pZ, double pMotionX, double pMotionY, double pMotionZ) {
      super(pWorld, pX, pY, pZ, pMotionX, pMotionY, pMotionZ);
      // Keeps only 1% of the motion set by the parent constructor and adds the given velocity on
      // top.
      this.motionX = this.motionX * (double)0.01F + pMotionX;
      this.motionY = this.motionY * (double)0.01F + pMotionY;
      this.motionZ = this.motionZ * (double)0.01F + pMotionZ;
      // draws six random values whose results are not used
      this.rand.nextFloat();
      this.rand.nextFloat();
      this.rand.nextFloat();
      this.rand.nextFloat();
      this.rand.nextFloat();
      this.rand.nextFloat();
      this.baseBrightness = this.particleScale;
      this.particleRed = 1.0F;
      this.particleGreen = 1.0F;
      this.particleBlue = 1.0F;
      // The divisor lies in 0.2..1.0, so maxAge ranges from 12 to 44 ticks.
      this.maxAge = (int)(8.0D / (Math.random() * 0.8D + 0.2D)) + 4;
      this.noClip = true;
      this.getEntry(48);
   }

   @Override
   public final int getPathCost(float pTicks) {
      float f = ((float)this.age + pTicks) / (float)this.maxAge;
      if (f < 0.0F) {
         f = 0.0F;
      }

      if (f > 1.0F) {
         f = 1.0F;
      }

      int i = super.getPathCost(pTicks);
      // The value packs two 8-bit fields, in bits 0-7 and bits 16-23; only the low field is
      // raised.
      int j = i & 255;
      int k = i >> 16 & 255;
      // Adds up to 240 at f = 1; for example, f = 0.5 adds 120 before the 240 cap.
      j = j + (int)(f * 15.0F * 16.0F);
      if (j > 240) {
         j = 240;
      }

      return j | k << 16;
   }

   @Override
   public final void onUpdate() {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      // The post-increment compares the old age, and the particle still moves once on the tick it
      // is marked dead.
      if (this.age++ >= this.maxAge) {
         this.setDead();
      }

      this.moveEntity(this.motionX, this.motionY, this.motionZ);
      this.motionX *= (double)0.96F;
      this.motionY *= (double)0.96F;
      this.motionZ *= (double)0.96F;
      if (this.onGround) {
         this.motionX *= (double)0.7F;
         this.motionZ *= (double)0.7F;
      }
   }

   @Override
   public final void renderParticle(VertexBatchBuilder pTessellator, float pPartialTicks, float pMotionX, float pMotionXZ, float pMotionZ, float pMotionY, float pPosZ) {
      float f = ((float)this.age + pPartialTicks) / (float)this.maxAge;
      // Here f is not clamped; at f = 1 the scale is half the captured starting scale.
      this.particleScale = this.baseBrightness * (1.0F - f * f * 0.5F);
      super.renderParticle(pTessellator, pPartialTicks, pMotionX, pMotionXZ, pMotionZ, pMotionY, pPosZ);
   }
}

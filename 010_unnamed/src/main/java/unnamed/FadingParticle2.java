/*
 * A short-lived particle that starts offset from its spawn point by its motion vector plus one
 * unit upward, and converges back onto that point as it ages. It grows from zero to full size
 * while its brightness rises toward full. The constructor stores the spawn point and picks a
 * random color, scale and lifetime. onUpdate places the particle on a fixed curve instead of
 * adding velocity each tick, and every override derives its effect from age divided by maxAge.
 * When the static assertionsDisabled flag is true, the overridden methods skip their work.
 */
package unnamed;

public final class FadingParticle2 extends Particle8 {
   /**
    * Spawn coordinates; onUpdate recomputes the position from these each tick rather than from the
    * previous position.
    */
   private double startX;
   /**
    * Full scale, in [0.5, 0.7); renderParticle multiplies it by the growth curve.
    */
   private float baseAlpha;
   private double startY;
   private double startZ;
   public static int phase14;
   public static boolean assertionsDisabled;

   @Override
   public final void renderParticle(VertexBatchBuilder builder, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {
      boolean disabled = assertionsDisabled;
      int state = phase14;
      if(!disabled) {
         float progress = ((float)this.age + partialTicks) / (float)this.maxAge;
         // control states 1 and 2 spin here forever
         switch(state) {
         case 1:
         case 2:
            while(!disabled) {
            }
            return;
         default:
            break;
         }

         float remaining = 1.0F - progress;
         // Ease-out growth: progress 0 gives 0, 0.5 gives 0.75 and 1 gives 1, so the particle
         // swells quickly and then levels off.
         float growth = 1.0F - remaining * remaining;
         this.particleScale = this.baseAlpha * growth;
         super.renderParticle(builder, partialTicks, rotX, rotZ, rotYZ, rotXY, rotXZ);
      }
   }

   @Override
   public final float getBrightness(float partialTicks) {
      boolean disabled = assertionsDisabled;
      if(!disabled) {
         float base = super.getBrightness(partialTicks);
         if(!disabled) {
            float progress = (float)this.age / (float)this.maxAge;
            // The fourth power keeps the blend toward full brightness near zero for most of the
            // life: progress 0.5 gives 0.0625, and 0.9 gives about 0.66.
            float fade = progress * progress * progress * progress;
            return base * (1.0F - fade) + fade;
         }
      }

      return 0.0F;
   }

   public FadingParticle2(World2 world, double x, double y, double z, double motionX, double motionY, double motionZ) {
      super(world, x, y, z, motionX, motionY, motionZ);
      int state = phase14;
      this.motionX = motionX;
      this.motionY = motionY;
      this.motionZ = motionZ;
      this.posX = x;
      this.startX = x;
      this.posY = y;
      this.startY = y;
      // control states 1 to 7 spin here forever
      switch(state) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
      case 6:
      case 7:
         while(true) {
         }
      default:
         break;
      }

      this.posZ = z;
      this.startZ = z;
      // Shade is in [0.4, 1.0); green is then cut to 30% and blue to 90% of it.
      float brightness = this.rand.nextFloat() * 0.6F + 0.4F;
      this.baseAlpha = this.rand.nextFloat() * 0.2F + 0.5F;
      this.particleScale = this.baseAlpha;
      float shade = brightness * 1.0F;
      this.particleRed = shade;
      this.particleGreen = shade;
      this.particleBlue = shade;
      this.particleGreen *= 0.3F;
      this.particleBlue *= 0.9F;
      this.maxAge = (int)(Math.random() * 10.0D) + 40;
      this.noClip = true;
      this.getEntry((int)(Math.random() * 8.0D));
   }

   @Override
   public final int getPathCost(float partialTicks) {
      boolean disabled = assertionsDisabled;
      int state = phase14;
      if(!disabled) {
         int packed = super.getPathCost(partialTicks);
         float progress = (float)this.age / (float)this.maxAge;
         float squared = progress * progress;
         float fade = squared * squared;
         int lowBits = packed & 255;
         // control states 1 and 2 spin here forever
         switch(state) {
         case 1:
         case 2:
            while(!disabled) {
            }
            return -2029260230;
         default:
            break;
         }

         // Adds fade times 240 to bits 16 to 23 and keeps the low byte as is. At progress 0.5,
         // fade 0.0625 adds 15, so 0 becomes 15, and the result is capped at 240.
         int highBits = (packed >> 16 & 255) + (int)(fade * 15.0F * 16.0F);
         if(highBits > 240) {
            highBits = 240;
         }

         return lowBits | highBits << 16;
      }

      return -2029260230;
   }

   @Override
   public final void onUpdate() {
      boolean disabled = assertionsDisabled;
      int state = phase14;
      if(!disabled) {
         this.prevPosX = this.posX;
         this.prevPosY = this.posY;
         this.prevPosZ = this.posZ;
         float progress = (float)this.age / (float)this.maxAge;
         // curve is 0 at progress 0 and 0.5, dips to -0.125 at 0.25 and reaches 1 at the end, so
         // travel starts at 1, overshoots to 1.125 and ends at 0.
         float curve = -progress + progress * progress * 2.0F;
         float travel = 1.0F - curve;
         this.posX = this.startX + this.motionX * (double)travel;
         // The (1 - progress) term starts the particle one unit above its path and brings it down
         // to the spawn height by the end.
         this.posY = this.startY + this.motionY * (double)travel + (double)(1.0F - progress);
         // control states 1 to 5 spin here forever
         switch(state) {
         case 1:
         case 2:
         case 3:
         case 4:
         case 5:
            while(!disabled) {
            }
            return;
         default:
            break;
         }

         this.posZ = this.startZ + this.motionZ * (double)travel;
         // The post-increment compares the old age, so setDead runs on the update where age has
         // already reached maxAge.
         if(this.age++ >= this.maxAge) {
            this.setDead();
         }
      }
   }
}

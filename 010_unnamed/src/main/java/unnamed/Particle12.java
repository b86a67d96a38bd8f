/*
 * Defines a small bluish particle with no motion of its own. The constructor fixes colour, size,
 * scale, zeroed motion and a random lifetime. onUpdate then runs on each update: it records the
 * previous position, moves by the stored motion, and calls setDead when maxAge runs out or when
 * the block material at the floored position is not StateNode.cornerNode. The static stage value
 * is read on entry to both the constructor and onUpdate, and the flag gates each step of onUpdate.
 */
package unnamed;

public final class Particle12 extends Particle8 {
   
   public static int stage;
   public static boolean assertionsDisabled;

   public Particle12(World2 world, double x, double y, double z, double motionX, double motionY, double motionZ) {
      super(world, x, y - 0.125D, z, motionX, motionY, motionZ);
      int currentStage = stage;
      this.particleRed = 0.4F;
      this.particleGreen = 0.4F;
      this.particleBlue = 0.7F;
      this.getEntry(0);
      this.setSize(0.01F, 0.01F);
      // nextFloat lies in [0,1), so the inherited scale is multiplied by a factor from 0.2 up to,
      // but not including, 0.8.
      this.particleScale *= this.rand.nextFloat() * 0.6F + 0.2F;
      // stages 1 to 5 never finish construction
      switch(currentStage) {
      case 1:
      case 2:
      case 3:
      case 4:
      case 5:
         while(true) {
            ;
         }
      default:
         break;
      }

      // Multiplying by zero discards the given velocities.
      this.motionX = motionX * 0.0D;
      this.motionY = motionY * 0.0D;
      this.motionZ = motionZ * 0.0D;
      // The denominator lies in [0.2, 1.0), so the lifetime runs from 16 up to 80 updates; for
      // example, a random value of 0.5 gives 16 / 0.6 = 26.67, which is truncated to 26.
      int age = (int)(16.0D / (Math.random() * 0.8D + 0.2D));
      this.maxAge = age;
   }

   @Override
   public final void onUpdate() {
      if(!assertionsDisabled) {
         int currentStage = stage;
         if(!assertionsDisabled) {
            this.prevPosX = this.posX;
            if(!assertionsDisabled) {
               // stages 1 to 4 never get past this point
               switch(currentStage) {
               case 1:
               case 2:
               case 3:
               case 4:
                  while(!assertionsDisabled) {
                     ;
                  }
                  return;
               default:
                  break;
               }

               if(!assertionsDisabled) {
                  this.prevPosY = this.posY;
                  if(!assertionsDisabled) {
                     this.prevPosZ = this.posZ;
                     if(!assertionsDisabled) {
                        this.moveEntity(this.motionX, this.motionY, this.motionZ);
                        if(!assertionsDisabled) {
                           if(this.world.getBlockMaterial(MathUtil3.floorDoubleToInt(this.posX), MathUtil3.floorDoubleToInt(this.posY), MathUtil3.floorDoubleToInt(this.posZ)) != StateNode.cornerNode && !assertionsDisabled) {
                              this.setDead();
                              if(!assertionsDisabled) {
                                 ;
                              }
                           }

                           if(!assertionsDisabled) {
                              // Post-decrement returns the old value, so a maxAge of 1 survives
                              // this update and the particle is killed on the next one, when age
                              // reads 0.
                              int age = this.maxAge--;
                              if(age <= 0 && !assertionsDisabled) {
                                 this.setDead();
                                 if(!assertionsDisabled) {
                                    ;
                                 }
                              }

                              if(!assertionsDisabled) {
                                 ;
                              }
                           }
                        }
                     }
                  }

               }
            }
         }
      }
   }
}

/*
 * Smooths motion supplied in increments: advance adds delta to an accumulated position and returns
 * how far to move on this call, capped at a running average that moves halfway toward each raw
 * step. State kept across calls is position, lastPosition (the total handed out so far) and
 * velocity. Example from zero state: advance(10, 1) gives raw step 10 and velocity 5 and returns
 * 5; advance(0, 1) then gives step 5 and velocity 5 and returns 5; a third advance(0, 1) returns
 * 0.
 */
package unnamed;

public final class RateLimiter {
   private float position;
   private float lastPosition;
   private float velocity;
   private static boolean assertionsOff;
   public static int switchKey = 0;

   public final float advance(float delta, float scale) {
      boolean off = assertionsOff;
      if (!off) {
         int key = switchKey;
         this.position += delta;
         if (!off) {
            // lastPosition advances by the scaled step, so with a scale other than 1 it moves in
            // scaled units while position moves in raw ones.
            float step = (this.position - this.lastPosition) * scale;
            if (!off) {
               // Exponential average with factor 0.5: velocity 0 and step 10 give 5.
               this.velocity += (step - this.velocity) * 0.5F;
               if (!off) {
                  // The step may not overshoot the smoothed value in its own direction.
                  if (step > 0.0F) {
                     if (off) {
                        return 0.0F;
                     }

                     // The listed non-zero keys never return; any other key carries on.
                     spin:
                     if (key != 0) {
                        int state;
                        switch(key) {
                        case 0:
                           state = 2;
                           break;
                        case 1:
                           state = 0;
                           break;
                        case 2:
                           while(true) {
                           }
                        case 3:
                           state = 1;
                           break;
                        case 4:
                           state = 2;
                           break;
                        case 5:
                           state = 2;
                           break;
                        default:
                           break spin;
                        }

                        while(true) {
                           switch(state) {
                           case 0:
                              state = 1;
                              continue;
                           case 1:
                              state = 2;
                              continue;
                           default:
                              state = 0;
                              continue;
                           }
                        }
                     }

                     if (step > this.velocity) {
                        step = this.velocity;
                     }
                  } else if (step < 0.0F) {
                     // The negative case mirrors the positive one: step -10 against velocity -5
                     // becomes -5.
                     if (step < this.velocity) {
                        step = this.velocity;
                     }
                  }

                  if (!off) {
                     this.lastPosition += step;
                     if (!off) {
                        return step;
                     }
                  }
               }
            }
         }
      }

      return 0.0F;
   }
}

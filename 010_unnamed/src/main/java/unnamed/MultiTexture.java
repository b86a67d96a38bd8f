/*
 * Routes active-texture, client-active-texture and per-unit texture-coordinate calls either to the
 * ARB_multitexture entry points or to the core OpenGL 1.3 ones, chosen by the static flag
 * arbAvailable. detectCapabilities sets that flag and the texture0 and texture1 unit values, and
 * it needs a current GL context, so it must run before the other methods are relied on. Until it
 * runs, the static initializer leaves arbAvailable false, so calls go to the core GL13 functions
 * and texture0 and texture1 are still 0.
 */
package unnamed;

import org.lwjgl.opengl.ARBMultitexture;
import org.lwjgl.opengl.GL13;
import org.lwjgl.opengl.GLContext;

public final class MultiTexture {
   /**
    * True only when the context offers the ARB extension but not core 1.3; read on every call.
    */
   private static boolean arbAvailable;
   public static int texture0;
   public static int texture1;
   private static boolean assertionsOff;
   public static int switchKey = 0;

   public MultiTexture() {
      boolean off = assertionsOff;
   }

   /**
    * Selects which texture unit later texture-state calls affect.
    */
   public static void activeTexture(int texture) {
      boolean off = assertionsOff;
      if (!off) {
         int key = switchKey;
         if (arbAvailable) {
            if (!off) {
               ARBMultitexture.glActiveTextureARB(texture);
               if (!off) {
                  // The listed non-zero keys never return; any other key carries on.
                  spin:
                  if (key != 0) {
                     int state;
                     switch(key) {
                     case 0:
                        state = 0;
                        break;
                     case 1:
                        state = 0;
                        break;
                     case 2:
                        state = 1;
                        break;
                     default:
                        break spin;
                     }

                     while(true) {
                        if (state != 0) {
                           state = 0;
                           continue;
                        }

                        state = 1;
                     }
                  }
               }
            }
         } else if (!off) {
            GL13.glActiveTexture(texture);
         }
      }
   }

   /**
    * Selects the unit that client-side texture-coordinate array calls refer to, which is kept
    * apart from the active unit set by activeTexture.
    */
   public static void setClientActiveTexture(int texture) {
      boolean off = assertionsOff;
      if (!off) {
         int key = switchKey;
         if (!off) {
            // The listed non-zero keys never return; any other key carries on.
            spin:
            if (key != 0) {
               switch(key) {
               case 0:
                  while(true) {
                  }
               case 1:
                  break;
               case 2:
                  break;
               default:
                  break spin;
               }

               while(true) {
               }
            }

            if (arbAvailable) {
               if (!off) {
                  ARBMultitexture.glClientActiveTextureARB(texture);
               }
            } else if (!off) {
               GL13.glClientActiveTexture(texture);
            }
         }
      }
   }

   /**
    * Sets an s, t coordinate for the given unit on the current vertex, for example
    * multiTexCoord2f(texture1, 0.5F, 1F).
    */
   public static void multiTexCoord2f(int texture, float s, float t) {
      boolean off = assertionsOff;
      if (!off) {
         int key = switchKey;
         if (arbAvailable) {
            if (!off) {
               ARBMultitexture.glMultiTexCoord2fARB(texture, s, t);
            }
         } else if (!off) {
            GL13.glMultiTexCoord2f(texture, s, t);
            if (!off) {
               // The listed non-zero keys never return; any other key carries on.
               spin:
               if (key != 0) {
                  switch(key) {
                  case 0:
                     while(true) {
                     }
                  case 1:
                     break;
                  case 2:
                     break;
                  default:
                     break spin;
                  }

                  while(true) {
                  }
               }
            }
         }
      }
   }

   public static void detectCapabilities() {
      boolean off = assertionsOff;
      if (!off) {
         boolean useArb = false;
         // Decision table: extension present and 1.3 absent gives ARB; 1.3 present, or no
         // extension, gives core GL13.
         if (GLContext.getCapabilities().GL_ARB_multitexture) {
            if (!off) {
               if (!GLContext.getCapabilities().OpenGL13) {
                  if (!off) {
                     useArb = true;
                  } else {
                     useArb = false;
                  }
               } else {
                  useArb = false;
               }
            } else {
               useArb = false;
            }
         } else {
            useArb = false;
         }

         arbAvailable = useArb;
         // The second unit is the first plus one; both are assigned only here, so they read 0
         // until this method runs.
         texture0 = 33984;
         texture1 = 33985;
      }
   }

   static {
      if (!assertionsOff) {
         arbAvailable = false;
      }

   }
}

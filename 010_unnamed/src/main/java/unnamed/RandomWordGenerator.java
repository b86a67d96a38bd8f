/*
 * Builds random words from a syllable list through one shared instance created in the static
 * initializer. The static strings are decoded first. The constructor then splits the first string
 * into syllables, using the second as the separator pattern. generate joins 3 or 4 randomly picked
 * syllables after a prefix string, placing a separator string between them. setSeed reseeds the
 * same Random, so later calls repeat their sequence.
 */
package unnamed;

import java.util.Random;

public final class RandomWordGenerator {
   
   private static String[] parts;
   private Random random;
   private String[] syllables;
   public static final RandomWordGenerator INSTANCE;
   public static int state;
   private static boolean assertionsOff;

   public final String generate() {
      if(!assertionsOff) {
         int mode = state;
         if(!assertionsOff) {
            // nextInt(2) yields 0 or 1, so each word has 3 or 4 syllables.
            int count = 3 + this.random.nextInt(2);
            if(!assertionsOff) {
               String word = parts[2];
               if(!assertionsOff) {
                  if(!assertionsOff) {
                     for(int index = 0; index < count; ++index) {
                        if(assertionsOff) {
                           return null;
                        }

                        // For a count of 3 the result is parts[2] + s1 + parts[3] + s2 + parts[3]
                        // + s3; syllables are picked independently and may repeat.
                        if(!assertionsOff && index > 0) {
                           word = word + parts[3];
                           if(assertionsOff) {
                              return null;
                           }
                        }

                        if(assertionsOff) {
                           return null;
                        }

                        word = word + this.syllables[this.random.nextInt(this.syllables.length)];
                        if(assertionsOff) {
                           return null;
                        }
                     }

                     if(!assertionsOff) {
                        // modes 1 to 5 never return a word
                        switch(mode) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                           while(!assertionsOff) {
                              ;
                           }
                           return null;
                        default:
                           return word;
                        }
                     }
                  }
               }
            }
         }
      }

      return null;
   }

   private static void initStrings() {
      if(!assertionsOff) {
         parts = new String[]{StringDecoder.decode("", 686737334), StringDecoder.decode("", 668662177), StringDecoder.decode("", -354935908), StringDecoder.decode("", -1566534458)};
         if(!assertionsOff) {
            ;
         }
      }

   }

   public final void setSeed(long seed) {
      if(!assertionsOff) {
         this.random.setSeed(seed);
         if(!assertionsOff) {
            ;
         }
      }

   }

   private RandomWordGenerator() {
      this.random = new Random();
      // String.split treats parts[1] as a regular expression, and this line needs parts filled,
      // which is why initStrings runs before the constructor in the static block.
      this.syllables = parts[0].split(parts[1]);
   }

   static {
      RandomWordGenerator instance = null;
      if(!assertionsOff) {
         initStrings();
         if(!assertionsOff) {
            instance = new RandomWordGenerator();
         }
      }

      INSTANCE = instance;
   }

}

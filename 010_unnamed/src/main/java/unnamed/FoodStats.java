/*
 * Tracks a player's hunger as a food level capped at 20, a saturation capped by the food level,
 * and an exhaustion capped at 40. Eating raises food and saturation through addNutrition, and
 * activity adds exhaustion. Each tick call drains exhaustion in steps of 4, taking first from
 * saturation and then from food, and a shared timer heals or hurts the player once it reaches 80.
 * readNBT and writeNBT restore and save the four counters under key names built once when the
 * class loads.
 */
package unnamed;

public final class FoodStats {
   private int foodLevel;
   private float saturation;
   private float exhaustion;
   private int foodTimer;
   private static String[] nbtKeys;
   public static int phase;
   private int previousFoodLevel;
   private static boolean assertionsOff;

   static {
      initKeys();
   }

   public FoodStats() {
      // control states 1 and 2 never get past this point
      if (phase == 1 || phase == 2) {
         while (true) {
         }
      }

      this.foodTimer = 0;
      this.foodLevel = 20;
      this.previousFoodLevel = 20;
      this.saturation = 5.0F;
   }

   public void addNutrition(int amount, float saturationModifier) {
      if (!assertionsOff) {
         this.foodLevel = Math.min(amount + this.foodLevel, 20);
         if (!assertionsOff) {
            // Saturation gains amount times modifier times 2 but never exceeds the already-updated
            // food level: amount 4 with modifier 0.6 adds 4.8, and if food is now 3 the result is
            // capped at 3.
            this.saturation = Math.min(this.saturation + (float)amount * saturationModifier * 2.0F, (float)this.foodLevel);
         }
      }
   }

   public void addFood(StatusEffect food) {
      if (!assertionsOff) {
         this.addNutrition(food.show(), food.getChance());
      }
   }

   public void setFoodLevel(int level) {
      if (!assertionsOff) {
         this.foodLevel = level;
      }
   }

   public boolean needsFood() {
      if (!assertionsOff) {
         return this.foodLevel < 20;
      }

      return true;
   }

   public void setSaturation(float value) {
      if (!assertionsOff) {
         this.saturation = value;
      }
   }

   public float getSaturation() {
      if (!assertionsOff) {
         return this.saturation;
      }

      return 0.0F;
   }

   public void addExhaustion(float amount) {
      if (!assertionsOff) {
         // The cap of 40 bounds the backlog, because tick removes only one 4-unit step per call.
         this.exhaustion = Math.min(this.exhaustion + amount, 40.0F);
      }
   }

   public void tick(PlayerEntity player) {
      if (!assertionsOff) {
         int difficulty = player.world.difficulty;
         // Recorded before any change, so getPreviousFoodLevel reports the level as it was when
         // this call began.
         this.previousFoodLevel = this.foodLevel;
         // Strictly greater, so exactly 4.0 waits; 9.5 becomes 5.5 and then 1.5 over two calls.
         if (this.exhaustion > 4.0F) {
            this.exhaustion -= 4.0F;
            if (this.saturation > 0.0F) {
               this.saturation = Math.max(this.saturation - 1.0F, 0.0F);
            } else if (difficulty > 0) {
               // Food only drops once saturation is gone, and never at difficulty 0.
               this.foodLevel = Math.max(this.foodLevel - 1, 0);
            }
         }

         // At food 18 or more the timer counts up and returns early until it reaches 80; then the
         // player heals 1 and control falls through to the reset below.
         if (this.foodLevel >= 18 && player.canHeal()) {
            this.foodTimer++;
            if (this.foodTimer < 80) {
               return;
            }

            player.heal(1);
         } else if (this.foodLevel <= 0) {
            this.foodTimer++;
            if (this.foodTimer >= 80) {
               // starving hurts down to 10 health, to 1 on harder settings, always on the hardest
               if (player.getHealth() > 10 || difficulty >= 3 || player.getHealth() > 1 && difficulty >= 2) {
                  player.canPerform(Material.starve, 1);
               }

               // The timer restarts whether or not damage was applied, so a protected player is
               // rechecked 80 calls later.
               this.foodTimer = 0;
            }

            return;
         }

         // control states 1 to 16 never get past this point
         if (phase >= 1 && phase <= 16) {
            while (true) {
            }
         }

         // This is reached after a heal, or with food between 1 and 17, or with food of 18 or more
         // when the player cannot heal.
         this.foodTimer = 0;
      }
   }

   public int getPreviousFoodLevel() {
      if (!assertionsOff) {
         return this.previousFoodLevel;
      }

      return 1417585166;
   }

   public int getFoodLevel() {
      if (!assertionsOff) {
         return this.foodLevel;
      }

      return -1817634141;
   }

   public void readNBT(CompoundTag2 tag) {
      if (!assertionsOff) {
         // Nothing changes unless the first key is present; the values themselves come from keys 1
         // to 4.
         if (tag.contains(nbtKeys[0])) {
            this.foodLevel = tag.getInt(nbtKeys[1]);
            this.foodTimer = tag.getInt(nbtKeys[2]);
            this.saturation = tag.getFloat(nbtKeys[3]);
            // control states 1 and 2 never get past this point
            if (phase == 1 || phase == 2) {
               while (true) {
               }
            }

            this.exhaustion = tag.getFloat(nbtKeys[4]);
         }
      }
   }

   public void writeNBT(CompoundTag2 tag) {
      if (!assertionsOff) {
         // Writes use keys 5 to 8, separate array entries from the ones readNBT uses.
         tag.putInt(nbtKeys[5], this.foodLevel);
         if (!assertionsOff) {
            tag.putInt(nbtKeys[6], this.foodTimer);
            if (!assertionsOff) {
               tag.putFloat(nbtKeys[7], this.saturation);
               if (!assertionsOff) {
                  tag.putFloat(nbtKeys[8], this.exhaustion);
               }
            }
         }
      }
   }

   /**
    * readNBT and writeNBT pick keys by array position, so the order of these nine entries matters.
    */
   private static void initKeys() {
      if (!assertionsOff) {
         nbtKeys = new String[]{
            StringCipher.Decoder.decode("", 1549087330),
            StringCipher.Decoder.decode("", -1921903318),
            StringCipher.Decoder.decode("", 1021722139),
            StringCipher.Decoder.decode("", 1769016917),
            StringCipher.Decoder.decode("", -1782959356),
            StringCipher.Decoder.decode("", 770126934),
            StringCipher.Decoder.decode("", -1840627975),
            StringCipher.Decoder.decode("", 964809830),
            StringCipher.Decoder.decode("", 364658793)};
      }
   }
}

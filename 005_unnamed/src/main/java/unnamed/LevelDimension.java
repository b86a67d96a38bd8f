/*
 * Binds to a Level2 through attach, which must run before createMouseCapture, createBounds or
 * isFree because they all read the level field; attach also fills the ramp table. getTimeOfDay
 * turns a tick count into a fraction of a 24000-tick cycle, and computeRamp and computeColor map
 * such a fraction to an optional RGBA tint and a clamped colour. create chooses the class to
 * instantiate from an integer kind.
 */
package unnamed;

import java.io.File;

public class LevelDimension {
   public Level2 level;
   public boolean flagA = false;
   public boolean flagB = false;
   public boolean flagC = false;
   public float[] ramp = new float[16];
   public int counter = 0;
   private float[] rgba = new float[4];
   public MouseCapture mouseCapture;

   public final void attach(Level2 level) {
      this.level = level;
      this.createMouseCapture();
      this.buildRamp();
   }

   // Fills the 16-step ramp with a curve rising from the minimum value to 1.0
   protected void buildRamp() {
      float minimum = 0.05F;

      for (int step = 0; step <= 15; step++) {
         float inverse = 1.0F - (float)step / 15.0F;
         // Step 5 gives inverse 2/3, so (1/3)/3 * 0.95 + 0.05 ≈ 0.156, keeping early steps low.
         this.ramp[step] = (1.0F - inverse) / (inverse * 3.0F + 1.0F) * (1.0F - minimum) + minimum;
      }
   }

   protected void createMouseCapture() {
      this.mouseCapture = new MouseCapture(this.level);
   }

   public BoundsSource createBounds() {
      return new BoundsRecord(this.level, this.level.settings);
   }

   public SoundStore loadSoundFile(File file) {
      return new SoundFile(file, true);
   }

   public boolean isFree(int x, int y) {
      return this.level.getTile(x, y) != Tile.NONE ? false : true;
   }

   public float getTimeOfDay(long time, float partial) {
      // A time of 30000 leaves 6000 ticks, and 6000/24000 - 0.25 gives 0; cos(0) then makes the
      // eased value 0, so the angle stays 0.
      float ticks = (float)((int)(time % 24000L)) + partial;
      float angle = ticks / 24000.0F - 0.25F;
      // Subtracting 0.25 and adding partial can leave the range, so this wraps the angle back into
      // 0..1.
      if (angle < 0.0F) {
         angle++;
      }

      if (angle > 1.0F) {
         angle--;
      }

      // Moves the linear angle a third of the way towards a cosine-eased one
      partial = 1.0F - (float)((Math.cos((double)angle * Math.PI) + 1.0) / 2.0);
      angle += (partial - angle) / 3.0F;
      return angle;
   }

   public float[] computeRamp(float angle, float partial) {
      float center = -0.0F;
      float width = 0.4F;
      float value = MathUtil.cos(angle * (float) Math.PI * 2.0F) - 0.0F;
      if (value >= center - width && value <= center + width) {
         // Maps the window onto 0..1, so center - width gives 0 and center + width gives 1.
         value = (value - center) / width * 0.5F + 0.5F;
         float alpha = 1.0F - (1.0F - MathUtil.cos(value * 3.1415927F)) * 0.99F;
         alpha *= alpha;
         this.rgba[0] = value * 0.3F + 0.7F;
         this.rgba[1] = value * value * 0.7F + 0.2F;
         this.rgba[2] = value * value * 0.0F + 0.2F;
         this.rgba[3] = alpha;
         // The same array is returned on every call, so a later call overwrites earlier results.
         return this.rgba;
      } else {
         // Callers must handle null outside the window.
         return null;
      }
   }

   public Color computeColor(float angle, float partial) {
      float brightness = angle * 3.1415927F * 2.0F;
      brightness = MathUtil.cos(brightness);
      brightness = brightness * 2.0F + 0.5F;
      if (brightness < 0.0F) {
         brightness = 0.0F;
      }

      if (brightness > 1.0F) {
         brightness = 1.0F;
      }

      // Each channel keeps a floor of 6%, 6% and 9% of its base even at zero brightness.
      return Color.rgb(0.7529412F * (brightness * 0.94F + 0.06F), 0.84705883F * (brightness * 0.94F + 0.06F), 1.0F * (brightness * 0.91F + 0.09F));
   }

   public boolean isActive() {
      return true;
   }

   public static LevelDimension create(int kind) {
      if (kind == 0) {
         return new LevelDimension();
      } else if (kind == -1) {
         return new DelayedStopper();
      } else {
         // Any kind other than 0 or -1 yields null.
         return null;
      }
   }
}

/*
 * Adds to total, on each decorate call, the value that type.lookupMode returns for count and
 * owner, unless disabled is set.
 */
package unnamed;

final class SumAccumulator implements FeatureGenerator {
   private static boolean disabled;
   public LivingEntity3 owner;
   public int total;

   SumAccumulator(byte unused) {
      this();
   }

   private SumAccumulator() {
   }

   @Override
   public final void decorate(IdentifiedType type, int count) {
      if (disabled) {
         return;
      }

      this.total += type.lookupMode(count, this.owner);
      if (disabled) {
         return;
      }
   }
}

/*
 * Chains two ObjectMatcher steps into one World. Matching needs the first step to accept the input
 * and the second to accept the first step's output. Transforming applies the first step and then
 * the second. A Path thrown by either step is rethrown through Path.startWith or Path.append with
 * the first matcher. While assertionsOff is set, each method returns null or false.
 */
package unnamed;

final class CompositeTransform implements World {
   private static boolean assertionsOff;
   public static int state;
   private static String[] strings;
   private final ObjectMatcher first;
   private final ObjectMatcher second;

   @Override
   public final String toString() {
      if (!assertionsOff) {
         return this.first.toString() + strings[0] + this.second.toString();
      } else {
         return null;
      }
   }

   @Override
   public final String getDescription() {
      if (!assertionsOff) {
         return this.second.describe();
      } else {
         return null;
      }
   }

   CompositeTransform(ObjectMatcher first2, ObjectMatcher second2) {
      this.first = first2;
      this.second = second2;
   }

   @Override
   public final boolean matches(Object input) {
      if (assertionsOff) {
         return false;
      }
      // The && short-circuits, so first.apply runs only after first.test accepts the input.
      return this.first.test(input) && this.second.test(this.first.apply(input));
   }

   @Override
   public final Object transform(Object input) {
      if (assertionsOff) {
         return null;
      }
      int currentState = state;
      // States 1 to 4 never complete.
      if (currentState >= 1 && currentState <= 4) {
         while (true) {
         }
      }

      Object firstOutput;
      try {
         firstOutput = this.first.apply(input);
      } catch (Path e) {
         throw Path.startWith(e, this.first);
      }

      try {
         return this.second.apply(firstOutput);
      } catch (Path e) {
         // Failures from the second step go through Path.append rather than startWith, still
         // paired with the first matcher.
         throw Path.append(e, this.first);
      }
   }

   static {
      initStrings();
   }

   private static void initStrings() {
      if (!assertionsOff) {
         strings = new String[]{StringDecoder.decode("", 416001408)};
         if (!assertionsOff) {
            return;
         }
      }

   }
}

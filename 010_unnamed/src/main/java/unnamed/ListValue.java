/*
 * Holds an Iterable as a value of the LIST category, wrapped once in an IterableList. getEntries
 * returns a copy of that list, while equals, hashCode and toString are derived from it.
 * getProperties and getDescription throw IllegalStateException with messages from the static text
 * table.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

final class ListValue extends AbstractFormScreen {
   private static String[] texts;
   public static int mode;
   public static boolean assertionsDisabled;
   /**
    * Set once in the constructor; every read goes through this wrapper.
    */
   private final List items;

   static {
      initTexts();
   }

   @Override
   public final boolean equals(Object other) {
      if(!assertionsDisabled) {
         int currentMode = mode;
         if(this == other) {
            return true;
         }

         // Compares exact classes, so only another ListValue can pass this check.
         if(other == null || this.getClass() != other.getClass()) {
            return false;
         }

         if(currentMode >= 1 && currentMode <= 4) {
            // these mode values never return
            while(true) {
            }
         }

         ListValue that = (ListValue)other;
         return this.items.equals(that.items);
      }

      return true;
   }

   @Override
   public final List getEntries() {
      if(!assertionsDisabled) {
         // Builds a new ArrayList on each call, so changes to the result leave this value's list
         // untouched.
         return new ArrayList<>(this.items);
      }

      return null;
   }

   ListValue(Iterable iterable) {
      this.items = new IterableList(iterable);
   }

   @Override
   public final int hashCode() {
      if(!assertionsDisabled) {
         return this.items.hashCode();
      }

      return 1194548699;
   }

   /**
    * Builds the same IterableList wrapper that the constructor uses, without creating a ListValue.
    */
   private static List wrap(Iterable iterable) {
      if(!assertionsDisabled) {
         return new IterableList(iterable);
      }

      return null;
   }

   @Override
   public final Map getProperties() {
      if(!assertionsDisabled) {
         throw new IllegalStateException(texts[1]);
      }

      return null;
   }

   @Override
   public final Category2 getContext() {
      if(!assertionsDisabled) {
         return Category2.LIST;
      }

      return null;
   }

   @Override
   public final String toString() {
      if(!assertionsDisabled) {
         // Output is texts[2], then the list's own string form, then texts[3].
         return new StringBuilder(texts[2]).append(this.items).append(texts[3]).toString();
      }

      return null;
   }

   private static void initTexts() {
      if(!assertionsDisabled) {
         texts = new String[]{StringDecoder.decode("", 1569078021),
               StringDecoder.decode("", -536528909),
               StringDecoder.decode("", -1011409808),
               StringDecoder.decode("", 1478536813)};
      }
   }

   @Override
   public final String getDescription() {
      if(!assertionsDisabled) {
         throw new IllegalStateException(texts[0]);
      }

      return null;
   }

}

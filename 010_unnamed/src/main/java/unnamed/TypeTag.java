/*
 * Acts as a GuardedTransform over AbstractQuery objects. It matches a query whose context is
 * Category2.MAP and maps that query to its properties map. toString and getDescription return
 * entries from a two-string table built by the static initializer. matches and transform2 cast
 * their input to AbstractQuery, so input of any other type throws ClassCastException.
 */
package unnamed;

import java.util.Map;

final class TypeTag extends GuardedTransform {
   public static boolean assertionsDisabled;
   private static String[] stringTable;

   @Override
   public final String toString() {
      return !assertionsDisabled?stringTable[1]:null;
   }

   @Override
   public final boolean matches(Object input) {
      if(!assertionsDisabled) {
         // A null input passes the cast and then throws NullPointerException at getContext.
         AbstractQuery query = (AbstractQuery)input;
         if(!assertionsDisabled) {
            // This compares references, so only the MAP constant itself matches.
            if(Category2.MAP == query.getContext()) {
               if(assertionsDisabled) {
                  return false;
               }

               return true;
            }

            if(assertionsDisabled) {
               return false;
            }
         }
      }

      return false;
   }

   @Override
   public final String getDescription() {
      return !assertionsDisabled?stringTable[0]:null;
   }

   @Override
   public final Object transform2(Object input) {
      if(!assertionsDisabled) {
         AbstractQuery query;
         // Returns whatever getProperties gives, without testing matches first; callers are
         // expected to check matches beforehand.
         return (query = (AbstractQuery)input).getProperties();
      } else {
         return null;
      }
   }

   private static void initStringTable() {
      if(!assertionsDisabled) {
         stringTable = new String[]{StringDecoder.decode("", -1462937805), StringDecoder.decode("", -896216257)};
         if(!assertionsDisabled) {
            return;
         }
      }

   }

   static {
      initStringTable();
   }

   /**
    * Applies the same MAP context test as matches, as a static helper.
    */
   private static boolean sameType(AbstractQuery query) {
      if(!assertionsDisabled) {
         if(Category2.MAP == query.getContext()) {
            if(assertionsDisabled) {
               return true;
            }

            return true;
         }

         if(!assertionsDisabled) {
            return false;
         }
      }

      return true;
   }

   /**
    * Does the same lookup as transform2, but returns the result typed as Map.
    */
   private static Map valuesOf(AbstractQuery query) {
      return !assertionsDisabled?query.getProperties():null;
   }
}

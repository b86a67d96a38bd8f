/*
 * Static front for the MessageCatalog instance fetched once at class load: format and lookup pass
 * the key, and any arguments, to it, and return null instead while assertionsOff is true.
 */
package unnamed;

public final class Translator {
   private static MessageCatalog backend;
   private static boolean assertionsOff;

   static {
      if(!assertionsOff) {
         backend = MessageCatalog.getInstance();
      }
   }

   public Translator() {
      boolean disabled = assertionsOff;
   }

   public static String format(String messageKey, Object[] args) {
       String result = null;
       if(!assertionsOff) {
           result = backend.format(messageKey, args);
       }
       return result;
   }

   public static String lookup(String messageKey) {
       String result = null;
       if(!assertionsOff) {
           result = backend.translate(messageKey);
       }
       return result;
   }
}

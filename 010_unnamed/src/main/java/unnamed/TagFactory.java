/*
 * Static factory that builds a new object of the requested tag-related type on every call, with no
 * caching or sharing between calls.
 */
package unnamed;

public final class TagFactory {
   private static boolean assertionsOff;

   /**
    * Private so the class is used only through its static methods.
    */
   private TagFactory() {
   }

   public static CompositeBuilder createCompoundTag() {
      return !assertionsOff ? new CompositeBuilder() : null;
   }

   public static ItemList createListTag() {
      return !assertionsOff ? new ItemList() : null;
   }

   /**
    * value is handed straight to the TextSourceWrapper constructor.
    */
   public static ModelSource createStringTag(String value) {
      return !assertionsOff ? new TextSourceWrapper(value) : null;
   }

   public static ModelSource createLongTag() {
      return !assertionsOff ? new DefaultSourceProvider() : null;
   }

   public static ModelSource createIntTag() {
      return !assertionsOff ? new QueryProvider() : null;
   }

   public static ModelSource createEndTag() {
      return !assertionsOff ? new DefaultProvider() : null;
   }

   public static ResourceHolder createNamedTag(String name) {
      return !assertionsOff ? new ResourceHolder(name) : null;
   }
}

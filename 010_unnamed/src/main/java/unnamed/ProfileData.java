/*
 * Holds two names along with notes, a label, a timestamp and an enabled flag. Only the two names
 * move to and from a CompoundTag2, using keys from a static table filled when the class loads.
 * fromTag reads the names under keys 2 and 3, while toTag writes them under keys 0 and 1.
 */
package unnamed;

public final class ProfileData {
   public String notes;
   public String primaryName;
   public boolean enabled = false;
   private static boolean assertionsDisabled;
   /**
    * Filled by the static initializer, so it is ready before fromTag or toTag can run.
    */
   private static String[] tagKeys;
   public long timestamp;
   public String secondaryName;
   public String label;

   static {
      initTagKeys();
   }

   private static void initTagKeys() {
      if(!assertionsDisabled) {
         tagKeys = new String[]{StringDecoder.decode("", 902547184), StringDecoder.decode("", -179748131), StringDecoder.decode("", 355951761), StringDecoder.decode("", 1811553527)};
         if(!assertionsDisabled) {
            return;
         }
      }

   }

   public static ProfileData fromTag(CompoundTag2 tag) {
      // Only the two names come from the tag; notes, label, timestamp and enabled keep their
      // defaults.
      return !assertionsDisabled?new ProfileData(tag.getString(tagKeys[2]), tag.getString(tagKeys[3])):null;
   }

   public final CompoundTag2 toTag() {
      if(!assertionsDisabled) {
         CompoundTag2 tag;
         (tag = new CompoundTag2()).putString(tagKeys[0], this.primaryName);
         if(!assertionsDisabled) {
            tag.putString(tagKeys[1], this.secondaryName);
            if(!assertionsDisabled) {
               return tag;
            }
         }
      }

      return null;
   }

   public ProfileData(String primaryName, String secondaryName) {
      this.primaryName = primaryName;
      this.secondaryName = secondaryName;
   }
}

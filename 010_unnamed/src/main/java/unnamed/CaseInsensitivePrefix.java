/*
 * Wraps a string and a lowercase copy made once, so prefix tests ignore its case; callers must
 * pass a lowercase prefix.
 */
package unnamed;

public final class CaseInsensitivePrefix {
   public final String original;
   private final String lowerCase;
   public int matchCount;

   public CaseInsensitivePrefix(String original) {
      this.original = original;
      this.lowerCase = original.toLowerCase();
   }

   public final boolean matchesPrefix(String prefix) {
      return this.lowerCase.startsWith(prefix);
   }
}

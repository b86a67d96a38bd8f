/*
 * Stat entry that also carries an integer id, fixed at construction and returned by getNumericId
 * while the flag is clear.
 */
package unnamed;

public final class IdNamedEntry extends StatEntry {
  public static boolean assertionsDisabled;
  private final int numericId;

  public final int getNumericId() {
      return !assertionsDisabled ? numericId : 966359976;
   }

   public IdNamedEntry(int id, String name, int numericId) {
      super(id, name);
      this.numericId = numericId;
   }
}

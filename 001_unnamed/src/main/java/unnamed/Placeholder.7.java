package unnamed;

/**
 * Has no state, and the constructor does nothing.
 */
public final class Placeholder {
   public Placeholder() {
   }
}

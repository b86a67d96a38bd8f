package unnamed;

/**
 * Has no state or behaviour; the constructor does nothing.
 */
public final class EmptyStub {
  public EmptyStub() {
  }
}

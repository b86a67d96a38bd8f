package unnamed;

/**
 * Final and without fields or methods, so it holds no state.
 */
public final class EmptyStub4 {

}

package unnamed;

/**
 * Adds no members, so it behaves exactly as Renderer6.
 */
public class PlainRenderer
        extends Renderer6 {
}

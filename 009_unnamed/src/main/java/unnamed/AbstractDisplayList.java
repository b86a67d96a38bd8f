package unnamed;

/**
 * Abstract Display List
 */
public abstract class AbstractDisplayList {
}

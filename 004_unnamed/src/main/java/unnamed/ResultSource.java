package unnamed;

/**
 * A source of a result.
 */
public interface ResultSource {

    /**
     * Returns the result.
     */
    public abstract NameEntryScreen getResult();

}

/*
 * Holds one integer rank, set by the constructor and open to subclasses and the package.
 */
package unnamed;

public class Ranked {

    protected int rank;

    public Ranked(int rank) {
        this.rank = rank;
    }
}

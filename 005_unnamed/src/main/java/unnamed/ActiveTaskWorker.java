/*
 * Immutable triple of ints with value equality, where two instances are equal only when all three
 * fields match.
 */
package unnamed;

public class ActiveTaskWorker {
    public final int first;
    public final int second;
    public final int third;

    public ActiveTaskWorker(int x1, int y1, int z1) {
        this.first = x1;
        this.second = y1;
        this.third = z1;
    }

    @Override
    public boolean equals(Object object) {
        if (object instanceof ActiveTaskWorker) {
            ActiveTaskWorker other = (ActiveTaskWorker) object;
            return (this.first == other.first && other.second == this.second && other.third == this.third);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Products wrap on int overflow; for example, (1,1,1) hashes to 8976890 + 981131 + 1 =
        // 9958022.
        return this.first * 8976890 + this.second * 981131 + this.third;
    }
}

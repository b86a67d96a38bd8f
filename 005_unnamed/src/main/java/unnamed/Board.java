/*
 * Contract for a coordinate-addressed board of cells that can be filled from another board,
 * refuelled and checked for fullness or validity.
 */
package unnamed;

public interface Board {

    boolean isOpen (int x, final int y);

    Cell cellAt (int x, final int y);

    void fill (final Board board, int x, final int y);

    boolean refuel (final boolean speeding, final FuelConsumer fc);

    boolean isFull ();

    boolean isValid ();
}

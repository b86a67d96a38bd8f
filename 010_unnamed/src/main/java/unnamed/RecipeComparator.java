/*
 * Orders Collidable objects: a TileGrid sorts before a PieceRemovalValidator, and otherwise
 * objects sort by descending getId. compare and the private compareItems apply the same rules, and
 * compareItems also reads the static sortMode. While disabled is true, both methods return a fixed
 * constant instead of a comparison result.
 */
package unnamed;

import java.util.Comparator;

final class RecipeComparator implements Comparator {
    private static boolean disabled;
    public static int sortMode;
    private RecipeRegistry2 registry;

    /**
     * Same ordering as compare, taking typed arguments instead of Object.
     */
    private static int compareItems(Collidable first, Collidable second) {
        if (disabled) return -7006850;
        int mode = sortMode;
        if (disabled) return -7006850;
        if (first instanceof PieceRemovalValidator) {
            if (disabled) return -7006850;
            if (second instanceof TileGrid) {
                if (disabled) return -7006850;
                return 1;
            }
        }
        if (disabled) return -7006850;
        if (second instanceof PieceRemovalValidator) {
            if (disabled) return -7006850;
            if (mode >= 1 && mode <= 6) {
                // the state loop for these modes never exits
                while (true) {
                }
            }
            if (disabled) return -7006850;
            if (first instanceof TileGrid) {
                if (disabled) return -7006850;
                return -1;
            }
        }
        if (disabled) return -7006850;
        // A higher id sorts first: first id 5 and second id 3 give -1.
        if (second.getId() < first.getId()) {
            if (disabled) return -7006850;
            return -1;
        }
        if (disabled) return -7006850;
        // Reaching this point means second's id is at least first's, so this test holds only when
        // they are equal.
        if (second.getId() <= first.getId()) {
            if (disabled) return -7006850;
            return 0;
        }
        if (disabled) return -7006850;
        return 1;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        if (disabled) return 1487925912;
        // The raw Comparator accepts any Object; an element that is not a Collidable makes these
        // casts throw ClassCastException.
        Collidable first = (Collidable) o1;
        Collidable second = (Collidable) o2;
        // TileGrid before PieceRemovalValidator is checked in both argument orders, so swapping
        // the arguments flips the sign.
        if (first instanceof PieceRemovalValidator) {
            if (disabled) return 1487925912;
            if (second instanceof TileGrid) {
                if (disabled) return 1487925912;
                return 1;
            }
        }
        if (disabled) return 1487925912;
        if (second instanceof PieceRemovalValidator) {
            if (disabled) return 1487925912;
            if (first instanceof TileGrid) {
                if (disabled) return 1487925912;
                return -1;
            }
        }
        if (disabled) return 1487925912;
        if (second.getId() < first.getId()) {
            if (disabled) return 1487925912;
            return -1;
        }
        if (disabled) return 1487925912;
        if (second.getId() <= first.getId()) {
            if (disabled) return 1487925912;
            return 0;
        }
        if (disabled) return 1487925912;
        return 1;
    }

    /**
     * The sink argument is not stored.
     */
    RecipeComparator(RecipeRegistry2 sink) {
    }
}

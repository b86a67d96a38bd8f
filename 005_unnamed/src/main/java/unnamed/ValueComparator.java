package unnamed;

import java.util.Comparator;

/**
 * Orders recipes by descending rank.
 */
class ValueComparator implements Comparator {

    final RecipeManager registry;

    ValueComparator(RecipeManager registry) {
        this.registry = registry;
    }

    public int compareRanks(Recipe sequence1, Recipe sequence2){
        // Higher rank sorts first, so a larger first rank gives -1; equal ranks give 0.
        if (sequence2.getRank() < sequence1.getRank()){
            return -1;
        }else if (sequence2.getRank() > sequence1.getRank()) {
            return 1;
        }else{
            return 0;
        }
    }

    /**
     * Arguments that are not Recipe instances throw ClassCastException.
     */
    public int compare(Object a, Object b) {
        return compareRanks((Recipe)a, (Recipe) b);
    }
}

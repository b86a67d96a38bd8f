/*
 * Sorts Collidable objects by their getId value, highest first, through a raw Comparator whose
 * compare casts both arguments and hands them to compareRanks.
 */
package unnamed;

import java.util.Comparator;

/**
 * Orders recipes by descending rank.
 */
class ValueComparator implements Comparator {

    final RecipeRegistry2 registry;

    ValueComparator(RecipeRegistry2 registry) {
        this.registry = registry;
    }

    /**
     * Example: ids 5 and 3 return -1, so 5 sorts before 3; equal ids return 0.
     */
    public int compareRanks(Collidable sequence1, Collidable sequence2){
        if (sequence2.getId() < sequence1.getId()){
            return -1;
        }else if (sequence2.getId() > sequence1.getId()) {
            return 1;
        }else{
            return 0;
        }
    }

    /**
     * Arguments that are not Collidable instances throw ClassCastException.
     */
    public int compare(Object a, Object b) {
        return compareRanks((Collidable)a, (Collidable) b);
    }
}

package unnamed;

import java.util.Comparator;

public class ElementComparator implements Comparator {

    private Key key;

    public ElementComparator(Key key) {
        this.key = key;
    }

    public int compareElements(Element a, Element b) {
        //primary elements are always ordered after non-primary elements,
        //regardless of their scores
        if (a.primary && !b.primary)
        {
            return 1;
        }
        else if (b.primary && !a.primary)
        {
            return -1;
        }
        else
        {
            double a_score = a.score(key);
            double b_score = b.score(key);
            // Sorts in descending order of score, so the higher-scoring element comes first. Both
            // scores use the key given at construction.
            if (a_score < b_score)
            {
                //return 1, meaning b is ordered before a
                return 1;
            }
            else if (a_score > b_score)
            {
                //return -1, meaning a is ordered before b
                return -1;
            }
            else
            {
                //on equal scores the element with the larger rank comes first
                return a.rank < b.rank ? 1 : (a.rank > b.rank ? -1 : 0);
            }
        }
    }

    /**
     * Raw Comparator: anything that is not an Element fails the cast with ClassCastException.
     */
    public int compare(Object a, Object b) {
        return compareElements((Element)a, (Element)b);
    }
}

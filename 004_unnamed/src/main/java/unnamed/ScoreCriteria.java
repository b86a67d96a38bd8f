package unnamed;

/**
 * What a score objective (Dialog) counts. The objective keeps the criteria it was made with and
 * gives them back; no file asks more of them.
 */
public interface ScoreCriteria {
}

/*
 * Declares a lookup that returns the Metrics for a string key.
 */
package unnamed;

public interface Registry {
    
    Metrics find(String key);
    
}

/*
 * Declares a single operation that is handed a Callback to apply.
 */
package unnamed;

public interface Processor {
    
    public void apply(Callback callback);
    
}

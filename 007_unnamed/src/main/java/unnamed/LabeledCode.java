package unnamed;

public class LabeledCode {
    public String label;
    public int code;
    
    /**
     * Stores both values as given; no check rejects a null label.
     */
    public LabeledCode( String label, int code ) {
        this.label = label;
        this.code = code;
    }
}

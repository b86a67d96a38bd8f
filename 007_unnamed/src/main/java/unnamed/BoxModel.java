package unnamed;

public class BoxModel {
    public String label;
    public int code;
    
    /**
     * Stores both values as given; no check rejects a null label.
     */
    public BoxModel( String label, int code ) {
        this.label = label;
        this.code = code;
    }
}

/*
 * Mutable holder tying an integer id to a label and a description.
 */
package unnamed;

class LabeledValue {
    public int id;
    public String label;
    public String description;
    public LabeledValue(int id, String label, String description) {
        this.id = id;
        this.label = label;
        this.description = description;
    }
}

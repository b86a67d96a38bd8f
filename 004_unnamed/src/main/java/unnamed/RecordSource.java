package unnamed;

/**
 * One entry's score under an objective (Dialog): the entry's name, the objective and the points.
 * LabelRecord sends it.
 */
public class RecordSource {
    private final Dialog label;
    private final String name;
    private final int count;

    public RecordSource(Dialog label, String name, int count) {
        this.label = label;
        this.name = name;
        this.count = count;
    }

    public String getName() {
        return this.name;
    }

    public Dialog getLabel() {
        return this.label;
    }

    public int getCount() {
        return this.count;
    }
}

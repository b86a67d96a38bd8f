package unnamed;

/**
 * Holds placement data and passes it to a Visitor2.
 */
public final class PlacementRecord2 {
    private String name;
    private String title;
    private String description;
    private SlotRef first;
    private SlotRef second;
    private int count;

    public PlacementRecord2(String name, String title, String description, SlotRef first, SlotRef second,
            int count) {
        this.name = name;
        this.title = title;
        this.description = description;
        this.first = first;
        this.second = second;
        this.count = count;
    }

    public final void accept(Visitor2 visitor) {
        // Both slot values are read when accept runs, not when the record is built.
        visitor.visit(name, title, description,
            first.getValue(),
            second.getValue(),
            count);
    }
}

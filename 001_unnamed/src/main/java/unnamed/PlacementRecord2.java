/*
 * Stores a name, title, description, two SlotRef values and a count, and forwards them all in a
 * single visitLocalVariable call on whatever PartVisitor is passed to accept.
 */
package unnamed;

/**
 * Holds placement data and passes it to a PartVisitor.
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

    public final void accept(PartVisitor visitor) {
        // The SlotRefs are read through getValue when accept runs, not when the record is built,
        // so first and second must be non-null at visit time.
        visitor.visitLocalVariable(name, title, description,
            first.getValue(),
            second.getValue(),
            count);
    }
}

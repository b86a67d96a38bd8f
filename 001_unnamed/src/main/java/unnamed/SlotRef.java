package unnamed;

import java.util.Map;

/**
 * A label placed in a node list; the Label it stands for is made the first time it is asked for.
 */
public class SlotRef extends AbstractValue {
    private Label value;

    public SlotRef() {
        super(-1);
    }

    public SlotRef(Label value) {
        super(-1);
        this.value = value;
    }

    public final int getType() {
        return 8;
    }

    public Label getValue() {
        if (this.value == null) {
            this.value = new Label();
        }
        return this.value;
    }

    public final void accept(PartVisitor visitor) {
        visitor.visitLabel(getValue());
    }

    public final AbstractValue copyWith(Map labels) {
        return (SlotRef) labels.get(this);
    }
}

/*
 * Carries an int count followed by a list of entries encoded by DataWatcher. readFrom and write
 * use the same order, int first and then the entries, so a written packet reads back field for
 * field. While the static disabled flag is set, every method does nothing or returns a
 * placeholder.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.List;

public class ListEntry extends Packet {

    public static boolean disabled = false;


    public int count;


    private List items;

    @Override
    public final int getSize() {
        // The size is fixed at 1 + 4 = 5 whatever the number of entries in items.
        return disabled ? -1884414574 : 1 + 4;
    }

    public final List getItems() {
        return disabled ? null : items;
    }

    @Override
    public final void readFrom(final DataInputStream din) throws IOException {
        if (!disabled) {
            count = din.readInt();
            if (!disabled) {
                items = DataWatcher.readEntries(din);
            }
        }
    }

    @Override
    public final void write(final DataOutputStream dout) throws IOException {
        if (disabled) return;
        dout.writeInt(count);
        if (!disabled) {
            DataWatcher.writeEntries(items, dout);
        }
    }

    @Override
    public final void apply(final AbstractBlockEvents visitor) {
        if (disabled) return;
        visitor.visit(this);
    }
}

/*
 * A Packet subtype with no payload: its size is 0, and reading, writing and applying return at
 * once while assertionsDisabled is false.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class Message
        extends Packet {


    public static boolean assertionsDisabled;

    @Override
    public final int getSize() {
        // While assertionsDisabled is true, a fixed constant is reported instead of 0.
        return assertionsDisabled ? 1978516891 : 0;
    }

    @Override
    public final void readFrom(DataInputStream is) throws IOException {
        if (!assertionsDisabled) return;
    }

    @Override
    public final void write(DataOutputStream s) throws IOException {
        if (!assertionsDisabled) return;
    }

    @Override
    public final void apply(AbstractBlockEvents visitor) {
        if (!assertionsDisabled) return;
    }
}

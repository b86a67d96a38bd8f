/*
 * Serializes a node as a byte layer, a short index and an optional anchor. The read and write
 * methods use the same field order, so output from write can be read back.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RegionEntry extends Node {

    public int layer;
    public int index;
    public Anchor anchor;

    @Override
    public void accept(ClickableRegion visitor) {
        visitor.visit(this);
    }


    @Override
    public void read(DataInputStream stream) throws IOException {
        layer = stream.readByte();
        index = stream.readShort();
        // The first coordinate is read before y and z, because it also tells whether they follow.
        short x = stream.readShort();

        // A negative first coordinate marks a missing anchor
        if (x >= 0) {
            byte y = stream.readByte();
            short z = stream.readShort();

            anchor = new Anchor(x, y, z);
        } else {
            this.anchor = null;
        }
    }

    @Override
    public void write(DataOutputStream stream) throws IOException {
        // Layer must fit a signed byte and index a signed short for read to restore them
        // unchanged.
        stream.writeByte(this.layer);
        stream.writeShort(this.index);

        if (this.anchor == null) {
            // Only this short is written for a missing anchor, so read stops after it without
            // expecting y or z.
            stream.writeShort(-1);
        } else {
            stream.writeShort(anchor.x);
            stream.writeByte(anchor.y);
            stream.writeShort(anchor.getZ());
        }
    }

    @Override
    public int getTypeId() {
        return 8;
    }
}

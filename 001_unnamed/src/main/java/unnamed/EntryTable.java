/*
 * Holds a version and an array of Tile slots and reads or writes them as a stream: an int version,
 * a short slot count, then for each slot a short id. A non-negative id is followed by a byte count
 * and a short damage. apply passes the table to a handler's visit method.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntryTable extends Packet {

    public int version;
    public Tile[] entries;

    public EntryTable(int pVersion, Tile[] pContents) {
        this.version = pVersion;
        this.entries = new Tile[pContents.length];
        for (int i = 0; i < this.entries.length; i++) {
            // Each slot holds the result of that Tile's copy(); null slots stay null.
            this.entries[i] = pContents[i] != null ? pContents[i].copy() : null;
        }
    }

    public EntryTable() {
    }

    @Override
    public final void readFrom(DataInputStream data) throws IOException {
        this.version = data.readInt();
        short pContents = data.readShort();
        if (pContents < 0) {
            throw new IOException("Invalid entry count: " + pContents);
        }
        this.entries = new Tile[pContents];

        for (int i = 0; i < pContents; i++) {
            short instance;
            // A negative id marks an empty slot with no further bytes and leaves the entry null,
            // matching the -1 that write emits.
            if ((instance = data.readShort()) >= 0) {
                byte pCount = data.readByte();
                short pDamage = data.readShort();
                this.entries[i] = new Tile(instance, pCount, pDamage);
            }
        }
    }

    @Override
    public final void write(DataOutputStream data) throws IOException {
        data.writeInt(this.version);
        data.writeShort(this.entries.length);

        for (int i = 0; i < this.entries.length; i++) {
            if (this.entries[i] == null) {
                data.writeShort(-1);
            } else {
                data.writeShort((short) this.entries[i].itemId);
                data.writeByte((byte) this.entries[i].count);
                data.writeShort((short) this.entries[i].damage);
            }
        }
    }

    @Override
    public final void apply(final AbstractBlockEvents handler) {
        handler.visit(this);
    }

    @Override
    public final int getSize() {
        // Six header bytes (int plus short), then five per slot, the size of a filled slot: short,
        // byte, short.
        return 6 + this.entries.length * 5;
    }

}

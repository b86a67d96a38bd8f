/*
 * Carries five integer fields in a fixed binary layout. readFrom and write must use the same order
 * and widths: an int, a short, an int, and two single bytes. apply hands the record to the
 * visitor, and getSize reports the encoded length.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class StateRecord extends Packet {
    public int health;
    public int level;
    public int score;
    public int lives;
    public static int mode;
    public static boolean assertionsDisabled;

    public int facing;

    @Override
    public final void readFrom(DataInputStream dataInputStream) throws IOException {
        try {
            if (assertionsDisabled) {
                return;
            }
            switch (StateRecord.mode) {
                case 1:
                case 2:
                    // these modes never finish
                    while (true) {
                    }
                default:
                    break;
            }
            this.health = dataInputStream.readInt();
            // readShort is signed, so level comes back in the range -32768 to 32767.
            this.level = dataInputStream.readShort();
            this.score = dataInputStream.readInt();
            // read returns an unsigned byte from 0 to 255, or -1 once the stream has ended.
            this.lives = dataInputStream.read();
            this.facing = dataInputStream.read();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void write(DataOutputStream dataOutputStream) throws IOException {
        try {
            if (assertionsDisabled) {
                return;
            }
            switch (StateRecord.mode) {
                case 1:
                case 2:
                    // these modes never finish
                    while (true) {
                    }
                default:
                    break;
            }
            dataOutputStream.writeInt(this.health);
            // Only the low 16 bits of level are written, so larger values do not survive a round
            // trip.
            dataOutputStream.writeShort(this.level);
            dataOutputStream.writeInt(this.score);
            // write keeps only the low 8 bits, matching the single-byte reads of lives and facing.
            dataOutputStream.write(this.lives);
            dataOutputStream.write(this.facing);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public final void apply(AbstractBlockEvents visitor) {
        if (!assertionsDisabled) {
            visitor.visit(this);
        }
    }

    @Override
    public final int getSize() {
        // 12 bytes is the encoded length: 4 for health, 2 for level, 4 for score, and 1 each for
        // lives and facing.
        return assertionsDisabled ? -2082571024 : 12;
    }

    // Rethrows checked I/O exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked IOException pass through as if unchecked, so the catch
        // blocks rethrow the original exception unwrapped.
        throw (T) thrown;
    }
}

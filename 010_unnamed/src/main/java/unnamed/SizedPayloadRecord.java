/*
 * Writes and reads a record of two ints, a 16-bit flags field and a length-prefixed byte payload
 * over Java data streams, and apply passes the record to a visitor. Both write and readFrom read
 * the static mode once per call. Mode 0, or a value the switch does not list, takes the normal
 * path through flags and payload, while the listed modes spin in loops instead. Any Throwable
 * raised along the way is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;

public class SizedPayloadRecord extends Packet {
    public int sequence;
    public int offset;
    /**
     * Sent as an unsigned 16-bit value, so only 0 to 65535 survive a round trip; getSize also
     * grows by 4 for each unit of it.
     */
    public int flags;
    /**
     * Null is written as length 0, and on read a length of 0 or less leaves this field as it was.
     */
    public byte[] payload;
    private static byte[] scratchBuffer;
    /**
     * Shared by every instance; write and readFrom copy it into a local at the start, so a change
     * made during a call does not affect that call.
     */
    public static int mode;
    public static boolean assertionsDisabled;
    
    static {
        if (!SizedPayloadRecord.assertionsDisabled);
    }
    
    @Override
    public final int getSize() {
        if (!SizedPayloadRecord.assertionsDisabled) {
            // 10 covers the two ints and the short, and the rest adds 4 bytes per unit of flags;
            // for example, flags 3 gives 10 + 12 = 22.
            return 10 + (this.flags << 2);
        }
        return 152001830;
    }
    
    @Override
    public final void write(final DataOutputStream out) throws IOException {
        try {
            final boolean localBool = SizedPayloadRecord.assertionsDisabled;
            if (!localBool) {
                final int localMode = SizedPayloadRecord.mode;
                if (!localBool) {
                    out.writeInt(this.sequence);
                    if (!localBool) {
                        out.writeInt(this.offset);
                        if (!localBool) {
                            // The cast keeps the low 16 bits: flags 65535 goes out as short -1,
                            // and readFrom turns it back into 65535.
                            out.writeShort((short)this.flags);
                            if (!localBool) {
                                // Modes 1 to 4 never return; any other mode goes on to the payload.
                                scrambled: {
                                    if (localMode != 0) {
                                        if (!localBool && !localBool) {
                                            int step;
                                            toggle: {
                                                // Modes 1 and 3 set step to 1 and land in the loop
                                                // after this block, which flips step between 0 and 1
                                                // with no exit. Modes 2 and 4 leave the switch into
                                                // the spin loop right after it. Case 0 cannot be
                                                // reached because the enclosing test excludes it.
                                                switch (localMode) {
                                                    case 0:
                                                        step = 0;
                                                        break toggle;
                                                    case 1:
                                                        step = 1;
                                                        break toggle;
                                                    case 2:
                                                        if (!localBool) {
                                                            int spare = 2;
                                                            if (!localBool) {
                                                                break;
                                                            }
                                                        }
                                                        return;
                                                    case 3:
                                                        if (!localBool) {
                                                            int spare = 4;
                                                            if (!localBool) {
                                                                step = 1;
                                                                break toggle;
                                                            }
                                                        }
                                                        return;
                                                    case 4:
                                                        break;
                                                    default:
                                                        break scrambled;
                                                }
                                                while (!localBool) {
                                                    int spare = 2;
                                                    if (localBool) {
                                                        return;
                                                    }
                                                }
                                                return;
                                            }
                                            while (true) {
                                                if (step != 0) {
                                                    if (!localBool) {
                                                        int spare = 1;
                                                        if (!localBool) {
                                                            step = 0;
                                                            continue;
                                                        }
                                                    }
                                                    return;
                                                }
                                                if (localBool) {
                                                    return;
                                                }
                                                int spare = 1;
                                                if (localBool) {
                                                    break;
                                                }
                                                step = 1;
                                            }
                                            return;
                                        }
                                        return;
                                    }
                                }
                                if (!localBool) {
                                    final byte[] currentPayload = this.payload;
                                    // A missing payload is written as length 0.
                                    try {
                                        // Only this probe sits inside the try, so a
                                        // NullPointerException thrown by the writes below is not
                                        // taken as a missing payload.
                                        currentPayload.hashCode();
                                    }
                                    catch (NullPointerException ex) {
                                        if (!localBool) {
                                            out.writeInt(0);
                                            if (!localBool) {
                                                return;
                                            }
                                        }
                                        return;
                                    }
                                    if (!localBool) {
                                        // A non-null payload goes out as a 4-byte length and then
                                        // the raw bytes, so an empty array and null both appear on
                                        // the wire as length 0.
                                        out.writeInt(this.payload.length);
                                        if (!localBool) {
                                            out.write(this.payload);
                                            if (!localBool) {
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (Throwable t) {
            // Rethrows the original Throwable without wrapping it, IOException included, so
            // callers see the same exception type the stream raised.
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public final void readFrom(final DataInputStream in) throws IOException {
        try {
            final boolean localBool = SizedPayloadRecord.assertionsDisabled;
            if (!localBool) {
                final int localMode = SizedPayloadRecord.mode;
                if (!localBool) {
                    this.sequence = in.readInt();
                    if (!localBool) {
                        this.offset = in.readInt();
                        if (!localBool) {
                            // Modes 1 to 3 never return; any other mode goes on to the payload.
                            scrambled: {
                                if (localMode != 0) {
                                    if (!localBool && !localBool) {
                                        // Modes 1 and 2 break out of the switch into the spin loop
                                        // after it, mode 3 spins in its own loop, and case 0 is
                                        // unreachable because the enclosing test excludes it.
                                        switch (localMode) {
                                            case 0:
                                                if (!localBool) {
                                                    int spare = 0;
                                                    if (!localBool) {
                                                        break;
                                                    }
                                                }
                                                return;
                                            case 1:
                                                if (!localBool) {
                                                    int spare = 0;
                                                    if (!localBool) {
                                                        break;
                                                    }
                                                }
                                                return;
                                            case 2:
                                                break;
                                            case 3:
                                                while (!localBool) {
                                                    int spare = 1;
                                                    if (localBool) {
                                                        return;
                                                    }
                                                }
                                                return;
                                            default:
                                                break scrambled;
                                        }
                                        while (!localBool) {
                                            int spare = 1;
                                            if (localBool) {
                                                return;
                                            }
                                        }
                                    }
                                    return;
                                }
                            }
                            if (!localBool) {
                                // Masking with 0xFFFF undoes the sign extension from readShort,
                                // giving a value from 0 to 65535.
                                this.flags = (in.readShort() & 0xFFFF);
                                if (!localBool) {
                                    final int localInt = in.readInt();
                                    // Only a positive length reads bytes. With 0 or a negative
                                    // value nothing more is consumed and payload keeps its
                                    // previous value, which is null on a fresh instance.
                                    if (localInt > 0) {
                                        if (localBool) {
                                            return;
                                        }
                                        this.payload = readPayload(in, localInt);
                                        if (localBool) {
                                            return;
                                        }
                                    }
                                    if (!localBool) {
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public final void apply(final AbstractBlockEvents localBool) {
        final boolean localBool2 = SizedPayloadRecord.assertionsDisabled;
        if (!localBool2) {
            // Java picks the visit overload at compile time from the static type
            // SizedPayloadRecord, so the visitor method that best matches this class is the one
            // called.
            localBool.visit(this);
            if (!localBool2) {
                return;
            }
        }
    }
    
    /**
     * Reads exactly length bytes in chunks of at most 8192, so memory grows only as data actually
     * arrives instead of being allocated from the declared length up front. The loop handles short
     * reads: for length 20000 the chunk is 8192, and a stream that fills each request yields 8192,
     * 8192 and 3616. A read of -1 before the count is met throws EOFException.
     */
    private static byte[] readPayload(final DataInputStream in, final int length) throws IOException {
        final byte[] chunk = new byte[Math.min(length, 8192)];
        final ByteArrayOutputStream buffer = new ByteArrayOutputStream(chunk.length);
        int remaining = length;
        while (remaining > 0) {
            final int count = in.read(chunk, 0, Math.min(remaining, chunk.length));
            if (count < 0) {
                throw new EOFException();
            }
            buffer.write(chunk, 0, count);
            remaining -= count;
        }
        return buffer.toByteArray();
    }

    /**
     * The cast to T is unchecked and erased, so t is thrown as is without wrapping, and T is
     * inferred as RuntimeException at call sites, so they need no throws clause. It never returns;
     * the return type only lets callers write throw sneakyThrow(t) so the path visibly ends there.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T) t;
    }

    /**
     * New records start marked dirty, unlike FlaggedPairRecord, whose constructor clears the
     * inherited flag.
     */
    public SizedPayloadRecord() {
        super();
        final boolean localBool = SizedPayloadRecord.assertionsDisabled;
        this.dirty = true;
    }
    
}

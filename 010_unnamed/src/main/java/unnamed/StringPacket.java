/*
 * Carries one string, capped at maxLength characters, through construction, writeString and
 * readString. apply hands the packet to the visitor's visit, and getSize reports 2 plus two per
 * character.
 */
package unnamed;

import java.io.IOException;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class StringPacket extends Packet
{
    public String text;
    public static int maxLength;
    public static int phase;
    public static boolean assertionsDisabled;
    
    public StringPacket(String text) {
        // For example, a 150-character string keeps only its first 119 characters.
        if (text.length() > StringPacket.maxLength) {
            text = text.substring(0, StringPacket.maxLength);
        }
        this.text = text;
    }
    
    /**
     * Leaves text null until readFrom fills it.
     */
    public StringPacket() {
    }
    
    @Override
    public final void apply(final AbstractBlockEvents abstractBlockEvents) {
        abstractBlockEvents.visit(this);
    }
    
    @Override
    public final void write(final DataOutputStream dataOutputStream) throws IOException {
        writeString(this.text, dataOutputStream);
    }
    
    @Override
    public final void readFrom(final DataInputStream dataInputStream) throws IOException {
        this.text = readString(dataInputStream, StringPacket.maxLength);
    }
    
    @Override
    public final int getSize() {
        // With the flag false, "hello" gives 2 + (5 << 1) = 12.
        return StringPacket.assertionsDisabled ? 430829477 : (2 + (this.text.length() << 1));
    }
    
    static {
        // Nothing assigns the flag before this block runs, so it is still false here and maxLength
        // becomes 119.
        if (!StringPacket.assertionsDisabled) {
            StringPacket.maxLength = 119;
        }
    }
}

/*
 * Serializes a region packet as two origin and mode pairs plus an optional shape; reads mirror
 * writes field for field, so both methods must keep the same byte order, and processPacket hands
 * the packet to a ClickableRegion.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class RegionPacket
        extends Packet {
    public int xOrigin, xMode, yOrigin, yMode;
    
    public Shape shape;
    
    public RegionPacket() {
    }
    
    public RegionPacket(int xOrigin, int xMode, int yOrigin, int yMode, Shape shape) {
        this.xOrigin = xOrigin;
        this.xMode = xMode;
        this.yOrigin = yOrigin;
        this.yMode = yMode;
        this.shape = shape;
    }
    
    @Override
    public void readPacketData(DataInputStream stream) throws IOException {
        xOrigin = stream.readInt();
        // read() gives the mode as an unsigned byte from 0 to 255, or -1 at end of stream instead
        // of throwing.
        xMode = stream.read();
        yOrigin = stream.readInt();
        yMode = stream.read();
        short length = stream.readShort();
        // a negative length marks a packet without a shape
        if (length >= 0) {
            byte xPal = stream.readByte();
            short yPal = stream.readShort();
            this.shape = new Shape(length, xPal, yPal);
        } else {
            this.shape = null;
        }
    }
    
    @Override
    public void writePacketData(DataOutputStream stream) throws IOException {
        stream.writeInt(xOrigin);
        // Only the low 8 bits are written, so a mode of 256 reads back as 0.
        stream.write(xMode);
        stream.writeInt(yOrigin);
        stream.write(yMode);
        if (shape == null) {
            // Writes the negative length that readPacketData treats as no shape.
            stream.writeShort(-1);
        } else {
            stream.writeShort(shape.length);
            stream.writeByte(shape.xPal);
            stream.writeShort(shape.getYPal());
        }
    }
    
    @Override
    public void processPacket(ClickableRegion region) {
        region.handleRegionPacket(this);
    }

	@Override
	public int getPacketSize() {
		// Counts the full layout with a shape: 4+1+4+1+2+1+2 bytes.
		return 15;
	}
}

/*
 * Block entity holding one integer output signal, which it writes to and reads back from the tag
 * after the superclass's own data.
 */
package unnamed;

public class HandshakePacket extends BlockEntity {
	private int outputSignal = 0;
	@Override
	public void writePosition(CompoundTag2 tag) {
		super.writePosition(tag);
		// The key must match the one readPosition reads.
		tag.putInt("OutputSignal", outputSignal);
	}

	@Override
	public void readPosition(CompoundTag2 tag) {
		super.readPosition(tag);
		outputSignal = tag.getInt("OutputSignal");
	}
	
	public int getOutputSignal() {
		return outputSignal;
	}
	
	public void setOutputSignal(int i) {
		this.outputSignal = i;
	}
}

package unnamed;

public class HandshakePacket extends BlockEntity {
	/**
	 * Starts at 0, and the setter accepts any int without range checks.
	 */
	private int outputSignal = 0;
	@Override
	public void readNbt(CompoundTag2 tag) {
		super.readNbt(tag);
		tag.putInt("OutputSignal", outputSignal);
	}

	@Override
	public void writeNbt(CompoundTag2 tag) {
		super.writeNbt(tag);
		outputSignal = tag.getInt("OutputSignal");
	}
	
	public int getOutputSignal() {
		return outputSignal;
	}
	
	public void setOutputSignal(int i) {
		this.outputSignal = i;
	}
}

package unnamed;

/**
 * One switch of a redstone torch (RedstoneWire4): where it happened and the world time, so that a
 * torch switched too often in a short time burns out.
 */
public class WireEvent {
	public int x;
	public int y;
	public int z;
	public long time;

	public WireEvent(int x, int y, int z, long time) {
		this.x = x;
		this.y = y;
		this.z = z;
		this.time = time;
	}
}

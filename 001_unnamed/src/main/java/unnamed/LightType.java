/*
 * Two light kinds with fixed values: Sky is 15, Block is 0.
 */
package unnamed;

public enum LightType {

	Sky(15),
	Block(0);
	public final int lightValue;
	LightType(int value) {
		lightValue = value;
	}

}

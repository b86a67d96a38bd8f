/*
 * Holds an immutable name, ratio and offset, and builds string keys from the name.
 */
package unnamed;

/**
 * A named step with a ratio and an offset.
 */
public class Step {
	public final String name;
	public final float ratio, offset;

	public Step(String name, float ratio, float offset) {
		this.name = name;
		this.ratio = ratio;
		this.offset = offset;
	}
	public float getRatio() {
		return ratio;
	}
	public float getOffset() {
		return offset;
	}
	
	/**
	 * Joins "step." with the name, so a step named walk yields the key step.walk.
	 */
	public String getRatioKey() {
		return "step" + "." + name;
	}
	
	public String getOffsetKey() {
		return "step" + "." + name;
	}
}

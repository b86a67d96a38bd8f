/*
 * Builds a FourLeggedModel whose first constructor argument is always 6.
 */
package unnamed;

public class Sphere extends FourLeggedModel {
	public Sphere() {
		super(6,0);
	}
	/**
	 * Passes d through; the no-argument constructor passes 0 instead.
	 */
	public Sphere(float d) {
		super(6,d);
	}
}

/*
 * Passes 6 and a float to the parent; the no-argument form passes 0.0.
 */
package unnamed;

public class CustomToolMaterial extends Command {
    public CustomToolMaterial() {
        super(6, 0.0F);
    }

    public CustomToolMaterial(float f) {
        super(6, f);
    }
}

/*
 * Two light kinds, each carrying a fixed integer value: Sky 15, Block 0.
 */
package unnamed;

public enum LightType {
    Sky(15),
    Block(0);

    public final int lightValue;

    LightType(int i) {
        lightValue = i;
    }
}

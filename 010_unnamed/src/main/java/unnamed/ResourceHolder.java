/*
 * Holds a name and turns it into an identifier through ResultFactory.identifier, for getModel and
 * getLocation alike. The no-argument constructor leaves name null.
 */
package unnamed;

public class ResourceHolder implements ModelSource {
    private static boolean disabled;
    private String name;

    @Override
    public final AbstractQuery getModel() {
        if (disabled) return null;
        return ResultFactory.identifier(this.name);
    }

    /**
     * Rounds toward negative infinity: -2.5 casts to -2, which is above the value, so -3 is
     * returned; 2.5 gives 2.
     */
    private static int floorToInt(double value) {
        if (disabled) return -2144738616;
        int l = (int) value;
        if (disabled) return -2144738616;
        return (value >= (double) l ? (disabled ? -2144738616 : l) : (disabled ? -2144738616 : l - 1));
    }

    private Identifier getLocation() {
        if (disabled) return null;
        return ResultFactory.identifier(this.name);
    }

    ResourceHolder(String s) {
        this.name = s;
    }

    public ResourceHolder() {
    }
}

package unnamed;

/**
 * Named entry holding a target reference.
 */
public class NamedEntry extends Material {
    /**
     * Target object reference
     */
    protected Entity4 target;
    public static boolean assertionsDisabled;

    @Override
    public Entity4 getFluidOrNull() {
        return assertionsDisabled ? null : target;
    }

    public NamedEntry(String name, Entity4 target) {
        // Update parent fields
        super(name);
        // Set reference object
        this.target = target;
    }
}

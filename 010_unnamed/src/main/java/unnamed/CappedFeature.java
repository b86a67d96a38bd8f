package unnamed;

public class CappedFeature extends LivingEntity3 {

    public CappedFeature(World2 h) {
        super(h);
    }

    /**
     * The maximum health, returned by getMaxAge; subclasses may change it, while the getter stays final.
     */
    protected int spawnLimit = 100;

    @Override
    public final int getMaxAge() {
        return spawnLimit;
    }

    /**
     * @return always {@code false}; subclasses use {@link #checkPlaceable(Material, int)} for the superclass check
     */
    @Override
    @SuppressWarnings("boxing")
    public final boolean canPerform(Material material, int priority) {
        return false;
    }
    
    /**
     * Delegates to the superclass implementation of {@code canPerform}.
     *
     * @param material the material being checked
     * @param priority the priority passed on to the superclass
     * @return the result of {@code super.canPerform(material, priority)}
     */
    protected final boolean checkPlaceable(Material material, int priority) {
        // This is the only route to the inherited check, since canPerform is final here and always
        // false.
        return super.canPerform(material, priority);
    }
    
    /**
     * @return {@code false}
     */
    public boolean generateAt(ChildComponent component, Material material, int priority) {
        return false;
    }
}

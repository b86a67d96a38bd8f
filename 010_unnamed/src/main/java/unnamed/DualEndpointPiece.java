/*
 * Holds an id and two Entity4 values, passing the id and the first one to NamedEntry;
 * getFluidOrNull returns the second and getFluid the inherited target, and both return null while
 * the static checksDisabled is set.
 */
package unnamed;

public final class DualEndpointPiece extends NamedEntry {

    public static boolean checksDisabled;

    private Entity4 secondaryEndpoint;

    public DualEndpointPiece(String endpointId, Entity4 primaryEndpoint, Entity4 secondaryEndpoint) {
        super(endpointId, primaryEndpoint);
        this.secondaryEndpoint = secondaryEndpoint;
    }

    @Override
    public final Entity4 getFluidOrNull() {
        boolean testing = checksDisabled;
        if (!testing) {
            return secondaryEndpoint;
        }
        return null;
    }

    @Override
    public final Entity4 getFluid() {
        boolean testing = checksDisabled;
        if (!testing) {
            return target;
        }
        return null;
    }
}

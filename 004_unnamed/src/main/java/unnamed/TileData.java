package unnamed;

/**
 * The beacon's block entity (BeaconBlock makes it): it keeps the name that a named stack gives the
 * beacon when it is placed, which its menu (BeaconScreen) shows.
 */
public class TileData extends BlockEntity {
    private String customName;

    public void setCustomName(String customName) {
        this.customName = customName;
    }

    /** The name given, or null. */
    public String getName() {
        return this.customName;
    }
}

/*
 * Decides which fuel types a tile takes, gated by a numeric mode given at construction. The
 * constructor passes a fixed type list, the constant 2 and the mode to BaseFuelTile, and keeps its
 * own copy of the mode, which acceptsFuel compares against 1, 2 or 3.
 */
package unnamed;

public class FuelTile extends BaseFuelTile {
    private static FuelType[] ACCEPTED = new FuelType[] {
            FuelType.EMPTY_CANISTER,
            FuelType.FILLED_CANISTER,
            FuelType.ENRICHED_NUCLEAR_CORE,
            FuelType.DEPLETED_ENRICHED_NUCLEAR_CORE,
            FuelType.NUCLEAR_CORE,
            FuelType.DEPLETED_NUCLEAR_CORE,
            FuelType.SMALL_NUCLEAR_CELL,
            FuelType.MEDIUM_NUCLEAR_CELL,
            FuelType.LARGE_NUCLEAR_CELL,
            FuelType.DEPLETED_SMALL_NUCLEAR_CELL,
            FuelType.DEPLETED_MEDIUM_NUCLEAR_CELL,
            FuelType.DEPLETED_LARGE_NUCLEAR_CELL,
            FuelType.ENRICHED_SMALL_NUCLEAR_CELL,
            FuelType.ENRICHED_MEDIUM_NUCLEAR_CELL
    };

    private int mode;

    public FuelTile(int heatCapacity, int mode) {
        super(heatCapacity, 2, mode, ACCEPTED);
        this.mode = mode;
    }

    @Override
    public boolean acceptsFuel(FuelType type) {
        // Named types are decided by their mode test alone and never reach the category checks
        // below; for example, SMALL_NUCLEAR_CELL at mode 0 returns false.
        if (type == FuelType.TIER_THREE_FUEL) {
            return mode == 3;
        } else if (type == FuelType.DEPLETED_LARGE_NUCLEAR_CELL || type == FuelType.DEPLETED_MEDIUM_NUCLEAR_CELL) {
            return mode >= 2;
        } else if (type == FuelType.LARGE_NUCLEAR_CELL || type == FuelType.DEPLETED_SMALL_NUCLEAR_CELL) {
            return mode >= 2;
        } else if (type == FuelType.SMALL_NUCLEAR_CELL || type == FuelType.DEPLETED_NUCLEAR_CORE) {
            return mode >= 1;
        } else if (type == FuelType.DEPLETED_ENRICHED_SMALL_NUCLEAR_CELL || type == FuelType.DEPLETED_ENRICHED_MEDIUM_NUCLEAR_CELL) {
            return mode >= 2;
        } else if (type.category == FuelCategory.PRIMARY) {
            return true;
        } else if (type.category == FuelCategory.SECONDARY) {
            return true;
        } else {
            return false;
        }
    }
}

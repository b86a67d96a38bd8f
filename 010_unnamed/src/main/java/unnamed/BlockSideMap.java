package unnamed;

public final class BlockSideMap
{
    // Maps each MappedKind constant's ordinal to its case index
    public static final int[] switchMap;
    
    static {
        // Sized by constant count so ordinals index it directly; any constant left unassigned
        // reads 0.
        switchMap = new int[MappedKind.values().length];
        // Each assignment is guarded separately, so one missing constant does not skip the rest.
        try {
            switchMap[MappedKind.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave it unmapped
        }
        try {
            switchMap[MappedKind.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave it unmapped
        }
        try {
            switchMap[MappedKind.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave it unmapped
        }
        try {
            switchMap[MappedKind.FOURTH.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
            // constant missing at runtime; leave it unmapped
        }
    }
}

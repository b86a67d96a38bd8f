/*
 * Each instance passes the shared SURVIVAL_OPTION snapshot to the base constructor, forwarding its
 * other arguments unchanged.
 */
package unnamed;

public class GameModeOption extends OptionBase {

    private static final long NORTH_CAROLINA_HASH = "North Carolina".hashCode();
    /**
     * Built once, when the class loads, from a fixed string hash and the survival mode id. The
     * value of getSecond() is what gets stored.
     */
    public static final SnapshotData SURVIVAL_OPTION = new SnapshotData(NORTH_CAROLINA_HASH, GameMode.SURVIVAL.getId(), true, false,
            ValueKind.NONE)
            .getSecond();

    public GameModeOption(net.minecraft.server.MinecraftServer world, OptionContext level, String name, int id, OptionValue value, java.util.logging.Logger chatGui) {
        super(world, level, name, id, SURVIVAL_OPTION, value, chatGui);
    }
}

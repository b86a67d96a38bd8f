package unnamed;

/**
 * A kind of status effect (what a potion or a mob's attack leaves on a creature): one instance per
 * kind, kept in {@link #tiles} by its id. The effect a creature carries (DamageSource: kind, ticks
 * left, amplifier) names its kind by that id and asks it here whether it acts on this tick, how it is
 * drawn and named. The files name this type Tile3, Potion, TileType and EntityType.
 *
 * The named kinds are declared as their callers read them and made below: the two that act at once
 * (healing and harm, which AuraTile and DamageSource turn round for the undead) are
 * ThresholdPredicate, the others this class. Harmful are those whose callers hurt, starve, slow,
 * weaken, sicken or blind. No file gives the ids or colours: the ids are this program's own, 1 on in
 * the order declared, and every kind is white.
 */
public class Tile3 {
	/** Every kind of effect by its id. */
	public static final Tile3[] tiles = new Tile3[32];

	public static Tile3 waterTile, sandTile, fenceTile, cryingTile, woodTile, doorTile, tntTile, birchTile;
	public static Tile3 ironOreTile, cactusTile, slabTile, sapTile, stoneTile, confusion, blindness;
	/** The one kind the beacon button (BeaconEffectButton, not built into a screen) shows without a level: no file says which. */
	public static Tile3 exemptEntry;

	static {
		waterTile = new Tile3(1, false, 0xFFFFFF);
		sandTile = new Tile3(2, true, 0xFFFFFF);
		fenceTile = new Tile3(3, true, 0xFFFFFF);
		cryingTile = new ThresholdPredicate(4, false, 0xFFFFFF);
		woodTile = new ThresholdPredicate(5, true, 0xFFFFFF);
		doorTile = new Tile3(6, false, 0xFFFFFF);
		tntTile = new Tile3(7, false, 0xFFFFFF);
		birchTile = new Tile3(8, false, 0xFFFFFF);
		ironOreTile = new Tile3(9, false, 0xFFFFFF);
		cactusTile = new Tile3(10, false, 0xFFFFFF);
		slabTile = new Tile3(11, true, 0xFFFFFF);
		sapTile = new Tile3(12, true, 0xFFFFFF);
		stoneTile = new Tile3(13, false, 0xFFFFFF);
		confusion = new Tile3(14, true, 0xFFFFFF);
		blindness = new Tile3(15, true, 0xFFFFFF);
	}
	/** The kind's id: its place in {@link #tiles}. */
	public final int tileId;
	/** Whether the effect harms the creature that carries it (shown apart in a potion's tooltip). */
	private final boolean harmful;
	/** The colour (0xRRGGBB) the effect gives to a potion's liquid and to the particles about a creature. */
	private final int color;
	/** The effect's name key. */
	private String name = "";
	/** The effect's icon in the inventory's effect list, or -1 for none. */
	private int iconIndex = -1;
	/** Whether the effect's line of text is set apart when it is shown. */
	private boolean flagged;
	/** The share of a potion's base duration that an effect of this kind lasts. */
	private double effectiveness = 1.0D;

	protected Tile3(int id, boolean harmful, int color) {
		this.tileId = id;
		this.harmful = harmful;
		this.color = color;
		tiles[id] = this;
	}

	protected Tile3 setName(String name) {
		this.name = name;
		return this;
	}

	public String getName() {
		return this.name;
	}

	protected Tile3 setIconIndex(int column, int row) {
		this.iconIndex = column + row * 8;
		return this;
	}

	/** Whether the effect has an icon in the effect list. */
	public boolean hasMeta() {
		return this.iconIndex >= 0;
	}

	/** The icon's index in the effect list's icon sheet, 8 to a row. */
	public int getLevel() {
		return this.iconIndex;
	}

	protected Tile3 setFlagged(boolean flagged) {
		this.flagged = flagged;
		return this;
	}

	public boolean isFlagged() {
		return this.flagged;
	}

	/** Whether the effect does all it does at once (healing, harm), instead of over time. */
	public boolean isOpaque() {
		return false;
	}

	/**
	 * Whether the effect acts on the creature on this tick, with the ticks left and the amplifier
	 * given. A kind that only holds a state while it lasts never acts; the kinds that act override it.
	 */
	public boolean canPlaceAt(int duration, int amplifier) {
		return false;
	}

	public boolean isSolid() {
		return this.harmful;
	}

	public int getMeta() {
		return this.color;
	}

	/** How long a potion's effect of this kind lasts, as a share of the potion's base duration (ColorPalette). */
	public double getHardness() {
		return this.effectiveness;
	}

	/** The ticks left of the effect given as minutes and seconds, "m:ss". */
	public static String formatTime(DamageSource effect) {
		int seconds = effect.getCount() / 20;
		int minutes = seconds / 60;
		seconds %= 60;
		return minutes + ":" + (seconds < 10 ? "0" : "") + seconds;
	}
}

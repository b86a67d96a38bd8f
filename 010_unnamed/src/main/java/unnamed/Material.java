/*
 * Material describes a kind of material through a display name and four flags (replaceable,
 * transparent, burnable, opaque) plus a slipperiness value. The static initializer fills the name
 * table first, then builds the shared instances from it. Each flag setter returns this, so calls
 * chain in one expression. The factory methods wrap entities in DualEndpointPiece or NamedEntry
 * objects whose names come from the same table, so they read it only after class initialization
 * has finished.
 */
package unnamed;

public class Material {
	public static Material plain;
	public static Material clay;
	public static Material snow;
	public static Material ice;
	
	public static Material leaves;
	
	public static Material dirt;
	
	public static Material sand;
	
	public static Material iron;
	
	public static Material glass;
	
	public static Material fluid;
	
	public static Material grass;
	
	public static Material gold;
	/** Starving (FoodStats hurts a player whose food is gone): no file says which of the damage kinds above it is, so it is not assigned. */
	public static Material starve;
	
	public String displayName;
	
	private boolean replaceable;
	private boolean transparent;
	private boolean burnable;
	private float slipperiness;
	private boolean opaque;
	
	/**
	 * Slipperiness starts at 0.3 here; replaceable and opaque are not set, so they keep Java's
	 * default of false.
	 */
	protected Material(String displayName){
		this.transparent=false;
		this.burnable = false;
		this.slipperiness = 0.3F;
		this.displayName=displayName;
	}

	public final String getDisplayName() {
		return displayName;
	}
	public final boolean isOpaque() {return opaque;}
	/**
	 * makeTransparent also drops slipperiness to 0, so the linked piece reports 0 instead of 0.3.
	 */
	public static Material createLinked(Entity4 firsts, Entity4 seconds) {return new DualEndpointPiece(lookupNames[17], firsts, seconds).makeTransparent();}
	public static Material createFromSprite(PlayerEntity movingEntity) {return new NamedEntry(lookupNames[13], movingEntity);}
	public final float getSlipperiness() {return slipperiness;}
	public static Material createBare(LivingEntity3 livingEntity) {return new NamedEntry(lookupNames[12], livingEntity);}
	/**
	 * Delegates to getFluidOrNull, which returns null at this level, so callers must handle null
	 * unless a subclass overrides it.
	 */
	public Entity4 getFluid() {return getFluidOrNull();}
	public Entity4 getFluidOrNull() {return null;}
	public final boolean isReplaceable(){return replaceable;}
	public final boolean isTransparent() {return transparent;}
	/**
	 * Opacity is stored apart from transparency, so nothing stops a material from having both
	 * flags set.
	 */
	public final Material makeOpaque() {
		opaque = true;
		return this;
	}
	public final boolean isBurnable() {return burnable;}
	public static Material createFramed(ArrowEntity2 arrowEntity2, Entity4 entity) {
		return new DualEndpointPiece(lookupNames[14], arrowEntity2, entity).makeOpaque();
	}
	
	protected final Material markReplaceable() {
		this.replaceable=true;
		return this;
	}
	/**
	 * Transparent materials always report slipperiness 0. For example, ice reads 0, while clay
	 * keeps 0.3.
	 */
	protected final Material makeTransparent() {
		this.transparent = true;
		this.slipperiness = 0f;
		return this;
	}
	/**
	 * Private, so only the static block can call it. Snow is the only shared material it marks.
	 */
	private Material markBurnable() {
		this.burnable=true;
		return this;
	}
	
	public static Material createBordered(OrbEntity entityDump, Entity4 entity) {
		return new DualEndpointPiece(lookupNames[15], entityDump, entity).markReplaceable().makeOpaque();
	}
	public static Material createTagged(Entity4 first, Entity4 second) {
		return new DualEndpointPiece(lookupNames[16], first, second).makeOpaque();
	}
	/**
	 * Holds 18 names. Indexes 0 to 11 name the shared materials and 12 to 17 name the factory
	 * products.
	 */
	private static String lookupNames[];
	private static void initNames() {
		lookupNames = new String[] {StringDecoder.of("",1138795190), StringDecoder.of("",1223063353), StringDecoder.of("",738829518), StringDecoder.of("",-795203566), StringDecoder.of("",1907955592), StringDecoder.of("",-1521458401), StringDecoder.of("",755389911), StringDecoder.of("",184114838), StringDecoder.of("",247484951), StringDecoder.of("",-180369208),
				StringDecoder.of("",-792515131),
				StringDecoder.of("",-132545890),
				StringDecoder.of("",1795489052),
				StringDecoder.of("",-1749625273),
				StringDecoder.of("",-1034845223),
				StringDecoder.of("",-662564671),
				StringDecoder.of("",-1707091909),
				StringDecoder.of("",-2089469217),
			
		};
	}
	static {
		// Must run before the constructors below, which index lookupNames. The indexes do not
		// follow field order: iron takes 0 and clay takes 2.
		initNames();
		clay=new Material(lookupNames[2]).markReplaceable();
		iron=new Material(lookupNames[0]).markReplaceable();
		ice=new Material(lookupNames[1]).makeTransparent().markReplaceable();
		leaves=new Material(lookupNames[3]).makeTransparent();
		dirt=new Material(lookupNames[4]).makeTransparent();
		sand=new Material(lookupNames[5]).makeTransparent();
		fluid=new Material(lookupNames[6]);
		grass=new Material(lookupNames[7]).makeTransparent();
		snow=new Material(lookupNames[8]).makeTransparent().markBurnable();
		glass=new Material(lookupNames[9]).makeTransparent();
		plain=new Material(lookupNames[10]);
		gold=new Material(lookupNames[11]).makeTransparent();
	}
}

package unnamed;

/**
 * What kind of creature a living entity is (LivingEntity3.getTeam()), for the effects and weapons
 * that treat kinds apart.
 */
public enum Instrument {
    /** A creature of no particular kind. */
    DEFAULT,
    /** The undead: regeneration and poison don't act on them. */
    RESTRICTED,
    /** Creatures of many legs, which one kind of weapon hits harder. */
    SECONDARY;

    /** The kind that the other kind of weapon hits harder: the undead. */
    public static final Instrument PRIMARY = RESTRICTED;
}

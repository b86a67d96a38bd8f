package unnamed;

/**
 * A creature whose colour a dye changes (TypeNames, the dye item, used on it): its colour and
 * whether it may be dyed now (the sheep, Animal).
 */
public interface DyeableEntity {

    /** Whether the creature can't take a dye now. */
    boolean isDyeLocked();

    /** The creature's colour, 0..15 as the wool block numbers them. */
    int getColor();

    void setColor(int color);
}

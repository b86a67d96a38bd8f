package unnamed;

/**
 * A projectile a dispenser fires: it is sent along the direction given at the speed given, spread
 * at random by the amount given.
 */
public interface Result2 {

    void shoot(double dx, double dy, double dz, float speed, float spread);
}

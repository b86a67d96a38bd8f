/*
 * Moves one value down by a growing, damped speed on each update until it rests at zero.
 */
package unnamed;

final class Particle {
    private double position;
    private double previousPosition;
    private double velocity;
    private Owner owner;

    public Particle(final Owner owner, final int x, final int z) {
        this.position = this.previousPosition = (double) (z + 10) + Owner.getRandom().nextDouble() * 32.0D + (double) x;
    }

    public final void update() {
        this.previousPosition = this.position;
        if (this.position > 0.0D) {
            this.velocity -= 0.6D;
        }
        // From rest at 5.0, velocity becomes -0.6, position becomes 4.4, then velocity is damped
        // to -0.54.
        this.position += this.velocity;
        this.velocity *= 0.9D;
        if (this.position < 0.0D) {
            this.position = 0.0D;
            this.velocity = 0.0D;
        }
    }
}

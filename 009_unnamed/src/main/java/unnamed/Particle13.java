/*
 * Tracks one particle's height as it falls by 0.6 per update with 0.9 velocity damping, stopping
 * at zero.
 */
package unnamed;

class Particle13 {
  public double height;
  public double previousHeight;
  public double velocity;
  final Level2 level;

  public Particle13(Level2 l, int b, int r) {
    level = l;
    // For example, r=2, b=3 and a draw of 0.5 start the particle at 10+2+16+3 = 31.
    height = previousHeight = 10 + r + Level2.random.nextDouble() * 32 + b;
  }

  public void update() {
    previousHeight = height;
    if (height > 0) {
      velocity -= 0.6;
    }

    height += velocity;
    velocity *= 0.9;
    // Clamping also zeroes velocity, so a landed particle stays at rest.
    if (height < 0) {
      height = 0;
      velocity = 0;
    }
  }
}

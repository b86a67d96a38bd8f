package unnamed;

import java.util.Random;

public class Particle2 {

    public double x, y, startX, startY, velocityX, velocityY, friction, alpha, red, green, scale, blue, rotation, spin, size;
    private static Random random = new Random();
    public boolean removed;
    public int age, lifetime;

    /**
     * Advances position by velocity, damps velocity by friction, adds 0.1 downward pull and ages
     * one tick.
     */
    public void update(ParticleRenderer renderer) {
        x += velocityX;
        y += velocityY;
        velocityX *= friction;
        velocityY *= friction;
        velocityY += .1;
        age++;
        // Removal is only flagged, after age exceeds lifetime.
        if (age > lifetime) {
            remove();
        }
        // Scale holds 0.5 for the first half of life, then shrinks; lifetime 100, age 75 gives
        // 0.5, squared 0.25, halved 0.125.
        scale = 2 - (double) age / (double) lifetime * 2;
        if (scale > 1) {
            scale = 1;
        }
        scale *= scale;
        scale *= .5;
    }

    // Copies the current values into their stored counterparts
    public void reset() {
        blue = alpha;
        rotation = red;
        spin = green;
        size = scale;
        startX = x;
        startY = y;
    }

    public void remove() {
        removed = true;
    }

}

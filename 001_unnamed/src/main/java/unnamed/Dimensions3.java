/*
 * Shrinks a width and height by one shared integer divisor, chosen once in the constructor, and
 * exposes the reduced pair.
 */
package unnamed;

public final class Dimensions3 {

    private int width;
    private int height;
    private int scale;

    public Dimensions3(int width, int height) {
        this.width = width;
        this.height = height;
        this.scale = 1;
        // Largest integer scale that still leaves at least 320x240
        while ((this.width / (this.scale + 1) >= 320) && (this.height / (this.scale + 1) >= 240)) {
            this.scale += 1;
        }
        // For 1920x1080 the divisor stops at 4, since 5 gives height 216, so the result is
        // 480x270.
        this.width = this.width / this.scale;
        this.height = this.height / this.scale;
    }

    public final int getWidth() {
        return width;
    }

    public final int getHeight() {
        return height;
    }

}

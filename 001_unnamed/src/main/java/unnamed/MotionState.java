/*
 * Holds public X and Y speeds, starting at 0.0F, plus moving, sneaking and private active flags,
 * all false.
 */
package unnamed;

public class MotionState {
    public float speedX = 0.0F;
    public float speedY = 0.0F;
    private boolean active;

    public boolean moving = false;
    public boolean sneaking = false;

    public void update() {

    }

    public void tick() {

    }


    public void setMode(int keycode, boolean press) {

    }

}

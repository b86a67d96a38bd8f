/*
 * Turns the camera's active plus and minus controls into per-axis values of -1, 0 or 1, copies two
 * flags, and damps both axes while limited.
 */
package unnamed;

public class Scaler extends Options {
    private Camera camera;

    public Scaler(Camera camera) {
        this.camera = camera;
    }

    @Override
    public void update() {
        // Reset on each update so opposite controls cancel: plus and minus both active give 0.
        this.scaleX = 0;
        this.scaleY = 0;
        if(this.camera.plusY.active) this.scaleY += 1.0f;
        if(this.camera.minusY.active) this.scaleY -= 1.0f;
        if(this.camera.plusX.active) this.scaleX += 1f;
        if(this.camera.minusX.active) this.scaleX -= 1f;
        this.targetX = this.camera.target.active;
        this.limited = this.camera.limit.active;
        // slow both axes down while limited
        if(this.limited) {
            // A full press of 1 becomes 0.3.
            this.scaleX *= 0.3;
            this.scaleY *= 0.3;
        }
    }
}

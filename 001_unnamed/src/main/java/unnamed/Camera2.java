package unnamed;

/**
 * A view that decides which boxes can be seen from the camera's position.
 */
public interface Camera2 {
    void setPosition(double x, double y, double z);

    boolean isInFrustum(BoundingBox box);
}

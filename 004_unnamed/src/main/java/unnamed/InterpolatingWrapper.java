/*
 * Wraps a Metrics and forwards every call to it. The two flags, fixed at construction, exchange
 * the delegate's X and Y scale pair and its X and Y offset pair. Both blend methods read through
 * the swapped getters, so setting a flag also reverses which end the blend starts from.
 */
package unnamed;

// Delegates to another Metrics. The flags swap which of the delegate's X/Y values
// are returned; interpolateX/interpolateY blend between them with a factor of 0-16.
public class InterpolatingWrapper implements Metrics {

    private final Metrics delegate;
    private final boolean interpolateScale;
    private final boolean interpolateOffset;

    public InterpolatingWrapper(Metrics m, boolean interpolateScale, boolean interpolateOffset) {
        this.delegate = m;
        this.interpolateScale = interpolateScale;
        this.interpolateOffset = interpolateOffset;
    }

    @Override
    public int getWidth() {
        return delegate.getWidth();
    }

    @Override
    public int getHeight() {
        return delegate.getHeight();
    }

    @Override
    public float getScaleX() {
        if (interpolateScale) return delegate.getScaleY();
        return delegate.getScaleX();
    }

    @Override
    public float getScaleY() {
        if (interpolateScale) return delegate.getScaleX();
        return delegate.getScaleY();
    }

    public float interpolateX(double interp) {
        // Blends linearly from getScaleX toward getScaleY by interp/16: interp 0 returns the X
        // value and 16 the Y value. With scales 2 and 6, interp 8 gives 2 + 4 * 0.5 = 4.
        float dif = getScaleY() - getScaleX();
        return getScaleX() + (dif * (((float) interp) / 16.0f));
    }

    @Override
    public float getOffsetX() {
        if (interpolateOffset) return delegate.getOffsetY();
        return delegate.getOffsetX();
    }

    @Override
    public float getOffsetY() {
        if (interpolateOffset) return delegate.getOffsetX();
        return delegate.getOffsetY();
    }

    public float interpolateY(double interp) {
        // Same blend over the offsets: with offsets 1 and 3, interp 4 gives 1 + 2 * 0.25 = 1.5.
        float dif = getOffsetY() - getOffsetX();
        return getOffsetX() + (dif * (((float) interp) / 16.0f));
    }

    @Override
    public String getLabel() {
        return delegate.getLabel();
    }

    @Override
    public int getCount() {
        return delegate.getCount();
    }

    @Override
    public int getDepth() {
        return delegate.getDepth();
    }
}

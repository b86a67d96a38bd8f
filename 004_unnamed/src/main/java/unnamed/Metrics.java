/*
 * Declares getters for a labelled area's size, per-axis scale and offset, depth and count, plus
 * per-axis double-to-float conversions.
 */
package unnamed;

public interface Metrics {
    
    int getWidth();
    int getHeight();
    float getScaleX();
    float getScaleY();
    float interpolateX(double value);
    float getOffsetX();
    float getOffsetY();
    float interpolateY(double value);
    String getLabel();
    int getDepth();
    int getCount();
    
}

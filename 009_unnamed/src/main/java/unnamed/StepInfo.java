package unnamed;

/**
 * A label with two float values and the keys derived from the label.
 *
 */

public class StepInfo {

    /** A string representing the name of the step */
    public final String label;
    /** The first float value of the step */
    public final float width;
    /** The second float value of the step */
    public final float height;

    /**
     * Create a new StepInfo object with the specified label and values
     * @param label The designation of the step
     * @param width The first float value of the step
     * @param height The second float value of the step
     */
    public StepInfo(String label, float width, float height) {
        this.label = label;
        this.width = width;
        this.height = height;
    }

    /**
     * Gets the first float value of the step
     *
     * @return The first float value of the step
     */
    public float getWidth() {
        return width;
    }

    /**
     * Gets the second float value of the step
     *
     * @return The second float value of the step
     */
    public float getHeight() {
        return height;
    }

    /**
     * Returns the label prefixed with "step."
     */
    public String getStepName() {
        // With label "grass" this yields "step.grass"; a null label yields "step.null" through
        // string concatenation.
        return "step." + label;
    }

    /**
     * Returns the label prefixed with "step."
     */
    public String getStepId() {
        // Builds the same string as getStepName, so name and id always match for one label.
        return "step." + label;
    }

}

/*
 * Callback for reporting a periodic tick, a status message and an integer progress value.
 */
package unnamed;

public interface ProgressListener {
    void onTick();

    void showText(final String p0);

    void setProgress(final int p0);
}

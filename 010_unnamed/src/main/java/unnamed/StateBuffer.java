/*
 * Holds two parallel 128-slot int arrays tied to an owning player; the constructor fills every low
 * slot with 0 and every high slot with 127.
 */
package unnamed;

public final class StateBuffer {

    private MinimapData source;
    public final PlayerEntity owner;
    private int head;
    private int count;
    public int[] lowValues;
    public int[] highValues;

    public StateBuffer(final MinimapData mapData, final PlayerEntity player) {
        this.lowValues = new int[128];
        this.highValues = new int[128];
        this.owner = player;
        for (int i = 0; i < this.lowValues.length; ++i) {
            this.lowValues[i] = 0;
            this.highValues[i] = 127;
        }
    }

}

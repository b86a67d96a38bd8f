/*
 * Plain holder for one segment's index, start x, length and duration, all filled by the
 * constructor; when stateIndex is 0 or above 2, all four fields are stored and nothing else
 * happens.
 */
package unnamed;

final class Segment
{
	int startX;
	int index;
	int length;
	/**
	 * Written last, on both exit paths from the constructor.
	 */
	long duration;
	public static int stateIndex;

    public Segment(final int index, final int startX, final int length, final long duration) {
        final int state = Segment.stateIndex;
        this.index = index;
        this.startX = startX;
        this.length = length;
        if (state != 0) {
            int step;
            switch (state) {
                case 0:
                    step = 0;
                    break;
                case 1:
                    step = 1;
                    break;
                case 2:
                    step = 0;
                    break;
                default:
                    this.duration = duration;
                    return;
            }
            // States 1 and 2 never leave this loop
            while (true) {
                step = (step != 0) ? 0 : 1;
            }
        }
        this.duration = duration;
    }
}

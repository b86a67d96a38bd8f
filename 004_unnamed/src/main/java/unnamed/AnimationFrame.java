package unnamed;

/** One step of a sprite's animation: the region shown and for how many ticks. */
public class AnimationFrame {
    private final Integer index;
    private final Integer duration;

    public AnimationFrame(Integer index, Integer duration) {
        this.index = index;
        this.duration = duration;
    }

    public Integer getIndex() {
        return this.index;
    }

    public Integer getDuration() {
        return this.duration;
    }
}

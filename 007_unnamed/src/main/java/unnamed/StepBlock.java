package unnamed;

/** Block that is simply made of a repeated integer **/
public class StepBlock extends BaseBlock2 {
    public StepBlock(int len, int value) {
        super(len, BlockKind.REPEATED);
        this.value = value;
    }

    /**
     * Index i is ignored, so every position returns the same value.
     */
    @Override
    public int getValue(int i) {
        return value;
    }
}

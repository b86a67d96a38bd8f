package unnamed;

public final class FixedLayoutWidget extends Blocks2
{
    protected FixedLayoutWidget(int width, int height)
    {
        super(3, 2, StateNode.primaryNode);
    }
}

package unnamed;

public abstract class BaseRenderer extends StructureFeature {

    protected BaseRenderer(final int i) {
        super(i);
    }

}

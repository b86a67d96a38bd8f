/*
 * Abstract base that passes its int constructor argument to StructurePiece2.
 */
package unnamed;

public abstract class BaseRenderer extends StructurePiece2 {

    protected BaseRenderer(final int i) {
        super(i);
    }

}

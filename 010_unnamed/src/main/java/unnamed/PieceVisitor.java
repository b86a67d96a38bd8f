/*
 * Visitor with one overload for chain builders and one for model sources.
 */
package unnamed;

interface PieceVisitor {

    public abstract void visit(ChainBuilder builder);

    public abstract void visit(ModelSource source);
}

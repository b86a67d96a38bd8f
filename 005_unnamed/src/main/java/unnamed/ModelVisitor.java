package unnamed;

public class ModelVisitor
{
    public float rotationX = 0.0F;
    public float rotationY = 0.0F;
    public boolean visible = false;
    public boolean enabled = false;
    public boolean active = false;

    /**
     * Every method is empty, so subclasses override only the callbacks they need.
     */
    public void visit(Node object) {}
    public void visitEnd() {}
    public void visit(int index, boolean result) {}
}

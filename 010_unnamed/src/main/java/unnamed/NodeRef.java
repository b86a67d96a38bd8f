/*
 * Stores a type, registers its id with the parent class and keeps an int.
 */
package unnamed;

public final class NodeRef extends Ranked
{

    public final IdentifiedType archetype;
    public final int referent;

    public NodeRef(IdentifiedType info, int x)
    {
        super(info.getId());
        archetype = info;
        referent = x;
    }
}

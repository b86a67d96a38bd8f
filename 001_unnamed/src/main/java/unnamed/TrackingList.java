/*
 * Acts as an ArrayList whose add(Object) also overwrites the owner's value field, so it holds the
 * most recently added element.
 */
package unnamed;

import java.util.ArrayList;

final class TrackingList extends ArrayList
{
    private LatestValue owner;

    TrackingList(LatestValue owner, int capacity)
    {
        super(0);
        this.owner = owner;
    }

    public final boolean add(Object element)
    {
        this.owner.value = element;
        return super.add(element);
    }
}

/*
 * Sorts ChunkDisplayList objects by the squared distance of their centers from an entity's
 * position taken at construction. The constructor stores the negated entity coordinates, so adding
 * them to a center gives an offset from the entity, and compare casts both arguments and
 * delegates.
 */
package unnamed;

import java.util.Comparator;

public final class DistanceComparator implements Comparator
{
    public static int sortMode;
    private double offsetX;
    private double offsetY;
    private double offsetZ;
    
    public DistanceComparator(final Entity4 entity) {
        this.offsetX = -entity.posX;
        this.offsetY = -entity.posY;
        this.offsetZ = -entity.posZ;
    }
    
    private int compareDistances(final ChunkDisplayList list, final ChunkDisplayList list2) {
        double n = list.centerX + this.offsetX;
        double n2 = list.centerY + this.offsetY;
        double n3 = list.centerZ + this.offsetZ;
        double n4 = list2.centerX + this.offsetX;
        double n5 = list2.centerY + this.offsetY;
        double n6 = list2.centerZ + this.offsetZ;
        // The gap between squared distances is scaled by 1024 and truncated. For example, 4.0 and
        // 1.0 give 3072, so nearer lists sort first, and gaps under 1/1024 count as equal.
        return (int)((n * n + n2 * n2 + n3 * n3 - (n4 * n4 + n5 * n5 + n6 * n6)) * 1024.0);
    }
    
    @Override
    public final int compare(final Object o, final Object o2) {
        return this.compareDistances((ChunkDisplayList)o, (ChunkDisplayList)o2);
    }
}

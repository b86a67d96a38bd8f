/*
 * Item with subtypes whose icon is the source block's texture for the metadata, whose colour comes
 * from metadata bits, and whose getCount forces the value-4 bit on.
 */
package unnamed;

public final class WorldTickGenerator extends EntityMover
{
    public WorldTickGenerator(final int i) {
        super(i);
        this.setMaxDamage(0);
        this.setHasSubtypes(true);
    }
    
    @Override
    public final int indexFor(final int n) {
        return Blocks.sourceBlock.getTextureIndex(0, n);
    }
    
    // colour chosen from the two low metadata bits
    @Override
    public final int computeMask(final int n, final int n2) {
        // The lowest bit wins: metadata 3 gives the first colour, 2 the second, 0 the third.
        return ((n & 0x1) == 0x1) ? 6396257 : (((n & 0x2) == 0x2) ? 8431445 : 4764952);
    }
    
    @Override
    public final int getCount(final int n) {
        // For example, 1 becomes 5.
        return n | 0x4;
    }
}

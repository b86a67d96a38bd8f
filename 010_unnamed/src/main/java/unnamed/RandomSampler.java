/*
 * Block subclass with fixed drop item, drop count and side texture, each override returning
 * another constant whenever the static assertionsDisabled flag is set.
 */
package unnamed;

import java.util.Random;

public final class RandomSampler extends Blocks {
    @Override
    public final int idDropped(int seed, Random random, int count) {
        return (((assertionsDisabled) ? (1600260300) : (DisplayEntry.book.id))
               );
    }

    @Override
    public final int getTextureForSide(int level) {
        // Levels 0 and 1 use texture 4; higher levels use the block's own texture index.
        return ((assertionsDisabled) ? 931310917 : ((level <= 1) ? 4 : this.blockIndexInTexture)
               );
    }

    @Override
    public final int quantityDropped(Random random) {
        return ((assertionsDisabled) ? (-1446771561) : (3)
               );
    }

    public RandomSampler(int id, int level) {
        // The superclass receives 47, 35 and the side node whatever id and level are given.
        super(47, 35, StateNode.sideNode);
    }

    public static boolean assertionsDisabled;
}

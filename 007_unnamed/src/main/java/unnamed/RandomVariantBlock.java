package unnamed;

import java.util.Random;

public class RandomVariantBlock extends AbstractEntry {
    public RandomVariantBlock(int id, int meta) {
        super(id, meta);
    }

    // One time in ten the rare entry's id is picked instead of this entry's own id.
    @Override
    public int pickValue(int index, Random rnd)
    {
        // The index argument is ignored; nextInt(10) returns 0 to 9, so only 0 swaps.
        if(rnd.nextInt(10) ==0)
        {
            return Registry.rareDrop.id;
        }
        else
        {
            return entryId;
        }

    }
}

package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Value holding a tile reference together with associated ids and output references.
 */
public final class TileGroup
extends AbstractValue
{

    /**
     * The referenced tile
     */
    public SlotRef tile;
    /**
     * The ids of the given tile
     */
    private List ids;
    /**
     * Output references of the tile
     */
    public List outputs;

    /**
     * Constructor.
     *
     * @param tile Slot reference to a tile
     * @param ids Associated ids for the given tile
     * @param outputs Output references of the tile
     */
    public TileGroup(final SlotRef tile, final int[] ids, final SlotRef[] outputs)
    {
        super(171);

        this.tile = tile;
        // A null array is treated as empty.
        this.ids = new ArrayList(ids == null ? 0 : ids.length);
        this.outputs = new ArrayList(outputs == null ? 0 : outputs.length);

        if (ids != null)
        {
            for (int idIndex = 0; idIndex < ids.length; idIndex++)
            {
                // Ids are stored boxed and unboxed again in accept.
                this.ids.add(new Integer(ids[idIndex]));
            }
        }
        if (outputs != null)
        {
            // The list holds the same SlotRef objects, but later changes to the array do not reach
            // it.
            this.outputs.addAll(Arrays.asList(outputs));
        }
    }

    public final int getType()
    {
        return 12;
    }

    public final void accept(PartVisitor visitor)
    {
        // Ids are handed to the visitor in insertion order.
        final int[] ids = new int[this.ids.size()];
        for (int index = 0; index < ids.length; index++)
        {
            ids[index] = ((Integer) this.ids.get(index)).intValue();
        }

        final Label[] outputs = new Label[this.outputs.size()];
        for (int index = 0; index < outputs.length; index++)
        {
            // Each output is resolved through getValue when visited, not when stored.
            outputs[index] = ((SlotRef) this.outputs.get(index)).getValue();
        }

        visitor.visitLookupSwitchInsn(this.tile.getValue(), ids, outputs);
    }

    public final AbstractValue copyWith(Map remap)
    {
        // Only slot references go through the remap; ids are plain values, so they are copied over
        // unchanged after construction.
        final TileGroup retval = new TileGroup(resolve(this.tile, remap), null, resolve(this.outputs, remap));
        retval.ids.addAll(this.ids);
        return retval;
    }
}

/*
 * Holds one of two setups, marked by mode: four integer sizes with a block built from a Vector3,
 * or an ObjectPool2 whose minX, maxX and stride build the block.
 */
package unnamed;

public class DoubleValue {
    /**
     * Set to 0 by the sizes constructor and to 1 by the pool constructor; fields of the other
     * setup keep their defaults.
     */
    public int mode;
    public int width;
    public int height;
    public int depth;
    public int count;
    public Vector3 block;
    public ObjectPool2 pool;

    public DoubleValue(int columns, int offset, int sp, int nr, Vector3 size) {
        mode = 0;
        width = columns;
        height = offset;
        depth = sp;
        count = nr;
        block = Vector3.create(size.origin, size.size, size.step);
    }

    public DoubleValue(ObjectPool2 wrapper) {
        mode = 1;
        pool = wrapper;
        block = Vector3.create(wrapper.minX, wrapper.maxX, wrapper.stride);
    }

}

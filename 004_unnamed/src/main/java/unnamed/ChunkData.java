/*
 * Holds one chunk's stored state: block bytes, three nibble arrays, metadata, tag lists and a
 * dirty flag, all left for other code to fill.
 */
package unnamed;

public class ChunkData
{
    public long time;
    public boolean dirty;
    public byte blocks[];
    public ChunkNibbleArray skyLight;
    public ChunkNibbleArray blockLight;
    public ChunkNibbleArray blockData;
    public byte[] metadata;
    public ListTag entities;
    public ListTag tileEntities;
    public ListTag tickList;
    /**
     * Only the coordinates are final and set at construction; every other field starts as null,
     * zero or false.
     */
    public final int xPos;
    public final int zPos;

    public ChunkData(int x, int z)
    {
        xPos = x;
        zPos = z;
    }
    
}

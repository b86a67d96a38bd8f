package unnamed;

/**
 * The data a block keeps beside its id and metadata (part 001's block entity): its world and
 * place are set when a chunk takes it in (Chunk2.setChunkBlockTileEntity), and the world ticks
 * every loaded one.
 */
public class TileEntity {

    public World3 worldObj;
    public int xCoord;
    public int yCoord;
    public int zCoord;

    /** One tick of the block entity; those that change over time override it. */
    public void updateEntity() {
    }
}

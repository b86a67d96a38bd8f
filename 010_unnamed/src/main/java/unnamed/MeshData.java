/*
 * Holds mesh counts fixed at construction, while buffers, byte arrays, formats, the dirty flag and
 * the timestamp stay public and unset for other code to fill and track.
 */
package unnamed;

public final class MeshData
{
    public byte[] vertexData;
    public ListTag vertexBuffer;
    public ListTag indexBuffer;
    public final int vertexCount;
    public byte[] indexData;
    public NibbleStorage vertexFormat;
    public NibbleStorage indexFormat;
    public ListTag normalBuffer;
    public final int indexCount;
    public boolean dirty;
    public long lastModified;
    public NibbleStorage normalFormat;

    public MeshData(int vertexCount, int indexCount)
    {
        this.vertexCount = vertexCount;
        this.indexCount = indexCount;
    }
}

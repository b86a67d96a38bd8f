package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;

/**
 * Part 001's chunk store of a world folder (the dimension's chunk loader): each chunk is kept as a
 * tag in the region file of its 32 by 32 chunks, which RegionCache opens and keeps, with its
 * place, whether its surroundings were added, its blocks, metadata, light and height map.
 * Entities and block entities stay out: part 001 names no entity or block entity by a saved id.
 */
public final class ChunkFileStore implements WorldAccessor {

    private final File directory;

    /** The region cache makes the folder when it first opens a region file there. */
    public ChunkFileStore(File directory, boolean createDirectory) {
        this.directory = directory;
    }

    /** The chunk stored at x, z, or null when it was never stored (it is then generated). */
    @Override
    public Chunk2 getBlockState(World3 world, int x, int z) throws IOException {
        DataInputStream in = RegionCache.readStream(this.directory, x, z);
        if (in == null) {
            return null;
        }
        CompoundTag tag;
        try {
            tag = (CompoundTag) NbtBase.readNamed(in);
        } finally {
            in.close();
        }
        Chunk2 chunk = new Chunk2(world, tag.getByteArray("blockIds"), x, z);
        copy(tag.getByteArray("Data"), chunk.blockMetadata.data);
        copy(tag.getByteArray("skyLightLevels"), chunk.skyLight.data);
        copy(tag.getByteArray("blockLightLevels"), chunk.blockLight.data);
        copy(tag.getByteArray("surfaceHeights"), chunk.heightMap);
        chunk.populated = tag.getBoolean("decorated");
        return chunk;
    }

    private static void copy(byte[] from, byte[] to) {
        System.arraycopy(from, 0, to, 0, Math.min(from.length, to.length));
    }

    /** Stores the chunk in its region file. */
    @Override
    public void setBlockState(World3 world, Chunk2 chunk) throws IOException {
        CompoundTag tag = new CompoundTag();
        tag.setInteger("chunkX", chunk.xPosition);
        tag.setInteger("chunkZ", chunk.zPosition);
        tag.setByteArray("blockIds", chunk.blocks);
        tag.setByteArray("Data", chunk.blockMetadata.data);
        tag.setByteArray("skyLightLevels", chunk.skyLight.data);
        tag.setByteArray("blockLightLevels", chunk.blockLight.data);
        tag.setByteArray("surfaceHeights", chunk.heightMap);
        tag.setBoolean("decorated", chunk.populated);
        DataOutputStream out = RegionCache.writeStream(this.directory, chunk.xPosition, chunk.zPosition);
        try {
            NbtBase.writeNamed(tag, out);
        } finally {
            out.close();
        }
    }

    /** Closes the region files (everything is stored by then); they open again when needed. */
    @Override
    public void flush() {
        RegionCache.clearCache();
    }

    /** Lets go of the region files. */
    @Override
    public void clear() {
        this.flush();
    }

    /** Each chunk goes to its file when it is stored, so nothing waits to be written. */
    @Override
    public void refresh() {
    }
}

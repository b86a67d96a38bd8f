package unnamed;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.Iterator;
import java.util.List;

/**
 * The chunk store of a world folder: each chunk is kept as a tag in the region file of its 32 by
 * 32 chunks, which RegionCache opens and keeps. The tag holds the chunk's place, whether
 * its surroundings were added (populated), its blocks and light in the layout the chunk reads
 * back (BinScheduler.restoreBlocks: the block ids, the three light and data arrays and the extra
 * array of each section, then the column data), its block entities and its entities (players
 * are saved with the world's information instead).
 */
public final class ChunkConverter implements TagVisitor {
    private final File directory;

    public ChunkConverter(File directory) {
        this.directory = directory;
    }

    /** Loads the chunk at x, z, or null if it was never stored (it is then made anew). */
    @Override
    public BinScheduler visitChild(World2 world, int x, int z) {
        DataInputStream in = RegionCache.readStream(this.directory, x, z);
        if (in == null) {
            return null;
        }
        CompoundTag2 tag;
        try {
            try {
                tag = NbtIo.read((DataInput) in);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        BinScheduler chunk = new BinScheduler(world, x, z);
        chunk.restoreBlocks(tag.getByteArray("blockIds"), tag.getInt("sectionMask"), tag.getInt("extraSectionMask"), true);
        chunk.opaque = tag.getBoolean("decorated");
        ListTag tiles = tag.getOrCreateList("blockEntityTags");
        for (int i = 0; i < tiles.size(); ++i) {
            BlockEntity tile = BlockEntity.createFromTag((CompoundTag2) tiles.get(i));
            if (tile != null) {
                chunk.addTileEntity(tile);
            }
        }
        ListTag entities = tag.getOrCreateList("entityTags");
        for (int i = 0; i < entities.size(); ++i) {
            Entity4 entity = TypeRegistry2.createByNamedSource((CompoundTag2) entities.get(i), world);
            if (entity != null) {
                chunk.addEntity(entity);
            }
        }
        return chunk;
    }

    /** Stores the chunk. */
    @Override
    public void visitRoot(World2 world, BinScheduler chunk) {
        CompoundTag2 tag = new CompoundTag2();
        ChunkLighting[] sections = chunk.getSections();
        int mask = 0;
        int extraMask = 0;
        int size = chunk.getLightData().length;
        for (int i = 0; i < sections.length; ++i) {
            if (sections[i] != null) {
                mask |= 1 << i;
                size += sections[i].getBlockIds().length + sections[i].getSkyLight().data.length
                        + sections[i].getAmbientLight().data.length + sections[i].getBlockLight().data.length;
                if (sections[i].getShadowLight() != null) {
                    extraMask |= 1 << i;
                    size += sections[i].getShadowLight().data.length;
                }
            }
        }
        byte[] data = new byte[size];
        int pos = 0;
        for (int pass = 0; pass < 5; ++pass) {
            for (int i = 0; i < sections.length; ++i) {
                if (sections[i] == null || pass == 4 && (extraMask & 1 << i) == 0) {
                    continue;
                }
                byte[] part = pass == 0 ? sections[i].getBlockIds() : pass == 1 ? sections[i].getSkyLight().data
                        : pass == 2 ? sections[i].getAmbientLight().data : pass == 3 ? sections[i].getBlockLight().data
                        : sections[i].getShadowLight().data;
                System.arraycopy(part, 0, data, pos, part.length);
                pos += part.length;
            }
        }
        byte[] columns = chunk.getLightData();
        System.arraycopy(columns, 0, data, pos, columns.length);
        tag.putInt("X", chunk.chunkX);
        tag.putInt("Z", chunk.chunkZ);
        tag.putBoolean("decorated", chunk.opaque);
        tag.putInt("sectionMask", mask);
        tag.putInt("extraSectionMask", extraMask);
        tag.putByteArray("blockIds", data);
        ListTag tiles = new ListTag();
        for (Iterator it = chunk.cache.values().iterator(); it.hasNext();) {
            CompoundTag2 tileTag = new CompoundTag2();
            ((BlockEntity) it.next()).writePosition(tileTag);
            tiles.add(tileTag);
        }
        tag.putTag("blockEntityTags", tiles);
        ListTag entities = new ListTag();
        for (int i = 0; i < chunk.buckets.length; ++i) {
            List bucket = chunk.buckets[i];
            for (int j = 0; j < bucket.size(); ++j) {
                Entity4 entity = (Entity4) bucket.get(j);
                CompoundTag2 entityTag = new CompoundTag2();
                if (!(entity instanceof PlayerEntity) && TypeRegistry2.saveWithName(entity, entityTag)) {
                    entities.add(entityTag);
                }
            }
        }
        tag.putTag("entityTags", entities);
        try {
            DataOutputStream out = RegionCache.writeStream(this.directory, chunk.chunkX, chunk.chunkZ);
            NbtIo.write(tag, (DataOutput) out);
            out.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Nothing waits between ticks: each chunk goes to its file when it is stored. */
    @Override
    public void reset() {
    }

    /** Closes the region files (after everything is stored); they open again when needed. */
    @Override
    public synchronized void finish() {
        RegionCache.clearCache();
    }

    /** Lets go of the region files. */
    @Override
    public void clear() {
        this.finish();
    }
}

/*
 * Serializes compound tags to and from files, streams and byte arrays, with gzip-compressed
 * variants, and separately keeps a time-based cache of per-chunk biome arrays. Every write path
 * ends in write(tag, DataOutput), which writes a leading zero byte and then the named tag. Every
 * read path ends in read(DataInput), which skips that byte and rejects any root that is not a
 * compound. getBlock fetches or creates a Chunk for a 16x16 area and stamps its access time, and
 * cleanupCache later evicts chunks that have gone unused.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public class NbtIo {

	private WorldLayerGenerator generator;
	/**
	 * Holds the same Chunk objects as chunkList: the map gives lookup by packed coordinate key,
	 * and the list gives iteration during cleanup.
	 */
	private LongHashMap chunkMap;
	public static int flowState;
	private long lastCleanupTime;
	private static String[] strings;
	private List chunkList;

	static {
		initStrings();
	}

	/**
	 * The skipped first byte pairs with the zero written by write(tag, DataOutput). A root that is
	 * not a compound fails with an IOException whose message is strings[2].
	 */
	public static CompoundTag2 read(DataInput input) {
		try {
			input.readByte();
			Tag tag = Tag.readNamedTag(input);
			if (tag instanceof CompoundTag2) {
				return (CompoundTag2) tag;
			}
			throw new IOException(strings[2]);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public static void write(CompoundTag2 tag, OutputStream stream) {
		try {
			DataOutputStream output = new DataOutputStream(new GZIPOutputStream(stream));
			try {
				write(tag, (DataOutput) output);
			} finally {
				output.close();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private static void initStrings() {
		strings = new String[]{StringDecoder.decode("", 298699200),
				StringDecoder.decode("", 993684545),
				StringDecoder.decode("", -324188958)};
	}

	/**
	 * Returns the whole array of the chunk containing (x, z), so the chunk's access time is
	 * refreshed too.
	 */
	public final Biome[] getCachedBiomes(int x, int z) {
		return getBlock(x, z).storageArrays;
	}

	/**
	 * Returns null for a missing file, and otherwise reads it uncompressed.
	 */
	public static CompoundTag2 read(File file) {
		try {
			if (!file.exists()) {
				return null;
			}
			DataInputStream input = new DataInputStream(new FileInputStream(file));
			try {
				return read(input);
			} finally {
				input.close();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public final void cleanupCache() {
		long now = System.currentTimeMillis();
		long sinceCleanup = now - lastCleanupTime;
		// A negative gap means the clock went backwards, which forces a cleanup instead of
		// stalling it.
		if (sinceCleanup > 7500L || sinceCleanup < 0L) {
			lastCleanupTime = now;
			for (int i = 0; i < chunkList.size(); i++) {
				Chunk block = (Chunk) chunkList.get(i);
				long idle = now - block.seed;
				if (idle > 30000L || idle < 0L) {
					// Decrementing i rechecks the element that shifted into slot i, so it is not
					// skipped.
					chunkList.remove(i--);
					// Must pack the key exactly as getBlock does, or the map entry would survive
					// eviction.
					long key = block.chunkX & 0xffffffffL
							| (block.chunkZ & 0xffffffffL) << 32;
					chunkMap.remove(key);
				}
			}
		}
	}

	private static void writeUncompressed(CompoundTag2 tag, File file) {
		try {
			DataOutputStream output = new DataOutputStream(new FileOutputStream(file));
			try {
				write(tag, (DataOutput) output);
			} finally {
				output.close();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public final Biome getBiome(int x, int z) {
		Chunk block = getBlock(x, z);
		// For example, x = -1 gives x & 0xf = 15, and z = 18 gives (2 << 4) = 32, so the index is
		// 47.
		return block.storageArrays[x & 0xf | (z & 0xf) << 4];
	}

	static WorldLayerGenerator getGenerator(NbtIo cache) {
		return cache.generator;
	}

	public static CompoundTag2 readStream(InputStream stream) {
		try {
			DataInputStream input = new DataInputStream(new BufferedInputStream(new GZIPInputStream(stream)));
			try {
				return read(input);
			} finally {
				input.close();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public NbtIo() {
	}

	public static byte[] toBytes(CompoundTag2 tag) {
		try {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream output = new DataOutputStream(new GZIPOutputStream(bytes));
			try {
				write(tag, (DataOutput) output);
			} finally {
				output.close();
			}
			return bytes.toByteArray();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public NbtIo(WorldLayerGenerator generator) {
		this.lastCleanupTime = 0L;
		this.chunkMap = new LongHashMap();
		this.chunkList = new ArrayList<>();
		this.generator = generator;
	}

	/**
	 * Writes uncompressed to the temp file first. The target is replaced only after the tag is
	 * fully written.
	 */
	public static void write(CompoundTag2 tag, File file) {
		try {
			// Write to a temporary file first, then replace the target with it
			File tempFile = new File(file.getAbsolutePath() + strings[0]);
			if (tempFile.exists()) {
				tempFile.delete();
			}
			DataOutputStream output = new DataOutputStream(new FileOutputStream(tempFile));
			try {
				write(tag, (DataOutput) output);
			} finally {
				output.close();
			}
			if (file.exists()) {
				file.delete();
			}
			// The target still existing means the delete failed, so the old file stays and the
			// temp file is left behind.
			if (file.exists()) {
				StringBuilder builder = new StringBuilder(strings[1]);
				throw new IOException(builder.append(file).toString());
			}
			tempFile.renameTo(file);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	public static void write(CompoundTag2 tag, DataOutput output) {
		try {
			output.writeByte(0);
			Tag.writeNamedTag(tag, output);
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	private Chunk getBlock(int x, int z) {
		// An arithmetic shift floors toward negative infinity, so x = -1 maps to chunk -1, not 0.
		int chunkX = x >> 4;
		int chunkZ = z >> 4;
		// The mask stops a negative chunkX from sign-extending over chunkZ's high 32 bits. For
		// example, chunkX = -1 contributes 0xffffffffL.
		long key = chunkX & 0xffffffffL | (chunkZ & 0xffffffffL) << 32;
		Chunk block = (Chunk) chunkMap.get(key);
		if (block == null) {
			block = new Chunk(this, chunkX, chunkZ);
			chunkMap.put(key, block);
			chunkList.add(block);
		}
		// Access time is kept in seed, and cleanupCache measures idleness from it.
		block.seed = System.currentTimeMillis();
		return block;
	}

	public static CompoundTag2 fromBytes(byte[] data) {
		try {
			DataInputStream input = new DataInputStream(new BufferedInputStream(new GZIPInputStream(new ByteArrayInputStream(data))));
			try {
				return read(input);
			} finally {
				input.close();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	// Rethrows checked exceptions without declaring them
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// Returning RuntimeException lets callers write "throw sneakyThrow(...)", so the compiler
		// sees each catch block end.
		throw (T) thrown;
	}
}

/*
 * Mutable holder pairing a chunk position with a compound tag.
 */
package unnamed;

public class EntityPair {
    public ChunkPos first;
    public CompoundTag2 second;

    public EntityPair(ChunkPos chunkPos, CompoundTag2 compoundTag2) {
        this.first = chunkPos;
        this.second = compoundTag2;
    }

    public EntityPair() {
    }
}

/*
 * Buffers written bytes in memory and, on close, passes them with the channel and index to the
 * owner's writeChunk.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

final class PacketOutputStream extends ByteArrayOutputStream {
   private int channel;
   private int index;
   private ChunkRegionFile owner;

   public PacketOutputStream(ChunkRegionFile owner, int channel, int index) {
      super(8096);
      this.owner = owner;
      this.channel = channel;
      this.index = index;
   }

   @Override
   public final void close() {
      // count marks how many bytes of buf were actually written.
      this.owner.writeChunk(this.channel, this.index, this.buf, this.count);
   }
}

/*
 * Builds a 32×160 isometric preview image for one 16×16 chunk. The constructor reduces each 16×16
 * tile of /terrain.png to one average colour and stores three face texture indices per block id.
 * renderChunk then projects every block of the chunk onto a screen row and paints its top and side
 * faces with shaded tile colours, keeping the highest block per pixel. blendLightmap tints pixels
 * lying under Material.air blocks before the pixels are copied into chunk.image. The work arrays
 * are instance fields cleared and reused on every call, so one instance can render only one chunk
 * at a time.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

public class IsoChunkPainter {
  /**
   * Average R, G, B per tile, three floats for each of the 256 tiles of the 16×16 tile atlas.
   */
  private float[] terrainAverages = new float[768];
  
  /**
   * Output pixels, 32 wide by 160 rows, indexed column + row * 32.
   */
  private int[] lightmapPixels = new int[5120];
  
  /**
   * Highest block y that has painted each pixel; a pixel is overwritten only by a y at least as
   * high.
   */
  private int[] lightDepth = new int[5120];
  
  /**
   * Highest y of a Material.air block seen per pixel, paired with lightIntensity; blendLightmap
   * tints only where this exceeds lightDepth.
   */
  private int[] lightLevel = new int[5120];
  
  private int[] lightIntensity = new int[5120];
  
  /**
   * Per column, the lowest row (smallest depth) already reached by an unbroken solid stack from
   * y=0; rows at or past it in both covered columns are skipped.
   */
  private int[] columnLimit = new int[34];
  
  /**
   * Three texture indices per entry, from getTextureIndex(1), (2) and (3); renderChunk reads it by
   * block id.
   */
  private int[] blockTextureIndex = new int[768];
  
  public IsoChunkPainter() {
    try {
      BufferedImage img = ImageIO.read(IsoChunkPainter.class.getResource("/terrain.png"));
      int[] px = new int[65536];
      img.getRGB(0, 0, 256, 256, px, 0, 256);
      // Tile t sits at pixel (t % 16 * 16, t / 16 * 16); for t=17 that is (16, 16).
      for (int t = 0; t < 256; t++) {
        int r = 0;
        int g = 0;
        int b = 0;
        int tx = t % 16 * 16;
        int ty = t / 16 * 16;
        int area = 0;
        for (int yp = 0; yp < 16; yp++) {
          for (int xp = 0; xp < 16; xp++) {
            int rgb = px[xp + tx + (yp + ty) * 256];
            // Only pixels with alpha above 128 count toward the average.
            if ((rgb >> 24 & 0xFF) > 128) {
              r += rgb >> 16 & 0xFF;
              g += rgb >> 8 & 0xFF;
              b += rgb & 0xFF;
              area++;
            } 
          } 
          // After the last row the stored values are the channel sums over opaque pixels divided
          // by their count. The floor of one makes a fully transparent tile average to black
          // instead of dividing by zero.
          if (area == 0)
            area++; 
          this.terrainAverages[t * 3 + 0] = (r / area);
          this.terrainAverages[t * 3 + 1] = (g / area);
          this.terrainAverages[t * 3 + 2] = (b / area);
        } 
      } 
    } catch (IOException e) {
      e.printStackTrace();
    } 
    // Block ids with no entry in MouseGrabber.blocks keep index 0 for all three faces.
    for (int id = 0; id < 256; id++) {
      if (MouseGrabber.blocks[id] != null) {
        this.blockTextureIndex[id * 3 + 0] = MouseGrabber.blocks[id].getTextureIndex(1);
        this.blockTextureIndex[id * 3 + 1] = MouseGrabber.blocks[id].getTextureIndex(2);
        this.blockTextureIndex[id * 3 + 2] = MouseGrabber.blocks[id].getTextureIndex(3);
      } 
    } 
  }
  
  public void renderChunk(BinaryPacket chunk) {
    Level2 level = chunk.level;
    // Both early exits mark the chunk dirty again so it is retried, yet still flag lightingReady.
    if (level == null) {
      chunk.dirty = true;
      chunk.lightingReady = true;
      return;
    } 
    int x0 = chunk.chunkX * 16;
    int z0 = chunk.chunkZ * 16;
    int xx0 = x0 + 16;
    int zz0 = z0 + 16;
    Chunk heightmap = level.getChunk(chunk.chunkX, chunk.chunkZ);
    if (!heightmap.isLoaded) {
      chunk.dirty = true;
      chunk.lightingReady = true;
      return;
    } 
    chunk.dirty = false;
    Arrays.fill(this.lightDepth, 0);
    Arrays.fill(this.lightLevel, 0);
    Arrays.fill(this.columnLimit, 160);
    for (int z = zz0 - 1; z >= z0; z--) {
      for (int x = xx0 - 1; x >= x0; x--) {
        // Each block covers two adjacent image columns, c and c+1, with c from 0 to 30.
        int c = x - x0 + z - z0;
        int solid = 1;
        for (int y = 0; y < 128; y++) {
          // screen row of this block in the isometric projection
          int depth = z - z0 - x + x0 - y + 160 - 16;
          if (depth >= this.columnLimit[c] && 
            depth >= this.columnLimit[c + 1])
            continue; 
          int tileId = level.getBlockId(x, y, z);
          MouseGrabber block = MouseGrabber.blocks[tileId];
          if (block == null) {
            solid = 0;
            continue;
          } 
          if (block.material == Material.air) {
            // Only the topmost block of a stack of Material.air blocks records light, so a whole
            // column of them counts once.
            int tileId1 = level.getBlockId(x, y + 1, z);
            if (tileId1 != 0 && 
              MouseGrabber.blocks[tileId1].material == Material.air)
              continue; 
            float sh = level.getBrightness(x, y + 1, z) * (y / 127.0F * 0.6F + 0.4F);
            if (depth >= 0 && depth < 160) {
              int cc1 = c + depth * 32;
              if (c >= 0 && c <= 32 && this.lightLevel[cc1] <= y) {
                this.lightLevel[cc1] = y;
                this.lightIntensity[cc1] = (int)(sh * 127.0F);
              } 
              if (c >= -1 && c <= 31 && this.lightLevel[cc1 + 1] <= y) {
                this.lightLevel[cc1 + 1] = y;
                this.lightIntensity[cc1 + 1] = (int)(sh * 127.0F);
              } 
              solid = 0;
            } 
            continue;
          } 
          if (solid != 0) {
            if (depth < this.columnLimit[c])
              this.columnLimit[c] = depth; 
            if (depth < this.columnLimit[c + 1])
              this.columnLimit[c + 1] = depth; 
          } 
          // Scales faces from 0.4 at y=0 to 1.0 at y=127; y=64 gives about 0.70.
          float depthFactor = y / 127.0F * 0.6F + 0.4F;
          if (depth >= 0 && depth < 160) {
            int cc1 = c + depth * 32;
            int terrainTextureId = this.blockTextureIndex[tileId * 3 + 0];
            float bbb = (level.getBrightness(x, y + 1, z) * 0.8F + 0.2F) * depthFactor;
            if (c >= 0) {
              float bb2 = bbb;
              if (this.lightDepth[cc1] <= y) {
                this.lightDepth[cc1] = y;
                this.lightmapPixels[cc1] = 0xFF000000 | 
                  (int)(this.terrainAverages[terrainTextureId * 3 + 0] * bb2) << 16 | 
                  (int)(this.terrainAverages[terrainTextureId * 3 + 1] * bb2) << 8 | 
                  (int)(this.terrainAverages[terrainTextureId * 3 + 2] * bb2);
              } 
            } 
            // The right column is drawn 10% darker than the left to separate the two halves of the
            // top face.
            if (c < 31) {
              float bb2 = bbb * 0.9F;
              if (this.lightDepth[cc1 + 1] <= y) {
                this.lightDepth[cc1 + 1] = y;
                this.lightmapPixels[cc1 + 1] = 0xFF000000 | 
                  (int)(this.terrainAverages[terrainTextureId * 3 + 0] * bb2) << 16 | 
                  (int)(this.terrainAverages[terrainTextureId * 3 + 1] * bb2) << 8 | 
                  (int)(this.terrainAverages[terrainTextureId * 3 + 2] * bb2);
              } 
            } 
          } 
          // Side faces land one row below the top face, so that row must stay inside 0..159.
          if (depth < -1 || depth >= 159)
            continue; 
          int cc1 = c + (depth + 1) * 32;
          int terrainTextureId = this.blockTextureIndex[tileId * 3 + 1];
          float bb1 = level.getBrightness(x - 1, y, z) * 0.8F + 0.2F;
          int terrainTextureId2 = this.blockTextureIndex[tileId * 3 + 2];
          float bb2 = level.getBrightness(x, y, z + 1) * 0.8F + 0.2F;
          if (c >= 0) {
            float bb3 = bb1 * depthFactor * 0.6F;
            // Sides are recorded at y-1, so a top face at the same height wins ties against them.
            if (this.lightDepth[cc1] <= y - 1) {
              this.lightDepth[cc1] = y - 1;
              this.lightmapPixels[cc1] = 0xFF000000 | 
                (int)(this.terrainAverages[terrainTextureId * 3 + 0] * bb3) << 16 | 
                (int)(this.terrainAverages[terrainTextureId * 3 + 1] * bb3) << 8 | 
                (int)(this.terrainAverages[terrainTextureId * 3 + 2] * bb3);
            } 
          } 
          if (c < 31) {
            // The right (z+1) side uses the third face texture and is the darkest: 0.9 * 0.4 of
            // its neighbour's brightness.
            float bb3 = bb2 * 0.9F * depthFactor * 0.4F;
            if (this.lightDepth[cc1 + 1] <= y - 1) {
              this.lightDepth[cc1 + 1] = y - 1;
              this.lightmapPixels[cc1 + 1] = 0xFF000000 | 
                (int)(this.terrainAverages[terrainTextureId2 * 3 + 0] * bb3) << 16 | 
                (int)(this.terrainAverages[terrainTextureId2 * 3 + 1] * bb3) << 8 | 
                (int)(this.terrainAverages[terrainTextureId2 * 3 + 2] * bb3);
            } 
          } 
        } 
      } 
    } 
    blendLightmap();
    if (chunk.image == null)
      chunk.image = new BufferedImage(32, 160, 2); 
    chunk.image.setRGB(0, 0, 32, 160, this.lightmapPixels, 0, 32);
    chunk.lightingReady = true;
  }
  
  private void blendLightmap() {
    for (int i = 0; i < 32; i++) {
      for (int j = 0; j < 160; j++) {
        int idx = i + j * 32;
        // A pixel still at height zero is treated as unpainted and made fully transparent.
        if (this.lightDepth[idx] == 0)
          this.lightmapPixels[idx] = 0; 
        if (this.lightLevel[idx] > this.lightDepth[idx]) {
          int aaaa = this.lightmapPixels[idx] >> 24 & 0xFF;
          // Halves each channel by masking each byte's low bit and shifting, which also drops
          // alpha, then adds intensity to blue. For example, 0xFF804020 with intensity 50 becomes
          // 0x402042, then 0xFF402042 once alpha is restored.
          this.lightmapPixels[idx] = ((this.lightmapPixels[idx] & 0xFEFEFE) >> 1) + this.lightIntensity[idx];
          if (aaaa < 128) {
            // Where nothing opaque lay beneath, the pixel becomes half-transparent (alpha 0x80)
            // blue at twice the intensity.
            this.lightmapPixels[idx] = Integer.MIN_VALUE + this.lightIntensity[idx] * 2;
          } else {
            this.lightmapPixels[idx] |= 0xFF000000;
          } 
        } 
      } 
    } 
  }
}

/*
 * Builds 16×16×128 block arrays for chunks from seeded 3D noise, then decorates chunks with
 * features. getCell runs a fixed pipeline: generateNoise fills a coarse 5×17×5 density grid,
 * generateTerrain interpolates it into solid and empty blocks, replaceBlocks rewrites the surface
 * layers and the ragged floor and ceiling of each column, and the cave generator carves the result
 * before a Chunk2 is built and lit. The noise buffers and one Random are fields shared by all
 * these steps and refilled on every call, so calls on one instance must not overlap. place draws
 * from the same Random without reseeding it.
 */
package unnamed;

import java.util.Random;

public class GridGenerator implements GridAccess
{
  private Random random;
  private OctaveNoise3 minLimitNoise;
  private OctaveNoise3 maxLimitNoise;
  private OctaveNoise3 mainNoise;
  private OctaveNoise3 surfaceNoise;
  private OctaveNoise3 depthNoise;
  private OctaveNoise3 scaleNoise;
  private OctaveNoise3 detailNoise;
  /**
   * Density grid from generateNoise, passed back in on the next call so it is refilled rather than
   * allocated again.
   */
  private double[] heights;
  /**
   * Per-column values for a 16×16 chunk, indexed x + z*16 in replaceBlocks and reused across
   * calls.
   */
  private double[] sandValues;
  private double[] gravelValues;
  private double[] stoneValues;
  private MapGenBase2 caveGenerator;
  private double[] mainValues;
  private double[] minLimitValues;
  private double[] maxLimitValues;
  private double[] scaleValues;
  private double[] detailValues;
  private World3 world;
  /**
   * Gives one Random, seeded from seed, to all seven noise generators in a fixed order, so the
   * noise depends on the seed and on the order of these lines; getCell later reseeds the same
   * Random for each chunk.
   */
  public GridGenerator(World3 world, long seed)
  {
    sandValues = new double[256];
    gravelValues = new double[256];
    stoneValues = new double[256];
    caveGenerator = new CaveGenerator();
    this.world = world;
    random = new Random(seed);
    minLimitNoise = new OctaveNoise3(random, 16);
    maxLimitNoise = new OctaveNoise3(random, 16);
    mainNoise = new OctaveNoise3(random, 8);
    surfaceNoise = new OctaveNoise3(random, 4);
    depthNoise = new OctaveNoise3(random, 4);
    scaleNoise = new OctaveNoise3(random, 10);
    detailNoise = new OctaveNoise3(random, 16);
  }
  
  /**
   * Chunk coordinates are multiplied by 4 because a density cell is 4 blocks wide; 5 samples per
   * horizontal axis cover 4 cells plus the far edge, and 17 vertical samples cover 16 cells of 8
   * blocks.
   */
  private void generateTerrain(int chunkX, int chunkZ, byte[]data)
  {
    int width = 5;
    int height = 17;
    double[] blockNoise = heights;
    chunkZ *= 4;
    chunkX *= 4;
    blockNoise = generateNoise(blockNoise, chunkX, 0, chunkZ, width, height, width);
  
    heights = blockNoise;
    for (int x = 0; x < 4; x++)
    {
      for (int z = 0; z < 4; z++)
      {
        // Corner offsets in the grid layout (x*5 + z)*17 + y that generateNoise writes; width is
        // used for both x and z, so generateNoise's width and depth must stay equal.
        int rx = (x * width + z) * height;
        int rx1 = (x * width + (z + 1)) * height;
        int rx2 = ((x + 1) * width + z) * height;
        int rx3 = ((x + 1) * width + (z + 1)) * height;
  
        for (int y = 0; y < 16; y++)
        {
          double n1 = blockNoise[rx + y];
          double n2 = blockNoise[rx1 + y];
          double n3 = blockNoise[rx2 + y];
          double n4 = blockNoise[rx3 + y];
          // Each cell is 8 blocks tall, so the difference to the sample above is split into
          // eighths; e.g. 0.8 below and -0.8 above give -0.2 per block, so layers 0 to 3 are solid
          // and layer 4, exactly 0.0, is not.
          double dn1 = (blockNoise[rx + y + 1] - n1) * 0.125D;
          double dn2 = (blockNoise[rx1 + y + 1] - n2) * 0.125D;
          double dn3 = (blockNoise[rx2 + y + 1] - n3) * 0.125D;
          double dn4 = (blockNoise[rx3 + y + 1] - n4) * 0.125D;
  
          for (int i = 0; i < 8; i++)
          {
            double step = n1;
            double stepx = n2;
            // Horizontal steps are quarters because cells are 4 blocks wide; the ai loop walks x
            // and the j loop walks z.
            double stepdx = (n3 - n1) * 0.25D;
            double stepdx2 = (n4 - n2) * 0.25D;
  
            // Addition binds tighter than shift, so the index below is (ai + 4x)*2048 + 4z*128 +
            // 8y + i, and each add of 128 in the j loop moves one block along z.
            for (int ai = 0; ai < 4; ai++)
            {
              // block index: x << 11 | z << 7 | y
              int index = ai + (x << 2) << 11 | 0 + (z << 2) << 7 | (y << 3) + i;
              double target = step;
              double targetdx = (stepx - step) * 0.25D;
  
              for (int j = 0; j < 4; j++)
              { int type = 0;
                // Rows below 32 default to block11, and any positive density overrides that with
                // block87; the rest stay 0.
                if ((y << 3) + i < 32) { type = Blocks4.block11.blockId;}
                if (target > 0.0D) { type = Blocks4.block87.blockId;}
                data[index] = (byte)type;
                index += 128;
                target += targetdx;
              }
              step += stepdx;
              stepx += stepdx2;
            }
  
            n1 += dn1;
            n2 += dn2;
            n3 += dn3;
            n4 += dn4;
          }
        }
      }
    }
  }
  
  private void replaceBlocks(int chunkX, int chunkZ, byte[] data)
  {
    this.sandValues = this.surfaceNoise.generate(this.sandValues, chunkX*16, chunkZ*16, 0.0, 16, 16, 1, 0.03125D, 0.03125D,1.0D);
    // The gravel call swaps axes: chunkZ*16 is its first coordinate, the fixed 109.0134 its
    // second, over a 16×1×16 slab.
    this.gravelValues = this.surfaceNoise.generate(this.gravelValues, chunkZ*16, 109.0134,chunkX * 16, 16, 1,16, 0.03125D, 1.0D,0.03125D);
    this.stoneValues = this.depthNoise.generate(this.stoneValues, chunkX*16, chunkZ*16, 0.0, 16, 16, 1, 0.0625D, 0.0625D,0.0625D);
    for (int x = 0; x < 16; x++)
    {
      for (int z = 0; z < 16; z++)
      {
        boolean sand = this.sandValues[(x + z * 16)]+ this.random.nextDouble() * 0.2D > 0.0D;
        boolean gravel = this.gravelValues[(x + z * 16)]+ this.random.nextDouble() * 0.2D > 0.0D;
        // Filler depth; the int cast truncates toward zero, so a stone value of -12 gives -4 + 3 +
        // up to 0.25, about -0.9, which becomes 0 and takes the n <= 0 branch.
        int n = (int)(this.stoneValues[(x + z * 16)] / 3.0D + 3.0D + this.random.nextDouble() * 0.25D);
  
        // -1 means no surface found since the last air; after a surface it counts remaining filler
        // blocks, and air resets it.
        int run = -1;
  
        // Kept between surfaces in one column, so a surface outside rows 60 to 65 reuses what the
        // previous surface chose.
        byte top = (byte)Blocks4.block87.blockId;
        byte filler = (byte)Blocks4.block87.blockId;
        for (int y = 127; y >= 0; y--)
        {
        	// Same layout as generateTerrain: x*2048 + z*128 + y.
        	int pos = (x * 16 + z) * 128 + y;
          // A fresh nextInt(5) per row makes the band ragged: row 127 always becomes cactusBlock
          // and rows down to 123 may; the floor test draws again, so row 0 always does and rows up
          // to 4 may.
          if(y >= 127 - this.random.nextInt(5)) {
        	  data[pos] = ((byte)Blocks4.cactusBlock.blockId);
          }else if(y <= 0 + this.random.nextInt(5)){
        	  data[pos] = ((byte)Blocks4.cactusBlock.blockId);
          }else{
            byte id = data[pos];
  
            if (id == 0)
            {
              run = -1;
            }
            else if (id == Blocks4.block87.blockId)
            {
              if (run == -1)
              {
                // A non-positive depth leaves the surface open (top 0) unless it lies below 64,
                // where top becomes block11.
                if (n <= 0)
                {
                  top = 0;
                  filler = (byte)Blocks4.block87.blockId;
                }
                else if ((y >= 60) && (y <= 65))
                {
                  top = (byte)Blocks4.block87.blockId;
                  filler = (byte)Blocks4.block87.blockId;
  
                  if (gravel)
                    top = (byte)Blocks4.block13.blockId;
                  if (gravel)
                    filler = (byte)Blocks4.block87.blockId;
                  // Sand is tested after gravel, so when both hold, the top is block88.
                  if (sand)
                    top = (byte)Blocks4.block88.blockId;
                  if (sand)
                    filler = (byte)Blocks4.block88.blockId;
                }
  
                if ((y < 64) && (top == 0))
                  top = (byte)Blocks4.block11.blockId;
                // When n <= 0, neither branch below runs again until air resets run, so deeper
                // block87 stays as it is.
                run = n;
                // Only the first block of a surface at row 63 or above gets top; lower surfaces
                // get filler.
                if (y >= 63)
                {
                  data[pos] = top;
                }
                else
                {
                  data[pos] = filler;
                }
              }
              else if (run > 0)
              {
                run--;
                data[pos] = filler;
              }
            }
          }
        }
      }
    }
  }
  
  @Override
  public final Chunk2 getCell(int chunkX, int chunkZ)
  {
    // Reseeding from the coordinates makes replaceBlocks' draws repeat for the same chunk; the
    // long constants make the products long arithmetic rather than int.
    this.random.setSeed(chunkX * 341873128712L + chunkZ * 132897987541L);
    // 16 × 16 × 128 blocks.
    byte[] data = new byte[32768];
    generateTerrain(chunkX, chunkZ, data);
    replaceBlocks(chunkX, chunkZ, data);
    this.caveGenerator.generate(this.world,chunkX, chunkZ, data);
    Chunk2 chunk = new Chunk2(world,data,chunkX,chunkZ);
    chunk.generateSkylightMap();
    chunk.relightBlocks();
    return chunk;
  }
  
  /**
   * Writes x outermost and y innermost, so entry l = (x*depth + z)*height + y; the result array is
   * allocated only when null.
   */
  private double[] generateNoise(double[] generatedTerrainNoise, int arrayX, int arrayY, int arrayZ, int width, int height, int depth)
  {
    if (generatedTerrainNoise == null)
    {
      generatedTerrainNoise = new double[width * height * depth];
    }
  
    double scale = 1.0D;
  
    this.scaleValues = this.scaleNoise.generate(this.scaleValues, arrayX, 0.0, arrayZ, width, 1, depth, scale,0, scale);
    this.detailValues = this.detailNoise.generate(this.detailValues, arrayX, 0.0, arrayZ, width, 1, depth, 100.0D,0,100.0D);
    this.mainValues = this.mainNoise.generate(this.mainValues, arrayX, 0.0, arrayZ, width, height, depth, 8.555150000000001D, 34.2206D, 8.555150000000001D);
    this.minLimitValues = this.minLimitNoise.generate(this.minLimitValues, arrayX, 0.0, arrayZ, width, height, depth, 684.412D, 2053.236D, 684.412D);
    this.maxLimitValues = this.maxLimitNoise.generate(this.maxLimitValues, arrayX, 0.0, arrayZ, width, height, depth, 684.412D, 2053.236D, 684.412D);
  
    int l = 0;
    
    // Per-layer bias: a cosine of amplitude 2, plus a cubic term within 4 layers of either end;
    // for height 17, layer 0 gets 2 - 4³*10 = -638, which is subtracted below and pushes the
    // bottom layers far into solid.
    double[] adouble = new double[height];
  
    for (int k1 = 0; k1 < height; k1++)
    {
      double d11 = Math.cos(k1 * 3.141592653589793D * 6.0D / height) * 2.0D;
      double d12 = k1;
  
      if (k1 > height / 2)
      {
        d12 = height - 1 - k1;
      }
  
      if (d12 < 4.0D)
      {
        d12 = 4.0D - d12;
        d11 -= d12 * d12 * d12 * 10.0D;
      }
  
      adouble[k1] = d11;
    }
  
    for (int j2 = 0; j2 < width; j2++)
    {
      for (int l2 = 0; l2 < depth; l2++)
      {
        for (int j3 = 0; j3 < height; j3++)
        {
          double d14 = adouble[j3];
          double d13 = this.minLimitValues[l] / 512.0D;
          double d16 = this.maxLimitValues[l] / 512.0D;
          // main noise sets the blend between the two limits, clamped to the nearer limit outside
          // 0..1; e.g. limits 2 and -4 with main 0 give d18 = 0.5 and d2 = -1.
          double d18 = (this.mainValues[l] / 10.0D + 1.0D) / 2.0D;
          double d2;
  
          if (d18 < 0.0D)
          {
            d2 = d13;
          }
          else if (d18 > 1.0D)
          {
            d2 = d16;
          }
          else
          {
            d2 = d13 + (d16 - d13) * d18;
          }
  
          d2 -= d14;
  
          // The top three layers fade toward -10: for height 17, layers 14, 15 and 16 take 1/3,
          // 2/3 and all of it, so the highest sample is always -10.
          if (j3 > height - 4)
          {
            double d17 = (j3 - (height - 4)) / 3.0F;
            d2 = d2 * (1.0D - d17) + -10.0D * d17;
          }
  
          if (j3 < 0.0D)
          {
            double d3 = (0.0D - j3) / 4.0D;
  
            if (d3 < 0.0D) {d3 = 0.0D;}
            if (d3 > 1.0D) {d3 = 1.0D;}
            d2 = d2 * (1.0-d3) + -10.0D * d3;
          }
  
          generatedTerrainNoise[l] = d2;
          l++;
        }
      }
    }
    return generatedTerrainNoise;
  }
  
  /**
   * These overrides return constants: every cell counts as blocked and complete, none as full, and
   * tryPlace does no work.
   */
  @Override public final boolean isBlocked(int x, int z) {return true;}
  
  @Override
  public final void place(GridAccess grid, int chunkX, int chunkZ)
  {
    // Set for the whole decoration pass and cleared at the end; there is no finally, so an
    // exception from a feature leaves it set.
    FallingBlock.instantFall = true;
    // Each position is chunk*16 + 8 plus 0 to 15, so features land 8 to 23 blocks past the chunk's
    // corner and reach into neighbouring chunks.
    int actualX = chunkX << 4;
    int actualZ = chunkZ << 4;
    for (int i = 0; i < 8; i++)
    {
      int x = actualX + this.random.nextInt(16) + 8;
      int y = this.random.nextInt(120) + 4;
      int z = actualZ + this.random.nextInt(16) + 8;
      new FlowerFeature(Blocks4.block10.blockId).canPlace(this.world, this.random, x, y, z);
    }

    // Yields 1 to 10, weighted toward small counts because the inner bound is itself random.
    int i = this.random.nextInt(this.random.nextInt(10) + 1) + 1;
    for (int j = 0; j < i; j++)
    {
      int x = actualX + this.random.nextInt(16) + 8;
      int y = this.random.nextInt(120) + 4;
      int z = actualZ + this.random.nextInt(16) + 8;
      new PatchFeature4().canPlace(this.world, this.random, x, y, z);
    }

    // Count is 0 to 9. This loop and the next grow glowstone (89) down from the ground (87) that
    // fills these chunks: SpringFeature is the one such feature here, and the same two loops of
    // the later nether generator in 010 (ChunkGenerator3) run one and the same growth code.
    i = this.random.nextInt(this.random.nextInt(10) + 1);
    for (int j = 0; j < i; j++)
    {
      int x = actualX + this.random.nextInt(16) + 8;
      int y = this.random.nextInt(120) + 4;
      int z = actualZ + this.random.nextInt(16) + 8;
      new SpringFeature().canPlace(this.world, this.random, x, y, z);
    }

    // Ten fixed attempts over the full height 0 to 127, unlike the earlier loops' range of 4 to
    // 123.
    for (int j = 0; j < 10; j++)
    {
      int x = actualX + this.random.nextInt(16) + 8;
      int y = this.random.nextInt(128);
      int z = actualZ + this.random.nextInt(16) + 8;
      new SpringFeature().canPlace(this.world, this.random, x, y, z);
    }

    // nextInt(1) always returns 0, so both spreader attempts always run, and each test still
    // consumes one draw from random.
    if (this.random.nextInt(1) == 0)
    {

      int x = actualX + this.random.nextInt(16) + 8;
      int y = this.random.nextInt(128);
      int z = actualZ + this.random.nextInt(16) + 8;
      new PlantSpreader(Blocks4.block39.blockId).canPlace(this.world, this.random, x, y, z);


    }
    if (this.random.nextInt(1) == 0)
    {

      int x = actualX + this.random.nextInt(16) + 8;
      int y = this.random.nextInt(128);
      int z = actualZ + this.random.nextInt(16) + 8;
      new PlantSpreader(Blocks4.block40.blockId).canPlace(this.world, this.random, x, y, z);
    }
    FallingBlock.instantFall = false;
  }
  
  @Override public final boolean tryPlace(boolean done, ProgressListener progress) { return true; }
  
  @Override public final boolean isFull() { return false; }
  
  @Override public final boolean isComplete() { return true; }
  
  /**
   * Leaves every field unset, so getCell and place need an instance built by the seeded
   * constructor.
   */
  public GridGenerator() {}
  
}

/*
 * Generates seeded gradient noise over a lattice that repeats every 256 cells, either one point at
 * a time or by adding whole sample grids into a caller's array. The constructor fixes the offsets
 * and the shuffled permutation table, and later calls only read them, so one instance always gives
 * the same value for the same inputs. noise3D and both branches of fillRegion follow the same
 * steps: floor each coordinate, wrap the cell to 0..255, smooth the fraction with a fade curve,
 * hash the cell corners through the table, then blend grad3D corner values with lerp.
 */
package unnamed;

import java.util.Random;

public final class PerlinNoise3 extends NoiseBase {
  /**
   * The first half holds a shuffle of 0..255 and the second half a copy of it, so sums such as
   * permutation[cx] + cy (at most 510) and that sum + 1 (at most 511) stay in range without
   * wrapping.
   */
  private int[] permutation = new int[512];
  private double xOffset;
  private double yOffset;
  private double zOffset;

  public PerlinNoise3() {
    this(new Random());
  }

  public PerlinNoise3(Random random) {
    this.xOffset = (random.nextDouble() * 256.0D);
    this.yOffset = (random.nextDouble() * 256.0D);
    this.zOffset = (random.nextDouble() * 256.0D);
    
    for (int i = 0; i < 256; i++)
      this.permutation[i] = i;
    // Fisher-Yates shuffle: slot j swaps with a random slot in j..255 and is then mirrored to j +
    // 256 at once. Later swaps only touch slots above j, so the mirrored copy stays valid.
    for (int j = 0; j < 256; j++){
      int swapIndex = random.nextInt(256 - j) + j;
      int tmp = this.permutation[j];
      this.permutation[j] = this.permutation[swapIndex];
      this.permutation[swapIndex] = tmp;
      this.permutation[(j + 256)] = this.permutation[j];
    }
  }

  // each coordinate is shifted by its fixed offset
  public final double noise3D(double x, double y, double z) {
    double px = x + this.xOffset;
    double py = y + this.yOffset;
    double pz = z + this.zOffset;
    
    // A cast truncates toward zero, so the decrements below turn it into a floor for negative
    // inputs: px = -1.5 gives ix = -1, then -2, which leaves a fraction of 0.5.
    int ix = (int)px;
    int iy = (int)py;
    int iz = (int)pz;
    
    if (px < ix)
      ix--;
    if (py < iy)
      iy--;
    if (pz < iz)
      iz--;
    
    // The mask wraps negative cells too, for example -2 & 0xFF = 254, so the noise repeats every
    // 256 units on each axis.
    int cx = ix & 0xFF;
    int cy = iy & 0xFF;
    int cz = iz & 0xFF;
    
    px -= ix;
    py -= iy;
    pz -= iz;
    
    // The fade 6t^5 - 15t^4 + 10t^3 maps 0 to 0 and 1 to 1 with zero slope at both ends, so
    // adjacent cells join smoothly; t = 0.5 gives 0.125 * 4 = 0.5.
    double u = px * px * px * (px * (px * 6.0D - 15.0D) + 10.0D);
    double v = py * py * py * (py * (py * 6.0D - 15.0D) + 10.0D);
    double w = pz * pz * pz * (pz * (pz * 6.0D - 15.0D) + 10.0D);
    
    int a = this.permutation[cx] + cy;
    int aa = this.permutation[a] + cz;
    int ab = this.permutation[(a + 1)] + cz;
    int b = this.permutation[(cx + 1)] + cy;
    int ba = this.permutation[b] + cz;
    int bb = this.permutation[(b + 1)] + cz;
    
    // Each grad3D call gets the offset from its corner, with 1 subtracted on the axes where that
    // corner lies on the upper side. The results are blended along x with u, then along y with v,
    // then along z with w.
    return lerp(w, 
    lerp(v, 
    lerp(u, 
    grad3D(this.permutation[aa], px, py, pz), 
    grad3D(this.permutation[ba], 
    px - 1.0D, py, pz)), 
    lerp(u, 
    grad3D(this.permutation[ab], px, 
    py - 1.0D, pz), 
    grad3D(this.permutation[bb], 
    px - 1.0D, py - 1.0D, pz))), 
    
    lerp(v, 
    lerp(u, 
    grad3D(this.permutation[(aa + 1)], px, 
    py, pz - 1.0D), 
    grad3D(this.permutation[(ba + 1)], 
    px - 1.0D, py, pz - 1.0D)), 
    lerp(u, 
    grad3D(this.permutation[(ab + 1)], px, 
    py - 1.0D, pz - 1.0D), 
    grad3D(this.permutation[(bb + 1)], 
    px - 1.0D, py - 1.0D, pz - 1.0D))));
  }
  
  private static double lerp(double t, double a, double b) {
    return a + t * (b - a);
  }
  
  private static double grad2D(int hash, double x, double z) {
    int h = hash & 0xF;
    double u = (1 - ((h & 0x8) >> 3)) * x;
    double v = h < 4 ? 0.0D : h == 12 ? x : h == 14 ? x : z;
    return ((h & 0x1) == 0 ? u : -u) + ((h & 0x2) == 0 ? v : -v);
  }

  /**
   * The low four bits of the hash pick a gradient. u is x when h is below 8 and y otherwise; v is
   * y when h is below 4, x for 12 and 14, and z otherwise. Bits 0 and 1 negate u and v, so h = 5
   * yields -x + z.
   */
  private static double grad3D(int hash, double x, double y, double z) {
    int h;
    double v;
    double u = ((h = hash & 0xF) >= 8 ? y : x);
    
    if (h < 4)
      v = y;
    else if ((h == 12) || (h == 14))
      v = x;
    else {
      v = z;
    }
    return 
    ((h & 0x1) == 0 ? u : -u) + 
    ((h & 0x2) == 0 ? v : -v);
  }

  public final double noise2D(double x, double y) {
    return noise3D(x, y, 0.0D);
  }
  
  /**
   * Adds noise times 1 / amplitude into out instead of overwriting it, so calls with different
   * scales can be summed and callers must clear out first to get a fresh grid. When sizeY is above
   * 1, the value lands at out[(xi * sizeZ + zi) * sizeY + yi].
   */
  public final void fillRegion(double[] out, double startX, double startY, double startZ, int sizeX, int sizeY, int sizeZ, double scaleX, double scaleY, double scaleZ, double amplitude) {
    // This single-layer path never reads startY, scaleY or yOffset. It samples where the y cell
    // and the y fraction are both zero, and writes to out[xi * sizeZ + zi].
    if (sizeY == 1) {
      int index = 0;
      double invAmplitude = 1.0D / amplitude;
      
      for (int xi = 0; xi < sizeX; xi++) {
        double px = (startX + xi) * scaleX + this.xOffset;
        
        int ix = (int)px;
        if (px < ix)
          ix--;
        int cx = ix & 255;
        px -= ix;
        double u = px * px * px * (px * (px * 6.0D - 15.0D) + 10.0D);
        
        for (int zi = 0; zi < sizeZ; zi++) {
          double pz = (startZ + zi) * scaleZ + this.zOffset;
          
          int iz = (int)pz;
          if (pz < iz)
            iz--;
          int cz = iz & 255;
          pz -= iz;
          double w = pz * pz * pz * (pz * (pz * 6.0D - 15.0D) + 10.0D);

          int a = this.permutation[cx];
          int aa = this.permutation[a] + cz;
          int b = this.permutation[(cx + 1)];
          int ba = this.permutation[b] + cz;
          
          // This is grad3D worked out inline for y = 0. Where grad3D would pick y (bit 3 set), the
          // (1 - xSign) factor makes gu zero, and when h is below 4 gv is the zero y term.
          int hash = this.permutation[aa];
          int h = hash & 0xF;
          double gradX = px;
          double gradZ = pz;
          double xSign = ((h & 0x8) >> 3);
          double gu = (1.0D - xSign) * gradX;
          double gv = h < 4 ? 0.0D : h == 12 ? gradX : h == 14 ? gradX : gradZ;
          double corner = ((h & 0x1) == 0 ? gu : -gu) + ((h & 0x2) == 0 ? gv : -gv);
          
          // Only four corners are blended because a y fraction of 0 gives a y weight of 0, and a
          // y-blend would just return the lower pair.
          double value = lerp(w, 
          lerp(u, corner, 
          grad3D(this.permutation[ba], px - 1.0D, 0.0D, pz)), 
          
          lerp(u, 
          grad3D(this.permutation[(aa + 1)], px, 0.0D, pz - 1.0D), 
          grad3D(this.permutation[(ba + 1)], px - 1.0D, 0.0D, pz - 1.0D)));
          
          out[index] += value * invAmplitude;
          index++;
        }
      }
      
      return;
    }
    
    int index = 0;
    double invAmplitude = 1.0D / amplitude;
    // -1 lies outside 0..255. The yi == 0 test also forces fresh corners for every new x,z column,
    // since cx and cz change between columns.
    int lastCy = -1;
    
    double y0z0 = 0.0D;double y1z0 = 0.0D;double y0z1 = 0.0D;double y1z1 = 0.0D;
    
    for (int xi = 0; xi < sizeX; xi++) {
      double px = (startX + xi) * scaleX + this.xOffset;
      
      int ix = (int)px;
      if (px < ix)
        ix--;
      int cx = ix & 255;
      px -= ix;
      double u = px * px * px * (px * (px * 6.0D - 15.0D) + 10.0D);
      
      for (int zi = 0; zi < sizeZ; zi++) {
        double pz = (startZ + zi) * scaleZ + this.zOffset;
        
        int iz = (int)pz;
        if (pz < iz)
          iz--;
        int cz = iz & 255;
        pz -= iz;
        double w = pz * pz * pz * (pz * (pz * 6.0D - 15.0D) + 10.0D);
        
        for (int yi = 0; yi < sizeY; yi++) {
          double py = (startY + yi) * scaleY + this.yOffset;
          
          int iy = (int)py;
          if (py < iy)
            iy--;
          int cy = iy & 255;
          py -= iy;
          double v = py * py * py * (py * (py * 6.0D - 15.0D) + 10.0D);
          
          // corner values are reused while the y lattice cell stays the same
          if ((yi == 0) || (cy != lastCy)) {
            lastCy = cy;
            
            int a = this.permutation[cx] + cy;
            int aa = this.permutation[a] + cz;
            int ab = this.permutation[(a + 1)] + cz;
            int b = this.permutation[(cx + 1)] + cy;
            int ba = this.permutation[b] + cz;
            int bb = this.permutation[(b + 1)] + cz;
            
            y0z0 = lerp(u, 
            grad3D(this.permutation[aa], px, py, pz), 
            grad3D(this.permutation[ba], px - 1.0D, py, pz));
            
            y1z0 = lerp(u, 
            grad3D(this.permutation[ab], px, py - 1.0D, pz), 
            grad3D(this.permutation[bb], px - 1.0D, py - 1.0D, pz));
            
            y0z1 = lerp(u, 
            grad3D(this.permutation[(aa + 1)], px, py, pz - 1.0D), 
            grad3D(this.permutation[(ba + 1)], px - 1.0D, py, pz - 1.0D));
            
            y1z1 = lerp(u, 
            grad3D(this.permutation[(ab + 1)], px, py - 1.0D, pz - 1.0D), 
            grad3D(this.permutation[(bb + 1)], px - 1.0D, py - 1.0D, pz - 1.0D));
          }
          
          double value = lerp(w, lerp(v, y0z0, y1z0), lerp(v, y0z1, y1z1));
          
          out[index] += value * invAmplitude;
          index++;
        }
      }
    }
  }
}

/*
 * Draws a 16 by 16 block column as a 32 by 160 ARGB picture. The constructor reduces each 16 by 16
 * tile of terrain.png to one average color and copies three tile indices per block type.
 * updateLightmap projects every block to a picture column lx + lz and row dd, and paints its top
 * and two side faces, shaded by light and height. It uses lightLevels as a depth buffer and
 * records the topmost water surface separately. blendLightmap then tints terrain under water
 * before the pixels are copied into level.lightImage.
 */
package unnamed;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

public class RandomIntSource {	
	/**
	 * Three floats per tile in r, g, b order; if the image fails to load they stay 0, so every
	 * face paints black.
	 */
	private float[] terrainColors = new float[768];
	private int[] pixels = new int[5120];

	/**
	 * Per-pixel height of the face drawn there, and the water surface height and water value under
	 * the same indexing.
	 */
	private int[] lightLevels = new int[5120];
	private int[] lightDepths = new int[5120];
	private int[] lightValues = new int[5120];
	/**
	 * Per picture column, the smallest row reached by a block top seen so far; rows at or below
	 * both neighbouring entries are skipped as hidden.
	 */
	private int[] heightMap = new int[34];
	/**
	 * Per block id, the tile indices passed through getColor with 1, 2 and 3, used for the top,
	 * left and right faces.
	 */
	private int[] blockColors = new int[768];
	
	public RandomIntSource() {
		try {
			BufferedImage terrain = ImageIO.read(RandomIntSource.class.getResource("/terrain.png"));
			int[] data = new int[65536];
			terrain.getRGB(0, 0, 256, 256, data, 0, 256);

			for(int i=0; i<256; i++) {
				int totalR = 0;
				int totalG = 0;
				int totalB = 0;

				// Tile i sits in a 16 by 16 grid; for example, i = 17 starts at pixel (16, 16).
				int dx = (i % 16) * 16;
				int dy = (i / 16) * 16;
				int count = 0;

				for(int y=0; y<16; y++) {
					for(int x=0; x<16; x++) {
						int color = data[dx + x + (dy + y) * 256];
						// Only pixels with alpha above 128 count toward the average.
						if((color >> 24 & 0xff) > 128) {
							totalR += color >> 16 & 0xff;
							totalG += color >> 8 & 0xff;
							totalB += color & 0xff;
							count++;
						}
					}
					// Keeps the divisor non-zero, so a fully transparent tile averages to 0.
					if(count == 0) {
						count++;
					}

					terrainColors[i * 3 + 0] = totalR / count;
					terrainColors[i * 3 + 1] = totalG / count;
					terrainColors[i * 3 + 2] = totalB / count;
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		for(int i=0; i<256; i++) {
			if(PollingThread.blocks[i] != null) {
				blockColors[i * 3 + 0] = PollingThread.blocks[i].getColor(1);
				blockColors[i * 3 + 1] = PollingThread.blocks[i].getColor(2);
				blockColors[i * 3 + 2] = PollingThread.blocks[i].getColor(3);
			}
		}
	}
	
	/**
	 * With no particle or an empty chunk, both dirty flags are set and nothing is drawn.
	 */
	public void updateLightmap(Level2 level) {
		Particle10 particle = level.particle;
		if(particle == null) {
			level.particleDirty = true;
			level.lightImageDirty = true;
			return;
		}

		int x0 = level.chunkX * 16;
		int z0 = level.chunkZ * 16;
		int x1 = x0 + 16;
		int z1 = z0 + 16;
		if(particle.isChunkEmpty(level.chunkX, level.chunkZ).empty) {
			level.particleDirty = true;
			level.lightImageDirty = true;
			return;
		}
		
		level.particleDirty = false;
		
		Arrays.fill(lightLevels, 0);
		Arrays.fill(lightDepths, 0);
		Arrays.fill(heightMap, 160);

		for(int dz=z1-1; dz>=z0; dz--) {
			for(int dx=x1-1; dx>=x0; dx--) {
				int lx = dx - x0;
				int lz = dz - z0;
				int coord = lx + lz;
				boolean empty = true;

				for(int y=0; y<128; y++) {
					// Screen row for block (lx, y, lz); for example, lx 0, lz 15, y 0 gives 159,
					// and lx 15, lz 0, y 127 gives -142, hence the range checks below.
					int dd = lz - lx - y + 160 - 16;
					// Skips blocks hidden behind tops already drawn in this or the next column.
					if(dd < heightMap[coord] || dd < heightMap[coord + 1]) {
						PollingThread block = PollingThread.blocks[particle.getBlockIndex(dx, y, dz)];
						if(block == null) {
							empty = false;
							continue;
						} else if(block.material == Material.WATER) {
							int block2 = particle.getBlockIndex(dx, y + 1, dz);
							// Only the top block of a water stack is recorded; water never writes
							// lightLevels.
							boolean lightDepth = block2 == 0 || PollingThread.blocks[block2].material != Material.WATER;
							if(!lightDepth) {
								continue;
							}

							float light = particle.getLight(dx, y + 1, dz);
							light *= y / 127.0F * 0.6F + 0.4F;
							if(dd < 0 || dd >= 160) {
								continue;
							}

							int pos = lx + lz + dd * 32;
							if(coord >= 0 && coord <= 32 && lightDepths[pos] <= y) {
								lightDepths[pos] = y;
								lightValues[pos] = (int)(light * 127);
							}
							if(coord >= -1 && coord <= 31 && lightDepths[pos + 1] <= y) {
								lightDepths[pos + 1] = y;
								lightValues[pos + 1] = (int)(light * 127);
							}
							empty = false;
							continue;
						}

						// heightMap grows only until the first null or water block is met on the
						// way up from y 0.
						if(empty) {
							if(dd < heightMap[coord]) {
								heightMap[coord] = dd;
							}
							if(dd < heightMap[coord + 1]) {
								heightMap[coord + 1] = dd;
							}
						}
						// Height shading runs from 0.4 at y 0 to 1.0 at y 127.
						float shade = y / 127.0F * 0.6F + 0.4F;
						if(dd >= 0 && dd < 160) {
							int pos = lx + lz + dd * 32;
							
							int color = blockColors[block.colorIndex * 3 + 0];
							float light = particle.getLight(dx, y + 1, dz) * 0.8F + 0.2F;
							light *= shade;
							
							// At equal height, the later-visited block, with smaller dx or dz,
							// overwrites.
							if(coord >= 0 && lightLevels[pos] <= y) {
								lightLevels[pos] = y;
								pixels[pos] = 255 << 24 |
										(int)(terrainColors[color * 3 + 0] * light) << 16 |
										(int)(terrainColors[color * 3 + 1] * light) << 8 |
										(int)(terrainColors[color * 3 + 2] * light);
							}

							if(coord < 31) {
								light *= 0.9F;
								if(lightLevels[pos + 1] <= y) {
									lightLevels[pos + 1] = y;
									pixels[pos + 1] = 255 << 24 |
											(int)(terrainColors[color * 3 + 0] * light) << 16 |
											(int)(terrainColors[color * 3 + 1] * light) << 8 |
											(int)(terrainColors[color * 3 + 2] * light);
								}
							}
						}
						// Side faces sit one row lower and are stored at y - 1, so a top face at
						// the same height wins.
						if(dd >= -1 && dd < 159) {
							int pos = lx + lz + (dd + 1) * 32;
							
							int color1 = blockColors[block.colorIndex * 3 + 1];
							float light = particle.getLight(dx - 1, y, dz) * 0.8F + 0.2F;
							
							int color2 = blockColors[block.colorIndex * 3 + 2];
							float light2 = particle.getLight(dx, y, dz + 1) * 0.8F + 0.2F;
							
							if(coord >= 0) {
								// The left face takes light from dx - 1 at 0.6, and the right face
								// takes light from dz + 1 at 0.9 times 0.4, which is 0.36.
								light = light * shade * 0.6F;
								if(lightLevels[pos] <= y-1) {
									lightLevels[pos] = y - 1;
									pixels[pos] = 255 << 24 |
											(int)(terrainColors[color1 * 3 + 0] * light) << 16 |
											(int)(terrainColors[color1 * 3 + 1] * light) << 8 |
											(int)(terrainColors[color1 * 3 + 2] * light);
								}
							}
							if(coord < 31) {
								light2 *= 0.9F;
								light2 = light2 * shade * 0.4F;
								if(lightLevels[pos + 1] <= y-1) {
									lightLevels[pos + 1] = y - 1;
									pixels[pos + 1] = 255 << 24 |
											(int)(terrainColors[color2 * 3 + 0] * light2) << 16 |
											(int)(terrainColors[color2 * 3 + 1] * light2) << 8 |
											(int)(terrainColors[color2 * 3 + 2] * light2);
								}
							}
						}
					}
				}
			}
		}
		blendLightmap();
		
		if (level.lightImage == null) { 
			level.lightImage = new BufferedImage(32, 160, BufferedImage.TYPE_INT_ARGB);
		}
		
		level.lightImage.setRGB(0, 0, 32, 160, pixels, 0, 32);
		level.lightImageDirty = true;
	}

	private void blendLightmap() {
		for(int lx=0; lx<32; lx++) {
			for(int lz=0; lz<160; lz++) {
				int pos = lx + lz * 32;
				// A height of 0 means nothing was drawn, including blocks at y 0, so the pixel is
				// cleared to transparent.
				if(lightLevels[pos] == 0) {
					pixels[pos] = 0;
				}
				if(lightDepths[pos] > lightLevels[pos]) {
					int alpha = pixels[pos] >> 24 & 0xff;
					// Masking off each channel's low bit first stops the halving from spilling
					// into the next channel; the water value is then added to blue.
					pixels[pos] = (pixels[pos] & 0xfefefe) >> 1;
					pixels[pos] += lightValues[pos];
					if(alpha < 128) {
						// Where nothing opaque lies under the water, the result has alpha 128 and
						// blue at twice the water value.
						pixels[pos] = -2147483648 + lightValues[pos] * 2;
					} else {
						pixels[pos] |= 0xff000000;
					}
				}
			}
		}

	}
	
}

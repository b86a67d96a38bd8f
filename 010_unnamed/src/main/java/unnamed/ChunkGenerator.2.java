package unnamed;
import java.util.Random;

import net.minecraft.client.Minecraft;

public final class ChunkGenerator implements ChunkProvider {

	private World2 world;
	private Random random;
	private SimplexNoiseGenerator baseNoise;
	private double[] densities;
	private BiomeCell[] biomeCells;
	private OctaveNoiseGenerator blocks;
	private OctaveNoiseGenerator byteSourceA;
	private OctaveNoiseGenerator continentalNoise;
	private OctaveNoiseGenerator gravelNoise;
	private OctaveNoiseGenerator biomeMap;
	private SimplexNoiseGenerator hillMap;
	private SimplexNoiseGenerator beachNoise;
	private SimplexNoiseGenerator depthNoise;
	private SimplexNoiseGenerator caveNoise;
	private SimplexNoiseGenerator scaleNoise;
	private double[] depthRegion;
	private double[] blendFactors;
	private double[] detailValues;
	private double[] heightNoise;
	private double[] baseNoise2;
	private float[] biomeWeights;
	public static int phase;
	private static boolean assertionsDisabled;  
	private NoiseSource currentBiomeSource;

	private void buildChunk(final int chunk_x, final int chunk_z, final byte[] chunk_bytes) {
		// When assertionsDisabled is set, the whole body is skipped and chunk_bytes is left
		// exactly as passed in. assertionsOff is final, so inside the body it is always false.
		final boolean assertionsOff = ChunkGenerator.assertionsDisabled;
		if (!assertionsOff) {
			final int currentPhase = ChunkGenerator.phase;

			// When this call returns true, the per-column heightmap branch further down runs
			// instead of the density grid.
			if (!Minecraft.iIi1iI11l11llll()) {
				// This is a 10x10 grid starting two cells before the chunk, so every one of the
				// 5x5 sample columns has a full ±2 neighbourhood. The centre of column (k2, l2) is
				// cell (k2+2, l2+2).
				this.biomeCells = this.world.provider.biomeSource
						.generateBiomes(this.biomeCells,
								chunk_x * 4 - 2, chunk_z * 4 - 2,
								10, 10);

				double[] adouble = this.densities;
				if (adouble == null) {
					// Holds 5 x 5 x 17 = 425 values, indexed (x*5+z)*17+y. The array is allocated
					// once and reused on later calls.
					adouble = new double[425];
				}

				// 5x5 smoothing kernel for neighbouring biome heights
				if (this.biomeWeights == null) {
					this.biomeWeights = new float[25];
					for (int wx = -2; wx <= 2; ++wx) {
						for (int wz = -2; wz <= 2; ++wz) {
							// Weights fall off with distance. The centre gets 10/sqrt(0.2) ≈ 22.4,
							// a direct neighbour 10/sqrt(1.2) ≈ 9.1, and a corner 10/sqrt(8.2) ≈
							// 3.5.
							final float weight = 10.0F / MathUtil.sqrt(wx * wx + wz * wz + 0.2F);
							this.biomeWeights[wx + 2 + (wz + 2) * 5] = weight;
						}
					}
				}

				// Five samples per axis at a spacing of one per 4 blocks, starting at chunk_x*4.
				// The fifth sample lands on the next chunk's first sample, so neighbouring chunks
				// share their edge values.
				this.baseNoise2 = this.gravelNoise.generateNoise2d(
						this.baseNoise2, chunk_x * 4, chunk_z * 4,
						5, 5, 1.121D, 1.121D);

				this.depthRegion = this.blocks.generateNoise2d(
						this.depthRegion, chunk_x * 4, chunk_z * 4,
						5, 5, 200.0D, 200.0D);

				this.blendFactors = this.byteSourceA.generateNoise(
						this.blendFactors, chunk_x * 4, 0, chunk_z
						* 4, 5, 17, 5, 8.555150000000001D,
						4.277575000000001D,
						8.555150000000001D);

				this.detailValues = this.continentalNoise
						.generateNoise(this.detailValues, chunk_x * 4,
								0, chunk_z * 4, 5, 17, 5,
								684.412D, 684.412D, 684.412D);

				this.heightNoise = this.biomeMap.generateNoise(
						this.heightNoise, chunk_x * 4, 0, chunk_z
						* 4, 5, 17, 5, 684.412D, 684.412D,
						684.412D);

				int lja = 0;
				int j = 0;
				for (int k2 = 0; k2 < 5; ++k2) {
					for (int l2 = 0; l2 < 5; ++l2) {
						float f = 0.0F;
						float f2 = 0.0F;
						float f4 = 0.0F;
						final BiomeCell biomecell = this.biomeCells[k2
						                                            + 2 + (l2 + 2) * 10];
						for (int l3 = -2; l3 <= 2; ++l3) {
							for (int i4 = -2; i4 <= 2; ++i4) {
								final BiomeCell biomecell2 = this.biomeCells[k2
								                                             + l3 + 2 + (l2 + i4 + 2) * 10];
								// Each neighbour's weight is divided by rootHeight+2. A neighbour
								// higher than the centre counts only half, so high ground does not
								// spread as far into lower ground.
								float f6 = this.biomeWeights[l3 + 2 + (i4 + 2)
								                             * 5]
								                             / (biomecell2.rootHeight + 2.0F);
								if (biomecell2.rootHeight > biomecell.rootHeight) {
									f6 /= 2.0F;
								}
								f += biomecell2.heightVariation * f6;
								f2 += biomecell2.rootHeight * f6;
								f4 += f6;
							}
						}

						f /= f4;
						f2 /= f4;
						// A zero average variation still gives 0.1, which keeps the divisor in d21
						// away from zero.
						f = f * 0.9F + 0.1F;
						// For example, an average rootHeight of 0.1 gives (0.4-1)/8 = -0.075.
						f2 = (f2 * 4.0F - 1.0F) / 8.0F;
						double d19 = this.depthRegion[j] / 8000.0D;
						if (d19 < 0.0D) {
							d19 = -d19 * 0.3D;
						}
						// Negative noise is folded up at 0.3 strength first. After this shift the
						// result ends in [-1/2.8, 0) on the negative side and (0, 0.125] on the
						// positive side.
						d19 = d19 * 3.0D - 2.0D;
						if (d19 < 0.0D) {
							d19 /= 2.0D;
							if (d19 < -1.0D) {
								d19 = -1.0D;
							}
							d19 /= 1.4D;
							d19 /= 2.0D;
						} else {
							if (d19 > 1.0D) {
								d19 = 1.0D;
							}
							d19 /= 8.0D;
						}
						// j walks the 25 columns in the same order as lja, once per column rather
						// than once per row.
						++j;
						for (int l6 = 0; l6 < 17; ++l6) {
							double d8 = f2 + d19 * 0.2D;
							d8 = d8 * 17.0D / 16.0D;
							// This is the surface level in 8-block rows. With d8 = 0 it is 8.5
							// rows, about block 68.
							final double d20 = 8.5D + d8 * 4.0D;
							double d21 = (l6 - d20) * 12.0D * 128.0D / 128.0D
									/ f;
							if (d21 < 0.0D) {
								// Rows below the surface level are pushed four times harder, so
								// the terrain gets solid quickly with depth.
								d21 *= 4.0D;
							}
							double d12 = this.detailValues[lja] / 512.0D;
							final double d13 = this.heightNoise[lja] / 512.0D;
							// Maps the blend noise to a 0..1 factor. Outside that range one noise
							// is taken alone, and inside it the two are lerped.
							double d14 = (this.blendFactors[lja] / 10.0D + 1.0D) / 2.0D;
							double d15;
							if (d14 < 0.0D) {
								d15 = d12;
							} else if (d14 > 1.0D) {
								d15 = d13;
							} else {
								d15 = d12 + (d13 - d12) * d14;
							}
							d15 -= d21;
							// Rows 14, 15 and 16 are pulled toward -10 by 1/3, 2/3 and all of the
							// way. The topmost row is therefore always -10 and never solid.
							if (l6 > 13) {
								double d16 = (l6 - 13) / 3.0F;
								d15 = d15 * (1.0D - d16) + -10.0D
										* d16;
							}
							adouble[lja] = d15;
							++lja;
						}
					}
				}

				this.densities = adouble;
				if (assertionsOff) {
					return;
				}

				int x = 0;
				xLoop:
				while (!assertionsOff) {
					if (x >= 4) {
						return;
					}
					if (assertionsOff) {
						return;
					}

					int z = 0;
					zLoop:
					while (!assertionsOff) {
						if (z >= 4) {
							++x;
							if (!assertionsOff) {
								continue xLoop;
							}
							return;
						}
						if (assertionsOff) {
							return;
						}

						int y = 0;

						while (!assertionsOff) {
							if (y >= 16) {
								++z;
								if (!assertionsOff) {
									continue zLoop;
								}
								return;
							}
							if (assertionsOff) {
								return;
							}
							double d24 = adouble[(x * 5 + z)
							                                      * 17
							                                      + y];

							if (assertionsOff) {
								return;
							}

							double d25 = adouble[(x * 5 + (z + 1))
							                                      * 17 + y];
							if (assertionsOff) {
								return;
							}
							double d26 = adouble[((x + 1) * 5 + z)
							                                      * 17 + y];

							if (assertionsOff) {
								return;
							}

							double d27 = adouble[((x + 1)
									* 5 + (z + 1))
									* 17 + y];
							if (assertionsOff) {
								return;
							}

							// These are per-block vertical steps. Each 8-block cell is crossed in
							// eight steps of 1/8 of the difference.
							final double d28 = (adouble[(x * 5 + z)
							                             * 17 + (y + 1)] - d24) * 0.125D;
							if (assertionsOff) {
								return;
							}

							final double d29 = (adouble[(x * 5 + (z + 1))
							                             * 17 + (y + 1)] - d25) * 0.125D;

							if (assertionsOff) {
								return;
							}
							final double d30 = (adouble[((x + 1) * 5 + z)
							                             * 17 + (y + 1)] - d26) * 0.125D;
							if (assertionsOff) {
								return;
							}

							final double d31 = (adouble[((x + 1)
									* 5 + (z + 1))
									* 17 + (y + 1)] - d27) * 0.125D;

							if (!assertionsOff) {
								for (int y2 = 0; y2 < 8; ++y2) {
									if (assertionsOff) {
										return;
									}
									double d32 = d24;
									if (assertionsOff) {
										return;
									}

									// Control-flow guard: a phase between 1 and 47 never returns
									if (currentPhase >= 1 && currentPhase <= 47) {
										while (true) {
										}
									}

									double d33 = d25;
									if (assertionsOff) {
										return;
									}

									// The x and z steps are each 1/4 of the difference, because a
									// cell is 4 blocks wide in both directions.
									final double d34 = (d26 - d24) * 0.25D;
									if (assertionsOff) {
										return;
									}

									final double d35 = (d27 - d25) * 0.25D;

									if (assertionsOff) {
										return;
									}
									for (int x2 = 0; x2 < 4; ++x2) {
										if (assertionsOff) {
											return;
										}

										// Block index: x << 11 | z << 7 | y, starting one column before z2 = 0
										int bid = x2 + (x << 2);
										bid <<= 7;
										bid <<= 4;
										int bid2 = 0 + (z << 2);
										bid2 <<= 7;
										bid |= bid2;
										bid |= (y << 3) + y2;
										// The largest index is 15<<11 | 15<<7 | 127 = 32767, so
										// chunk_bytes must hold at least 32768 bytes.
										bid -= 128;

										if (assertionsOff) {
											return;
										}
										double d40 = d32;
										if (assertionsOff) {
											return;
										}
										double d41 = (d33 - d32) * 0.25D;
										if (assertionsOff) {
											return;
										}
										// Backing off one step makes the first += in the z2 loop
										// land exactly on d32.
										d40 -= d41;
										for (int z2 = 0; z2 < 4; ++z2) {
											if (assertionsOff) {
												return;
											}

											d40 += d41;
											double density = d40;
											if (assertionsOff) {
												return;
											}

											double d42 = this.baseNoise.evaluate3D((chunk_x * 16 + x2 + (x << 2)) / 16.0D, 0.0D, (chunk_z * 16 + z2 + (z << 2)) / 16.0D);

											if (assertionsOff) {
												return;
											}

											if (this.caveNoise.evaluate3D((chunk_x * 16 + x2 + (x << 2)) / 128.0D, 0.0D, (chunk_z * 16 + z2 + (z << 2)) / 128.0D) < 0.0D) {
												if (assertionsOff) {
													return;
												}
												d42 *= 0.5D;
												if (assertionsOff) {
													return;
												}

											}

											if (assertionsOff) {
												return;
											}
											// Where this noise reaches 1.5, density is negated and
											// solid and open blocks swap. Below zero on caveNoise
											// the noise is halved first, which makes that swap
											// rarer.
											if (d42 >= 1.5D) {
												if (assertionsOff) {
													return;
												}

												density = -density;
												if (assertionsOff) {
													return;
												}
											}
											if (assertionsOff) {
												return;
											}
											if (density > 0.0D) {
												if (assertionsOff) {
													return;
												}
												// Every branch must add 128 exactly once, or later
												// writes shift to the wrong z column.
												bid += 128;
												chunk_bytes[bid] = (byte) Blocks2.solidBlock.id;
												if (assertionsOff) {
													return;
												}
											} else {
												if (assertionsOff) {
													return;
												}
												// Open blocks below height 63 become fluid and the
												// rest become air (0).
												if ((y << 3) + y2 < 63) {
													if (assertionsOff) {
														return;
													}
													bid += 128;

													chunk_bytes[bid] = (byte) Blocks2.fluidBlock.id;
													if (assertionsOff) {
														return;
													}
												} else {
													if (assertionsOff) {
														return;
													}

													bid += 128;
													chunk_bytes[bid] = 0;
													if (assertionsOff) {
														return;
													}
												}
											}

											if (assertionsOff) {
												return;
											}

										}

										d32 += d34;
										d33 += d35;
									}

									if (assertionsOff) {
										return;
									}
									d24 += d28;
									d25 += d29;
									d26 += d30;
									d27 += d31;
								}

								if (!assertionsOff) {
									++y;
									if (!assertionsOff) {
										continue;
									}
								}

								return;
							}
							return;
						}
						return;
					}
					return;
				}
				return;
			} else {
				if (assertionsOff) {
					return;
				}

				int lej = chunk_x * 16;
				if (assertionsOff) {
					return;
				}
				int j2 = chunk_z * 16;
				if (assertionsOff) {
					return;
				}

				int lejseedj = 0;
				if (assertionsOff) {
					return;
				}
				while (lejseedj < 16) {

					if (assertionsOff) {
						return;
					}
					for (int lejseedk = 0; lejseedk < 16; ++lejseedk) {
						if (assertionsOff) {
							return;
						}

						final double d = this.scaleNoise.evaluate3D(
								(lejseedj + lej) * 32.0D, 0.0D,
								(lejseedk + j2) * 32.0D)
								- this.depthNoise.evaluate3D(
										(lejseedj + lej) * 64.0D, 0.0D,
										(lejseedk + j2) * 64.0D);
						if (assertionsOff) {
							return;
						}
						final float d1 = (float) d / 512.0F / 4.0F;
						if (assertionsOff) {
							return;
						}
						final float hja2d = (float) this.hillMap
								.evaluate2D((lejseedj + lej) / 4.0F, (lejseedk + j2) / 4.0F);
						if (assertionsOff) {
							return;
						}

						final float hja2db = (float) this.beachNoise
								.evaluate2D((lejseedj + lej) / 8.0F,
										(lejseedk + j2) / 8.0F) / 8.0F;

						if (assertionsOff) {
							return;
						}

						double d3;
						if (hja2d > 0.0F) {
							if (assertionsOff) {
								return;
							}
							d3 = this.caveNoise.evaluate2D((lejseedj + lej) * 1.0D * 0.25714284D*2, (lejseedk + j2) * 1.0D * 0.25714284D*2)*hja2db/4;
						} else {
							if (assertionsOff) {
								return;
							}
							d3 = this.baseNoise.evaluate2D((lejseedj + lej) * 1.0D * 0.25714284D, (lejseedk + j2) * 1.0D * 0.25714284D);
						}

						if (assertionsOff) {
							return;
						}

						// This is the column surface height around 64. Blocks from 0 to ii1
						// inclusive become solid.
						int ii1 = (int) (64.0F + d1 + (float) d3 * hja2db);
						double d4 = this.hillMap.evaluate2D(lejseedj
								+ lej, lejseedk + j2);

						if(d4<0.0){
							// Where d4 < 0, the height is forced even and then made odd when df4 <
							// 0. The /5 here is integer division, so five adjacent columns share
							// one sample.
							ii1 = (ii1/2)*2;
							double df4 = this.hillMap.evaluate2D((lejseedj + lej)/5, (lejseedk + j2)/5);
							if(df4<0){
								ii1+=1;
							}
						}
						
						for (int jj1 = 0; jj1 < 128; ++jj1) {

							if (assertionsOff) {
								return;
							}
							if (ii1 >= jj1) {
								chunk_bytes[lejseedj << 11 | lejseedk << 7 | jj1] = (byte) Blocks2.solidBlock.id;
							} else if (jj1 < 64) {
								chunk_bytes[lejseedj << 11 | lejseedk << 7 | jj1] = (byte) Blocks2.fluidBlock.id;
							}
						}
					}

					if (assertionsOff) {
						return;
					}
					++lejseedj;

				}

				return;

			}
		}
	}
}

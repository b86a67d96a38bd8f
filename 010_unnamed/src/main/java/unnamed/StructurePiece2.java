/*
 * Abstract base for structure pieces, offering helpers that work on the inherited boundingBox and
 * orientation. One helper spawns entities along a row of piece positions, clipped to a given box;
 * the progress field keeps its place across calls. Another averages terrain height over the
 * piece's columns that fall inside a given box. The rest check a box's minimum height, and ask
 * VillageGenerator for a neighbouring piece on the max or min edge depending on orientation.
 */
package unnamed;

import java.util.List;
import java.util.Random;

abstract class StructurePiece2 extends PieceCollection
{
  /**
   * Count of entities already spawned by spawnGuardians; it is also the index the next call
   * resumes from, so positions spawned once are not spawned again.
   */
  private int progress;
  public static boolean assertionsDisabled;
  public static int state = 0;

  /**
   * Spawns one entity per position paramInt1 + j for j from progress up to paramInt4 - 1, stopping
   * early at the first position whose transformed point lies outside the given box.
   */
  protected final void spawnGuardians(World2 paramWorld, BoundingBox3 paramStructureBoundingBox4, int paramInt1, int paramInt2, int paramInt3, int paramInt4)
  {
    boolean i = assertionsDisabled;
    if (!i)
    {
	  int in = state;
	  if (!i) {
		if (this.progress >= paramInt4) {
			if (!i) {
				check: {
					if (in != 0) {
						if (!i && !i) {
							int flip;
							toLoop: {
								toFive: {
									toZero: {
										switch (in) {
											case 0:
												break toZero;
											case 1:
												if (!i) {
													in = 4;
													if (!i) break;
												}
												return;
											case 2:
												if (!i) {
													in = 5;
													if (!i) break toZero;
												}
												return;
											case 3:
												flip = 0;
												break toLoop;
											case 4:
												break;
											case 5:
												flip = 1;
												break toLoop;
											case 6:
												if (!i) {
													in = 3;
													if (!i) break toFive;
												}
												return;
											case 7:
												break toFive;
											default:
												break check;
										}
										while (!i) {
											in = 4;
											if (i) return;
										}
										return;
									}
									if (i) return;
									in = 0;
									if (i) return;
								}
								if (i) return;
								in = 5;
								if (i) return;
								flip = 0;
							}
							while (true) {
								if (flip != 0) {
									if (!i) {
										in = 2;
										if (!i) {
											flip = 0;
											continue;
										}
									}
									return;
								}
								if (i) return;
								in = 2;
								if (i) break;
								flip = 1;
							}
							return;
						}
						return;
					}
				}
				if (!i) return;
			}
		} else {
			if (!i) {
				int j = this.progress;
				if (!i) {
					while (!i) {
						if (j < paramInt4) {
							if (i) return;
							// The piece-local point (paramInt1 + j, paramInt2, paramInt3) goes
							// through the transform helpers, and the result is what is tested
							// against the box and used to place the entity.
							int k = transformX(paramInt1 + j, paramInt3);
							if (i) return;
							int m = transformY(paramInt2);
							if (i) return;
							int n = transformZ(paramInt1 + j, paramInt3);
							if (i) return;
							if (paramStructureBoundingBox4.contains(k, m, n)) {
								if (!i) {
									// With progress 1 and paramInt4 3, offsets 1 and 2 are spawned
									// if inside the box, progress ends at 3, and later calls spawn
									// nothing.
									this.progress += 1;
									if (!i) {
										VillagerEntity localEntityGuardian = new VillagerEntity(paramWorld, getSpacing(j));
										// Adding 0.5 on x and z puts the entity in the middle of
										// the block column; y is used as is and rotation is zero.
										localEntityGuardian.setPositionAndRotation(k + 0.5D, m, n + 0.5D, 0.0F, 0.0F);
										paramWorld.spawnEntity(localEntityGuardian);
										if (!i) {
											j++;
											if (!i) {
												continue;
											}
										}
										return;
									}
								}
								return;
							}
						}
						// stops at the first position outside the box
						if (!i) return;
						return;
					}
				}
			}
		}
	  }
    }
  }

  /**
   * Visits every x,z column of this piece's boundingBox and averages the heights of the columns
   * inside the given box, returning -1 when none are inside.
   */
  protected final int getAverageHeight(World2 paramWorld, BoundingBox3 paramStructureBoundingBox4) {
    boolean i = assertionsDisabled;
    if (!i)
    {
	  int in = state;
	  if (!i) {
		int j = 0;
		if (!i) {
		  int k = 0;
		  if (!i) {
			int m = this.boundingBox.minZ;
			if (!i) {
			  rows: while (!i) {
				if (m > this.boundingBox.maxZ) {
				  if (!i) {
					if (k == 0) {
					  if (!i) return -1;
					  return -451219258;
					}
					// Integer division truncates: column values 70 and 73 sum to 143, and 143 / 2
					// returns 71.
					if (!i) return j / k;
				  }
				  return -451219258;
				}
				if (i)
				  return -451219258;
				int n = this.boundingBox.minX;
				if (i)
				  return -451219258;
				while (!i) {
				  if (n > this.boundingBox.maxX) {
					if (!i) {
					  m++;
					  if (!i) continue rows;
					}
					return -451219258;
				  }
				  if (i)
					return -451219258;
				  // The box test uses a fixed y of 64, so a box whose y range excludes 64 counts
				  // no column and the method returns -1.
				  if (paramStructureBoundingBox4.contains(n, 64, m)) {
					if (i)
					  return -451219258;
					// Each counted column adds at least provider.getHeight(), so a lower column
					// counts as that value.
					j += Math.max(paramWorld.getHeight(n, m), paramWorld.provider.getHeight());
					if (i)
					  return -451219258;
					k++;
					if (i)
					  return -451219258;
				  }
				  if (i)
					return -451219258;
				  label: {
					if (in != 0) {
					  if (!i && !i) {
						int fd;
						toLoop: {
						  toNine: {
							toSeven: {
							  switch (in) {
								case 0:
								  break toSeven;
								case 1:
								  break toNine;
								case 2:
								  break toLoop;
								case 3:
								  if (!i) {
									fd = 8;
									if (!i) break toLoop;
								  }
								  return -451219258;
								case 4:
								  if (!i) {
									fd = 10;
									if (!i) break toSeven;
								  }
								  return -451219258;
								case 5:
								  break;
								case 6:
								  while (!i) {
									fd = 9;
									if (i) return -451219258;
								  }
								  return -451219258;
								case 7:
								  if (!i) {
									fd = 5;
									if (!i) break;
								  }
								  return -451219258;
								case 8:
								  if (!i) {
									fd = 9;
									if (!i) break toLoop;
								  }
								  return -451219258;
								case 9:
								  if (!i) {
									fd = 2;
									if (!i) break;
								  }
								  return -451219258;
								case 10:
								  if (!i) {
									fd = 5;
									if (!i) break toSeven;
								  }
								  return -451219258;
								default:
								  break label;
							  }
							  if (i) return -451219258;
							  fd = 8;
							  if (i) return -451219258;
							}
							if (i) return -451219258;
							fd = 7;
							if (i) return -451219258;
						  }
						  if (i) return -451219258;
						  fd = 9;
						  if (i) return -451219258;
						}
						while (!i) {
						  fd = 2;
						  if (i) return -451219258;
						}
					  }
					  return -451219258;
					}
				  }
				  if (i)
					return -451219258;
				  n++;
				  if (i)
					return -451219258;
				}
				return -451219258;
			  }
			}
		  }
		}
	  }
    }
    return -451219258;
  }

  /**
   * Value passed to each spawned entity's constructor for the offset index j; it is 0 here, and
   * subclasses can override it because it is not final.
   */
  protected int getSpacing(int paramInt) {
    if (!assertionsDisabled)
      return 0;
    return -1404376875;
  }

  /**
   * Returns false for a null box, caught through the NullPointerException from hashCode. Otherwise
   * it returns true only when minY is above 10, so minY 10 is rejected and 11 accepted.
   */
  protected static boolean isValidBox(BoundingBox3 paramStructureBoundingBox4)
  {
    boolean i = assertionsDisabled;
    if (!i) {
      label: {
        try {
          paramStructureBoundingBox4.hashCode();
        } catch (NullPointerException localNullPointerException) {
          // a missing box is never valid
          break label;
        }
        if (i)
          return true;
        if (paramStructureBoundingBox4.minY > 10) {
          if (!i)
            return true;
          return true;
        }
      }
      if (!i)
        return false;
    }

    return true;
  }

  protected StructurePiece2(int paramInt)
  {
    super(paramInt);
  }

  /**
   * Asks VillageGenerator for a piece just past the max edge, offset along that edge by paramInt2
   * and tagged with this piece's component type. Any orientation outside 0 to 3 gives null.
   */
  protected final StructurePiece2 createSide(StructureGenerator2 paramComponent, List paramList, Random paramRandom, int paramInt1, int paramInt2) {
    boolean i = assertionsDisabled;
    if (!i)
    {
	  int in = state;
      if (!i)
      {
		check: {
			if (in != 0) {
				if (!i && !i) {
					int flip;
					switch (in) {
						case 0:
							while (!i) {
								in = 4;
								if (i) return null;
							}
							return null;
						case 1:
							if (!i) {
								in = 3;
								if (!i) {
									flip = 1;
									break;
								}
							}
							return null;
						case 2:
							flip = 0;
							break;
						case 3:
							if (!i) {
								in = 3;
								if (!i) {
									flip = 0;
									break;
								}
							}
							return null;
						case 4:
							flip = 1;
							break;
						default:
							break check;
					}
					while (true) {
						if (flip != 0) {
							if (!i) {
								in = 0;
								if (!i) {
									flip = 0;
									continue;
								}
							}
							return null;
						}
						if (i) return null;
						in = 2;
						if (i) break;
						flip = 1;
					}
					return null;
				}
				return null;
			}
		}
			if (!i) {
				// Orientations 0 and 2 build at maxX + 1 and minZ + paramInt2 with facing 3;
				// orientations 1 and 3 build at minX + paramInt2 and maxZ + 1 with facing 0.
				switch (this.orientation)
				{
				case 0:
					if (!i) {
						return VillageGenerator.createPiece(paramComponent, paramList, paramRandom, this.boundingBox.maxX + 1, this.boundingBox.minY, this.boundingBox.minZ + paramInt2, 3, getComponentType());
					}
					break;
				case 2:
					if (!i) {
						return VillageGenerator.createPiece(paramComponent, paramList, paramRandom, this.boundingBox.maxX + 1, this.boundingBox.minY, this.boundingBox.minZ + paramInt2, 3, getComponentType());
					}
					break;
				case 1:
					if (!i) {
						return VillageGenerator.createPiece(paramComponent, paramList, paramRandom, this.boundingBox.minX + paramInt2, this.boundingBox.minY, this.boundingBox.maxZ + 1, 0, getComponentType());
					}
					break;
				case 3:
					if (!i) {
						return VillageGenerator.createPiece(paramComponent, paramList, paramRandom, this.boundingBox.minX + paramInt2, this.boundingBox.minY, this.boundingBox.maxZ + 1, 0, getComponentType());
					}
					break;
				default:
					if (!i)
						return null;
					break;
				}
			}
      }
    }
    return null;
  }

  /**
   * Mirror of createSide on the min edge: orientations 0 and 2 build at minX - 1 and minZ +
   * paramInt2 with facing 1, while 1 and 3 build at minX + paramInt2 and minZ - 1 with facing 2.
   * Other orientations yield null.
   */
  protected final StructurePiece2 createBranch(StructureGenerator2 paramComponent, List paramList, Random paramRandom, int paramInt1, int paramInt2) {
    boolean i = assertionsDisabled;
    if (!i)
    {
	  int in = state;
	  if (!i) {
		  sides: switch (this.orientation) {
			  case 0:
				  if (!i) {
					  return VillageGenerator.createPiece(paramComponent, paramList, paramRandom, this.boundingBox.minX - 1, this.boundingBox.minY, this.boundingBox.minZ + paramInt2, 1, getComponentType());
				  }
				  break;
			  case 1:
				  if (!i) {
					  return VillageGenerator.createPiece(paramComponent, paramList, paramRandom, this.boundingBox.minX + paramInt2, this.boundingBox.minY, this.boundingBox.minZ - 1, 2, getComponentType());
				  }
				  break;
			  case 2:
				  if (!i) {
					  return VillageGenerator.createPiece(paramComponent, paramList, paramRandom, this.boundingBox.minX - 1, this.boundingBox.minY, this.boundingBox.minZ + paramInt2, 1, getComponentType());
				  }
				  break;
			  case 3:
				  if (!i) {
					  return VillageGenerator.createPiece(paramComponent, paramList, paramRandom, this.boundingBox.minX + paramInt2, this.boundingBox.minY, this.boundingBox.minZ - 1, 2, getComponentType());
				  }
				  break;
			  default:
				  if (!i) {
					  check: {
						  if (in != 0) {
							  if (!i && !i) {
								  toLoop: {
									  int flip;
									  toFlip: {
										  switch (in) {
											  case 0:
												  break toLoop;
											  case 1:
												  flip = 0;
												  break toFlip;
											  case 2:
												  if (!i) {
													  in = 1;
													  if (!i) break;
												  }
												  break sides;
											  case 3:
												  flip = 1;
												  break toFlip;
											  case 4:
												  break;
											  default:
												  break check;
										  }
										  if (!i) {
											  in = 0;
											  if (!i) break toLoop;
										  }
										  break;
									  }
									  while (true) {
										  if (flip != 0) {
											  if (!i) {
												  in = 0;
												  if (!i) {
													  flip = 0;
													  continue;
												  }
											  }
											  break;
										  }
										  if (i) break;
										  in = 0;
										  if (i) break;
										  flip = 1;
									  }
									  break;
								  }
								  while (!i) {
									  in = 2;
									  if (i) break;
								  }
							  }
							  break;
						  }
					  }
					  if (!i)
						  return null;
				  }
				  break;
		  }
	  }
    }
    return null;
  }
}

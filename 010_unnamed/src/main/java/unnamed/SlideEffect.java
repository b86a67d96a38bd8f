/*
 * Tracks a block sliding one step, with progress kept as a current value and a target value
 * between 0 and 1. Each tick copies target into current and then moves target 0.5 further, so
 * render code can call interpolate and the offset methods with a partial-tick fraction to place
 * the block between the two. While the block slides, emitParticles moves entities inside a box
 * supplied by Blocks.Outcome along the direction picked by level. When progress reaches 1, through
 * tick or finish, the entity removes itself and, if Blocks.Outcome still stands there, sets the
 * block from index and count.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SlideEffect extends BlockEntity {

	/**
	 * Shared by every instance; each method that uses it copies it into a local before branching.
	 */
	public static int mode;
	/**
	 * When true, the static initializer leaves keys and pool unset, tick, finish and the tag
	 * methods do nothing, the offset methods and interpolate return 0, and the getters return
	 * fixed constants.
	 */
	public static boolean assertionsDisabled;
	/**
	 * Progress at the start of the current tick; interpolate blends from here toward target.
	 */
	private float current;
	private boolean reversed;
	/**
	 * Progress to reach by the end of the tick, clamped to at most 1.0 in tick.
	 */
	private float target;
	/**
	 * index and count are passed as the last two arguments of setBlockAndMetadata when the slide
	 * completes.
	 */
	private int index;
	private int count;
	/**
	 * Tag names: readPosition uses entries 0 to 4 and writePosition uses entries 5 to 9.
	 */
	private static String[] keys;
	/**
	 * Used as the index into the DirectionTables arrays, so it must be in range for them.
	 */
	private int level;
	private boolean visible;
	static {
		if (!assertionsDisabled) {
			initKeys();
			if (!assertionsDisabled) {
				pool = new ArrayList();
			}
		}
	}
	/**
	 * Scratch list shared by all instances; emitParticles fills it and clears it before returning,
	 * so it is empty between calls.
	 */
	private static List pool;

	/**
	 * Returns count, the value later passed as the last setBlockAndMetadata argument.
	 */
	@Override
	public final int getIndex() {
		if (!assertionsDisabled) {
			return count;
		}
		return 1306289127;
	}

	@Override
	public final void tick() {
		boolean skip = assertionsDisabled;
		if (!skip) {
			int currentMode = mode;
			if (!skip) {
				// Copying first means the check below tests the progress reached by the previous
				// tick. Starting from 0: the first tick leaves current 0 and target 0.5, the
				// second gives current 0.5 and target 1.0, and the third finishes.
				current = target;
				if (!skip) {
					if (current >= 1.0f) {
						if (!skip) {
							// Last push of 0.25 along the direction before the entity removes
							// itself.
							emitParticles(1.0f, 0.25f);
							if (!skip) {
								worldAccess.removeBlockEntity(posX, posY, posZ);
								if (!skip) {
									markDirty();
									if (!skip) {
										// The stored block is set only if Blocks.Outcome still
										// occupies the cell.
										if (worldAccess.getBlockId(posX, posY, posZ) == Blocks.Outcome.blockId) {
											if (skip) {
												return;
											}
											worldAccess.setBlockAndMetadata(posX, posY, posZ, index, count);
											if (skip) {
												return;
											}
										}
										if (!skip) {
											return;
										}
									}
								}
							}
						}
					} else {
						if (!skip) {
							float previousTarget = target;
							float step = 0.5f;
							target = previousTarget + step;
							if (!skip) {
								float advanced = target;
								float one = 1.0f;
								if (advanced >= one) {
									if (skip) {
										return;
									}
									// Clamp so target never passes 1; from 0.75 the sum 1.25
									// becomes 1.0.
									target = 1.0f;
									if (skip) {
										return;
									}
								}
								if (!skip) {
									boolean isReversed = reversed;
									if (isReversed) {
										if (skip) {
											return;
										}
										float newTarget = target;
										float previous = current;
										// Distance is the step just added plus 0.0625; with
										// current 0.5 and target 1.0 it is 0.5625.
										float delta = newTarget - previous;
										float margin = 0.0625f;
										float distance = delta + margin;
										emitParticles(newTarget, distance);
										if (skip) {
											return;
										}
									}
									if (!skip) {
										// modes 1 to 8 never leave this loop
										switch (currentMode) {
											case 1:
											case 2:
											case 3:
											case 4:
											case 5:
											case 6:
											case 7:
											case 8:
												while (true) {
												}
											default:
												return;
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Returns index, the value later passed as the block argument of setBlockAndMetadata.
	 */
	public final int getIndex2() {
		if (!assertionsDisabled) {
			return index;
		}
		return 1548805749;
	}

	/**
	 * Reversed gives (p - 1) times zOffsets[level], otherwise (1 - p) times it, where p is
	 * interpolate(fraction); with p 0.25 and not reversed the factor is 0.75.
	 */
	public final float offsetX(float fraction) {
		boolean skip = assertionsDisabled;
		if (!skip) {
			boolean isReversed = reversed;
			if (isReversed) {
				if (!skip) {
					float progress = interpolate(fraction);
					float one = 1.0f;
					float remaining = progress - one;
					float direction = DirectionTables.zOffsets[level];
					float result = remaining * direction;
					return result;
				}
			} else if (!skip) {
				float one = 1.0f;
				float progress = interpolate(fraction);
				float remaining = one - progress;
				float direction = DirectionTables.zOffsets[level];
				float result = remaining * direction;
				return result;
			}
		}
		return 0.0f;
	}

	/**
	 * The no-argument constructor below leaves these fields at defaults for readPosition to fill.
	 */
	public SlideEffect(int index, int count, int level, boolean reversed, boolean visible) {
		super();
		int currentMode = mode;
		this.index = index;
		this.count = count;
		// modes 1 and 2 never get past this point
		if (currentMode == 1 || currentMode == 2) {
			while (true) {
			}
		}
		this.level = level;
		this.reversed = reversed;
		this.visible = visible;
	}

	public final boolean isVisible() {
		if (!assertionsDisabled) {
			return visible;
		}
		return true;
	}

	private static void initKeys() {
		boolean skip = assertionsDisabled;
		if (!skip) {
			keys = new String[]{StringDecoder.decode("", -783313350), StringDecoder.decode("", -1779943449), StringDecoder.decode("", -2059088830), StringDecoder.decode("", 1075232137), StringDecoder.decode("", 858394681), StringDecoder.decode("", -1252677219), StringDecoder.decode("", 1941642894), StringDecoder.decode("", 1236933106), StringDecoder.decode("", 1674588394), StringDecoder.decode("", -724978855)};
			if (!skip) {
				return;
			}
		}
	}

	@Override
	public final void readPosition(CompoundTag2 tag) {
		boolean skip = assertionsDisabled;
		if (!skip) {
			int currentMode = mode;
			if (!skip) {
				// modes 1 and 2 never get past this point
				if (currentMode == 1 || currentMode == 2) {
					while (true) {
					}
				}
				if (!skip) {
					super.readPosition(tag);
					if (!skip) {
						index = tag.getInt(keys[0]);
						if (!skip) {
							count = tag.getInt(keys[1]);
							if (!skip) {
								level = tag.getInt(keys[2]);
								if (!skip) {
									float progress = tag.getFloat(keys[3]);
									current = progress;
									target = progress;
									if (!skip) {
										reversed = tag.getBoolean(keys[4]);
										if (!skip) {
											return;
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Forces the slide to complete at once; it does nothing when progress already reached 1.
	 */
	public final void finish() {
		boolean skip = assertionsDisabled;
		if (!skip) {
			int currentMode = mode;
			if (!skip) {
				float progress = current;
				float one = 1.0f;
				if (progress < one) {
					if (skip) {
						return;
					}
					World2 world = worldAccess;
					// equals throws if worldAccess is null, which returns before any state
					// changes.
					try {
						world.equals(null);
					} catch (NullPointerException e) {
						return;
					}
					if (skip) {
						return;
					}
					// Setting both values makes interpolate return 1 for any fraction.
					target = 1.0f;
					current = 1.0f;
					if (skip) {
						return;
					}
					worldAccess.removeBlockEntity(posX, posY, posZ);
					if (skip) {
						return;
					}
					markDirty();
					if (skip) {
						return;
					}
					// modes 1 to 3 never get past this point
					if (currentMode >= 1 && currentMode <= 3) {
						while (true) {
						}
					}
					if (skip) {
						return;
					}
					if (worldAccess.getBlockId(posX, posY, posZ) == Blocks.Outcome.blockId) {
						if (skip) {
							return;
						}
						worldAccess.setBlockAndMetadata(posX, posY, posZ, index, count);
						if (skip) {
							return;
						}
					}
				}
			}
		}
	}

	public final boolean isReversed() {
		if (!assertionsDisabled) {
			return reversed;
		}
		return true;
	}

	/**
	 * Same formula as offsetX, scaled by the xOffsets entry instead.
	 */
	public final float offsetY(float fraction) {
		boolean skip = assertionsDisabled;
		if (!skip) {
			boolean isReversed = reversed;
			if (isReversed) {
				if (!skip) {
					float progress = interpolate(fraction);
					float one = 1.0f;
					float remaining = progress - one;
					float direction = DirectionTables.xOffsets[level];
					float result = remaining * direction;
					return result;
				}
			} else if (!skip) {
				float one = 1.0f;
				float progress = interpolate(fraction);
				float remaining = one - progress;
				float direction = DirectionTables.xOffsets[level];
				float result = remaining * direction;
				return result;
			}
		}
		return 0.0f;
	}

	/**
	 * Moves the entities found in the box given by computeFlowTile by distance along the level
	 * direction; the name is kept, but no particles are made.
	 */
	private void emitParticles(float progress, float distance) {
		boolean skip = assertionsDisabled;
		if (!skip) {
			int currentMode = mode;
			if (!skip) {
				float offset;
				// Not reversed gives offset progress - 1, for example -0.5 at progress 0.5;
				// reversed gives 1 - progress.
				if (!reversed) {
					if (skip) {
						return;
					}
					offset = progress - 1.0f;
					if (skip) {
						return;
					}
				} else {
					if (skip) {
						return;
					}
					offset = 1.0f - progress;
					if (skip) {
						return;
					}
					// modes 1 to 8 never leave this loop
					if (currentMode >= 1 && currentMode <= 8) {
						while (true) {
						}
					}
					if (skip) {
						return;
					}
				}
				BoundingBox box = ((FluidBlock) Blocks.Outcome).computeFlowTile(worldAccess, posX, posY, posZ, index, offset, level);
				try {
					// A null box throws here and the method returns without moving anything.
					box.equals(null);
				} catch (NullPointerException e) {
					return;
				}
				if (skip) {
					return;
				}
				World2 world = worldAccess;
				List entities = world.getEntitiesWithinAABBExcludingEntity(null, box);
				boolean empty = entities.isEmpty();
				if (!empty) {
					if (!skip) {
						// Entities go through the shared pool rather than the returned list.
						pool.addAll(entities);
						if (!skip) {
							Iterator iterator = pool.iterator();
							if (!skip) {
								while (true) {
									boolean hasMore = iterator.hasNext();
									if (!hasMore) {
										break;
									}
									if (skip) {
										return;
									}
									Entity4 entity = (Entity4) iterator.next();
									// Each axis of the move is distance times that axis's table
									// entry for level.
									entity.moveEntity(distance * DirectionTables.zOffsets[level],
											distance * DirectionTables.xOffsets[level],
											distance * DirectionTables.yOffsets[level]);
									if (skip) {
										return;
									}
								}
								if (!skip) {
									// Emptied so the next call, from any instance, starts with an
									// empty pool.
									pool.clear();
									if (!skip) {
										return;
									}
								}
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Result is current + (target - current) * fraction; with current 0, target 0.5 and fraction
	 * 0.4 it gives 0.2.
	 */
	public final float interpolate(float fraction) {
		boolean skip = assertionsDisabled;
		if (!skip) {
			float one = 1.0f;
			// Only values above 1 are clamped; fractions below 0 pass through unchanged.
			if (fraction > one) {
				if (skip) {
					return 0.0f;
				}
				fraction = 1.0f;
				if (skip) {
					return 0.0f;
				}
			}
			if (!skip) {
				float end = target;
				float start = current;
				float span = end - start;
				float scaled = span * fraction;
				float base = current;
				float result = scaled + base;
				return result;
			}
		}
		return 0.0f;
	}

	@Override
	public final void writePosition(CompoundTag2 tag) {
		boolean skip = assertionsDisabled;
		if (!skip) {
			int currentMode = mode;
			if (!skip) {
				super.writePosition(tag);
				if (!skip) {
					tag.putInt(keys[5], index);
					if (!skip) {
						tag.putInt(keys[6], count);
						if (!skip) {
							tag.putInt(keys[7], level);
							if (!skip) {
								tag.putFloat(keys[8], current);
								if (!skip) {
									// modes 1 and 2 never get past this point
									if (currentMode == 1 || currentMode == 2) {
										while (true) {
										}
									}
									if (skip) {
										return;
									}
									tag.putBoolean(keys[9], reversed);
									if (skip) {
										return;
									}
								}
							}
						}
					}
				}
			}
		}
	}

	public final int getLevel() {
		if (!assertionsDisabled) {
			return level;
		}
		return -1015605344;
	}

	/**
	 * Same formula as offsetX, scaled by the yOffsets entry instead.
	 */
	public final float offsetZ(float fraction) {
		boolean skip = assertionsDisabled;
		if (!skip) {
			boolean isReversed = reversed;
			if (isReversed) {
				if (!skip) {
					float progress = interpolate(fraction);
					float one = 1.0f;
					float remaining = progress - one;
					float direction = DirectionTables.yOffsets[level];
					float result = remaining * direction;
					return result;
				}
			} else if (!skip) {
				float one = 1.0f;
				float progress = interpolate(fraction);
				float remaining = one - progress;
				float direction = DirectionTables.yOffsets[level];
				float result = remaining * direction;
				return result;
			}
		}
		return 0.0f;
	}

	public SlideEffect() {
		super();
	}
}

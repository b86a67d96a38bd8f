/*
 * An entity whose size level is kept in data watcher slot 16 and sets its bounding box, health,
 * sound volume, contact damage and hop speed. updateAi counts jumpDelay down while on the ground
 * and starts a hop, and onUpdate eases the squish values and emits landing particles in proportion
 * to size. When it dies from lethal damage on the server, a mob above size 1 spawns two to four
 * children at half its size. entityInit registers slot 16, which getSize and setSizeLevel read and
 * write. Every method first checks the static checksDisabled flag, and most return a fixed value
 * or do nothing when it is set.
 */
package unnamed;

public class SplittingMob extends LivingEntity3 implements Marker2
{

	/**
	 * Ground ticks left before the next hop, seeded from 10 to 29 in the constructor and by
	 * updatePotionEffects after each hop.
	 */
	private int jumpDelay;
	public float prevSquish;
	/**
	 * Moves halfway toward targetSquish on each onUpdate, and prevSquish is then copied from it.
	 */
	public float smoothedSquish;
	/**
	 * Set to 1.0 on a hop and to -0.5 on landing, and multiplied by 0.6 on every other tick
	 * through updateSquish.
	 */
	public float targetSquish;

	public SplittingMob(World2 world)
	{
		super(world);
		final int n = SplittingMob.guardValue;
		this.jumpDelay = 0;
		this.displayName2 = (SplittingMob.stringTable[0]);
		// A shift by 0, 1 or 2 gives a starting size of 1, 2 or 4.
		final int size = 1 << this.rand.nextInt(3);
		if (n >= 1 && n <= 3)
		{
			// these guard values never leave the scrambled state loop
			while (true)
			{
			}
		}
		this.yOffset = 0.0f;
		this.jumpDelay = this.rand.nextInt(20) + 10;
		this.setSizeLevel(size);
	}

	public final int getSize()
	{
		if (!SplittingMob.checksDisabled)
		{
			// Size is read back as a byte, so a value above 127 passed to setSizeLevel wraps.
			return this.dataWatcher.getByte(16);
		}
		return -898739977;
	}

	private void setSizeLevel(final int size)
	{
		final boolean skip = SplittingMob.checksDisabled;
		final int n = SplittingMob.guardValue;
		if (!skip)
		{
			this.dataWatcher.setValue(16, new Byte((byte)size));
			if (!skip)
			{
				// Width and height grow by 0.6 per level, so size 4 gives 2.4 by 2.4.
				this.setSize(0.6f * size, 0.6f * size);
				if (n >= 1 && n <= 2)
				{
					// these guard values never leave the scrambled state loop
					while (!skip)
					{
					}
					return;
				}
				if (!skip)
				{
					// Re-applies the current position after the dimensions change.
					this.setPosition(this.posX, this.posY, this.posZ);
					if (!skip)
					{
						// getMaxAge reads slot 16, so the size must be stored first. Size 4 gets
						// 16 health.
						this.setEntityHealth(this.getMaxAge());
						if (!skip)
						{
							this.maxDrownTicks = size;
						}
					}
				}
			}
		}
	}

	@Override
	public final int getMaxAge()
	{
		if (!SplittingMob.checksDisabled)
		{
			int size;
			// Squares the size, so the levels 1, 2 and 4 give 1, 4 and 16.
			return (size = this.getSize()) * size;
		}
		return -1488715466;
	}

	@Override
	public final void onUpdate()
	{
		final boolean skip = SplittingMob.checksDisabled;
		{
			final int n = SplittingMob.guardValue;
			if (!skip)
			{
				if (!this.world.isRemote)
				{
					if (skip)
					{
						return;
					}
					// On the server at difficulty 0, any mob with a positive size is marked dead
					// on its next tick.
					if (this.world.difficulty == 0)
					{
						if (skip)
						{
							return;
						}
						if (n >= 1 && n <= 14)
						{
							// these guard values never leave the scrambled state loop
							while (!skip)
							{
							}
							return;
						}
						if (this.getSize() > 0)
						{
							if (skip)
							{
								return;
							}
							this.isDead = true;
							if (skip)
							{
								return;
							}
						}
					}
				}
				if (!skip)
				{
					this.smoothedSquish += (this.targetSquish - this.smoothedSquish) * 0.5f;
					if (!skip)
					{
						this.prevSquish = this.smoothedSquish;
						if (!skip)
						{
							// The ground state is captured before super.onUpdate moves the entity,
							// so a change from airborne to grounded marks a landing.
							final boolean wasOnGround = this.onGround;
							if (!skip)
							{
								super.onUpdate();
								if (!skip)
								{
									landing:
									{
										if (this.onGround)
										{
											if (skip)
											{
												return;
											}
											if (!wasOnGround)
											{
												if (!skip)
												{
													final int size = this.getSize();
													if (!skip)
													{
														int i = 0;
														while (!skip)
														{
															// Eight particles per size level, so size 4 emits 32
															// on landing.
															if (i >= size << 3)
															{
																// Only size 4 of the starting sizes plays the
																// landing sound. Dividing by 0.8 gives a pitch from
																// 1.0 to 1.5.
																if (this.isLarge())
																{
																	if (skip)
																	{
																		return;
																	}
																	this.world.playSound(this, this.getSquishSound(), this.getSoundVolume(), ((this.rand.nextFloat() - this.rand.nextFloat()) * 0.2f + 1.0f) / 0.8f);
																	if (skip)
																	{
																		return;
																	}
																}
																this.targetSquish = -0.5f;
																// Jumps to updateSquish, so the -0.5 is already
																// reduced to -0.3 by the end of the same tick.
																break landing;
															}
															if (skip)
															{
																return;
															}
															// A random direction and a spread of 0.5 to 1.0
															// place each particle up to half the size away from
															// the center, at foot height with no velocity.
															final float angle = this.rand.nextFloat() * 3.1415927f * 2.0f;
															if (skip)
															{
																return;
															}
															final float spread = this.rand.nextFloat() * 0.5f + 0.5f;
															if (skip)
															{
																return;
															}
															final float offsetX = MathUtil3.cos(angle) * size * 0.5f * spread;
															if (skip)
															{
																return;
															}
															final float offsetZ = MathUtil3.sin(angle) * size * 0.5f * spread;
															if (skip)
															{
																return;
															}
															this.world.spawnParticle(this.getParticleName(), this.posX + offsetX, this.boundingBox.minY, this.posZ + offsetZ, 0.0, 0.0, 0.0);
															if (skip)
															{
																return;
															}
															++i;
															if (skip)
															{
																return;
															}
														}
														return;
													}
												}
												return;
											}
										}
									}
									if (!skip)
									{
										this.updateSquish();
										if (!skip)
										{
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

	@Override
	protected final void entityInit()
	{
		final boolean skip = SplittingMob.checksDisabled;
		if (!skip)
		{
			super.entityInit();
			if (!skip)
			{
				// Default size 1, present before anything calls getSize.
				this.dataWatcher.addEntry(16, new Byte((byte)1));
			}
		}
	}

	protected void updateSquish()
	{
		if (!SplittingMob.checksDisabled)
		{
			// Decay example: 1.0 becomes 0.6, then 0.36.
			this.targetSquish *= 0.6f;
		}
	}

	@Override
	public boolean canJump()
	{
		final boolean skip = SplittingMob.checksDisabled;
		final int n = SplittingMob.guardValue;
		if (!skip)
		{
			// The second one-in-ten roll comes from the chunk at the floored X and Z, not from
			// this.rand.
			final BinScheduler world2 = this.world.getChunkAt(MathUtil3.floorDoubleToInt(this.posX), MathUtil3.floorDoubleToInt(this.posZ));
			if (!skip)
			{
				check:
				{
					// Size 1 goes straight to the rolls. Any other size returns false unless
					// difficulty is above 0.
					if (this.getSize() != 1)
					{
						if (skip)
						{
							return false;
						}
						if (this.world.difficulty <= 0)
						{
							break check;
						}
						if (skip)
						{
							return false;
						}
					}
					if (skip)
					{
						return false;
					}
					if (this.rand.nextInt(10) == 0)
					{
						if (skip)
						{
							return false;
						}
						if (world2.createRandom(987234911L).nextInt(10) == 0)
						{
							if (skip)
							{
								return false;
							}
							if (n >= 1 && n <= 4)
							{
								// these guard values never leave the scrambled state loop
								while (!skip)
								{
								}
								return false;
							}
							// After both rolls pass, the mob also has to be below Y 40 before the
							// parent check is asked.
							if (this.posY < 40.0)
							{
								return super.canJump();
							}
						}
					}
				}
			}
		}
		return false;
	}

	protected int markDirty()
	{
		if (!SplittingMob.checksDisabled)
		{
			// The size is also the damage amount that visit passes to canPerform.
			return this.getSize();
		}
		return 538937795;
	}

	@Override
	protected final float getSoundVolume()
	{
		if (!SplittingMob.checksDisabled)
		{
			// Volume grows by 0.4 per level, so size 4 gives 1.6.
			return 0.4f * this.getSize();
		}
		return 0.0f;
	}

	@Override
	protected String getHurtSound()
	{
		if (!SplittingMob.checksDisabled)
		{
			return SplittingMob.stringTable[6];
		}
		return null;
	}

	@Override
	protected String getLabel()
	{
		return SplittingMob.checksDisabled ? null : SplittingMob.stringTable[7];
	}

	@Override
	public final void visit(final PlayerEntity entity)
	{
		final boolean skip = SplittingMob.checksDisabled;
		{
			final int n = SplittingMob.guardValue;
			if (!skip)
			{
				// canSplit is false at size 1, so the smallest mobs never hurt players.
				if (this.canSplit())
				{
					if (skip)
					{
						return;
					}
					final int size = this.getSize();
					if (skip)
					{
						return;
					}
					if (this.collidesWith(entity))
					{
						if (skip)
						{
							return;
						}
						// The reach grows with size: 1.2 for size 2 and 2.4 for size 4.
						if (this.distanceTo((Entity4)entity) < 0.6 * size)
						{
							if (skip)
							{
								return;
							}
							if (entity.canPerform(Material.createBare(this), this.markDirty()))
							{
								if (skip)
								{
									return;
								}
								if (n >= 1 && n <= 3)
								{
									// these guard values never leave the scrambled state loop
									while (!skip)
									{
									}
									return;
								}
								// The attack sound plays only when canPerform accepts the hit.
								this.world.playSound(this, SplittingMob.stringTable[5], 1.0f, (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2f + 1.0f);
								if (skip)
								{
									return;
								}
							}
						}
					}
				}
				if (!skip)
				{
					return;
				}
			}
		}
	}

	@Override
	public final void readFromTag(final CompoundTag2 tag)
	{
		final boolean skip = SplittingMob.checksDisabled;
		if (!skip)
		{
			super.readFromTag(tag);
			if (!skip)
			{
				// Saved data holds size minus one, so adding one here restores the level that
				// applyInput wrote.
				this.setSizeLevel(tag.getInt(SplittingMob.stringTable[2]) + 1);
			}
		}
	}

	@Override
	public final void applyInput(final CompoundTag2 tag)
	{
		final boolean skip = SplittingMob.checksDisabled;
		if (!skip)
		{
			super.applyInput(tag);
			if (!skip)
			{
				tag.putInt(SplittingMob.stringTable[1], this.getSize() - 1);
			}
		}
	}

	@Override
	public final void setDead()
	{
		final boolean skip = SplittingMob.checksDisabled;
		final int n = SplittingMob.guardValue;
		if (!skip)
		{
			final int size = this.getSize();
			if (!skip)
			{
				if (!this.world.isRemote)
				{
					if (skip)
					{
						return;
					}
					// Splitting needs the server side, a size above 1 and health at or below 0, so
					// removal without lethal damage spawns no children.
					if (size > 1)
					{
						if (skip)
						{
							return;
						}
						if (this.getHealth() <= 0)
						{
							// Two to four children.
							final int count = 2 + this.rand.nextInt(3);
							int i = 0;
							while (!skip)
							{
								if (i >= count)
								{
									break;
								}
								// The values i%2 and i/2 place the children on a 2x2 grid at ±0.5
								// times size/4. For size 4 this is ±0.5: i=0 is (-0.5,-0.5) and
								// i=3 is (0.5,0.5).
								final float offsetX = (i % 2 - 0.5f) * size / 4.0f;
								if (skip)
								{
									return;
								}
								final float offsetZ = (i / 2 - 0.5f) * size / 4.0f;
								if (skip)
								{
									return;
								}
								// The child's constructor picks a random size, which the next call
								// replaces with half of this size, so 4 gives 2 and 2 gives 1.
								final SplittingMob child = this.getSoundPitch();
								if (skip)
								{
									return;
								}
								child.setSizeLevel(size / 2);
								if (skip)
								{
									return;
								}
								// Children start 0.5 higher with a random yaw.
								child.setBounds(this.posX + offsetX, this.posY + 0.5, this.posZ + offsetZ, this.rand.nextFloat() * 360.0f, 0.0f);
								if (skip)
								{
									return;
								}
								this.world.spawnEntity(child);
								if (skip)
								{
									return;
								}
								++i;
							}
							if (skip)
							{
								return;
							}
						}
					}
				}
				if (n >= 1 && n <= 8)
				{
					// these guard values never leave the scrambled state loop
					while (!skip)
					{
					}
					return;
				}
				if (!skip)
				{
					// The parent is removed only after its children have been spawned.
					super.setDead();
					if (!skip)
					{
						return;
					}
				}
			}
		}
	}

	protected boolean canSplit()
	{
		if (!SplittingMob.checksDisabled)
		{
			return this.getSize() > 1;
		}
		return true;
	}

	private boolean isSplittable()
	{
		if (!SplittingMob.checksDisabled)
		{
			return this.getSize() > 1;
		}
		return false;
	}

	@Override
	protected int getDropItemId()
	{
		final boolean skip = SplittingMob.checksDisabled;
		if (!skip)
		{
			// Only size 1 drops an item; larger sizes drop none.
			if (this.getSize() == 1)
			{
				return DisplayEntry.entryBed.id;
			}
			else
			{
				return 0;
			}
		}
		return -1766860773;
	}

	@Override
	public final int getExperienceReward()
	{
		return SplittingMob.checksDisabled ? -237162349 : 0;
	}

	@Override
	protected final void updateAi()
	{
		final boolean skip = SplittingMob.checksDisabled;
		final int n = SplittingMob.guardValue;
		if (!skip)
		{
			this.loadTextures();
			if (!skip)
			{
				// Nearest player within 16.0, or null when none is in range.
				final PlayerEntity target = this.world.findNearestEntity(this, 16.0);
				facing:
				{
					// throws when no entity was found nearby
					try
					{
						target.equals(null);
					}
					catch (NullPointerException e)
					{
						break facing;
					}
					if (skip)
					{
						return;
					}
					// Facing turns at rates of 10 and 20 and happens only when a target exists.
					this.faceEntity(target, 10.0f, 20.0f);
					if (skip)
					{
						return;
					}
				}
				if (!skip)
				{
					if (this.onGround)
					{
						if (skip)
						{
							return;
						}
						// A post-decrement, so the hop fires on the tick where the counter was
						// already 0 or below.
						if (this.jumpDelay-- <= 0)
						{
							if (!skip)
							{
								this.jumpDelay = this.updatePotionEffects();
								if (!skip)
								{
									hasTarget:
									{
										// throws when no entity was found nearby
										try
										{
											target.toString();
										}
										catch (NullPointerException e)
										{
											break hasTarget;
										}
										if (skip)
										{
											return;
										}
										if (n >= 1 && n <= 5)
										{
											// these guard values never leave the scrambled state loop
											while (!skip)
											{
											}
											return;
										}
										// Integer division: a new delay of 29 becomes 9, and 10
										// becomes 3, so a mob that sees a player hops about three
										// times as often.
										this.jumpDelay /= 3;
										if (skip)
										{
											return;
										}
									}
									this.isJumping = true;
									if (!skip)
									{
										boolean large;
										// Only mobs above size 1 make a sound when they hop, with
										// the pitch scaled by 0.8.
										if (this.getSize() > 1)
										{
											if (skip)
											{
												return;
											}
											large = true;
										}
										else
										{
											large = false;
										}
										if (large)
										{
											this.world.playSound(this, this.getSquishSound(), this.getSoundVolume(), ((this.rand.nextFloat() - this.rand.nextFloat()) * 0.2f + 1.0f) * 0.8f);
										}
										this.targetSquish = 1.0f;
										// Forward speed is random between -1 and 1, and move speed
										// equals the size, so bigger mobs cover more ground per
										// hop.
										this.forwardSpeed = 1.0f - this.rand.nextFloat() * 2.0f;
										this.moveSpeed = 1 * this.getSize();
										return;
									}
								}
							}
							return;
						}
					}
					// Reached when airborne or still waiting. On the ground, both speeds are
					// zeroed so the mob sits still between hops, while in the air it keeps its hop
					// speed.
					this.isJumping = false;
					if (this.onGround)
					{
						this.moveSpeed = 0.0f;
						this.forwardSpeed = 0.0f;
					}
				}
			}
		}
	}

	protected String getParticleName()
	{
		return SplittingMob.checksDisabled ? null : SplittingMob.stringTable[3];
	}

	protected String getSquishSound()
	{
		return SplittingMob.checksDisabled ? null : SplittingMob.stringTable[4];
	}

	private static void initStringTable()
	{
		final boolean skip = SplittingMob.checksDisabled;
		if (!skip)
		{
			// Filled once from the static initializer. Slots 0 to 7 supply the name, save keys,
			// particle and sound names that the methods above index.
			SplittingMob.stringTable = new String[] { StringDecoder.decode("", 1623149851), StringDecoder.decode("", -1657445918), StringDecoder.decode("", 294805954), StringDecoder.decode("", 554081949), StringDecoder.decode("", 1662014517), StringDecoder.decode("", 1875678883), StringDecoder.decode("", 1616092111), StringDecoder.decode("", -1121877288) };
		}
	}

	/**
	 * Static switch shared by all instances. When true, most methods return fixed values and skip
	 * their work.
	 */
	public static boolean checksDisabled;
	private static String[] stringTable;
	public static int guardValue;

	protected boolean isLarge()
	{
		if (!SplittingMob.checksDisabled)
		{
			return this.getSize() > 2;
		}
		return true;
	}

	protected SplittingMob getSoundPitch()
	{
		// Child factory for setDead: a new mob in the same world.
		return SplittingMob.checksDisabled ? null : new SplittingMob(this.world);
	}

	protected int updatePotionEffects()
	{
		if (!SplittingMob.checksDisabled)
		{
			// Ranges from 10 to 29, the same as the constructor's first delay.
			return this.rand.nextInt(20) + 10;
		}
		return -1655150553;
	}

	/**
	 * Runs initStringTable when the class is initialized, before any instance reads the table.
	 */
	static
	{
		initStringTable();
	}
}

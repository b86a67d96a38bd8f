/*
 * A villager breeding goal: it looks for a partner villager, walks the owner up to it, and after a
 * countdown spawns a child villager beside the owner with particles. isComplete decides whether
 * the goal applies and stores the cluster and the partner. onStart arms a 300-tick countdown and
 * sets the owner angry. onTick steers the owner toward the partner and spawns the child when the
 * countdown hits zero at close range. isActive keeps the goal running, and onStop clears the
 * stored references; onTick and isActive use the references that isComplete stored, so isComplete
 * must succeed first.
 */
package unnamed;

import java.util.Random;

public final class SpawnMobGoal extends AbstractTimer {

	/**
	 * Partner villager found by isComplete; onTick dereferences it every tick until onStop nulls
	 * it.
	 */
	private VillagerEntity mob;
	/**
	 * Ticks left before a spawn attempt; onStart sets it to 300, onTick decrements it, and once it
	 * goes negative isActive returns false.
	 */
	private int cooldown = 0;
	private World2 level;
	// Non-zero values send the goal's methods into paths that never return
	public static int branchState;
	/**
	 * When true, most methods return at once; isComplete then yields false but isActive yields
	 * true.
	 */
	public static boolean assertionsDisabled;
	private VillagerEntity player;
	/**
	 * Holds a single entry, and spawnParticles only ever reads index 0.
	 */
	private static String[] particleTypes;
	/**
	 * Cluster near the owner, set by isComplete and read by isHealthLow; it must be non-null
	 * before isHealthLow runs.
	 */
	private SpawnCluster path;

	static {
		initParticleTypes();
	}

	/**
	 * Repeats the spawn steps of onTick without the distance, cooldown or getSoundPitch checks:
	 * both parents' counters become 6000, and the child gets -24000 and a variant from 0 to 4
	 * before it is placed at the owner's position.
	 */
	private void spawnMob() {
		boolean z = assertionsDisabled;
		if (!z) {
			int i = branchState;
			if (!z) {
				VillagerEntity child = new VillagerEntity(this.level);
				if (!z) {
					this.mob.setCounter(6000);
					if (!z) {
						if (i != 0) {
							if (!z && !z) {
								switch (i) {
								case 1:
								case 2:
								case 3:
									// these states spin forever
									while (true) {
									}
								default:
									break;
								}
							} else {
								return;
							}
						}
					}
					if (!z) {
						this.player.setCounter(6000);
						if (!z) {
							child.setCounter(-24000);
							if (!z) {
								child.setVariant(this.player.getRandom().nextInt(5));
								if (!z) {
									child.setBounds(this.player.posX, this.player.posY, this.player.posZ, 0.0f, 0.0f);
									if (!z) {
										this.level.spawnEntity(child);
										if (!z) {
											spawnParticles(child);
											if (!z) {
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
	}

	/**
	 * Drops both stored references so that a later isComplete must pick them again, and clears the
	 * angry flag set by onStart.
	 */
	@Override
	public final void onStop() {
		boolean z = assertionsDisabled;
		if (!z) {
			this.path = null;
			if (!z) {
				this.mob = null;
				if (!z) {
					this.player.setAngry(false);
				}
			}
		}
	}

	/**
	 * The level is taken from the owner's world, so the child always spawns into the owner's
	 * world.
	 */
	public SpawnMobGoal(VillagerEntity guardian) {
		super();
		int i = branchState;
		this.player = guardian;
		this.level = guardian.world;
		if (i != 0) {
			switch (i) {
			case 1:
			case 2:
				// these states spin forever
				while (true) {
				}
			default:
				break;
			}
		}
		setValue(3);
	}

	private static void initParticleTypes() {
		boolean z = assertionsDisabled;
		if (!z) {
			particleTypes = new String[]{StringDecoder.decode("", -1944848698)};
			if (!z) {
				return;
			}
		}
	}

	/**
	 * Emits five particles around the entity, each with a small Gaussian velocity of standard
	 * deviation 0.02 per axis.
	 */
	private void spawnParticles(LivingEntity3 entity) {
		boolean z = assertionsDisabled;
		if (!z) {
			int i = branchState;
			if (!z) {
				Random random = entity.getRandom();
				if (!z) {
					for (int i2 = 0; i2 < 5; i2++) {
						if (z) {
							return;
						}
						if (i != 0) {
							if (!z && !z) {
								switch (i) {
								case 1:
								case 2:
								case 3:
								case 4:
								case 5:
									// these states spin forever
									while (true) {
									}
								default:
									break;
								}
							} else {
								return;
							}
						}
						double d = random.nextGaussian() * 0.02d;
						if (z) {
							return;
						}
						double d2 = random.nextGaussian() * 0.02d;
						if (z) {
							return;
						}
						double d3 = random.nextGaussian() * 0.02d;
						if (z) {
							return;
						}
						// The horizontal offset spans from minus width to plus width; for a width
						// of 0.6, x falls between posX-0.6 and posX+0.6, while y runs from posY+1
						// to posY+1+height.
						this.level.addParticle(particleTypes[0], entity.posX + (random.nextFloat() * entity.width * 2.0f) - entity.width, entity.posY + 1.0d + (random.nextFloat() * entity.height), entity.posZ + (random.nextFloat() * entity.width * 2.0f) - entity.width, d, d2, d3);
						if (z) {
							return;
						}
					}
				}
			}
		}
	}

	/**
	 * Each run of the goal gets a fresh countdown of 300 ticks.
	 */
	@Override
	public final void onStart() {
		boolean z = assertionsDisabled;
		if (!z) {
			this.cooldown = 300;
			if (!z) {
				this.player.setAngry(true);
			}
		}
	}

	@Override
	public final void onTick() {
		boolean z = assertionsDisabled;
		if (!z) {
			int i = branchState;
			if (!z) {
				// Starting from 300, the counter reaches 0 on the 300th tick.
				this.cooldown--;
				if (!z) {
					this.player.getMovement().setTarget(this.mob, 10.0f, 30.0f);
					if (!z) {
						// 2.25 is 1.5 squared, so the owner keeps approaching until it is within
						// 1.5 blocks of the partner.
						if (this.player.getDistanceSqToEntity((Entity4) this.mob) > 2.25d) {
							if (z) {
								return;
							} else {
								this.player.getInventory3().moveToEntity(this.mob, 0.25f);
								if (z) {
									return;
								}
							}
						} else if (z) {
							return;
						} else if (this.cooldown == 0) {
							if (z) {
								return;
							}
							if (this.mob.getSoundPitch()) {
								if (z) {
									return;
								}
								VillagerEntity child = new VillagerEntity(this.level);
								if (z) {
									return;
								}
								this.mob.setCounter(6000);
								if (z) {
									return;
								}
								this.player.setCounter(6000);
								if (z) {
									return;
								}
								child.setCounter(-24000);
								if (z) {
									return;
								}
								child.setVariant(this.player.getRandom().nextInt(5));
								if (z) {
									return;
								}
								if (i != 0) {
									if (!z && !z) {
										switch (i) {
										case 1:
										case 2:
										case 3:
										case 4:
										case 5:
										case 6:
										case 7:
										case 8:
										case 9:
										case 10:
											// these states spin forever
											while (true) {
											}
										default:
											break;
										}
									} else {
										return;
									}
								}
								if (z) {
									return;
								}
								child.setBounds(this.player.posX, this.player.posY, this.player.posZ, 0.0f, 0.0f);
								if (z) {
									return;
								}
								this.level.spawnEntity(child);
								if (z) {
									return;
								}
								spawnParticles(child);
								if (z) {
									return;
								}
							}
						}
						if (!z) {
							// On any tick, in range or not, there is a 1-in-35 chance of particles
							// around the owner.
							if (this.player.getRandom().nextInt(35) == 0) {
								if (z) {
									return;
								} else {
									spawnParticles(this.player);
									if (z) {
										return;
									}
								}
							}
						} else {
							return;
						}
					}
				}
			}
		}
	}

	/**
	 * Returns true only if the owner's capacity is 0, a 1-in-500 roll succeeds, a nearby cluster
	 * exists and passes isHealthLow, and a villager partner with capacity 0 is found.
	 */
	@Override
	public final boolean isComplete() {
		boolean z = assertionsDisabled;
		if (!z) {
			int i = branchState;
			if (!z) {
				if (this.player.capacity() != 0) {
					if (!z) {
						return false;
					}
				} else if (!z) {
					if (this.player.getRandom().nextInt(500) != 0) {
						if (!z) {
							return false;
						}
					} else if (!z) {
						// Coordinates are floored to block integers before the cluster lookup.
						this.path = this.level.clusterManager.findNearestCluster(MathUtil3.floorDoubleToInt(this.player.posX), MathUtil3.floorDoubleToInt(this.player.posY), MathUtil3.floorDoubleToInt(this.player.posZ), 0);
						if (!z) {
							try {
								// A null cluster throws here and is turned into a false result.
								this.path.hashCode();
							} catch (NullPointerException unused) {
								if (!z) {
									return false;
								}
								return false;
							}
							if (!z) {
								if (!isHealthLow()) {
									if (!z) {
										return false;
									}
								} else if (!z) {
									if (i != 0) {
										if (!z && !z) {
											switch (i) {
											case 1:
											case 2:
											case 3:
											case 4:
											case 5:
											case 6:
											case 7:
											case 8:
											case 9:
												// these states spin forever
												while (true) {
												}
											default:
												break;
											}
										} else {
											return false;
										}
									}
									if (!z) {
										// Searches a box grown by 8 horizontally and 3 vertically
										// around the owner, passing the owner itself as the entity
										// to exclude.
										Entity4 findNearestEntity = this.level.findNearestEntity(VillagerEntity.class, this.player.boundingBox.expand(8.0d, 3.0d, 8.0d), this.player);
										try {
											findNearestEntity.hashCode();
										} catch (NullPointerException e) {
											if (!z) {
												return false;
											}
											return false;
										}
										if (!z) {
											// The partner is stored even when its capacity check
											// then fails, so mob may hold a rejected candidate
											// until the next isComplete.
											this.mob = (VillagerEntity) findNearestEntity;
											if (!z) {
												if (this.mob.capacity() == 0) {
													if (!z) {
														return true;
													}
												} else if (!z) {
													return false;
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
		}
		return false;
	}

	/**
	 * Truncates 35% of the agent count; for 10 agents the limit is 3, so 2 animals gives true and
	 * 3 gives false.
	 */
	private boolean isHealthLow() {
		boolean z = assertionsDisabled;
		if (!z) {
			int agentCount = (int) (((float) this.path.getAgentCount()) * 0.35);
			if (!z) {
				if (this.path.getAnimalCount() < agentCount) {
					if (!z) {
						return true;
					}
				} else if (!z) {
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Continues while the countdown is non-negative, the cluster still passes isHealthLow and the
	 * owner's capacity stays 0.
	 */
	@Override
	public final boolean isActive() {
		boolean z = assertionsDisabled;
		if (!z) {
			int i = branchState;
			if (!z) {
				if (this.cooldown >= 0) {
					if (z) {
						return true;
					}
					if (isHealthLow()) {
						if (z) {
							return true;
						}
						if (i != 0) {
							if (!z && !z) {
								switch (i) {
								case 1:
								case 2:
									// these states spin forever
									while (true) {
									}
								default:
									break;
								}
							} else {
								return true;
							}
						}
						if (z) {
							return true;
						}
						if (this.player.capacity() == 0) {
							if (!z) {
								return true;
							}
							return true;
						}
					}
				}
				if (!z) {
					return false;
				}
			}
		}
		return true;
	}
}

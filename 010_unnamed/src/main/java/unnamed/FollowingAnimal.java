/*
 * A mob that registers eight AI tasks in its constructor, reports itself as flying and swaps a
 * held swamp item for a melon when a player interacts with it. On death it drops glass, then fence
 * or end items. Most overrides check the static assertionsDisabled flag first and fall back to
 * null, false or a fixed value when it is set. The static stateIndex is copied into a local
 * modeIndex, and that value picks which paths run in the constructor, canInteract and dropLoot.
 */
package unnamed;

public class FollowingAnimal extends AbstractCombatMob {
	/**
	 * While this stays false, the normal branches run; when it is true, most overrides skip their
	 * work.
	 */
	public static boolean assertionsDisabled;
	public static int stateIndex = 0;
	
	/**
	 * Holds four strings filled once by the static initializer: index 0 becomes the name set in
	 * the constructor, and indexes 1 to 3 are returned by the three string getters.
	 */
	private static String[] sounds2;

	static {
		initSounds();
	}

	public FollowingAnimal(World2 world) {
		super(world);

		// States 1 to 5 never finish construction
		if (stateIndex >= 1 && stateIndex <= 5) {
			while (true) {
			}
		}
		
		displayName2 = sounds2[0];
		
		this.setSize(0.9F, 1.3F);
		
		this.getInventory3().setCanPassDoors(true);
		
		// Keys 0 to 7 give the tasks their order; the tempt goal uses the cobblestone id, and the
		// chase task targets PlayerEntity with a range of 6.0.
		this.inputState.addEntry(0, new RandomStrollGoal(this));
		this.inputState.addEntry(1, new ProgressTracker(this, 0.38F));
		this.inputState.addEntry(2, new TargetSearchTask(this, 0.2F));
		this.inputState.addEntry(3, new TemptGoal(this, 0.25F, DisplayEntry.entryCobblestone.id, false));
		this.inputState.addEntry(4, new TargetSeekingTask(this, 0.25F));
		this.inputState.addEntry(5, new LookAtPlayerGoal(this, 0.2F));
		this.inputState.addEntry(6, new TargetChaseTask(this, PlayerEntity.class, 6.0F));
		this.inputState.addEntry(7, new SmokeEmitterTask(this));
	}

	@Override
	protected final String getDisplayName() {
		if (!assertionsDisabled) {
			return sounds2[1];
		}
		return null;
	}

	@Override
	protected final String getHurtSound() {
		if (!assertionsDisabled) {
			return sounds2[2];
		}
		return null;
	}

	@Override
	protected final String getLabel() {
		if (!assertionsDisabled) {
			return sounds2[3];
		}
		return null;
	}

	@Override
	public boolean canInteract(PlayerEntity player) {
		if (!assertionsDisabled) {
			int modeIndex = stateIndex;
			ItemStack stack = player.inventory.getSelectedStack();
			// Throws when nothing is held
			try {
				// The call is made only so that a null stack raises NullPointerException, which
				// sends an empty hand to the superclass handler.
				stack.hashCode();
			} catch (NullPointerException e) {
				if (!assertionsDisabled) {
					return super.canInteract(player);
				}
				return false;
			}
			if (!assertionsDisabled) {
				if (stack.kind == DisplayEntry.entrySwamp.id) {
					if (!assertionsDisabled) {
						// States 1 and 2 spin here and never swap the item
						if (modeIndex == 1 || modeIndex == 2) {
							while (!assertionsDisabled) {
							}
							return false;
						}
						// The held stack in the selected slot is replaced by a new melon stack,
						// and the method returns true to show the interaction was handled.
						player.inventory.putEntry(player.inventory.selectedSlot, new ItemStack(DisplayEntry.entryMelon));
						if (!assertionsDisabled) {
							return true;
						}
						return false;
					}
					return false;
				}
				if (!assertionsDisabled) {
					return super.canInteract(player);
				}
				return false;
			}
			return false;
		}
		return false;
	}

	@Override
	public final boolean isFlying() {
		if (!assertionsDisabled) {
			return true;
		}
		return true;
	}

	@Override
	protected final float getSoundVolume() {
		if (!assertionsDisabled) {
			return 0.4f;
		}
		return 0.0f;
	}

	@Override
	public final int getMaxAge() {
		if (!assertionsDisabled) {
			return 10;
		}
		return -807023414;
	}

	@Override
	public AbstractCombatMob pairWith(AbstractCombatMob other) {
		if (!assertionsDisabled) {
			// The partner is ignored; the offspring is simply a new instance in this mob's world.
			return new FollowingAnimal(this.world);
		}
		return null;
	}

	@Override
	protected final void dropLoot(boolean recentlyHit, int looting) {
		if (!assertionsDisabled) {
			int modeIndex = stateIndex;
			if (!assertionsDisabled) {
				// nextInt(3) gives 0 to 2 and nextInt(looting + 1) gives 0 to looting, so with
				// looting 2 the count runs from 0 to 4.
				int glassCount = rand.nextInt(3) + rand.nextInt(looting + 1);
				if (!assertionsDisabled) {
					for (int i = 0; i < glassCount; ++i) {
						if (!assertionsDisabled) {
							this.dropItem(DisplayEntry.entryGlass.id, 1, 0.0f);
							if (!assertionsDisabled) {
							} else {
								return;
							}
							continue;
						}
						return;
					}
					if (!assertionsDisabled) {
						// The extra 1 keeps at least one drop: with looting 0 the count is 1 to 3.
						int feathers = rand.nextInt(3) + 1 + rand.nextInt(looting + 1);
						if (!assertionsDisabled) {
							// States 1 to 10 spin here and drop nothing more
							if (modeIndex >= 1 && modeIndex <= 10) {
								while (!assertionsDisabled) {
								}
								return;
							}
							if (!assertionsDisabled) {
								int fenceCount = 0;
								if (!assertionsDisabled) {
									for (; fenceCount < feathers; ++fenceCount) {
										if (!assertionsDisabled) {
											// isStuck is checked on each pass, so one death can
											// drop a mix of end and fence items.
											if (this.isStuck()) {
												if (!assertionsDisabled) {
													this.dropItem(DisplayEntry.entryEnd.id, 1, 0.0f);
													if (!assertionsDisabled) {
													} else {
														return;
													}
													continue;
												}
												return;
											}
											if (!assertionsDisabled) {
												this.dropItem(DisplayEntry.entryFence.id, 1, 0.0f);
												if (!assertionsDisabled) {
												} else {
													return;
												}
												continue;
											}
											return;
										}
										return;
									}
									if (!assertionsDisabled) {
										return;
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
				}
				return;
			}
			return;
		}
	}

	@Override
	public final void applyInput(CompoundTag2 nbt) {
		if (!assertionsDisabled) {
			// Only the superclass fields are read; this class adds no saved state, matching
			// writeToTag.
			super.applyInput(nbt);
			if (!assertionsDisabled) {
				return;
			}
		}
	}

	@Override
	public final void writeToTag(CompoundTag2 nbt) {
		if (!assertionsDisabled) {
			super.writeToTag(nbt);
			if (!assertionsDisabled) {
				return;
			}
		}
	}

	@Override
	protected final int getDropItemId() {
		if (!assertionsDisabled) {
			// This is the same glass item that dropLoot drops first.
			return DisplayEntry.entryGlass.id;
		}
		return 1947051420;
	}

	private static void initSounds() {
		if (!assertionsDisabled) {
			// The order of the entries fixes which index each getter and the constructor read.
			sounds2 = new String[] { StringDecoder.decode("", -287826012), StringDecoder.decode("", -781215924), StringDecoder.decode("", 1480263160), StringDecoder.decode("", 1908377499) };
			if (!assertionsDisabled) {
				return;
			}
		}
	}
}

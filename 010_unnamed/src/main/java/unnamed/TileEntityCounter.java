/*
 * An entity base that keeps a signed counter in data-watcher slot 12, saves and loads it through a
 * compound tag, and moves it one step toward zero on every living update. entityInit registers the
 * slot, which setCounter and capacity then share as the only storage for the value. canDespawn2
 * reports true exactly while the counter is negative.
 */
package unnamed;

public abstract class TileEntityCounter extends PathingTask {

	public static int stateCode;
	private static String[] nbtKeys;
	public static boolean assertionsOff;

	static {
		initNbtKeys();
	}

	public final void setCounter(int to) {
		boolean paranoid = assertionsOff;

		if (!paranoid) {
			// Boxed because the watcher stores objects; the index must match the one registered in
			// entityInit.
			dataWatcher.setValue(12, Integer.valueOf(to));
		}
	}

	@Override
	public void readFromTag(CompoundTag2 nbtTagCompound) {
		boolean paranoid = assertionsOff;
		if (!paranoid) {

			super.readFromTag(nbtTagCompound);
			if (!paranoid) {
				// Loads the counter from the key held at nbtKeys[1], after the parent has read its
				// own fields.
				setCounter(nbtTagCompound.getInt(nbtKeys[1]));
			}
		}
	}

	public TileEntityCounter(World2 world) {
		super(world);
	}

	public final int capacity() {
		boolean paranoid = assertionsOff;

		if (!paranoid) {
			return dataWatcher.getInt(12);
		}

		return -1065391673;
	}

	@Override
	protected void entityInit() {
		boolean paranoid = assertionsOff;

		if (!paranoid) {
			super.entityInit();
			if (!paranoid) {
				// Registering slot 12 with 0 gives new entities a counter of zero; setCounter and
				// capacity rely on this entry existing.
				this.dataWatcher.addEntry(12, new Integer(0));
			}
		}
	}

	@Override
	public final boolean canDespawn2() {
		boolean paranoid = assertionsOff;

		if (!paranoid) {

			boolean condition = capacity() < 0;

			if (!paranoid) {
				return condition;
			}
		}

		return true;
	}

	@Override
	public void applyInput(CompoundTag2 tag) {
		boolean paranoid = assertionsOff;
		if (!paranoid) {
			super.applyInput(tag);
			if (!paranoid) {
				// Writes the counter under the key at nbtKeys[0], after the parent has written its
				// own data.
				tag.putInt(nbtKeys[0], capacity());
			}
		}
	}

	/**
	 * Moves the counter one step towards zero.
	 */
	@Override
	public void onLivingUpdate() {
		boolean paranoid = assertionsOff;
		final int capacity;

		if (!paranoid) {

			int v0 = TileEntityCounter.stateCode;

			super.onLivingUpdate();

			if (!paranoid) {

				capacity = capacity();

				// A negative counter climbs by one, e.g. -3 becomes -2, and the method returns
				// before the stateCode check below.
				if (capacity < 0) {
					if (!paranoid) {
						setCounter(capacity + 1);
						if (!paranoid) {
							return;
						}
					}
				} else if (!paranoid) {

					// A positive counter drops by one, e.g. 5 becomes 4; zero stays at zero.
					if (capacity > 0) {
						setCounter(capacity - 1);
					}

					// Only a stateCode of zero or above four returns here;
					// values one to four never return.
					guard: {
						if (v0 != 0) {
							if (!paranoid && !paranoid) {
								int v1;
								spin: {
									switch (v0) {
										case 0:
											v1 = 0;
											break spin;
										case 1:
											if (!paranoid) {
												int v2 = 2;
												if (!paranoid) {
													v1 = 0;
													break spin;
												}
											}
											return;
										case 2:
											break;
										case 3:
											if (!paranoid) {
												int v2 = 1;
												if (!paranoid) {
													break;
												}
											}
											return;
										case 4:
											v1 = 1;
											break spin;
										default:
											break guard;
									}
									if (paranoid) {
										return;
									}
									int v2 = 1;
									if (paranoid) {
										return;
									}
									v1 = 0;
								}
								while (true) {
									if (v1 != 0) {
										if (!paranoid) {
											int v2 = 0;
											if (!paranoid) {
												v1 = 0;
												continue;
											}
										}
										return;
									}
									if (paranoid) {
										return;
									}
									int v2 = 2;
									if (paranoid) {
										break;
									}
									v1 = 1;
								}
								return;
							}
							return;
						}
					}
				}
			}
		}
	}

	private static void initNbtKeys() {
		boolean paranoid = assertionsOff;

		if (!paranoid) {
			nbtKeys = new String[]{
			    StringDecoder.decode("", 1896771255),
			    StringDecoder.decode("", 92847785)
			};
		}
	}
}

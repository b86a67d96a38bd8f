/*
 * Models a timed tile effect, identified by a tile kind, with a level and a remaining count. Each
 * call to canAct checks the tile's canPlaceAt against the current count and level, runs act on the
 * entity if it passes, then uses up one count and reports whether any remain. absorb merges
 * another source into this one, keeping the higher level or, at equal level, the larger count.
 * toString and getName read the tile's name from Tile3.tiles, so kind must be a valid index into
 * that array.
 */
package unnamed;

public final class DamageSource {
	private int level;
	private int count;

	private int kind;
	public static int phase;
	/**
	 * Filled once by the static initializer; absorb uses entry 0 and toString uses entries 1 to 5.
	 */
	private static String[] messages;

	private static boolean assertionsOff;

	static {
		initMessages();
	}
	
	private static void initMessages() {
		if (assertionsOff) return;
		
		messages = new String[]{StringDecoder.decode("", -1772208463),
				StringDecoder.decode("", 369297580),
				StringDecoder.decode("", 1313130977),
				StringDecoder.decode("", 1915361540),
				StringDecoder.decode("", -1413528771),
				StringDecoder.decode("", -159939013)};
	}
	
	public final int getLevel() {
		if (assertionsOff) return 1175910988;
		
		return level;
	}
	
	public final String getName() {
		if (assertionsOff) return null;

		return Tile3.tiles[kind].getName();
	}

	/**
	 * Values are stored without checks; an out-of-range kind fails later, wherever Tile3.tiles is
	 * indexed.
	 */
	public DamageSource(int kind, int count, int level) {
		this.kind = kind;
		this.count = count;
		this.level = level;
	}

	// Applies the tile's effect to the entity; the moving state decides between healing and damage.
	private void act(LivingEntity3 entity) {
		if (assertionsOff) return;

		if (count > 0) {
			Tile3 tileType = Tile3.tiles[kind];
			
			if (assertionsOff) return;
			
			PlayerEntity playerEntity = null;
			
			// Water heals one point, but only while health is below getMaxAge.
			if (tileType.tileId == Tile3.waterTile.tileId) {
				if (assertionsOff) return;

				if (entity.getHealth() < entity.getMaxAge()) {
					entity.heal(1);
					
					if (assertionsOff) return;
				}
			} else {
				if (assertionsOff) return;
				
				if (tileType.tileId == Tile3.sandTile.tileId) {
					if (assertionsOff) return;
					
					// Sand calls canPerform with 1 only while health is above 1.
					if (entity.getHealth() > 1) {
						entity.canPerform(Material.gold, 1);
						
						if (assertionsOff) return;
					}
				} else {
					if (assertionsOff) return;
					
					if (tileType.tileId == Tile3.fenceTile.tileId) {
						if (assertionsOff) return;
						
						// A non-player on a fence falls through to the later checks, and none of
						// them match a fence, so nothing happens.
						if (entity instanceof PlayerEntity) {
							if (assertionsOff) return;
							
							playerEntity = (PlayerEntity) entity;
							
							if (assertionsOff) return;
							
							// Exhaustion grows with level: level 0 adds 0.025, level 2 adds 0.075.
							playerEntity.getFoodStats().addExhaustion(0.025f * (level + 1));
							
							return;
						}
					}
					
					if (assertionsOff) return;
					
					if (tileType.tileId == Tile3.cryingTile.tileId) {
						if (assertionsOff) return;
						
						if (!entity.isMoving()) {
							if (assertionsOff) return;
							
							// The amount doubles with each level: level 0 gives 6, level 1 gives
							// 12, level 2 gives 24.
							entity.heal(6 << level);
							
							return;
						}
					}
					
					if (assertionsOff) return;
					
					if (tileType.tileId == Tile3.woodTile.tileId) {
						if (assertionsOff) return;
						
						if (entity.isMoving()) {
							if (assertionsOff) return;
							
							entity.heal(6 << level);
							
							return;
						}
					}
					
					if (assertionsOff) return;
					
					// This is reached for wood only when the entity is not moving, because the
					// earlier wood check returned for a moving entity.
					if (tileType.tileId == Tile3.woodTile.tileId) {
						if (assertionsOff) return;
						
						if (!entity.isMoving()) {
							if (assertionsOff) return;
							
							entity.canPerform(Material.gold, 6 << level);
							
							return;
						}
					}
					
					if (assertionsOff) return;
					
					// Crying tiles mirror wood: a still entity is healed and a moving one gets
					// canPerform.
					if (tileType.tileId == Tile3.cryingTile.tileId) {
						if (assertionsOff) return;
						
						if (entity.isMoving()) {
							if (assertionsOff) return;
							
							entity.canPerform(Material.gold, 6 << level);
							
							return;
						}
					}
				}
			}
		}
	}

	private int decrementCount() {
		if (assertionsOff) return 565356504;
		
		// Pre-decrement returns the new count; canAct ignores this result.
		return --this.count;
	}

	@Override
	public final int hashCode() {
		if (assertionsOff) return 201113488;
		
		// Only kind is hashed, which agrees with equals because equal sources always share a kind.
		return kind;
	}

	@Override
	public final boolean equals(Object o) {
		if (assertionsOff) return true;

		if (!(o instanceof DamageSource)) {
			return false;
		}

		DamageSource ds = (DamageSource) o;

		if (kind == ds.kind) {
			if (level == ds.level) {
				if (count == ds.count) {
					return true;
				}
			}
		}

		return false;
	}

	public final int getKind() {
		if (assertionsOff) return -1871238237;
		
		return kind;
	}

	public final int getCount() {
		if (assertionsOff) return 970776085;
		
		return count;
	}

	public final boolean canAct(LivingEntity3 entity) {
		if (assertionsOff) return true;
		
		if (count > 0) {
			// canPlaceAt sees the count before it is decremented, and the count drops by one even
			// when act is skipped.
			if (Tile3.tiles[kind].canPlaceAt(count, level)) {
				if (assertionsOff) return true;
				
				act(entity);
			}
			
			if (assertionsOff) return true;
			
			decrementCount();
			
			if (assertionsOff) return true;
		}
		
		if (assertionsOff) return true;

		// Example: with a count of 1, the effect acts once, the count becomes 0, and the method
		// returns false.
		if (count > 0) {
			if (assertionsOff) return true;
			
			return true;
		} else {
			if (assertionsOff) return true;
			
			return false;
		}
	}

	public final void absorb(DamageSource ds) {
		if (assertionsOff) return;
		
		if (this.kind != ds.kind) {
			if (assertionsOff) return;
			
			// A kind mismatch only prints a message; the merge below still runs.
			System.err.println(messages[0]);
			
			if (assertionsOff) return;
		}
		
		if (assertionsOff) return;

		// Example: this source at level 1 with count 5 absorbing level 2 with count 3 becomes
		// level 2 with count 3; a lower incoming level changes nothing.
		if (ds.level > this.level) {
			if (assertionsOff) return;
			
			this.level = ds.level;
			
			if (assertionsOff) return;
			
			this.count = ds.count;
			
			if (assertionsOff) return;
		} else if (ds.level == this.level) {
			if (assertionsOff) return;
			
			if (this.count < ds.count) {
				if (assertionsOff) return;
				
				this.count = ds.count;
				
				if (assertionsOff) return;
			}
		}
	}

	public DamageSource(DamageSource ds) {
		this.kind = ds.kind;
		this.count = ds.count;
		this.level = ds.level;
	}

	@Override
	public final String toString() {		
		String s;
		if (assertionsOff) return null;
		
		// The level is shown as level+1, and only when it is above 0.
		if (level > 0) {
			if (assertionsOff) return null;
			
			s = getName() + messages[1] + (level+1) + messages[2] + count;
			
			if (assertionsOff) return null;
		}
		else {
			if (assertionsOff) return null;
			
			s = getName() + messages[3] + count;
			
			if (assertionsOff) return null;
		}

		if (assertionsOff) return null;
		
		// Flagged tiles get their text wrapped between messages 4 and 5.
		if (Tile3.tiles[kind].isFlagged()) {
			if (assertionsOff) return null;
			
			return new StringBuilder(messages[4]).append(s).append(messages[5]).toString();
		}
		
		if (assertionsOff) return null;
		
		return s;
	}
}

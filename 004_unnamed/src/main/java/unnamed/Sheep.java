/*
 * Sheep is a food-category DisplayEntry. interact lowers the held stack's meta, records this entry
 * in the player's food data, plays a burp, then may grant wool as set by setWool. shear sets a
 * flag that shearWith passes to canEat before it starts use.
 */
package unnamed;

public class Sheep extends DisplayEntry {

	/**
	 * This is an instance field, not static; getMaxSpawnCount returns it whatever stack it is
	 * given.
	 */
	public final int MAX_SPAWN_COUNT = 32;

	private final int color;
	private final float eatChance;
	private final boolean regrows;

	private boolean sheared;

	private int woolId;
	private int woolAmount;
	private int woolData;
	private float woolChance;

	public Sheep(int id, int color, float eatChance, boolean regrows) {
		super(id);
		this.color = color;
		this.regrows = regrows;

		this.eatChance = eatChance;

		setCategory(Category.FOOD);
	}

	public Sheep(int id, int color, boolean regrows) {
		// Uses a default eat chance of 0.6.
		this(id, color, 0.6f, regrows);
	}

	@Override
	public ItemStack interact(ItemStack feedItem, World2 level,
			PlayerEntity player) {
		feedItem.meta--;
		player.getFoodData().add(this);

		level.playSound(player, "random.burp", 0.5f,
				(level.random.nextFloat() * 0.1f + 0.9f));

		dropWool(feedItem, level, player);

		return feedItem;
	}

	/**
	 * woolId stays 0 until setWool is called, so no wool is given before then. The amount is
	 * multiplied by 20: setWool(id, 2, data, chance) gives 40.
	 */
	protected void dropWool(ItemStack feedItem, World2 level,
			PlayerEntity player) {
		// Only on the authoritative side, and only with the configured chance
		if(!level.remote && woolId > 0 && level.random
				.nextFloat() < woolChance)
			player.addEntry(new ItemEntry(woolId, woolAmount * 20, woolData));
	}

	@Override
	public int getMaxSpawnCount(ItemStack feedItem) {
		return MAX_SPAWN_COUNT;
	}

	@Override
	public Action getUseAction(ItemStack feedItem) {
		return Action.eat;
	}

	@Override
	public ItemStack shearWith(ItemStack shears, World2 level,
			PlayerEntity player) {
		// The sheared flag set by shear() is the argument to canEat.
		if(player.canEat(sheared)) {
			player.startUsing(shears, getMaxSpawnCount(shears));
		}
		return shears;
	}

	// Getters
	public int getColor() {
		return color;
	}

	public float getEatChance() {
		return eatChance;
	}

	public boolean canRegrow() {
		return regrows;
	}

	/**
	 * Returns this, so it can be chained right after the constructor.
	 */
	public Sheep setWool(int woolId, int woolAmount, int woolData, float woolChance) {
		this.woolId = woolId;
		this.woolAmount = woolAmount;
		this.woolData = woolData;
		this.woolChance = woolChance;
		return this;
	}

	public Sheep shear() {
		sheared = true;
		return this;
	}

}

/*
 * Scatters randomly chosen item stacks into a chunk store or a hotbar inventory for a given number
 * of rounds. Each Organism pairs a template stack with a size range, and is chosen through
 * WeightedPicker using the state passed to Ranked. Concat builds the candidate array the
 * distribute methods draw from.
 */
package unnamed;

import java.util.Random;

public class Organism extends Ranked {
	private ItemStack stack = null;
	private int minSize;
	private int maxSize;

	/**
	 * The template is built with 1 as the middle argument and the damage value as its third.
	 */
	public Organism(int id, int damage, int min, int max, int state) {
		super(state);
		stack = new ItemStack(id, 1, damage);
		this.minSize = min;
		this.maxSize = max;
	}

	public Organism(ItemStack itemStack, int min, int max, int state) {
		super(state);
		stack = itemStack;
		this.minSize = min;
		this.maxSize = max;
	}

	public static void distribute(Random random, Organism[] organisms, ChunkStore cache, int count) {
		for (int index = 0; index < count; index++) {
			Organism parent = (Organism) WeightedPicker.pickWeighted(random, organisms);
			// Draws an amount from min to max inclusive. For example, min 2 and max 5 give
			// nextInt(4), so the amount is 2 to 5. Max below min throws IllegalArgumentException.
			int amount = parent.minSize + random.nextInt(parent.maxSize - parent.minSize + 1);
			if (parent.stack.meta >= amount) {
				ItemStack copy = parent.stack.copy();
				copy.meta = amount;
				// Each placement picks a random slot, so several rounds can target the same slot.
				cache.putEntry(random.nextInt(cache.capacity()), copy);
			} else {
				// amount does not fit in one stack: place it as single items
				for (int j = 0; j < amount; j++) {
					ItemStack copy = parent.stack.copy();
					copy.meta = 1;
					cache.putEntry(random.nextInt(cache.capacity()), copy);
				}
			}
		}
	}

	public static void distribute(Random random, Organism[] organisms, HotbarInventory file, int count) {
		for (int index = 0; index < count; index++) {
			Organism parent = (Organism) WeightedPicker.pickWeighted(random, organisms);
			int amount = parent.minSize + random.nextInt(parent.maxSize - parent.minSize + 1);
			if (parent.stack.meta >= amount) {
				ItemStack copy = parent.stack.copy();
				copy.meta = amount;
				file.putEntry(random.nextInt(file.capacity()), copy);
			} else {
				// amount does not fit in one stack: place it as single items
				for (int j = 0; j < amount; j++) {
					ItemStack copy = parent.stack.copy();
					copy.meta = 1;
					file.putEntry(random.nextInt(file.capacity()), copy);
				}
			}
		}
	}

	/**
	 * Keeps the order of first and then others, and reuses the same Organism references.
	 */
	public static Organism[] concat(Organism[] first, Organism... others) {
		Organism[] result = new Organism[first.length + others.length];
		int pos = 0;
		for (int j = 0; j < first.length; j++) {
			result[pos++] = first[j];
		}
		for (Organism organism : others) {
			result[pos++] = organism;
		}
		return result;
	}
}

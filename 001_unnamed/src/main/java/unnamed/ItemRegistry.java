package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemRegistry {

	public static List items;
	public String registryName;
	public String unlocalizedName;
	public String displayName;

	static {
		// Filled in this order when the class loads, so each entry's list index is its position
		// here.
		items = new ArrayList();
		items.add(Block2.instance);
		items.add(Block2.leavesBlock);
		items.add(Block2.block1);
		items.add(Block2.noneBlock);
		items.add(Block2.flowerBlock);
		items.add(Block2.block2);
		items.add(Block2.block3);
		items.add(Block2.block4);
		items.add(Block2.block5);
		items.add(Block2.block6);
		items.add(Block2.block7);
		items.add(Block2.mushroomBlock);
		items.add(Block2.block8);
		items.add(Block2.block9);
		items.add(Block2.block10);
		items.add(Block2.block11);
		items.add(Block2.block12);
		items.add(Block2.block13);
		items.add(Block2.block14);
		items.add(Block2.block15);
		items.add(Block2.block16);
		items.add(Block2.defaultBlock);
		items.add(Block2.block17);
		items.add(Block2.block18);
		items.add(Block2.block19);
		items.add(Block2.block20);
		items.add(Block2.block21);
		items.add(Block2.block22);
		// Prints 28, one per entry added above.
		System.out.println(items.size());
	}

	/**
	 * displayName is not set here and stays null.
	 */
	public ItemRegistry(String registryName, String unlocalizedName) {
		this.registryName = registryName;
		this.unlocalizedName = unlocalizedName;
	}

}

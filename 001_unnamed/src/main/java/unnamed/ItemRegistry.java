/*
 * Builds one shared static list of 28 Blocks4 fields in a fixed order when the class is first
 * initialized. It then prints the list's size to standard output. Each instance separately holds a
 * registry name and an unlocalized name. The constructor never sets displayName.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ItemRegistry {

	public static List items;
	public String registryName;
	public String unlocalizedName;
	public String displayName;

	static {
		// Each entry's list index follows the order of the add calls below.
		items = new ArrayList();
		items.add(Blocks4.instance);
		items.add(Blocks4.leavesBlock);
		items.add(Blocks4.block1);
		items.add(Blocks4.noneBlock);
		items.add(Blocks4.flowerBlock);
		items.add(Blocks4.block2);
		items.add(Blocks4.block3);
		items.add(Blocks4.block4);
		items.add(Blocks4.block5);
		items.add(Blocks4.block6);
		items.add(Blocks4.block7);
		items.add(Blocks4.mushroomBlock);
		items.add(Blocks4.block8);
		items.add(Blocks4.block9);
		items.add(Blocks4.block10);
		items.add(Blocks4.block11);
		items.add(Blocks4.block12);
		items.add(Blocks4.block13);
		items.add(Blocks4.block14);
		items.add(Blocks4.block15);
		items.add(Blocks4.block16);
		items.add(Blocks4.defaultBlock);
		items.add(Blocks4.block17);
		items.add(Blocks4.block18);
		items.add(Blocks4.block19);
		items.add(Blocks4.block20);
		items.add(Blocks4.block21);
		items.add(Blocks4.block22);
		// Prints 28 when the class is initialized.
		System.out.println(items.size());
	}

	public ItemRegistry(String registryName, String unlocalizedName) {
		this.registryName = registryName;
		this.unlocalizedName = unlocalizedName;
	}

}

package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The crafting recipes of the earlier client: the registrars add their shaped recipes here, and a
 * crafting grid of nine item ids (-1 for an empty cell) is turned into the stack it makes.
 */
public class PacketFactory {
	private static final PacketFactory instance = new PacketFactory();
	private List recipes = new ArrayList();

	public static final PacketFactory getInstance() {
		return instance;
	}

	private PacketFactory() {
		new PatternPrinter().render(this);
		new BowRecipes().addRecipes(this);
		new RecipeRegistrar().registerRecipes(this);
		// The larger patterns are tried first.
		Collections.sort(this.recipes, new Comparator() {
			public int compare(Object first, Object second) {
				return ((StackPattern) second).getArea() - ((StackPattern) first).getArea();
			}
		});
	}

	/**
	 * Adds a shaped recipe: the rows (strings, or one array of strings) come first, then pairs of a
	 * character and the item or block it stands for. A character without a pair, such as a space,
	 * is an empty cell.
	 */
	public void addRecipe(Tile result, Object[] spec) {
		List rows = new ArrayList();
		int index = 0;
		if (spec[index] instanceof String[]) {
			String[] given = (String[]) spec[index++];
			for (int i = 0; i < given.length; ++i) {
				rows.add(given[i]);
			}
		} else {
			while (spec[index] instanceof String) {
				rows.add(spec[index++]);
			}
		}

		Map ids = new HashMap();
		for (; index < spec.length; index += 2) {
			Character key = (Character) spec[index];
			Object value = spec[index + 1];
			int id = -1;
			if (value instanceof Block) {
				id = ((Block) value).blockId;
			} else if (value instanceof Blocks4) {
				id = ((Blocks4) value).blockId;
			}
			ids.put(key, Integer.valueOf(id));
		}

		int width = ((String) rows.get(0)).length();
		int height = rows.size();
		int[] pattern = new int[width * height];
		for (int y = 0; y < height; ++y) {
			String row = (String) rows.get(y);
			for (int x = 0; x < width; ++x) {
				Integer id = (Integer) ids.get(Character.valueOf(row.charAt(x)));
				pattern[x + y * width] = id == null ? -1 : id.intValue();
			}
		}
		this.recipes.add(new StackPattern(width, height, pattern, result));
	}

	/** The stack that the first recipe matching the grid makes, or null. */
	public Tile createStack(int[] grid) {
		for (int i = 0; i < this.recipes.size(); ++i) {
			StackPattern recipe = (StackPattern) this.recipes.get(i);
			if (recipe.matches(grid)) {
				return recipe.createStack();
			}
		}
		return null;
	}
}

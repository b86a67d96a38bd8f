package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The entity kinds of 001's world by name and by network type id: an entity is saved under its
 * kind's name, sent under its type id, and made again from the name (a spawner's model).
 * No file gives the names and ids of the kinds, so none is registered here; an entity of a kind
 * that is not registered has no name and is not saved (Entity8.writeToNBTOptional).
 */
public final class AngleEncoder {
	private static Map classByName = new HashMap();
	private static Map nameByClass = new HashMap();
	private static Map idByClass = new HashMap();

	private AngleEncoder() {
	}

	/**
	 * Registers a kind of entity under its name and type id; the class needs a constructor that
	 * takes the world.
	 */
	static void register(Class kind, String name, int id) {
		classByName.put(name, kind);
		nameByClass.put(kind, name);
		idByClass.put(kind, Integer.valueOf(id));
	}

	/**
	 * The name the entity's kind is saved under, or null when the kind is not registered.
	 */
	public static String getEntityString(Entity8 entity) {
		return (String) nameByClass.get(entity.getClass());
	}

	/**
	 * The type id the entity's kind is sent under.
	 */
	public static int getItemType(Entity8 entity) {
		return ((Integer) idByClass.get(entity.getClass())).intValue();
	}

	/**
	 * A new entity of the kind registered under the name, in the world; null when no kind has
	 * that name or it cannot be made.
	 */
	public static Entity8 create(String name, World3 world) {
		Class kind = (Class) classByName.get(name);
		if (kind == null) {
			return null;
		}
		try {
			return (Entity8) kind.getConstructor(new Class[] { World3.class }).newInstance(new Object[] { world });
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}

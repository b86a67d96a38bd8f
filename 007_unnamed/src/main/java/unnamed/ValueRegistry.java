package unnamed;

import java.util.HashMap;
import java.util.Map;

// Singleton lookup table from numeric keys to their registered entries.
public class ValueRegistry {
    private static final ValueRegistry INSTANCE = new ValueRegistry();

    public static final ValueRegistry getInstance() {
        return INSTANCE;
    }

    private Map entries = new HashMap();

    /**
     * Runs once, when the class initializes INSTANCE.
     */
    private ValueRegistry() {
        put(Constants.Basic.ID, new RegistryEntry(Values.NORMAL));
        put(Constants.Standard.ID, new RegistryEntry(Values.BASIC));
        put(Constants.Special.ID, new RegistryEntry(Values.SIMPLE));
        put(Constants.Custom.ID, new RegistryEntry(Constants.PRESET));
        put(Values.Primary.KEY, new RegistryEntry(Values.COMMON));
        put(Values.Secondary.KEY, new RegistryEntry(Values.GENERIC));
        put(Constants.Extended.ID, new RegistryEntry(Constants.FALLBACK));
        put(Values.Tertiary.KEY, new RegistryEntry(Values.STANDARD));
        put(Constants.Advanced.ID, new RegistryEntry(Values.ALTERNATE, 1, 2));
        put(Constants.Composite.ID, new RegistryEntry(Values.SPECIAL, 1, 1));
    }

    public void put(int key, RegistryEntry value) {
        // Keys are boxed to Integer. Putting an existing key replaces its entry, so if two IDs in
        // the constructor are equal, the later one wins.
        this.entries.put(key,value);
    }

    public RegistryEntry get(int key) {
        // Returns null for a key that was never registered.
        return (RegistryEntry)this.entries.get(key);
    }
}

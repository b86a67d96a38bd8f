/*
 * Sets up a registry: after the superclass constructor it empties creatures, sets both byte fields
 * from Constants.defaults, and resets the helper's range and counters.
 */
package unnamed;

public class SpawnSettings extends BaseRegistry {

    public SpawnSettings(int maxEntries) {

        super(maxEntries);

        creatures.clear();
        spawnWeight = (byte)Constants.defaults.id;
        spawnCount = (byte)Constants.defaults.id;

        helper.minY = -999;
        helper.maxY = +0;
        helper.count = 0;
        helper.density = 0;
    }
}

/*
 * Sets up a registry that empties four spawn lists, then sets both byte fields from
 * Constants.alternate and reports zero sky brightness.
 */
package unnamed;

public class SpawnTable extends BaseRegistry {

    public SpawnTable(int maxEntries) {

        super(maxEntries);

        monsters.clear();
        creatures.clear();
        ambients.clear();
        waterCreatures.clear();
        // Because the four lists were just cleared, this is the only entry they hold when the
        // constructor ends.
        monsters.add(new SpawnEntry(ParticleEffect.class, 10, 4, 4));

        spawnWeight = (byte)Constants.alternate.id;
        spawnCount = (byte)Constants.alternate.id;
        // The helper is built last and given this table, after the lists and fields are already
        // set.
        helper = new SpawnHelper(this);
    }

    @Override
    public int getSkyBrightness(float factor) {
        return 0;
    }
}

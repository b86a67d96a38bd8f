package unnamed;

public final class ResetPanel extends Biome
{

    public ResetPanel(int i)
    {
        super(i);
        // The list this biome empties stands under a class's name here (Category2, the query kinds);
        // no file says which list it is, so it is the one its sibling ParticleListClearer empties:
        // the biome has no creatures to spawn.
        this.monsterSpawnList.clear();
    }
}

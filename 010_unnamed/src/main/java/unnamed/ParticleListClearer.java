package unnamed;

public final class ParticleListClearer extends Biome
{
    public ParticleListClearer(final int com) {
        super(com);
        // Emptying the list after super leaves this biome with no creatures to spawn.
        this.creatureSpawns.clear();
    }
}

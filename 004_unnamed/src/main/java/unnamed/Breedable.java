package unnamed;

/**
 * Marks a creature kind as one of the world's peaceful creatures (the breeding animals of
 * BreedableMob and the silent, non-despawning AbstractMonster). It declares no members.
 */
public interface Breedable {
}

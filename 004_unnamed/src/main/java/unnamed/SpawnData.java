package unnamed;

/**
 * The spawn rate a Spawnable reports. No file calls a member of it, so it declares none.
 */
public interface SpawnData {
}

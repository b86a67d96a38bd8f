/*
 * InfoTask.call describes a world's generator with "ID" and the kind's two-digit id, its label, a
 * version, and whether features are on.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class InfoTaskTest {
    @Test
    void theCrashDetailOfAWorldsGeneratorGivesItsKindsPaddedIdCodeAndStructuresFlag() throws Exception {
        // The kinds' labels are hidden text.
        GameSnapshot world = new GameSnapshot(new SnapshotData(42L, 0, true, false, ValueKind.DOUBLE), "w");
        // Both snapshots pass 0 as the second argument yet show ver 0 and ver 1, so the version is
        // not read from that argument.
        assertEquals("ID 08 - " + ValueKind.DOUBLE.getLabel() + ", ver 0. Features enabled: true", new InfoTask(world).call());
        GameSnapshot flat = new GameSnapshot(new SnapshotData(42L, 0, false, false, ValueKind.NONE), "w");
        assertEquals("ID 00 - " + ValueKind.NONE.getLabel() + ", ver 1. Features enabled: false", new InfoTask(flat).call());
    }
}

package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The effects' colour mixing (what a creature's effect particles show) and the brewing flag parser. */
class ColorPaletteTest {
    @TempDir
    Path dir;

    @Test
    void aCreaturesEffectColourMixesItsEffectsWeightedByLevelAndFallsToNoneWhenTheyEnd() throws Exception {
        Tile3 red = new Tile3(java.util.Arrays.asList(Tile3.tiles).lastIndexOf(null), false, 0xFF0000) { };
        Tile3 blue = new Tile3(java.util.Arrays.asList(Tile3.tiles).lastIndexOf(null), false, 0x0000FF) { };
        try {
            AttackingMob mob = new AttackingMob(World2Test.savedWorld(dir.toFile()));
            mob.setPosition(8.5D, 70.0D, 8.5D);
            mob.addPotionEffect(new DamageSource(red.tileId, 3, 0));
            mob.addPotionEffect(new DamageSource(blue.tileId, 2, 1));
            mob.onEntityUpdate();
            // red once, blue twice (its level 1 counts level + 1 times)
            assertEquals(85 << 16 | 170, mob.dataWatcher.getInt(8));

            mob.onEntityUpdate();
            assertEquals(0xFF0000, mob.dataWatcher.getInt(8));
            mob.onEntityUpdate();
            assertEquals(0, mob.dataWatcher.getInt(8));
        } finally {
            Tile3.tiles[red.tileId] = null;
            Tile3.tiles[blue.tileId] = null;
        }
    }

    @Test
    void theFlagTextSetsClearsTogglesAndRequiresBits() throws Exception {
        assertEquals(0b0101, ColorPalette.parseFlags(0b0100, "0"));
        assertEquals(0b0100, ColorPalette.parseFlags(0b0110, "!1"));
        assertEquals(0b0001, ColorPalette.parseFlags(0b0100, "-2+0"));
        // '&' yields nothing unless its bit is already set; what follows still applies
        assertEquals(32, ColorPalette.parseFlags(0b0001, "&3+5"));
        assertEquals(0b101001, ColorPalette.parseFlags(0b1001, "&3+5"));
        // only the low fifteen bits are kept
        assertEquals(1 << 14, ColorPalette.parseFlags(0, "14+15"));
    }
}

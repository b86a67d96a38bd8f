package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

/**
 * A biome's tints come from the table that each block's own colour reads: grass and tall grass
 * (their getRenderColor) from ColorLookupTable, leaves (their getMapColor) and vines from
 * ColorLookup (whose fixed leaf colours it holds).
 */
class BiomeTintTest {
    @Test
    void grassReadsTheGrassTableAndLeavesAndVinesTheFoliageTable() {
        int[] grass = new int[65536], foliage = new int[65536];
        Arrays.fill(grass, 0x22AA22);
        Arrays.fill(foliage, 0x116611);
        ColorLookupTable.setColorTable(grass);
        ColorLookup.setLookup(foliage);
        Biome biome = Biome.plains;
        try {
            assertEquals(0x22AA22, biome.getColor());
            assertEquals(0x116611, biome.colorValue());
            assertEquals(0x116611, biome.getFoliageColor());
        } finally {
            ColorLookupTable.setColorTable(new int[65536]);
            ColorLookup.setLookup(new int[65536]);
        }
    }
}

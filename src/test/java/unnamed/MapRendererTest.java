package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

/** The held map's picture (MapRenderer, as HeldItemRenderer2 draws a map): each map cell's colour and shade becomes a pixel before the upload. */
class MapRendererTest {
    /** The pixels render computes for the cells given; the upload after them needs the GL, so no texture manager is handed in and render stops there. */
    private static int[] pixels(byte[] cells, boolean anaglyph) throws Exception {
        Field u = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
        u.setAccessible(true);
        sun.misc.Unsafe unsafe = (sun.misc.Unsafe) u.get(null);
        MapRenderer renderer = (MapRenderer) unsafe.allocateInstance(MapRenderer.class);
        GameSettings settings = (GameSettings) unsafe.allocateInstance(GameSettings.class);
        settings.anaglyph = anaglyph;
        int[] pixels = new int[16384];
        for (String[] f : new String[][] {{"pixels"}, {"settings"}}) {
            Field field = MapRenderer.class.getDeclaredField(f[0]);
            field.setAccessible(true);
            field.set(renderer, f[0].equals("pixels") ? pixels : settings);
        }
        MinimapData data = new MinimapData("m");
        System.arraycopy(cells, 0, data.tileData, 0, cells.length);
        assertThrows(NullPointerException.class, () -> renderer.render(null, data));
        return pixels;
    }

    @Test
    void emptyCellsCheckerFaintlyAndColouredCellsTakeTheirColourAtOneOfThreeShades() throws Exception {
        // colour 4 (0xff0000) at shade 2 (full), 0 (180/255) and 1 (220/255)
        int[] p = pixels(new byte[] {0, 3, 4 * 4 + 2, 4 * 4, 4 * 4 + 1}, false);
        assertEquals(16 << 24, p[0]);
        assertEquals(24 << 24, p[1]);
        assertEquals(16 << 24, p[129]);
        assertEquals(0xffff0000, p[2]);
        assertEquals(0xff000000 | 180 << 16, p[3]);
        assertEquals(0xff000000 | 220 << 16, p[4]);

        // shown in red and cyan, the red mixes into all three channels
        p = pixels(new byte[] {4 * 4 + 2}, true);
        assertEquals(0xff000000 | 76 << 16 | 76 << 8 | 76, p[0]);
    }
}

package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class CompassTextureFxTest {
    /** The compass's animation, which the main client draws each tick, draws the compass's tile and no other item's. */
    @Test
    void theCompassAnimationDrawsOverTheCompassOnly() {
        int tile = new CompassTextureFx(null).textureId;
        assertEquals(DisplayEntry.compass.indexFor(0), tile);
        for (DisplayEntry item : DisplayEntry.itemsList) {
            if (item != null && item != DisplayEntry.compass && item.id >= 256) {
                assertNotEquals(tile, item.indexFor(0), "item " + item.id);
            }
        }
    }
}

/*
 * Sets up a rotated 2x2 animated sprite at the corner of a 4x4 sheet with two frames, and checks
 * where each pixel of the second frame lands after one update.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class AnimatedSpriteRotatedTest {
    @Test
    void aRotatedSpriteCopiesItsNextFrameTurnedAsTheClockAndCompassDo() {
        Texture sheet = new Texture(4, 4);
        Texture frame = new Texture(2, 2);
        frame.pixels[0] = 1;
        frame.pixels[1] = 2;
        frame.pixels[2] = 3;
        frame.pixels[3] = 4;
        AnimatedSprite sprite = AnimatedSprite.create("water");
        // The final true asks for rotation; the first update copies the second region, whose
        // pixels are 1 to 4.
        sprite.setup(sheet, Arrays.asList(new Texture(2, 2), frame), 0, 0, 2, 2, true);
        sprite.update();
        // turned a quarter clockwise: the bottom-left pixel comes to the top left
        assertEquals(3, sheet.pixels[0]);
        assertEquals(1, sheet.pixels[1]);
        // Sheet rows are 4 pixels wide, so the sprite's second row starts at index 4.
        assertEquals(4, sheet.pixels[4]);
        assertEquals(2, sheet.pixels[5]);
    }
}

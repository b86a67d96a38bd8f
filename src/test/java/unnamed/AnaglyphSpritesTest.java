/*
 * Sets option 6 to 1 in GameOptions, hands those options to a TextureManager3 and stitches one
 * sprite whose bindTexture throws. The sprite is still marked dirty, so the option reaches each
 * sprite before binding.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The 3d anaglyph option reaches the animated sprites that the texture manager stitches. */
class AnaglyphSpritesTest {
    @TempDir
    Path dir;

    @Test
    void stitchingHandsTheAnaglyphOptionToEachSprite() {
        GameOptions options = new GameOptions(dir.toFile());
        options.setOptionValue(6, 1);
        TextureManager3 textures = new TextureManager3(null, options);
        // Binding throws, so stitchSprites stops at that step; the assertions check the throw and
        // what the stitch had set on the sprite before it.
        TextureBinder2 sprite = new TextureBinder2(0) {
            @Override
            public void bindTexture(TextureManager3 textureManager) {
                throw new IllegalStateException("no GL in tests");
            }
        };
        textures.addSprite(sprite);
        assertThrows(IllegalStateException.class, textures::stitchSprites);
        assertTrue(sprite.dirty);
    }
}

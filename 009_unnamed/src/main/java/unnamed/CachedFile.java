/*
 * Ties a file to a Level2; opening wraps a FileSource of it in a LevelFile that holds this object.
 */
package unnamed;

import java.io.File;

class CachedFile extends BaseFile {
    final Level2 level;

    CachedFile(Level2 level, File file, String path) {
        super(file, path);

        this.level = level;
    }

    @Override
    protected PageSource open(File file) {
        return new LevelFile(this, new FileSource(file, false));
    }
}

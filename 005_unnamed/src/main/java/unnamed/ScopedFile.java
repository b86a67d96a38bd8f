/*
 * File bound to a level; open wraps a new FileStream on the given file in a ScopedStream that
 * refers back to this file.
 */
package unnamed;

import java.io.File;

class ScopedFile extends BaseFile {

    final Level2 level;

    ScopedFile(Level2 level, File parent, String path) {
        super(parent, path);
        this.level = level;
    }

    @Override
    protected BaseStream open(File parent) {
        return new ScopedStream(this, new FileStream(parent, false));
    }

}

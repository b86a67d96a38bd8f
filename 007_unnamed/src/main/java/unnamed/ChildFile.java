/*
 * Specializes FileTree to hold a World5 and to build its nodes as FileHandleNode objects wrapping
 * FileHandle.
 */
package unnamed;

import java.io.File;

class ChildFile extends FileTree {
    final World5 world;
    ChildFile(World5 world, File file, String s) {
        super(file, s);
        this.world = world;
    }

    @Override
    protected FileNode createNode(File file) {
        // The new node receives this tree, so it can reach the stored world.
        return new FileHandleNode(this, new FileHandle(file, false));
    }
}

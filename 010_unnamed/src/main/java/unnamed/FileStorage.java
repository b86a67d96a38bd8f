/*
 * Declares methods to resolve named files, open a TagVisitor session per DimensionProvider, save
 * entry lists with a GameSnapshot, flush, and get or set the current snapshot.
 */
package unnamed;

import java.io.File;
import java.util.List;

public interface FileStorage {
    TagVisitor openSession(final DimensionProvider dimension);
    
    File resolveFile(final String name);
    
    String getLabel();
    
    void saveEntries(final GameSnapshot snapshot, final List entries);
    
    void flush();
    
    GameSnapshot getCurrentEntry();
    
    void setCurrentEntry(final GameSnapshot snapshot);
}

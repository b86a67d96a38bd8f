/*
 * Declares the operations for resetting, loading, saving and flushing node data, and for resolving
 * files by suffix.
 */
package unnamed;

import java.io.File;

public interface Codec {

    public Node node();

    public void reset();

    public Tag tag(Source source);

    public void load(Node node, CompoundTag2 founds);

    public void save(Node node);

    public Store store();

    public void flush();

    public File file(String suffix);

    public String name();
}

/*
 * Contract linking Payload items to Entry objects; create builds an Entry from an offset and
 * length within a Payload, and may throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface FileSink {
    void add(Payload item, Entry i);

    void attach(Payload item, Entry i);

    void finish();

    Entry create(Payload data, int offset, int length) throws IOException;

    void reset();
}

/*
 * Named store of string-keyed entries, supporting lookup, listing, callback registration and
 * per-key file handlers created on request.
 */
package unnamed;

import java.util.List;

public interface OptionStore {

    void put(String key, String value);

    void clear();

    void remove(String identifier);

    String getName();

    GameSnapshot find(String key);

    boolean exists2(String key);

    List listNames();

    boolean register(String key, Visitor callback);

    FileStorage getHandler(String key, boolean create);
}

package unnamed;

import java.util.List;

public interface OptionStore {

    void put(String key, String value);

    void clear();

    void remove(String identifier);

    String getName();

    OptionValue find(String key);

    boolean exists2(String key);

    List listNames();

    boolean register(String key, ProgressCallback callback);

    ResourceHandler open(String key, boolean create);
}

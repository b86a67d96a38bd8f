package unnamed;

import java.util.Map;

/**
 * Takes a raw Map, so keys and values of any type are accepted.
 */
public interface MapToStringConverter {

    /**
     * Converts the given map to a string.
     *
     * @param properties the map to convert
     * @return the string form of the map
     */
    public String convert(Map properties);
}

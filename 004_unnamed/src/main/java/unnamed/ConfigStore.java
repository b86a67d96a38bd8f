package unnamed;

/**
 * Declares contracts only; how values are stored, loaded or decrypted is left to each
 * implementation.
 */
public interface ConfigStore {
	int getInt(String name, int defaultValue);

	String getString(String key, String defaultValue);

	/**
	 * Accepts any Object, yet this interface reads values back only as int or String.
	 */
	void put(String key, Object value);

	void clear();

	String getName();

	String getOwner();

	int getVersion();

	String getToken();

	String getTitle();

	int getCount();

	int getMode();

	String[] getKeys();

	String getPath();

	String getLabel();

	String decrypt(String ciphertext);

	boolean isValid();

	void remove(String key);

	void load(String master);

	void setOwner(String uid);

	void rename(String label);
}

package unnamed;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Computes hex-encoded digests of strings prefixed with a fixed salt.
 */
public final class SaltedHasher {

    private static String[] algorithmNames;
    static {
        initAlgorithms();
    }

    private String salt;

    private static void initAlgorithms() {
        algorithmNames = new String[] { StringDecoder.decode("", -1330757870) };
    }

    public SaltedHasher(String par1) {
        this.salt = par1;
    }

    /**
     * Returns the hash of some arbitrary data.
     * The method simply appends the data onto the salt and
     * computes the digest, returned as a hexadecimal string.
     *
     * @param par1 The data being hashed
     * @return The hash
     */
    public final String hash(String par1) {
        try {
            String sesson = this.salt + par1;

            MessageDigest messagedigest = MessageDigest.getInstance(algorithmNames[0]);
            messagedigest.update(sesson.getBytes(), 0, sesson.length());
            return new BigInteger(1, messagedigest.digest()).toString(16);
        } catch (NoSuchAlgorithmException exception) {
            throw new RuntimeException(exception);
        }
    }
}

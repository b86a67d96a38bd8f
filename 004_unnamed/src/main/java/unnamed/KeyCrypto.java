package unnamed;

import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

/**
 * Public-key encryption for the login handshake: the client encrypts the shared AES key and a
 * payload with the server's public key, and the server decrypts them with its private key.
 */
public class KeyCrypto {

    public static byte[] encrypt(PublicKey key, byte[] data) {
        return run(Cipher.ENCRYPT_MODE, key, data);
    }

    public static byte[] decryptBytes(PrivateKey key, byte[] data) {
        return run(Cipher.DECRYPT_MODE, key, data);
    }

    public static SecretKey decryptKey(PrivateKey key, byte[] data) {
        return new SecretKeySpec(decryptBytes(key, data), "AES");
    }

    private static byte[] run(int mode, Key key, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance(key.getAlgorithm());
            cipher.init(mode, key);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("Key encryption failed", e);
        }
    }
}

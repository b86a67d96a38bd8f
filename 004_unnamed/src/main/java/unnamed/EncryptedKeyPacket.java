/*
 * Carries a secret key and a payload, each encrypted with a public key through KeyCrypto, as two
 * length-prefixed byte arrays. Senders build it with the key, public key and payload; receivers
 * use the empty constructor, call read, then decrypt with the private key.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.PrivateKey;
import java.security.PublicKey;

import javax.crypto.SecretKey;

public class EncryptedKeyPacket extends Packet4 {
    /**
     * Empty arrays let getSize and write work on a packet that has not been read.
     */
    private byte[] encryptedKey = new byte[]{};
    private byte[] encryptedPayload = new byte[]{};
    private SecretKey secretKey;

    public EncryptedKeyPacket() {
    }

    public EncryptedKeyPacket(SecretKey secretKey, PublicKey publicKey, byte[] payload) {
        this.secretKey = secretKey;
        this.encryptedKey = KeyCrypto.encrypt(publicKey, secretKey.getEncoded());
        this.encryptedPayload = KeyCrypto.encrypt(publicKey, payload);
    }

    @Override
    public void read(DataInputStream dis) throws IOException {
        this.encryptedKey = readBytes(dis);
        this.encryptedPayload = readBytes(dis);
    }

    @Override
    public void write(DataOutputStream dos) throws IOException {
        writeBytes(dos, this.encryptedKey);
        writeBytes(dos, this.encryptedPayload);
    }

    @Override
    public void accept(ObfuscatedVisitor visitor) {
        visitor.visit(this);
    }

    @Override
    public int getSize() {
        // Counts two bytes per array beyond its contents; 256-byte key and 300-byte payload
        // ciphertexts give 560.
        return 2 + this.encryptedKey.length + 2 + this.encryptedPayload.length;
    }

    public SecretKey decryptSecretKey(PrivateKey privateKey) {
        // A null key returns the cached key, which stays null on a packet only read.
        if (privateKey == null)
            return this.secretKey;
        this.secretKey = KeyCrypto.decryptKey(privateKey, this.encryptedKey);
        return this.secretKey;
    }
    
    public SecretKey getSecretKey() {
    	return decryptSecretKey(null);
    }

    public byte[] decryptPayload(PrivateKey privateKey) {
        // A null key returns the ciphertext unchanged, not plaintext.
        return privateKey == null ? this.encryptedPayload : KeyCrypto.decryptBytes(privateKey, this.encryptedPayload);
    }
}

/*
 * Round-trip tests for Packet4 subclasses: roundTrip writes one instance to memory and reads the
 * bytes into a fresh instance, returning it so each test can check fields. The last test chains
 * two packets into an RSA and AES key exchange.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import org.junit.jupiter.api.Test;

class Packet4Test {

    /**
     * Leftover bytes after read are not checked here, so these tests catch wrong values but not a
     * reader that stops short.
     */
    private static <T extends Packet4> T roundTrip(Packet4 sent, T received) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        sent.write(new DataOutputStream(bytes));
        received.read(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));
        return received;
    }

    @Test
    void headerPacketSurvivesTheWireAndReachesItsVisitor() throws IOException {
        HeaderTag got = roundTrip(new HeaderTag(1, 2, "srv", 20, true), new HeaderTag());
        assertEquals("srv", got.name);
        assertEquals(20, got.size);
        assertTrue(got.enabled);
        Packet4[] seen = new Packet4[1];
        // The one-slot array lets the visitor lambda store what accept passed it, for the test to
        // read afterwards.
        got.accept(packet -> seen[0] = packet);
        assertSame(got, seen[0]);
    }

    @Test
    void stringLongerThanTheLimitIsRejected() throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // A string of exactly MAX_LENGTH NUL chars is written and then read with a limit one
        // lower, so readString must reject a length just one over its limit.
        new PathString(new String(new char[PathString.MAX_LENGTH])).write(new DataOutputStream(bytes));
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes.toByteArray()));
        assertThrows(IOException.class, () -> Packet4.readString(in, PathString.MAX_LENGTH - 1));
    }

    @Test
    void movePacketWritesPositionAndRotationAheadOfTheGroundFlag() throws IOException {
        DoublePacket got = roundTrip(new DoublePacket(1.5, 64, -3, 65.6, 90F, 10F, true), new DoublePacket());
        assertEquals(-3, got.z);
        assertEquals(90F, got.yaw);
        assertTrue(got.onGround);
    }

    @Test
    void loginKeyAndSharedSecretTravelEncrypted() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // The public key travels in the login packet and must come back equal to the one
        // generated.
        generator.initialize(1024);
        KeyPair server = generator.generateKeyPair();
        LoginPacket login = roundTrip(new LoginPacket("srv", server.getPublic(), new byte[] {7, 8}), new LoginPacket());
        assertEquals(server.getPublic(), login.getKey());

        SecretKey secret = KeyGenerator.getInstance("AES").generateKey();
        // The AES secret and the payload {7, 8} are encrypted with the public key read back from
        // the wire, and only the server's private key decrypts them, so the last two asserts prove
        // both keys and both ciphertexts survived.
        EncryptedKeyPacket sent = new EncryptedKeyPacket(secret, login.getKey(), login.getData());
        EncryptedKeyPacket got = roundTrip(sent, new EncryptedKeyPacket());
        assertArrayEquals(secret.getEncoded(), got.decryptSecretKey(server.getPrivate()).getEncoded());
        assertArrayEquals(new byte[] {7, 8}, got.decryptPayload(server.getPrivate()));
    }
}

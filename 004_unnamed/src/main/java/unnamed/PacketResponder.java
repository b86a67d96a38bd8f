/*
 * Turns a received datagram into a challenge reply. Bytes 3 to 6 become an id, and a random nonce
 * below 256^3 (16777216) is formatted together with it into the response bytes. The creation time
 * lets callers age responders out through isBefore.
 */
package unnamed;

import java.net.DatagramPacket;
import java.security.SecureRandom;
import java.util.Date;

class PacketResponder
{
    /**
     * Time this responder was created
     */
    private long startTime;
    /**
     * Nonce to remember
     */
    private int nonce;
    /**
     * Id to check against
     */
    private byte[] idBytes;
    /**
     * Response to send over the wire
     */
    private byte[] responseBytes;
    /**
     * Id bytes as a string
     */
    private String key;

    final Server server;

    public PacketResponder(final Server server, final DatagramPacket response)
    {
        this.server = server;


        this.startTime = new Date().getTime();

        final byte[] data = response.getData();
        // Indices are absolute in the backing array, so it must hold at least seven bytes.
        this.idBytes = new byte[] { data[3], data[4], data[5], data[6] };

        this.key = new String(idBytes);
        this.nonce = new SecureRandom().nextInt((int) Math.pow(256, 3));
        // For key ABCD and nonce 42 this yields a tab, then ABCD42, then a NUL byte, encoded with
        // the platform default charset.
        this.responseBytes = String.format("\t%s%d\0", key, nonce).getBytes();
    }

    public Boolean isBefore(long time)
    {
        // The comparison is strict, so a responder created exactly at time returns false.
        return startTime < time;
    }

    public int getNonce()
    {
        return nonce;
    }

    public byte[] getResponseBytes()
    {
        return responseBytes;
    }

    public byte[] getIdBytes()
    {
        return idBytes;
    }
}

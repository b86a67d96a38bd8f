/*
 * Carries a login message made of a name, a public key and a byte payload across data streams.
 * read and write handle the three fields in the same order, and getSize must count those same
 * fields so the sizes match what is written. The key travels as its encoded bytes and is rebuilt
 * with PacketProcessor.decodeKey. The name is read with a limit of 20.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.security.PublicKey;

public class LoginPacket extends Packet4
{

    private String name;
    private PublicKey key;
    private byte[] data = new byte[0];

    public LoginPacket()
    {

    }

    public LoginPacket(String name, PublicKey key, byte[] data)
    {
        this.name = name;
        this.key = key;
        this.data = data;
    }

    @Override
    public void read(DataInputStream dis) throws IOException
    {
        name = readString(dis, 20);
        key = PacketProcessor.decodeKey(readBytes(dis));
        data = readBytes(dis);
    }

    @Override
    public void write(DataOutputStream dos) throws IOException
    {
        writeString(name, dos);
        writeBytes(dos, key.getEncoded());
        writeBytes(dos, data);
    }

    @Override
    public void accept(ObfuscatedVisitor visitor)
    {
        visitor.visit(this);
    }

    @Override
    public int getSize()
    {
        // each field carries a 2-byte length prefix; string chars take 2 bytes each
        return 2 + 2 * name.length() + 2 + key.getEncoded().length + 2 + data.length;
    }

    public String getName()
    {
        return name;
    }

    public PublicKey getKey()
    {
        return key;
    }

    public byte[] getData()
    {
        return data;
    }
}

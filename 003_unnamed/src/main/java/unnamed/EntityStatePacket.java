/*
 * Carries an entity id and a state value. write emits a 4-byte int then one byte, and read takes
 * them back in the same order, so the two must change together. The packet reports id 5.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class EntityStatePacket extends MapObject
{
    public EntityStatePacket()
    {
    }

    public EntityStatePacket(Entity2 entity2, int i)
    {
        entityId = entity2.entityId;
        state = i;
    }

    @Override
    public void read(DataInputStream datainputstream) throws IOException
    {
        entityId = datainputstream.readInt();
        // Only the low 8 bits of state travel, read back signed in -128..127.
        state = datainputstream.readByte();
    }

    @Override
    public void write(DataOutputStream dataoutputstream) throws IOException
    {
        dataoutputstream.writeInt(entityId);
        dataoutputstream.writeByte(state);
    }

    @Override
    public void visit(PacketVisitor packethandler)
    {
        packethandler.visit(this);
    }

    @Override
    public int getPacketId()
    {
        return 5;
    }

    public int entityId;
    public int state;
}

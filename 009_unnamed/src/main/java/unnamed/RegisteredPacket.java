/*
 * Maps one-byte packet ids to packet classes and back, so a packet travels on a stream as an id
 * byte followed by a body that each subclass reads and writes itself. The static block fills both
 * maps when the class loads. read looks up the id, builds an instance by reflection and lets it
 * parse its fields; write emits the id from the reverse map before the body.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public abstract class RegisteredPacket
{

    /**
     * Kept in step with classToId by register, so each registered id and its class map to each
     * other.
     */
    private static Map idToClass = new HashMap();
    private static Map classToId = new HashMap();
    public boolean ready;

    /**
     * Both duplicate checks run before either map is changed, so a rejected call leaves both maps
     * as they were.
     */
    static void register(int var0, Class var1)
    {
        if(idToClass.containsKey(Integer.valueOf(var0)))
        {
            throw new IllegalArgumentException((new StringBuilder()).append("Duplicate packet id:").append(var0).toString());
        }
        if(classToId.containsKey(var1))
        {
            throw new IllegalArgumentException((new StringBuilder()).append("Duplicate packet class:").append(var1).toString());
        } else
        {
            idToClass.put(Integer.valueOf(var0), var1);
            classToId.put(var1, Integer.valueOf(var0));
            return;
        }
    }

    public static RegisteredPacket createPacket(int var0)
    {
        RegisteredPacket var1;
        try
        {
            Class var2 = (Class)idToClass.get(Integer.valueOf(var0));
            if(var2 == null)
            {
                return null;
            }
            // Needs an accessible no-argument constructor; any reflection failure is printed and
            // returned as null, the same result as an unknown id.
            var1 = (RegisteredPacket)var2.newInstance();
        }
        catch(Exception var3)
        {
            var3.printStackTrace();
            System.out.println((new StringBuilder()).append("Skipping packet with id ").append(var0).toString());
            return null;
        }
        return var1;
    }

    public final int getId()
    {
        // Unboxing throws NullPointerException if this subclass was never registered.
        return ((Integer)classToId.get(getClass())).intValue();
    }

    public RegisteredPacket()
    {
        ready = false;
    }

    public static RegisteredPacket read(DataInputStream var0)
        throws IOException
    {
        int var1;
        RegisteredPacket var2;
        // The id is a single unsigned byte from 0 to 255, so read() is used instead of the signed
        // readByte; -1 means the stream ended before a packet began.
        var1 = var0.read();
        if(var1 == -1)
        {
            // end of stream
            return null;
        }
        var2 = createPacket(var1);
        // An unknown id is a stream error because nothing here tells how long its body is, so it
        // cannot be skipped.
        if(var2 == null)
        {
            throw new IOException((new StringBuilder()).append("Bad packet id ").append(var1).toString());
        }
        var2.readData(var0);
        return var2;
    }

    public static void write(RegisteredPacket var0, DataOutputStream var1)
        throws IOException
    {
        // write(int) keeps only the low eight bits, so an id must lie in 0..255 to come back
        // unchanged; Model's 255 is the largest.
        var1.write(var0.getId());
        var0.writeData(var1);
    }

    public abstract void readData(DataInputStream datainputstream) throws IOException;

    public abstract void writeData(DataOutputStream dataoutputstream) throws IOException;

    public abstract void handle(Dispatcher dispatcher);

    public abstract int getPacketType();

    /**
     * Ids are sparse: 19 and 25 to 27, for example, are unregistered, and reading them raises the
     * bad-id IOException.
     */
    static 
    {
        register(0, Packet0.class);
        register(1, Packet1.class);
        register(2, Packet2.class);
        register(3, Packet3.class);
        register(4, Packet4.class);
        register(5, FourLineTextModel.class);
        register(6, Packet6.class);
        register(7, Packet7.class);
        register(8, Packet8.class);
        register(9, Packet9.class);
        register(10, Packet10.class);
        register(11, BoundsRecord.class);
        register(12, FloatPacket.class);
        register(13, Packet13.class);
        register(14, Packet14.class);
        register(15, Packet15.class);
        register(16, Packet16.class);
        register(17, Packet17.class);
        register(18, Packet18.class);
        register(20, Packet20.class);
        register(21, Packet21.class);
        register(22, Packet22.class);
        register(23, ConfirmScreen3.class);
        register(24, Packet24.class);
        register(28, Packet28.class);
        register(29, Packet29.class);
        register(30, MeshPartSupplier.class);
        register(31, ProtocolPacket.class);
        register(32, CarpetBlock.class);
        register(33, Packet33.class);
        register(34, Packet34.class);
        register(38, Packet38.class);
        register(39, Packet39.class);
        register(50, BoxModel.class);
        register(51, Packet51.class);
        register(52, ZipResourcePack.class);
        register(53, AbstractFuelBlock.class);
        register(59, Packet59.class);
        register(255, Model.class);
    }
}

package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public abstract class Packet
{
    private static Map idByClass = new HashMap();
    private static IntHashMap factory = new IntHashMap();
    private static Set fixedSizeIds = new HashSet();
    private static long totalRead = 0L;
    private static Set variableSizeIds = new HashSet();

    private static Packet createById(int i)
    {
        try
        {
            Class class1 = (Class)factory.get(i);
            return class1 != null ? (Packet)class1.newInstance() : null;
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
        }

        System.out.println((new StringBuilder()).append(strings[2]).append(i).toString());
        return null;
    }

    public Packet()
    {
        timestamp = System.currentTimeMillis();
    }

    // The flag selects which registered id set the incoming id must belong to.
    public static Packet read(DataInputStream datainputstream, boolean flag) throws IOException
    {
        try
        {
            int i = datainputstream.read();

            if (i == -1)
            {
                return null;
            }

            if (flag && !fixedSizeIds.contains(i))
            {
                throw new IOException((new StringBuilder()).append(strings[3]).append(i).toString());
            }

            if (!flag && !variableSizeIds.contains(i))
            {
                throw new IOException((new StringBuilder()).append(strings[3]).append(i).toString());
            }

            Packet packet = createById(i);

            if (packet == null)
            {
                throw new IOException((new StringBuilder()).append(strings[4]).append(i).toString());
            }

            packet.readFrom(datainputstream);
            totalRead++;
            totalBytesRead += packet.getSize();
            StatsRecorder.record(i, packet.getSize());
            totalRead++;
            totalBytesRead += packet.getSize();
            return packet;
        }
        catch (EOFException eofexception)
        {
            System.out.println(strings[5]);
        }

        return null;
    }

    // A null tag is written as a length of -1.
    private static void writeEntry(CompoundTag2 compoundtag, DataOutputStream dataoutputstream) throws IOException
    {
        if (compoundtag == null)
        {
            dataoutputstream.writeShort(-1);
            return;
        }

        byte abyte0[] = NbtIo.toBytes(compoundtag);
        dataoutputstream.writeShort((short)abyte0.length);
        dataoutputstream.write(abyte0);
    }

    public static void writeString(String s, DataOutputStream dataoutputstream) throws IOException
    {
        if (s.length() > 32767)
        {
            throw new IOException(strings[6]);
        }
        else
        {
            dataoutputstream.writeShort(s.length());
            dataoutputstream.writeChars(s);
            return;
        }
    }

    public static void writeTyped(Packet packet, DataOutputStream dataoutputstream) throws IOException
    {
        dataoutputstream.write(packet.getId());
        packet.write(dataoutputstream);
        totalWritten++;
        totalBytesWritten += packet.getSize();
    }

    protected final void writeItem(ItemStack itemstack, DataOutputStream dataoutputstream) throws IOException
    {
        if (itemstack == null)
        {
            dataoutputstream.writeShort(-1);
            return;
        }

        dataoutputstream.writeShort(itemstack.kind);
        dataoutputstream.writeByte(itemstack.meta);
        dataoutputstream.writeShort(itemstack.getPower());

        if (!itemstack.getBase().isDamageable())
        {
            itemstack.getBase();
            // (a bare static DisplayEntry.isActive() call stood here, its result unused; no item class declares it)
            return;
        }

        writeEntry(itemstack.tag, dataoutputstream);
    }

    protected final ItemStack readItem(DataInputStream datainputstream) throws IOException
    {
        ItemStack itemstack = null;
        short word0 = datainputstream.readShort();

        if (word0 >= 0)
        {
            byte byte0 = datainputstream.readByte();
            short word1 = datainputstream.readShort();
            itemstack = new ItemStack(word0, byte0, word1);

            if (word0 >= DisplayEntry.itemsList.length || DisplayEntry.itemsList[word0] == null)
            {
                throw new IOException((new StringBuilder()).append("Unknown item id ").append(word0).toString());
            }

            if (!DisplayEntry.itemsList[word0].isDamageable())
            {
                // (a bare static DisplayEntry.isActive() call stood here, its result unused; no item class declares it)
            }
            else
            {
                itemstack.tag = readPayload(datainputstream);
            }
        }

        return itemstack;
    }

    public static String readString(DataInputStream datainputstream, int i) throws IOException
    {
        short word0 = datainputstream.readShort();

        if (word0 > i)
        {
            throw new IOException((new StringBuilder()).append(strings[7]).append(word0).append(strings[8]).append(i).append(strings[9]).toString());
        }

        if (word0 < 0)
        {
            throw new IOException(strings[10]);
        }

        StringBuilder stringbuilder = new StringBuilder();

        for (int j = 0; j < word0; j++)
        {
            stringbuilder.append(datainputstream.readChar());
        }

        return stringbuilder.toString();
    }

    // flag adds the id to the variable-size set, flag1 to the fixed-size set.
    private static void register(int i, boolean flag, boolean flag1, Class class1)
    {
        if (factory.containsKey(i))
        {
            throw new IllegalArgumentException((new StringBuilder()).append(strings[0]).append(i).toString());
        }

        if (idByClass.containsKey(class1))
        {
            throw new IllegalArgumentException((new StringBuilder()).append(strings[1]).append(class1).toString());
        }

        factory.put(i, class1);
        idByClass.put(class1, i);

        if (flag)
        {
            variableSizeIds.add(i);
        }

        if (flag1)
        {
            fixedSizeIds.add(i);
        }
    }

    private static CompoundTag2 readPayload(DataInputStream datainputstream) throws IOException
    {
        int i = datainputstream.readShort();

        if (i < 0)
        {
            return null;
        }
        else
        {
            byte abyte0[] = new byte[i];
            datainputstream.readFully(abyte0);
            CompoundTag2 compoundtag = NbtIo.fromBytes(abyte0);
            return compoundtag;
        }
    }

    public final int getId()
    {
        int i = (Integer)idByClass.get(getClass());
        return i;
    }

    // Encoded message texts, decoded once when the class loads.
    private static void initStrings()
    {
        strings = new String[] {
            StringCipher.decrypt("", 1119402035),
            StringCipher.decrypt("", 1285082795),
            StringCipher.decrypt("", 1597972717),
            StringCipher.decrypt("", 252017277),
            StringCipher.decrypt("", 471041304),
            StringCipher.decrypt("", -705556236),
            StringCipher.decrypt("", -1717151610),
            StringCipher.decrypt("", -1412234266),
            StringCipher.decrypt("", 662654859),
            StringCipher.decrypt("", -1585881844),
            StringCipher.decrypt("", -101594101)
        };
    }

    public abstract void readFrom(DataInputStream datainputstream) throws IOException;

    public abstract void write(DataOutputStream dataoutputstream) throws IOException;

    public abstract void apply(AbstractBlockEvents nethandler);

    public abstract int getSize();

    public boolean dirty;
    public final long timestamp;
    private static long totalWritten;
    private static long totalBytesRead;
    private static long totalBytesWritten;
    private static String[] strings;

    static 
    {
        initStrings();
        register(0, true, true, IntPacket.class);
        register(1, true, true, SerializedEntry.class);
        register(2, true, true, StringPacket2.class);
        register(3, true, true, StringPacket.class);
        register(4, true, false, TimestampPacket.class);
        register(5, true, false, PosTag.class);
        register(6, true, false, IntTriplePacket.class);
        register(7, false, true, RangePacket.class);
        register(8, true, false, PositionPacket.class);
        register(9, true, true, NamedEntryPacket.class);
        register(10, true, true, MovementPacket.class);
        register(11, true, true, NoiseSettings.class);
        register(12, true, true, Vector2Record.class);
        register(13, true, true, EntityPositionPacket.class);
        register(14, false, true, StructTag.class);
        register(15, false, true, SerializedShape.class);
        register(16, false, true, ShortTag2.class);
        // Ids whose packet classes no part holds under a name the code ties to them (SyncPacket,
        // Packet34..Packet255): their lines stay as written, out of the build, until the classes
        // are known; reading such an id fails like any unregistered one. Packet102 is the container
        // click (StructurePieceData), Packet107 the creative slot (ConfigPacket): both joined.
        // register(17, true, false, SyncPacket.class);
        register(18, true, true, ModedIntTag.class);
        register(19, false, true, DataTag.class);
        register(20, true, false, MoveEntityPacket.class);
        register(21, true, false, SavedPiece.class);
        register(22, true, false, PositionData.class);
        register(23, true, false, SerializableState.class);
        register(24, true, false, SnapshotPacket.class);
        register(25, true, false, DataPacket.class);
        register(26, true, false, EntitySpawnPacket.class);
        register(28, true, false, EntityVelocityPacket2.class);
        register(29, true, false, IntPacket2.class);
        register(30, true, false, SerializedIntPacket.class);
        register(31, true, false, ExtendedPacket.class);
        register(32, true, false, TwoByteTag.class);
        register(33, true, false, SerializableParticle.class);
        // Packet classes that the visit base names (and the client's sends) but no line ties to an
        // id: no file gives their ids, so each takes the next id that no line names, the program's
        // own choice; the stand-in server reads and writes through this same table.
        register(27, true, false, FlaggedPairRecord.class);
        register(36, true, false, MapChunkPacket.class);
        register(37, true, false, DataPacket2.class);
        register(44, true, false, SizedPayloadRecord.class);
        register(45, true, false, SyncPacket2.class);
        register(46, true, false, ListEntry.class);
        register(47, true, false, ObjectRefTag.class);
        register(48, true, false, ElementListTag.class);
        register(49, true, true, TextRecord.class);
        register(55, false, true, TickPacket.class);
        register(56, false, true, PlayerFlags.class);
        register(57, false, true, PairPacket.class);
        // register(34, true, false, Packet34.class);
        // register(35, true, false, Packet35.class);
        // register(38, true, false, Packet38.class);
        // register(39, true, false, Packet39.class);
        // register(40, true, false, Packet40.class);
        // register(41, true, false, Packet41.class);
        // register(42, true, false, Packet42.class);
        // register(43, true, false, Packet43.class);
        // register(50, true, false, Packet50.class);
        // register(51, true, false, Packet51.class);
        // register(52, true, false, Packet52.class);
        // register(53, true, false, Packet53.class);
        // register(54, true, false, Packet54.class);
        // register(60, true, false, Packet60.class);
        // register(61, true, false, Packet61.class);
        // register(70, true, false, Packet70.class);
        // register(71, true, false, Packet71.class);
        // register(100, true, false, Packet100.class);
        // register(101, true, true, Packet101.class);
        register(102, false, true, StructurePieceData.class);
        // register(103, true, false, Packet103.class);
        // register(104, true, false, Packet104.class);
        // register(105, true, false, Packet105.class);
        // register(106, true, true, Packet106.class);
        register(107, true, true, ConfigPacket.class);
        // register(108, false, true, Packet108.class);
        // register(130, true, true, Packet130.class);
        // register(131, true, false, Packet131.class);
        // register(132, true, false, Packet132.class);
        // register(200, true, false, Packet200.class);
        // register(201, true, false, Packet201.class);
        // register(202, true, true, Packet202.class);
        // register(250, true, true, Packet250.class);
        // register(254, false, true, Packet254.class);
        // register(255, true, true, Packet255.class);
    }
}

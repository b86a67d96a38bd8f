package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class LabelRecord extends Packet4
{
    public String name = "";
    public String value = "";
    public int count = 0;
    public int type = 0;

    public LabelRecord()
    {
        
    }

    public LabelRecord(RecordSource aSource, int aType)
    {
        name = aSource.getName();
        value = aSource.getLabel().getText();
        count = aSource.getCount();
        type = aType;
    }

    /**
     * Type 1 marks a name-only record, so value and count are never sent.
     */
    public LabelRecord(String aName) 
    {
        name = aName;
        value = "";
        count = 0;
        type = 1;
    }

    @Override
    public void read(DataInputStream aDis)throws IOException
    {
        // Read order must match the order write emits the fields.
        name = readString(aDis, 16);
        // Only types within a signed byte survive a round trip, because writeByte keeps the low
        // eight bits and readByte sign-extends.
        type = aDis.readByte();
        // type 1 carries only the name
        if (type != 1)
        {
            value = readString(aDis, 16);
            count = aDis.readInt();
        }
    }

    @Override
    public void write(DataOutputStream aDos)throws IOException
    {
        writeString(name, aDos);
        aDos.writeByte(type);
        if (type != 1)
        {
            writeString(value, aDos);
            aDos.writeInt(count);
        }
    }

    @Override
    public void accept(ObfuscatedVisitor aHandler)
    {
        aHandler.visit(this);
    }

    @Override
    public int getSize()
    {
        return 2 + name.length() + (type != 1 ? 2 + value.length() + 4 : 0) + 1;
    }
}

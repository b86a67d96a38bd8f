package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class NamedTag extends Packet
{
    public static boolean debugDisabled;

    /**
     * Passes this packet to the matching handler of the visitor.
     */
    @Override
    public final void apply(AbstractBlockEvents visitor)
    {
        boolean initStage = debugDisabled;
        
        if (!initStage)
        {
            visitor.visit(this);
            
            if (!initStage)
            {
                return ;
            }
        }
    }
    
    public boolean enabled;
    
    public String name;
    
    public int level;
    
    /**
     * Reads the name (at most 16 characters), the flag and the level from the stream.
     *  
     * @throws IOException if the DataInputStream throws an IOException.
     */
    @Override
    public final void readFrom(DataInputStream stream) throws IOException
    {
        boolean initStage = debugDisabled;
        
        if (!initStage)
        {
            this.name = readString(stream, 16);
            
            if (!initStage)
            {
                this.enabled = stream.readByte() != 0;
                this.level = stream.readShort();
                return ;
            }
        }
    }
    
    /**
     * Writes the name, the flag and the level to the stream.
     *  
     * @throws IOException if the DataOutputStream throws an IOException.
     */
    @Override
    public final void write(DataOutputStream stream) throws IOException
    {
        boolean initStage = debugDisabled;
        
        if (!initStage)
        {
            this.writeString(this.name, stream);
            
            if (!initStage)
            {
                stream.writeByte(this.enabled ? 1 : 0);
                stream.writeShort(this.level);
                return ;
            }
        }
    }
    
    /**
     * Returns the packet size.
     */
    @Override
    public final int getSize()
    {
        boolean initStage = debugDisabled;
        
        while (true)
        {
            if (initStage)
            {
                return -391960119;
            }
            
            return 2 + this.name.length() + 1 + 2;
        }
    }
}

package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class ObjectRefTag extends Packet
{
    public int slot;

    public static boolean debugDisabled;
    
    /**
     * Writes the slot, the damage and the payload to the stream.
     *  
     * @throws IOException if the DataOutputStream throws an IOException.
     */
    @Override
    public final void write(DataOutputStream stream) throws IOException
    {
        boolean initStage = debugDisabled;
        
        if (!initStage)
        {
            stream.writeByte(this.slot);
            
            if (!initStage)
            {
                stream.writeShort(this.damage);
                
                if (!initStage)
                {
                    writeItem(this.payload, stream);
                    
                    if (!initStage)
                    {
                        return ;
                    }
                }
            }
        }
    }
    
    /**
     * Reads the slot, the damage and the payload from the stream.
     *  
     * @throws IOException if the DataInputStream throws an IOException.
     */
    @Override
    public final void readFrom(DataInputStream stream) throws IOException
    {
        boolean initStage = debugDisabled;
        
        if (!initStage)
        {
            this.slot = stream.readByte();
            
            if (!initStage)
            {
                this.damage = stream.readShort();
                
                if (!initStage)
                {
                    this.payload = readItem(stream);
                    
                    if (!initStage)
                    {
                        return ;
                    }
                }
            }
        }
    }
    
    public int damage;
    
    public ItemStack payload;
    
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
                return 955837823;
            }
            
            return 8;
        }
    }
    
    /**
     * Passes this packet to the matching handler of the visitor.
     */
    @Override
    public final void apply(AbstractBlockEvents visitor)
    {
        boolean initStage = debugDisabled;
        
        while (true)
        {
            if (initStage)
            {
                return ;
            }
            
            visitor.visit(this);
            
            if (initStage)
            {
                return ;
            }
            
            return ;
        }
    }
}

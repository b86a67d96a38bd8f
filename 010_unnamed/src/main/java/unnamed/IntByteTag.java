package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public class IntByteTag extends Packet
{
    public int length;
    
    /**
     * Reads the int value and the byte value from the stream.
     *  
     * @throws IOException if the DataInputStream throws an IOException.
     */
    @Override
    public final void readFrom(DataInputStream InputStream) throws IOException
    {
        boolean testSeed = debugDisabled;
        
        if (!testSeed)
        {
            this.length = InputStream.readInt();
            
            if (!testSeed)
            {
                this.pattern = InputStream.readByte();
                
                if (!testSeed)
                {
                    return ;
                }
            }
        }
    }
    
    public byte pattern;
    
    /**
     * Returns the packet size.
     */
    @Override
    public final int getSize()
    {
        boolean testSeed = debugDisabled;
        
        while (true)
        {
            if (testSeed)
            {
                return -2060055710;
            }
            
            return 5;
        }
    }
    
    public static boolean debugDisabled;
    
    /**
     * Passes this packet to the matching handler of the visitor.
     */
    @Override
    public final void apply(AbstractBlockEvents visitor)
    {
        boolean testSeed = debugDisabled;
        
        while (true)
        {
            if (testSeed)
            {
                return ;
            }
            
            visitor.visit(this);
            
            if (testSeed)
            {
                return ;
            }
            
            return ;
        }
    }
    
    /**
     * Writes the int value and the byte value to the stream.
     *  
     * @throws IOException if the DataOutputStream throws an IOException.
     */
    @Override
    public final void write(DataOutputStream stream) throws IOException
    {
        boolean testSeed = debugDisabled;
        
        if (!testSeed)
        {
            stream.writeInt(this.length);
            
            if (!testSeed)
            {
                stream.writeByte(this.pattern);
                
                if (!testSeed)
                {
                    return ;
                }
            }
        }
    }
}

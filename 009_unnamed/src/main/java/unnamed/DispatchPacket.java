/*
 * Protocol packet with id 0 and no payload: read and write touch neither stream, and handling it
 * leaves the dispatcher untouched.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;

public class DispatchPacket extends ProtocolPacket
{
    @Override
    public int getId()
    {
        return 0;
    }

    @Override
    public void read(DataInputStream istr) {
        
    }

    @Override
    public void write(DataOutputStream ostr) {
        
    }

    @Override
    public void handle(Dispatcher dispatcher) {
        
    }

}

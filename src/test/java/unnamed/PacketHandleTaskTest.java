/*
 * PacketHandleTask reports a packet's registered id as a string, "13" for EntityPositionPacket,
 * and PacketNameTask its fully qualified class name.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class PacketHandleTaskTest {
    @Test
    void theCrashDetailsOfAPacketAreItsRegisteredIdAndItsClassName() throws Exception {
        Packet packet = new EntityPositionPacket(1.5D, 64.0D, 65.62D, -3.25D, 90.0F, -12.5F, true);
        assertEquals("13", new PacketHandleTask(null, packet).call());
        assertEquals("unnamed.EntityPositionPacket", new PacketNameTask(null, packet).call());
    }
}

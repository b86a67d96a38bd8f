/*
 * InetAddressHandler.load turns an address literal into an InetAddress, and a malformed literal
 * fails with a ProcessingException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.*;

import java.net.InetAddress;
import java.net.UnknownHostException;

import org.junit.jupiter.api.Test;

class InetAddressHandlerTest {
    @Test
    void loadsAnAddressLiteral() {
        InetAddress address = (InetAddress) new InetAddressHandler().load("127.0.0.1");
        assertTrue(address.isLoopbackAddress());
    }

    @Test
    void aBadAddressKeepsItsCause() {
        // "[::1" lacks its closing bracket; the exception keeps the UnknownHostException as its
        // cause and quotes the input in its message.
        ProcessingException e = assertThrows(ProcessingException.class, () -> new InetAddressHandler().load("[::1"));
        assertInstanceOf(UnknownHostException.class, e.getCause());
        assertTrue(e.getMessage().startsWith("Cannot convert value [[::1"));
    }
}

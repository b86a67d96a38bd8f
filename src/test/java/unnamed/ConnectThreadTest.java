package unnamed;

import static org.junit.jupiter.api.Assertions.assertEquals;

import net.minecraft.client.Minecraft;

import org.junit.jupiter.api.Test;

/** Asking the online-world service for its state: a failed request leaves state 0. */
class ConnectThreadTest {
    @Test
    void aFailedRequestLeavesTheServiceStateAtZero() throws InterruptedException {
        Host host = new Host(new Minecraft(null, null, null, 320, 240, false));
        host.state = 3;
        ConnectThread thread = new ConnectThread(host);
        thread.start();
        thread.join(5000);
        assertEquals(0, host.state);
    }
}

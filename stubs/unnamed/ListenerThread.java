package unnamed;

import java.net.InetAddress;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the game server's listener thread, which is not rebuilt: it holds the listener,
 * the address and port it is given and the addresses it is told to block, and it waits until it is
 * stopped or interrupted. No connection comes in to it.
 */
public class ListenerThread extends Thread {
    private final ServerListener listener;
    private final InetAddress address;
    private final int port;
    private final Set blockedAddresses = Collections.synchronizedSet(new HashSet());
    private volatile boolean listening = true;

    public ListenerThread(ServerListener listener, InetAddress address, int port) {
        this.listener = listener;
        this.address = address;
        this.port = port;
    }

    @Override
    public void run() {
        synchronized (this) {
            while (this.listening) {
                try {
                    this.wait();
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    /** Ends the thread once it wakes. */
    public void stopListening() {
        this.listening = false;
    }

    /** Wakes the waiting thread, which then sees whether it is to stop. */
    public synchronized void wake() {
        this.notifyAll();
    }

    public void blockAddress(InetAddress address) {
        this.blockedAddresses.add(address);
    }
}

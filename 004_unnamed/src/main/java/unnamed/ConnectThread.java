/*
 * Polls a host's state on its own thread, storing the value from Connection2, or 0 if the request
 * throws.
 */
package unnamed;

class ConnectThread extends Thread {
	
	final Host host;
	
	ConnectThread(Host host) {
		super();
		this.host = host;
	}

	@Override
	public void run() {
		Connection2 connection = new Connection2(host.settings.session);
		try {
			host.state = connection.requestState();
		} catch (Exception exception) {
			host.state = 0;
		}
	}
}

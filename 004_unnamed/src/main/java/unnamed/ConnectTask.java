/*
 * Connects to a server. run asks Connection2 for the server's address and retries while the task
 * stays active. On success it passes the resolved host and port to a WorkerThread. If the retries
 * run out with no failure flagged, it returns to the handler screen.
 */
package unnamed;

import java.io.IOException;

public class ConnectTask extends BaseTask {

	ClientPacketHandler clientConnection;

	private final ServerData serverData;

	final GuiScreenBase handler;

	public ConnectTask(GuiScreenBase callback, ServerData server) {
		this.handler = callback;
		this.serverData = server;
	}

	@Override
	public void cancel() {
		if (this.clientConnection != null) this.clientConnection.close(); 
	}

	public void run() {
		log(MessageCatalog.getInstance().translate("mco.connect.connecting"));
		final Connection2 connection = new Connection2(getMinecraft().session);
		boolean attemptConnect = false;
		boolean failed = false;
		Result result = null;
		// Makes at most ten attempts, with a five second pause after each unsuccessful one, so it
		// gives up after about fifty seconds.
		for (int attempt = 0; attempt < 10 && isActive(); attempt++) {
			try {
				result = connection.connect(this.serverData.ip);
				attemptConnect = true;
				failed = false;
			} catch (RetryException re) {
			} catch (FailureException fe) {
				failed = true;
				log(fe.getLocalizedMessage());
				break;
			} catch (IOException ioe) {
				// retried after a pause
			} catch (Exception e) {
				// A general exception is logged but does not break the loop, so it is retried and
				// a later success clears this flag.
				failed = true;
				log(e.getLocalizedMessage());
			}
			if (attemptConnect) break;
			sleepBeforeRetry();
		}
		// Does nothing more if the task stopped or a failure is still flagged.
		if (!isActive() || failed)
			return;
		if (attemptConnect) {
			ConnectionFactory factory = ConnectionFactory.create(result.address);
			startConnection(factory.getName(), factory.getPort());
		}
		else {
			getMinecraft().displayGuiScreen(this.handler);
		}
	}

	private void sleepBeforeRetry() {
		try {
			Thread.sleep(5000L);
		}
		catch (InterruptedException _ex) {
			System.err.println(_ex);
		}
	}
	
	private void startConnection(String s, int l) {
		new WorkerThread(this, s, l).start();
	}

}

/*
 * While its connection is running, this background loop repeatedly drains queued work through
 * Connection.processPending, flushes the connection's output stream, then sleeps about 2 ms.
 * Connection.threadCount counts live instances under threadCountLock, and the finally block keeps
 * the count right even when run exits by exception.
 */
package unnamed;

import java.io.DataOutputStream;
import java.io.IOException;

final class StreamFlushThread extends Thread
{

	private Connection connection;

	StreamFlushThread(Connection connection1, String threadName)
	{
		super(threadName);
		connection = connection1;
	}

	@Override
	public final void run()
	{
		synchronized(Connection.threadCountLock)
		{
			Connection.threadCount++;
		}
		try
		{
			while (Connection.isRunning(connection))
			{
				// write everything that is queued before flushing
				while (Connection.processPending(connection))
				{
				}
				try
				{
					DataOutputStream dataoutputstream = Connection.getOutputStream(connection);
					if(dataoutputstream != null)
					{
						Connection.getOutputStream(connection).flush();
					}
				}
				catch(IOException ioexception)
				{
					// Flush failures are reported only when the connection isn't already closing,
					// and the loop goes on either way.
					if(!Connection.isClosing(connection))
					{
						Connection.onError(connection, ioexception);
					}
					ioexception.printStackTrace();
				}
				try
				{
					// Interrupts are ignored, so only isRunning ends the loop.
					sleep(2L);
				}
				catch(InterruptedException interruptedexception)
				{
				}
			}
		}
		finally
		{
			synchronized(Connection.threadCountLock)
			{
				Connection.threadCount--;
			}
		}
	}
}

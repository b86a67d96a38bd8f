/*
 * When started, this thread passes its stored container to AppletContainer.runApplet on the new
 * thread.
 */
package unnamed;

final class TaskThread extends Thread
{
	private AppletContainer container;

	TaskThread(AppletContainer container)
	{
		this.container = container;
	}

	@Override
	public final void run()
	{
		AppletContainer.runApplet(container);
	}
}

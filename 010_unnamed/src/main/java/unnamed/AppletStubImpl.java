/*
 * Adapts a JApplet to the AppletStub interface by forwarding each call to the same-named method of
 * the applet given at construction. While the static assertionsOff flag is set, every method skips
 * the applet and returns null, false or nothing instead.
 */
package unnamed;

import java.applet.AppletContext;
import java.applet.AppletStub;
import java.net.URL;

import javax.swing.JApplet;

final class AppletStubImpl implements AppletStub {

	private AppletContainer container;
	/**
	 * Target of every forwarded call, fixed at construction.
	 */
	private final JApplet applet;
	private static boolean assertionsOff;

	@Override
	public final URL getCodeBase() {
		if (assertionsOff)
			return null;
		return applet.getCodeBase();
	}

	@Override
	public final URL getDocumentBase() {
		if (assertionsOff)
			return null;
		return applet.getDocumentBase();
	}

	AppletStubImpl(AppletContainer container, JApplet applet) {
		this.applet = applet;
	}

	@Override
	public final String getParameter(String name) {
		if (assertionsOff)
			return null;
		return this.applet.getParameter(name);
	}

	@Override
	public final void appletResize(int width, int height) {
		if (assertionsOff)
			return;
		this.applet.resize(width, height);
	}

	@Override
	public final boolean isActive() {
		if (assertionsOff)
			return false;
		return this.applet.isActive();
	}

	@Override
	public final AppletContext getAppletContext() {
		if (assertionsOff)
			return null;
		return this.applet.getAppletContext();
	}

}

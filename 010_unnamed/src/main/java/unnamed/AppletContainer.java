package unnamed;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

import javax.swing.JApplet;

import net.minecraft.client.GameContainer;

/**
 * Hosts the game applet in a window of its own when the program is started from the command line:
 * it stands where a browser would, giving the applet its stub, its parameters (the arguments, each
 * {@code name=value}) and a frame, and starts it on a thread of its own.
 */
public class AppletContainer extends JApplet {
    private final Map<String, String> parameters = new HashMap<String, String>();
    private GameContainer applet;
    private Frame frame;

    public void launch(String title, String[] args) {
        for (String arg : args) {
            int eq = arg.indexOf('=');
            if (eq > 0) {
                this.parameters.put(arg.substring(0, eq), arg.substring(eq + 1));
            }
        }
        this.applet = new GameContainer();
        this.applet.setStub(new AppletStubImpl(this, this));
        this.setLayout(new BorderLayout());
        this.add(this.applet, BorderLayout.CENTER);
        this.frame = new Frame(title);
        this.frame.setLayout(new BorderLayout());
        this.frame.add(this, BorderLayout.CENTER);
        this.frame.setSize(854, 480);
        this.frame.setLocationRelativeTo(null);
        this.frame.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                AppletContainer.this.applet.stop();
                AppletContainer.this.applet.destroy();
                AppletContainer.this.frame.dispose();
                System.exit(0);
            }
        });
        this.frame.setVisible(true);
        new TaskThread(this).start();
    }

    /** Brings the hosted applet up as a browser would: init, then start. */
    static void runApplet(AppletContainer container) {
        container.applet.init();
        container.applet.start();
        container.frame.validate();
    }

    @Override
    public String getParameter(String name) {
        return this.parameters.get(name);
    }

    @Override
    public URL getDocumentBase() {
        try {
            return new File(".").getAbsoluteFile().toURI().toURL();
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public URL getCodeBase() {
        return this.getDocumentBase();
    }

    @Override
    public boolean isActive() {
        return this.frame != null && this.frame.isDisplayable();
    }
}

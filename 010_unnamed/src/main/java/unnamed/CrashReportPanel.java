/*
 * Builds an AWT panel that shows a crash report for a WrappedException. The constructor prints the
 * exception's cause stack trace to a string and collects environment details: the time, system
 * properties, the LWJGL version and the OpenGL strings. It then assembles a message from the
 * entries of encodedStrings, which the static initializer fills, and picks which entries to add by
 * checking the trace text and the GL vendor. The result goes into a scrolling TextArea at one
 * BorderLayout position, with canvases placed around it.
 */
package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.Panel;
import java.awt.TextArea;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;

import net.minecraft.client.Minecraft;

import org.lwjgl.Sys;
import org.lwjgl.opengl.GL11;

public class CrashReportPanel extends Panel {
	
	/**
	 * The constructor reads this once into a local, so changing it later has no effect on a panel
	 * already built.
	 */
	public static int switchState;
	
    /**
     * Holds the fixed text fragments, indexed 0 to 71. The constructor's text, property keys, font
     * name and layout positions all come from fixed indices here.
     */
    private static String[] encodedStrings;

    static {
        initEncodedStrings();
    }

    /**
     * This field has no initializer, so it stays false and the static initializer always fills
     * encodedStrings before any constructor runs.
     */
    private static boolean assertionsDisabled;

    private static void initEncodedStrings() {
        if (!assertionsDisabled) {
            encodedStrings = new String[]{StringDecoder.decode("", -1283754302), StringDecoder.decode("", 1855224071), StringDecoder.decode("", -1769580380), StringDecoder.decode("", -12109795), StringDecoder.decode("", -1410284111), StringDecoder.decode("", -613988123), StringDecoder.decode("", 1680439165), StringDecoder.decode("", 255063962), StringDecoder.decode("", -1639652888), StringDecoder.decode("", 773341910), StringDecoder.decode("", -763014758), StringDecoder.decode("", 882582785), StringDecoder.decode("", -1509760707), StringDecoder.decode("", 573566997), StringDecoder.decode("", 332383343), StringDecoder.decode("", -2022844604), StringDecoder.decode("", -2079427214), StringDecoder.decode("", 1040211607), StringDecoder.decode("", -979683856), StringDecoder.decode("", 1455888298), StringDecoder.decode("", -729641764), StringDecoder.decode("", -1623988369), StringDecoder.decode("", 2130981015), StringDecoder.decode("", -628672548), StringDecoder.decode("", 1308727191), StringDecoder.decode("", -1911130270), StringDecoder.decode("", 1977756072), StringDecoder.decode("", -110810715), StringDecoder.decode("", 1292442935), StringDecoder.decode("", 1129425534), StringDecoder.decode("", 1648967767), StringDecoder.decode("", 425247470), StringDecoder.decode("", -1603523515), StringDecoder.decode("", -1715964349), StringDecoder.decode("", -361427657), StringDecoder.decode("", 1686453092), StringDecoder.decode("", -246550966), StringDecoder.decode("", -1062561439), StringDecoder.decode("", 1045007572), StringDecoder.decode("", -1353980033), StringDecoder.decode("", -817925804), StringDecoder.decode("", 1590031449), StringDecoder.decode("", 1215153106), StringDecoder.decode("", -1080325096), StringDecoder.decode("", 345096192), StringDecoder.decode("", -1343610698), StringDecoder.decode("", -1324462242), StringDecoder.decode("", -1607918908), StringDecoder.decode("", 1333087722), StringDecoder.decode("", -1465413236), StringDecoder.decode("", 1134113652), StringDecoder.decode("", 1971046421), StringDecoder.decode("", 965827335), StringDecoder.decode("", 926252291), StringDecoder.decode("", -730173023), StringDecoder.decode("", 1318156947), StringDecoder.decode("", -1707171506), StringDecoder.decode("", 439317778), StringDecoder.decode("", -858624394), StringDecoder.decode("", 1197107559), StringDecoder.decode("", 1852440787), StringDecoder.decode("", 310319835), StringDecoder.decode("", 2031017019), StringDecoder.decode("", 1368980062), StringDecoder.decode("", -1530365797), StringDecoder.decode("", 1292682586), StringDecoder.decode("", 1714827837), StringDecoder.decode("", -1221803601), StringDecoder.decode("", 319753261), StringDecoder.decode("", -137026011), StringDecoder.decode("", 311433095), StringDecoder.decode("", 1773760165)};
        }
    }

    public CrashReportPanel(WrappedException exception) {
    	super();
    	int state = switchState;
        // Color(int) treats the argument as a packed RGB value.
        setBackground(new Color(3028036));
        setLayout(new BorderLayout());
        StringWriter stringwriter = new StringWriter();
        // Only the cause is printed, so the trace shown starts at the wrapped throwable and not at
        // the WrappedException.
        exception.cause.printStackTrace(new PrintWriter(stringwriter));
        String crash = stringwriter.toString();
        String glVendor = encodedStrings[0];
        String details = encodedStrings[1];
        try {
            // Each step builds a complete new string before assigning it. If a call throws partway
            // through a line, details keeps the text from the previous line and the catch block
            // appends to that.
            details = (new StringBuilder()).append(details).append(encodedStrings[2]).append((new SimpleDateFormat()).format(new Date())).append(encodedStrings[3]).toString();
            details = (new StringBuilder()).append(details).append(encodedStrings[4]).toString();
            details = (new StringBuilder()).append(details).append(encodedStrings[5]).append(Minecraft.ilili1ll11l1iIl()).append(encodedStrings[6]).toString();
            details = (new StringBuilder()).append(details).append(encodedStrings[7]).append(System.getProperty(encodedStrings[8])).append(encodedStrings[9]).append(System.getProperty(encodedStrings[10])).append(encodedStrings[11]).append(System.getProperty(encodedStrings[12])).append(encodedStrings[13]).toString();
            details = (new StringBuilder()).append(details).append(encodedStrings[14]).append(System.getProperty(encodedStrings[15])).append(encodedStrings[16]).append(System.getProperty(encodedStrings[17])).append(encodedStrings[18]).toString();
            details = (new StringBuilder()).append(details).append(encodedStrings[19]).append(System.getProperty(encodedStrings[20])).append(encodedStrings[21]).append(System.getProperty(encodedStrings[22])).append(encodedStrings[23]).append(System.getProperty(encodedStrings[24])).append(encodedStrings[25]).toString();
            details = (new StringBuilder()).append(details).append(encodedStrings[26]).append(Sys.getVersion()).append(encodedStrings[27]).toString();
            // In OpenGL, glGetString(7936) returns the vendor string; 7937 and 7938 on the next
            // line return the renderer and version. If these calls throw, for example with no
            // current GL context, glVendor keeps its default from index 0.
            glVendor = GL11.glGetString(7936);
            details = (new StringBuilder()).append(details).append(encodedStrings[28]).append(GL11.glGetString(7937)).append(encodedStrings[29]).append(GL11.glGetString(7938)).append(encodedStrings[30]).append(GL11.glGetString(7936)).append(encodedStrings[31]).toString();
            // States 1 to 32 never leave this point
            if (state >= 1 && state <= 32) {
                while (true) {
                }
            }
        } catch (Throwable e) {
            // Any Throwable raised while gathering details is written into the report rather than
            // propagated, so the panel is still built.
            details = (new StringBuilder()).append(details).append(encodedStrings[32]).append(e).append(encodedStrings[33]).toString();
        }
        details = (new StringBuilder()).append(details).append(encodedStrings[34]).toString();
        // The full stack trace always ends the details block, whether or not gathering succeeded.
        details = (new StringBuilder()).append(details).append(crash).toString();
        String string = encodedStrings[35];
        string = (new StringBuilder()).append(string).append(encodedStrings[36]).toString();
        string = (new StringBuilder()).append(string).append(encodedStrings[37]).toString();
        // Picks the advice text by whether the trace contains the marker at index 38. The matching
        // branch can add more text based on the GL vendor; otherwise, index 52 to 56 is used.
        if (crash.contains(encodedStrings[38])) {
            string = (new StringBuilder()).append(string).append(encodedStrings[39]).toString();
            string = (new StringBuilder()).append(string).append(encodedStrings[40]).toString();
            string = (new StringBuilder()).append(string).append(encodedStrings[41]).toString();
            string = (new StringBuilder()).append(string).append(encodedStrings[42]).toString();
            string = (new StringBuilder()).append(string).append(encodedStrings[43]).toString();
            // Only the vendor is lowercased, so the marker strings at 44 and 48 match only if they
            // are themselves lowercase. A vendor matching neither adds nothing here.
            if (glVendor.toLowerCase().contains(encodedStrings[44])) {
                string = (new StringBuilder()).append(string).append(encodedStrings[45]).toString();
                string = (new StringBuilder()).append(string).append(encodedStrings[46]).toString();
                string = (new StringBuilder()).append(string).append(encodedStrings[47]).toString();
            } else if (glVendor.toLowerCase().contains(encodedStrings[48])) {
                string = (new StringBuilder()).append(string).append(encodedStrings[49]).toString();
                string = (new StringBuilder()).append(string).append(encodedStrings[50]).toString();
                string = (new StringBuilder()).append(string).append(encodedStrings[51]).toString();
            }
        } else {
            string = (new StringBuilder()).append(string).append(encodedStrings[52]).toString();
            string = (new StringBuilder()).append(string).append(encodedStrings[53]).toString();
            string = (new StringBuilder()).append(string).append(encodedStrings[54]).toString();
            string = (new StringBuilder()).append(string).append(encodedStrings[55]).toString();
            string = (new StringBuilder()).append(string).append(encodedStrings[56]).toString();
        }
        string = (new StringBuilder()).append(string).append(encodedStrings[57]).toString();
        string = (new StringBuilder()).append(string).append(encodedStrings[58]).toString();
        string = (new StringBuilder()).append(string).append(encodedStrings[59]).toString();
        // Appends the hash of the message built so far as hex. Integer.toHexString treats the int
        // as unsigned, so a hash of -1 prints as "ffffffff" and never carries a minus sign.
        string = (new StringBuilder()).append(string).append(encodedStrings[60]).append(Integer.toHexString(string.hashCode())).append(encodedStrings[61]).toString();
        string = (new StringBuilder()).append(string).append(details).toString();
        // This second hash covers everything appended so far, including details and the first
        // hash. It therefore changes whenever the environment details or the stack trace change.
        string = (new StringBuilder()).append(string).append(encodedStrings[62]).append(Integer.toHexString(string.hashCode())).append(encodedStrings[63]).toString();
        string = (new StringBuilder()).append(string).append(encodedStrings[64]).toString();
        string = (new StringBuilder()).append(string).append(encodedStrings[65]).toString();
        TextArea textarea;
        (textarea = new TextArea(string, 0, 0, 1)).setFont(new Font(encodedStrings[66], 0, 12));
        // Each component goes to a BorderLayout position named by a stored string. The text area,
        // added last, takes the position given at index 71.
        add(new LogoCanvas(), encodedStrings[67]);
        add(new FixedSizeCanvas(80), encodedStrings[68]);
        add(new FixedSizeCanvas(80), encodedStrings[69]);
        add(new FixedSizeCanvas(100), encodedStrings[70]);
        add(textarea, encodedStrings[71]);
    }
}

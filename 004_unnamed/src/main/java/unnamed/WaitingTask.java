/*
 * Background task that logs a waiting message, then connects through a connection built from the
 * client session, using the stored host, port text, user name and token. On success it returns to
 * the creating screen's parent, and every failure is logged instead.
 */
package unnamed;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

class WaitingTask extends BaseTask {
    final WorldCreateScreen slotBank;
    private final String hostName;
    private final String portText;
    private final String userName;
    private final String token;

    public WaitingTask(WorldCreateScreen d, String s, String s1, String s2, String s3) {
        super();
        slotBank = d;
        hostName = s;
        portText = s1;
        userName = s2;
        token = s3;
    }

    public void run() {
        log(MessageCatalog.getInstance().translate("mco.create.world.wait"));
        Connection2 connection = new Connection2(slotBank.mc.session);
        try {
            connection.connect(hostName,
                    portText,
                    userName,
                    token
            );
            // Reached only when connect returns without throwing, so the screen stays unchanged
            // after any error.
            slotBank.mc.displayGuiScreen(slotBank.parentScreen);
        } catch (FailureException failure) {
            // This failure type carries its own message, which is shown in place of the generic
            // one.
            logError(failure.errorMessage);
        } catch (UnsupportedEncodingException usenc) {
            // Shown with the generic message.
            logError("Failed");
        } catch (IOException io) {
            // Shown with the generic message.
            logError("Failed");
        } catch (Exception e) {
            // Catch-all, so no exception escapes the task unlogged.
            logError("Failed");
        }
    }
}

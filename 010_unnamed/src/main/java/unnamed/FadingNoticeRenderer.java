/*
 * Draws a 160 by 32 notice panel at the top-right of the screen that slides in and out over a 3000
 * ms window. startNotice or showNotice stores the notice, its text and a start time; render,
 * called repeatedly, turns elapsed time into a vertical offset, sets a 2D projection through
 * setupProjection, then draws the background, text and the notice's item icon. While disabled is
 * set, every method except the constructor returns at once.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public final class FadingNoticeRenderer extends DrawUtils {
    /**
     * Index 0 is the title key looked up by startNotice; index 1 is the texture drawn behind the
     * panel.
     */
    private static String[] textTable;

    private Minecraft minecraft;
    private EntityItemRenderer overlayRenderer;
    private RegistryNode currentNotice;
    private String title;
    private String subtitle;
    /**
     * Milliseconds when the current notice started; 0 means render has nothing to draw.
     */
    private long startTime;
    /**
     * True for notices from showNotice, which render never clears when the 3000 ms window ends.
     */
    private boolean showing;
    private int scaledWidth;
    private int scaledHeight;
    public static int stateCode;
    public static boolean disabled;

    static {
        initTextTable();
    }

    private void setupProjection() {
        if(disabled) {
            return;
        }

        int state = stateCode;
        GL11.glViewport(0, 0, minecraft.displayWidth, minecraft.displayHeight);
        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        scaledWidth = minecraft.displayWidth;
        scaledHeight = minecraft.displayHeight;
        ScaledResolution scale = new ScaledResolution(minecraft.gameSettings, minecraft.displayWidth,
                minecraft.displayHeight);
        // Replaces the raw display size set above with the GUI-scaled size, so the projection and
        // panel position use scaled units.
        scaledWidth = scale.getScaledWidth();
        scaledHeight = scale.getScaledHeight();
        GL11.glClear(256);
        GL11.glMatrixMode(5889);
        GL11.glLoadIdentity();

        if(state >= 1 && state <= 8) {
            // these state codes never get past this point
            while(true) {
            }
        }

        // One unit is one scaled pixel with y pointing down; with the -2000 translation below, z=0
        // sits midway in the 1000 to 3000 depth range.
        GL11.glOrtho(0.0D, (double)scaledWidth, (double)scaledHeight, 0.0D, 1000.0D, 3000.0D);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
    }

    public final void render() {
        if(disabled) {
            return;
        }

        int state = stateCode;
        RegistryNode notice = this.currentNotice;
        try {
            // Throws when no notice has been set, so render returns without drawing.
            notice.hashCode();
        } catch (NullPointerException nullPointerException) {
            return;
        }

        if(this.startTime == 0L) {
            return;
        }

        double progress = (System.currentTimeMillis() - this.startTime) / 3000.0D;
        // Only startNotice notices expire here; once elapsed time leaves 0 to 3000 ms, startTime
        // is reset so later calls return early.
        if(!this.showing && (progress < 0.0D || progress > 1.0D)) {
            this.startTime = 0L;
            return;
        }

        if(state >= 1 && state <= 32) {
            // these state codes never get past this point
            while(true) {
            }
        }

        this.setupProjection();
        GL11.glDisable(2929);
        GL11.glDepthMask(false);

        // Folds progress into a peak at mid-window, so a is 1 at the ends and 0 in between. At 0
        // ms a=1, c=1, k=-36 (hidden above the screen); at 375 ms progress 0.125 becomes 0.25,
        // then 1, so a=0 and k=0 (fully shown); the last 375 ms reverse this.
        if((progress *= 2.0D) > 1.0D) {
            progress = 2.0D - progress;
        }

        double a;
        if((a = 1.0D - (progress *= 4.0D)) < 0.0D) {
            a = 0.0D;
        }

        double squared = a * a;
        double c = squared * squared;
        // Right-aligns the 160-wide panel; k is its top edge, raised by up to 36 pixels.
        int x = this.scaledWidth - 160;
        int k = 0 - (int)(c * 36.0D);
        int textureId = this.minecraft.textureManager.loadTextureId(textTable[1]);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(3553);
        GL11.glBindTexture(3553, textureId);
        GL11.glDisable(2896);
        this.drawTexturedModalRect(x, k, 96, 202, 160, 32);

        if(this.showing) {
            // showNotice text wraps in a 120-pixel column; other notices draw title and subtitle
            // on two lines.
            this.minecraft.fontRenderer.wrapLines(this.subtitle, x + 30, k + 7, 120, -1);
        } else {
            this.minecraft.fontRenderer.drawString(this.title, x + 30, k + 7, -256);
            this.minecraft.fontRenderer.drawString(this.subtitle, x + 30, k + 18, -1);
        }

        LightingHelper.beginItemRender();
        GL11.glDisable(2896);
        GL11.glEnable(32826);
        GL11.glEnable(2903);
        GL11.glEnable(2896);
        this.overlayRenderer.renderItemInGui(this.minecraft.fontRenderer, this.minecraft.textureManager,
                this.currentNotice.kind, x + 8, k + 8);
        // Turns lighting back off after the icon and restores the depth writes and depth testing
        // disabled before drawing.
        GL11.glDisable(2896);
        GL11.glDepthMask(true);
        GL11.glEnable(2929);
    }

    public final void startNotice(RegistryNode notice) {
        if(disabled) {
            return;
        }

        int state = stateCode;
        this.title = Translator.lookup(textTable[0]);
        this.subtitle = Translator.lookup(notice.getName());

        if(state == 1 || state == 2) {
            // these state codes never get past this point
            while(true) {
            }
        }

        this.startTime = System.currentTimeMillis();
        this.currentNotice = notice;
        this.showing = false;
    }

    public FadingNoticeRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
        this.overlayRenderer = new EntityItemRenderer();
    }

    public final void showNotice(RegistryNode notice) {
        if(disabled) {
            return;
        }

        int state = stateCode;
        this.title = Translator.lookup(notice.getName());
        this.subtitle = notice.describe();
        // Backdating by 2500 ms starts progress near 0.833, which render's easing maps to k=0, so
        // the panel appears at once instead of sliding in.
        this.startTime = System.currentTimeMillis() - 2500L;
        this.currentNotice = notice;
        this.showing = true;

        if(state == 1 || state == 2) {
            // these state codes never leave this method
            while(true) {
            }
        }
    }

    private static void initTextTable() {
        if(!disabled) {
            textTable = new String[]{StringDecoder.decode("", -1779486395), StringDecoder
                    .decode("", 679180858)};
        }
    }
}

/*
 * Draws a vertically scrolling list of fixed-height rows for a Minecraft screen, and turns mouse
 * presses, drags, wheel events and button widgets into slot clicks and scroll changes. Subclasses
 * supply the slot count, selection state, click handling and per-row drawing. drawScreen, called
 * each frame with the mouse position, reads input first, clamps scrollAmount, then draws the tiled
 * background, visible rows, masking bands, edge shading and scrollbar through the shared
 * VertexBatchBuilder. The scroll offset, drag anchor and last-click data stay in fields between
 * frames, so drag tracking relies on drawScreen running every frame while the button is held.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public abstract class ScrollableSlotList
{
    /**
     * Two texture names resolved once at class load; index 0 tiles the list area and index 1 the
     * bands above and below it.
     */
    private static final String[] DECODED_TEXTURES;
    private final Minecraft mc;
    private final int width;
    private final int height;
    private final int right;
    protected final int topPadding;
    protected final int bottom;
    private int slotHeight;
    protected int mouseX;
    protected int mouseY;
    /**
     * Pixel offset of the content, clamped by clampScroll; it goes negative when the content is
     * shorter than the visible area.
     */
    private float scrollAmount;
    /**
     * Multiplier for mouse drag distance: 1 when dragging the rows, a negative ratio when dragging
     * the scrollbar thumb.
     */
    private float scrollSpeed;
    /**
     * Drag state: -1 means the button was up last frame, so a new press is handled; -2 means the
     * current press is ignored; any value of 0 or more is the mouse Y from the previous frame of
     * an active drag.
     */
    private float pressedY;
    private int lastClickedSlot;
    private long lastClickTime;
    private boolean selectable;
    private int upKeyCode;
    private int downKeyCode;
    private boolean hasHeader;
    private int headerOffset;
    
    public ScrollableSlotList(final Minecraft mc, final int width, final int height, final int n, final int n2, final int slotHeight) {
        // Starting at -2 means a button already held when the list first draws starts no drag; a
        // frame with the button up must first set -1.
        this.pressedY = -2.0f;
        this.lastClickedSlot = -1;
        this.lastClickTime = 0L;
        this.selectable = true;
        this.mc = mc;
        this.width = width;
        this.height = height;
        this.topPadding = 32;
        this.bottom = n2;
        this.slotHeight = slotHeight;
        this.right = width;
    }
    
    /**
     * The upper bound is the content height minus the visible height (bottom - topPadding - 4).
     * With slotHeight 36, ten slots, no header, topPadding 32 and bottom 200, the maximum is 360 -
     * 164 = 196. If the content is only 100 high, the bound is -64 / 2 = -32. The lower clamp to 0
     * then loses to the upper clamp, leaving scrollAmount at -32, which shifts short lists down by
     * half the spare space.
     */
    private void clampScroll() {
        int contentHeight = this.getContentHeight() - (this.bottom - this.topPadding - 4);
        if (contentHeight < 0) {
            contentHeight /= 2;
        }
        if (this.scrollAmount < 0.0f) {
            this.scrollAmount = 0.0f;
        }
        if (this.scrollAmount > contentHeight) {
            this.scrollAmount = contentHeight;
        }
    }
    
    private void drawOverlay(final int n, final int n2, final int n3, final int n4) {
        final VertexBatchBuilder shared = VertexBatchBuilder.SHARED;
        GL11.glBindTexture(3553, this.mc.textureManager.loadTextureId(ScrollableSlotList.DECODED_TEXTURES[1]));
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        shared.beginQuads();
        shared.setColorAlpha(this.mc.darkBackground ? 4194304 : 4210752, 255);
        shared.addVertexWithTexCoord(0.0, n2, 0.0, 0.0, n2 / 32.0f);
        shared.addVertexWithTexCoord(this.width, n2, 0.0, this.width / 32.0f, n2 / 32.0f);
        shared.setColorAlpha(this.mc.darkBackground ? 4194304 : 4210752, 255);
        shared.addVertexWithTexCoord(this.width, n, 0.0, this.width / 32.0f, n / 32.0f);
        shared.addVertexWithTexCoord(0.0, n, 0.0, 0.0, n / 32.0f);
        shared.flush();
    }
    
    public final void drawScreen(final int n, final int n2) {
        this.mouseX = n;
        this.mouseY = n2;
        this.drawBackground();
        final int slotCount = this.getSlotCount();
        final int n3 = this.width / 2 + 124;
        final int n4 = n3 + 6;
        if (Mouse.isButtonDown(0)) {
            // Only the first frame of a press gets here, because the branch then sets pressedY to
            // a Y value or to -2.
            if (this.pressedY == -1.0f) {
                boolean b = true;
                if (this.mouseY >= this.topPadding && this.mouseY <= this.bottom) {
                    final int n5 = this.width / 2 - 110;
                    final int n6 = this.width / 2 + 110;
                    // Turns the mouse Y into a pixel offset within the content. With topPadding
                    // 32, no header, scrollAmount 40 and mouseY 100, this gives 100 - 32 + 40 - 4
                    // = 104, and 104 / 36 picks slot 2.
                    final int n7 = this.mouseY - this.topPadding - this.headerOffset + (int)this.scrollAmount - 4;
                    final int n8 = n7 / this.slotHeight;
                    // n7 >= 0 is checked separately because integer division truncates toward
                    // zero: n7 = -10 would still give slot 0.
                    if (this.mouseX >= n5 && this.mouseX <= n6 && n8 >= 0 && n7 >= 0 && n8 < slotCount) {
                        // a second click on the same slot within 250 ms counts as a double click
                        final boolean doubleClick = n8 == this.lastClickedSlot && System.currentTimeMillis() - this.lastClickTime < 250L;
                        this.onSlotClicked(n8, doubleClick);
                        this.lastClickedSlot = n8;
                        this.lastClickTime = System.currentTimeMillis();
                    }
                    else if (this.mouseX >= n5 && this.mouseX <= n6 && n7 < 0) {
                        this.scrollbarClicked(this.mouseX - n5);
                        b = false;
                    }
                    if (this.mouseX >= n3 && this.mouseX <= n4) {
                        // dragging the scrollbar moves the list proportionally to the thumb size
                        this.scrollSpeed = -1.0f;
                        // The maximum scroll, kept at 1 or more so the division below cannot
                        // divide by zero.
                        int n9 = this.getContentHeight() - (this.bottom - this.topPadding - 4);
                        if (n9 <= 0) {
                            n9 = 1;
                        }
                        // The thumb length is the visible height squared over the content height,
                        // held between 32 and the visible height minus 8. For a visible height of
                        // 168 and content of 360, this gives 28224 / 360 = 78.
                        int n10 = (int)((float)((this.bottom - this.topPadding) * (this.bottom - this.topPadding)) / this.getContentHeight());
                        if (n10 < 32) {
                            n10 = 32;
                        }
                        if (n10 > this.bottom - this.topPadding - 8) {
                            n10 = this.bottom - this.topPadding - 8;
                        }
                        // The speed becomes -maxScroll / (visible - thumb). With the values above,
                        // -196 / 90 is about -2.18, so moving the thumb 10 px down scrolls the
                        // content about 22 px, matching the thumb's position on its track.
                        this.scrollSpeed /= (float)(this.bottom - this.topPadding - n10) / n9;
                    }
                    else {
                        this.scrollSpeed = 1.0f;
                    }
                    if (b) {
                        this.pressedY = (float)this.mouseY;
                    }
                    else {
                        this.pressedY = -2.0f;
                    }
                }
                else {
                    this.pressedY = -2.0f;
                }
            }
            else if (this.pressedY >= 0.0f) {
                // With speed 1, dragging the rows down lowers scrollAmount so the content follows
                // the mouse. The negative scrollbar speed reverses this. The anchor then moves to
                // the current Y, so each frame applies only the new movement.
                this.scrollAmount -= (this.mouseY - this.pressedY) * this.scrollSpeed;
                this.pressedY = (float)this.mouseY;
            }
        }
        else {
            // Wheel events are drained from the LWJGL queue only while the button is up. Each
            // nonzero notch moves half a slot, so with slotHeight 36 a wheel-up event moves the
            // content by -18, toward the top.
            while (Mouse.next()) {
                int n10 = Mouse.getEventDWheel();
                if (n10 != 0) {
                    if (n10 > 0) {
                        n10 = -1;
                    }
                    else if (n10 < 0) {
                        n10 = 1;
                    }
                    this.scrollAmount += n10 * this.slotHeight / 2;
                }
            }
            // Re-arms press handling for the next frame in which the button is down.
            this.pressedY = -1.0f;
        }
        // Clamping comes after all input, so drags and wheel steps can overshoot in between
        // without the drawing ever using an out-of-range offset.
        this.clampScroll();
        GL11.glDisable(2896);
        GL11.glDisable(2912);
        final VertexBatchBuilder shared = VertexBatchBuilder.SHARED;
        GL11.glBindTexture(3553, this.mc.textureManager.loadTextureId(ScrollableSlotList.DECODED_TEXTURES[0]));
        GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
        shared.beginQuads();
        shared.setColorRgb(this.mc.darkBackground ? 2097152 : 2105376);
        // The texture V coordinates shift by scrollAmount / 32, so the 32-pixel background tile
        // scrolls along with the rows.
        shared.addVertexWithTexCoord(0.0, this.bottom, 0.0, 0.0, (this.bottom + (int)this.scrollAmount) / 32.0f);
        shared.addVertexWithTexCoord(this.right, this.bottom, 0.0, this.right / 32.0f, (this.bottom + (int)this.scrollAmount) / 32.0f);
        shared.addVertexWithTexCoord(this.right, this.topPadding, 0.0, this.right / 32.0f, (this.topPadding + (int)this.scrollAmount) / 32.0f);
        shared.addVertexWithTexCoord(0.0, this.topPadding, 0.0, 0.0, (this.topPadding + (int)this.scrollAmount) / 32.0f);
        shared.flush();
        final int n11 = this.width / 2 - 92 - 16;
        // Screen Y of the first row's top; rows are stacked from here, below any header.
        final int topPadding = this.topPadding + 4 - (int)this.scrollAmount;
        if (this.hasHeader) {
            this.drawHeader(n11, topPadding, shared);
        }
        for (int i = 0; i < slotCount; ++i) {
            final int n12 = topPadding + i * this.slotHeight + this.headerOffset;
            final int n13 = this.slotHeight - 4;
            // Only rows that overlap the band from topPadding to bottom are drawn; the bands drawn
            // later hide the parts that stick out.
            if (n12 <= this.bottom && n12 + n13 >= this.topPadding) {
                if (this.selectable && (this.isSlotSelected(i) || this.matchesFilter(i))) {
                    final int n14 = this.width / 2 - 110;
                    final int n15 = this.width / 2 + 110;
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                    GL11.glDisable(3553);
                    // The highlight is an outer rectangle reaching 2 px beyond the row, with a
                    // black rectangle inset by 1 px on top, which leaves a 1 px frame. Texturing
                    // is off for these plain colored quads and is turned back on before drawSlot.
                    shared.beginQuads();
                    shared.setColorRgb(8421504);
                    shared.addVertexWithTexCoord(n14, n12 + n13 + 2, 0.0, 0.0, 1.0);
                    shared.addVertexWithTexCoord(n15, n12 + n13 + 2, 0.0, 1.0, 1.0);
                    shared.addVertexWithTexCoord(n15, n12 - 2, 0.0, 1.0, 0.0);
                    shared.addVertexWithTexCoord(n14, n12 - 2, 0.0, 0.0, 0.0);
                    shared.setColorRgb(0);
                    shared.addVertexWithTexCoord(n14 + 1, n12 + n13 + 1, 0.0, 0.0, 1.0);
                    shared.addVertexWithTexCoord(n15 - 1, n12 + n13 + 1, 0.0, 1.0, 1.0);
                    shared.addVertexWithTexCoord(n15 - 1, n12 - 1, 0.0, 1.0, 0.0);
                    shared.addVertexWithTexCoord(n14 + 1, n12 - 1, 0.0, 0.0, 0.0);
                    shared.flush();
                    GL11.glEnable(3553);
                }
                this.drawSlot(i, n11, n12, n13, shared);
            }
        }
        GL11.glDisable(2929);
        // Redraws the area above and below the list over the rows, hiding any row that was partly
        // scrolled out.
        this.drawOverlay(0, this.topPadding, 255, 255);
        this.drawOverlay(this.bottom, this.height, 255, 255);
        GL11.glEnable(3042);
        GL11.glBlendFunc(770, 771);
        GL11.glDisable(3008);
        GL11.glShadeModel(7425);
        GL11.glDisable(3553);
        // A 4 px gradient from opaque at topPadding to clear below it, with the reverse at the
        // bottom edge, so the rows fade into the bands.
        shared.beginQuads();
        shared.setColorAlpha(0, 0);
        shared.addVertexWithTexCoord(0.0, this.topPadding + 4, 0.0, 0.0, 1.0);
        shared.addVertexWithTexCoord(this.right, this.topPadding + 4, 0.0, 1.0, 1.0);
        shared.setColorAlpha(0, 255);
        shared.addVertexWithTexCoord(this.right, this.topPadding, 0.0, 1.0, 0.0);
        shared.addVertexWithTexCoord(0.0, this.topPadding, 0.0, 0.0, 0.0);
        shared.flush();
        shared.beginQuads();
        shared.setColorAlpha(0, 255);
        shared.addVertexWithTexCoord(0.0, this.bottom, 0.0, 0.0, 1.0);
        shared.addVertexWithTexCoord(this.right, this.bottom, 0.0, 1.0, 1.0);
        shared.setColorAlpha(0, 0);
        shared.addVertexWithTexCoord(this.right, this.bottom - 4, 0.0, 1.0, 0.0);
        shared.addVertexWithTexCoord(0.0, this.bottom - 4, 0.0, 0.0, 0.0);
        shared.flush();
        final int n16 = this.getContentHeight() - (this.bottom - this.topPadding - 4);
        // The scrollbar is drawn only when the content is taller than the visible area.
        if (n16 > 0) {
            int n17 = (this.bottom - this.topPadding) * (this.bottom - this.topPadding) / this.getContentHeight();
            if (n17 < 32) {
                n17 = 32;
            }
            if (n17 > this.bottom - this.topPadding - 8) {
                n17 = this.bottom - this.topPadding - 8;
            }
            // The thumb's top moves linearly along the free track. With maxScroll 196, track 90
            // and scrollAmount 98, it sits 98 * 90 / 196 = 45 px below topPadding.
            int topPadding2 = (int)this.scrollAmount * (this.bottom - this.topPadding - n17) / n16 + this.topPadding;
            if (topPadding2 < this.topPadding) {
                topPadding2 = this.topPadding;
            }
            // The dark track, then the thumb in one color, then a second rectangle 1 px shorter
            // and narrower laid over it, which leaves a 1 px edge on the right and bottom.
            shared.beginQuads();
            shared.setColorAlpha(0, 255);
            shared.addVertexWithTexCoord(n3, this.bottom, 0.0, 0.0, 1.0);
            shared.addVertexWithTexCoord(n4, this.bottom, 0.0, 1.0, 1.0);
            shared.addVertexWithTexCoord(n4, this.topPadding, 0.0, 1.0, 0.0);
            shared.addVertexWithTexCoord(n3, this.topPadding, 0.0, 0.0, 0.0);
            shared.flush();
            shared.beginQuads();
            shared.setColorAlpha(8421504, 255);
            shared.addVertexWithTexCoord(n3, topPadding2 + n17, 0.0, 0.0, 1.0);
            shared.addVertexWithTexCoord(n4, topPadding2 + n17, 0.0, 1.0, 1.0);
            shared.addVertexWithTexCoord(n4, topPadding2, 0.0, 1.0, 0.0);
            shared.addVertexWithTexCoord(n3, topPadding2, 0.0, 0.0, 0.0);
            shared.flush();
            shared.beginQuads();
            shared.setColorAlpha(12632256, 255);
            shared.addVertexWithTexCoord(n3, topPadding2 + n17 - 1, 0.0, 0.0, 1.0);
            shared.addVertexWithTexCoord(n4 - 1, topPadding2 + n17 - 1, 0.0, 1.0, 1.0);
            shared.addVertexWithTexCoord(n4 - 1, topPadding2, 0.0, 1.0, 0.0);
            shared.addVertexWithTexCoord(n3, topPadding2, 0.0, 0.0, 0.0);
            shared.flush();
        }
        // Subclass hook, called after all list drawing with the same mouse coordinates passed to
        // drawScreen, before the GL state is restored.
        this.onMouseReleased(n, n2);
        GL11.glEnable(3553);
        GL11.glShadeModel(7424);
        GL11.glEnable(3008);
        GL11.glDisable(3042);
    }
    
    /**
     * Number of rows; also used for hit tests and for the content height.
     */
    protected abstract int getSlotCount();
    
    protected abstract boolean isSlotSelected(final int p0);
    
    /**
     * The second argument is true when the same slot was pressed again less than 250 ms after the
     * last press.
     */
    protected abstract void onSlotClicked(final int p0, final boolean p1);
    
    protected abstract void drawBackground();
    
    /**
     * The arguments are the slot index, the left X, the top Y, the row height (slotHeight - 4) and
     * the shared batch builder.
     */
    protected abstract void drawSlot(final int p0, final int p1, final int p2, final int p3, final VertexBatchBuilder p4);
    
    protected int getContentHeight() {
        // Total scrollable height. For example, 10 slots of 36 px with a 20 px header gives 380.
        return this.getSlotCount() * this.slotHeight + this.headerOffset;
    }
    
    /**
     * Hook called before the rows with their left X and the scrolled top Y, only after showHeader
     * has been called.
     */
    protected void drawHeader(final int n, final int n2, final VertexBatchBuilder vertexBatchBuilder) {
    }

    /** Whether the slot is boxed as the selected one is (the online-world list's own worlds); none is here. */
    protected boolean matchesFilter(final int index) {
        return false;
    }
    
    protected void scrollbarClicked(final int n) {
    }
    
    protected void onMouseReleased(final int n, final int n2) {
    }
    
    /**
     * Uses the same hit test as a press in drawScreen and returns -1 when the point is outside the
     * row columns, above the first row or below the last.
     */
    public final int getSlotAt(final int n, final int n2) {
        final int n3 = this.width / 2 - 110;
        final int n4 = this.width / 2 + 110;
        final int n5 = n2 - this.topPadding - this.headerOffset + (int)this.scrollAmount - 4;
        final int n6 = n5 / this.slotHeight;
        if (n >= n3 && n <= n4 && n6 >= 0 && n5 >= 0 && n6 < this.getSlotCount()) {
            return n6;
        }
        return -1;
    }
    
    /**
     * Scrolls by two thirds of a slot (24 px for slotHeight 36) when the widget's id matches one
     * set in setKeyBindings, and ignores disabled widgets. Setting pressedY to -2 stops any drag
     * until the mouse button is released.
     */
    public final void onKeyEvent(final ButtonWidget buttonWidget) {
        if (!buttonWidget.enabled) {
            return;
        }
        if (buttonWidget.buttonId == this.upKeyCode) {
            this.scrollAmount -= this.slotHeight * 2 / 3;
            this.pressedY = -2.0f;
            this.clampScroll();
        }
        else if (buttonWidget.buttonId == this.downKeyCode) {
            this.scrollAmount += this.slotHeight * 2 / 3;
            this.pressedY = -2.0f;
            this.clampScroll();
        }
    }
    
    public final void setSelectable(final boolean selectable) {
        // Turns off the selection box drawn around rows in drawScreen.
        this.selectable = false;
    }
    
    /**
     * Ids compared with ButtonWidget.buttonId in onKeyEvent to scroll up or down.
     */
    public final void setKeyBindings(final int upKeyCode, final int downKeyCode) {
        this.upKeyCode = upKeyCode;
        this.downKeyCode = downKeyCode;
    }
    
    /**
     * Turns on drawHeader and adds 20 px to the row positions, the hit tests and the content
     * height.
     */
    protected final void showHeader(final boolean hasHeader, final int n) {
        this.hasHeader = true;
        this.headerOffset = 20;
    }
    
    static {
        DECODED_TEXTURES = new String[] { StringDecoder.decode("", -772333480), StringDecoder.decode("", 542305573) };
    }
}

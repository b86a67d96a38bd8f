/*
 * Shows a scrollable map of the nodes in NodeGraph's list, which pauses the game, with each node's
 * state read from the MappingCache given to the constructor. updateScreen moves the view toward a
 * target position once per tick. drawScreen handles left-button dragging and blends the previous
 * and current view positions with partialTicks. It then paints in layers: shaded background tiles,
 * L-shaped lines from each node to its parent, node frames and item icons, the panel texture, then
 * a hover tooltip and the title. containsEntry and containsNode decide the tints, line colours and
 * tooltip text, and all text keys come from a static string table filled once when the class
 * loads.
 */
package unnamed;

import java.util.Random;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public final class MapScreen extends GuiScreenBase {

    /**
     * Scroll bounds in pixels, at 24 px per grid cell, with fixed offsets of -112 for the minimum
     * and -77 for the maximum. They are computed once at class initialisation from NodeGraph's
     * static values, so later changes to those values do not move the bounds. For example, a
     * NodeGraph value of 10 gives minX = 240 - 112 = 128.
     */
    private static final int minX = 24 * NodeGraph.spareCount - 112;

    private static final int maxX = 24 * NodeGraph.pendingId - 77;

    private static final int minY = 24 * NodeGraph.branchFlag - 112;

    private static final int maxY = 24 * NodeGraph.nodeCount - 77;

    /**
     * Size of the panel texture drawn from (0,0) of the frame texture. Every layout origin is
     * centred by subtracting these from the screen size and halving.
     */
    private int mapWidth = 256;

    private int backgroundHeight = 202;

    /**
     * Position the view eases toward in updateScreen. Dragging sets it directly, and drawScreen
     * clamps it while the mouse button is held.
     */
    private double targetX;

    private double targetY;

    /**
     * View position at the current tick. drawScreen blends it with the prev fields below.
     */
    private double viewX;

    private double viewY;

    /**
     * View position one tick earlier. It is the start point of the partialTicks blend, so setting
     * it equal to the view stops blending during a drag.
     */
    private double prevX;

    private double prevViewY;

    /**
     * Mouse position at the last drag frame. The next frame scrolls by the difference from it.
     */
    private int dragStartX = 0;

    private int dragStartY = 0;

    /**
     * 0 means no drag is in progress, and 1 means a press began inside the map area and later
     * frames scroll. The mouse-up branch resets it to 0.
     */
    private int dragState = 0;

    /**
     * Gives containsEntry and containsNode for each node. These choose colours, icon darkening and
     * tooltip contents.
     */
    private MappingCache cache;

    /**
     * Filled by initStrings from the static block and read only by fixed index.
     */
    private static String[] strings;

    @Override
    protected final void actionPerformed(ButtonWidget button) {
        // Both checks use id 1, the only button initGui adds. The base handler still runs for
        // every button.
        if (button.buttonId == 1) this.mc.displayGuiScreen((GuiScreenBase) null);
        if (button.buttonId == 1) this.mc.setIngameFocus();
        super.actionPerformed(button);
    }

    @Override
    protected final void keyTyped(char typedChar, int keyCode) {
        // The inventory key closes the screen the same way as button 1. Every other key goes to
        // the base class.
        if (keyCode == this.mc.gameSettings.keyInventory.id) {
            this.mc.displayGuiScreen((GuiScreenBase) null);
            this.mc.setIngameFocus();
        } else {
            super.keyTyped(typedChar, keyCode);
        }
    }

    @Override
    public final void initGui() {
        // Clearing first keeps repeated initGui calls, such as after a resize, from stacking
        // duplicate buttons.
        this.buttonList.clear();
        // An 80x20 button placed relative to the screen centre: 24 px right and 74 px down, inside
        // the lower part of the 202 px panel.
        this.buttonList.add(new ButtonWidget(1, this.width / 2 + 24, this.height / 2 + 74, 80, 20, Translator.lookup(strings[0])));
    }

    private void drawTitle() {
        // Uses the same centring as drawScreen, so the text lands 15 px in and 5 px down from the
        // panel's top-left.
        int guiLeft = (this.width - this.mapWidth) / 2;
        int guiTop = (this.height - this.backgroundHeight) / 2;
        this.fontRenderer.drawString(strings[6], guiLeft + 15, guiTop + 5, 4210752);
    }

    @Override
    public final boolean doesGuiPauseGame() {
        return true;
    }

    @Override
    public final void updateScreen() {
        // Saves the old position before moving, so drawScreen can blend from here to the new
        // position across the tick.
        this.prevX = this.viewX;
        this.prevViewY = this.viewY;
        double deltaX = this.targetX - this.viewX;
        double deltaY = this.targetY - this.viewY;
        // When the squared distance is under 4 (closer than 2 px), the view snaps to the target so
        // easing can finish. For example, view 90 and target 100 gives 98.5 after one tick, then a
        // remaining delta of 1.5 (squared 2.25) snaps to 100.
        if (deltaX * deltaX + deltaY * deltaY < 4.0D) {
            this.viewX += deltaX;
            this.viewY += deltaY;
            return;
        }
        // Each tick covers 85% of the remaining distance.
        this.viewX += deltaX * 0.85D;
        this.viewY += deltaY * 0.85D;
    }

    public MapScreen(MappingCache par1MapCache) {
        this.cache = par1MapCache;
        // Starts centred on the root node with no easing pending, since target, view and previous
        // are all equal. The same 24 px grid step is used when drawing, shifted by 70 px, and by a
        // further 12 px on the x axis.
        this.targetX = this.viewX = this.prevX = (24 * NodeGraph.rootNode.index - 70) - 12.0D;
        this.targetY = this.prevViewY = this.viewY = (24 * NodeGraph.rootNode.position - 70);
    }

    @Override
    public final void drawScreen(int mouseX, int mouseY, float partialTicks) {
        // Only the left button scrolls. Any frame with it released ends the drag.
        if (Mouse.isButtonDown(0)) {
            int dragLeft = (this.width - this.mapWidth) / 2;
            int dragTop = (this.height - this.backgroundHeight) / 2;
            int areaLeft = dragLeft + 8;
            int areaTop = dragTop + 17;
            // The drag area is 224x155 px starting 8 px in from the panel's left. A press that
            // begins outside it leaves dragState at 0, so moving into the area later with the
            // button still held does not start a drag.
            if ((this.dragState == 0 || this.dragState == 1) && mouseX >= areaLeft && mouseX < areaLeft + 224 && mouseY >= areaTop && mouseY < areaTop + 155) {
                // The first frame only records the mouse position, so the view does not jump by
                // the distance from an old position.
                if (this.dragState == 0) { this.dragState = 1; } else {
                    // Subtracting the mouse delta moves the map with the cursor. Dragging 10 px to
                    // the right lowers viewX by 10.
                    this.viewX -= (mouseX - this.dragStartX);
                    this.viewY -= (mouseY - this.dragStartY);
                    // Setting target and previous to the view cancels easing and interpolation, so
                    // the map follows the cursor exactly.
                    this.targetX = this.prevX = this.viewX;
                    this.targetY = this.prevViewY = this.viewY;
                }
                this.dragStartX = mouseX;
                this.dragStartY = mouseY;
            }

            // Clamps the target to [min, max - 1] only while the button is held. The integer
            // scroll below is clamped again on every frame.
            if (this.targetX < minX) this.targetX = minX;
            if (this.targetY < minY) this.targetY = minY;
            if (this.targetX >= maxX) this.targetX = (maxX - 1);
            if (this.targetY >= maxY) this.targetY = (maxY - 1);
        } else {
            // Any release resets the drag, so the next press starts a new drag.
            this.dragState = 0;
        }
        drawDefaultBackground();
        // Blends between the positions of the last two ticks and floors the result to whole pixels
        // for tile and node placement.
        int scrollX = MathUtil3.floorDoubleToInt(this.prevX + (this.viewX - this.prevX) * partialTicks);
        int scrollY = MathUtil3.floorDoubleToInt(this.prevViewY + (this.viewY - this.prevViewY) * partialTicks);

        // The clamp keeps the drawn scroll inside the same [min, max - 1] range as the target,
        // even while the view is still easing.
        if (scrollX < minX) scrollX = minX;
        if (scrollY < minY) scrollY = minY;
        if (scrollX >= maxX) scrollX = maxX - 1;
        if (scrollY >= maxY) scrollY = maxY - 1;

        int terrainTexture = this.mc.textureManager.loadTextureId(strings[1]);
        int frameTexture = this.mc.textureManager.loadTextureId(strings[2]);
        int guiLeft = (this.width - this.mapWidth) / 2;
        int guiTop = (this.height - this.backgroundHeight) / 2;
        int mapLeft = guiLeft + 16;
        int mapTop = guiTop + 17;
        this.zLevel = 0.0F;
        GL11.glDepthFunc(518);
        GL11.glPushMatrix();
        // Pushes the map layers back 200 on z. glPopMatrix undoes this after the panel texture is
        // drawn.
        GL11.glTranslatef(0.0F, 0.0F, -200.0F);
        GL11.glEnable(3553);
        GL11.glDisable(2896);
        GL11.glEnable(32826);
        GL11.glEnable(2903);
        this.mc.textureManager.bindTexture(terrainTexture);
        // Precedence makes this (scrollX + 288) >> 4, a 16 px tile index. The % below gives the
        // pixel offset inside that tile. For example, scrollX 40 gives 328, which is tile 20 with
        // offset 8.
        int tileX = scrollX + 288 >> 4;
        int tileY = scrollY + 288 >> 4;
        int offsetX = (scrollX + 288) % 16;
        int offsetY = (scrollY + 288) % 16;
        // A single Random is re-seeded for each cell, so the pattern depends only on tile
        // coordinates and stays the same from frame to frame.
        Random random = new Random();

        // Background tiles: each column is seeded, the tile picked by a random depth that grows downwards
        for (int row = 0; row * 16 - offsetY < 155; row++) {
            // Brightness falls 0.3 for every 25 tile rows: 0.6 at row 0, 0.3 at row 25, 0 at row
            // 50.
            float shade = 0.6F - (tileY + row) / 25.0F * 0.3F;
            GL11.glColor4f(shade, shade, shade, 1.0F);

            for (int column = 0; column * 16 - offsetX < 224; column++) {
                // The seed depends only on the absolute column, and the first value drawn is
                // discarded. Rows differ only through the bound passed to nextInt below.
                random.setSeed(tileX + 1234 + column);
                random.nextInt();
                // The depth score is a random number under (absolute row + 1) plus half the
                // absolute row, so it rises further down. The bound must be positive, because
                // Random.nextInt rejects zero or less.
                int depth = random.nextInt(tileY + 1 + row) + (tileY + row) / 2;
                int tile = Blocks.sand.textureIndex;

                // Bedrock appears for any score above 37 and fills the whole of absolute row 35. A
                // score of exactly 22 draws one more value to choose between the two ores. A score
                // of 0 keeps sand.
                if (depth > 37 || tileY + row == 35) {
                    tile = Blocks.bedrock.textureIndex;
                } else if (depth == 22) {
                    if (random.nextInt(2) == 0) {
                        tile = Blocks.diamondOre.textureIndex;
                    } else {
                        tile = Blocks.redstoneOre.textureIndex;
                    }
                } else if (depth == 10) {
                    tile = Blocks.goldOre.textureIndex;
                } else if (depth == 8) {
                    tile = Blocks.ironOre.textureIndex;
                } else if (depth > 4) {
                    tile = Blocks.stone.textureIndex;
                } else if (depth > 0) {
                    tile = Blocks.dirt.textureIndex;
                }

                // Converts a texture index into atlas pixels, with 16 tiles of 16 px per row. For
                // example, index 18 gives u = 32, v = 16.
                drawTexturedModalRect(mapLeft + column * 16 - offsetX, mapTop + row * 16 - offsetY, tile % 16 << 4, tile >> 4 << 4, 16, 16);
            }
        }
        GL11.glEnable(2929);
        GL11.glDepthFunc(515);
        GL11.glDisable(3553);

        // Connector lines from each node to its parent
        for (int index = 0; index < NodeGraph.nodeList.size(); index++) {
            RegistryNode node = (RegistryNode) NodeGraph.nodeList.get(index);
            if (node.parent != null) {
                // Adding 11 puts the line end at the middle of the node's 22 px icon cell. The
                // parent uses the same offset so the two ends meet.
                int startX = node.index * 24 - scrollX + 11 + mapLeft;
                int startY = node.position * 24 - scrollY + 11 + mapTop;
                int endX = node.parent.index * 24 - scrollX + 11 + mapLeft;
                int endY = node.parent.position * 24 - scrollY + 11 + mapTop;
                boolean unlocked = this.cache.containsEntry(node);
                boolean available = this.cache.containsNode(node);
                // The sine has a 600 ms period. Alpha is 255 only while it exceeds 0.6, about 30%
                // of each cycle, and 130 otherwise. This makes lines to nodes that are only
                // available flash.
                int alpha = Math.sin(System.currentTimeMillis() % 600L / 600.0D * Math.PI * 2.0D) <= 0.6D ? 130 : 255;
                int color = -16777216;
                if (unlocked) {
                    color = -9408400;
                } else if (available) {
                    color = 65280 + (alpha << 24);
                }

                int lineLeft = startX;
                int lineRight = endX;
                if (lineRight < lineLeft) {
                    int swap = lineLeft;
                    lineLeft = lineRight;
                    lineRight = swap;
                }
                // A horizontal segment at the child's height. The swap orders the ends, and the +1
                // includes the right end pixel.
                drawRect(lineLeft, startY, lineRight + 1, startY + 1, color);

                int lineTop = startY;
                int lineBottom = endY;
                if (lineBottom < lineTop) {
                    int swap = lineTop;
                    lineTop = lineBottom;
                    lineBottom = swap;
                }
                // A vertical segment at the parent's x. It joins the horizontal segment to the
                // parent, forming an L, and starts one pixel below the upper end.
                drawRect(endX, lineTop + 1, endX + 1, lineBottom, color);
            }
        }

        RegistryNode hovered = null;
        // One renderer is reused for every node, so any flag changed for one node must be restored
        // before the next.
        EntityItemRenderer iconRenderer = new EntityItemRenderer();
        LightingHelper.beginItemRender();
        GL11.glDisable(2896);
        GL11.glEnable(32826);
        GL11.glEnable(2903);

        for (int index = 0; index < NodeGraph.nodeList.size(); index++) {
            RegistryNode node = (RegistryNode) NodeGraph.nodeList.get(index);
            int nodeX = (node.index * 24) - scrollX;
            int nodeY = (node.position * 24) - scrollY;

            // Skips nodes fully outside the 224x155 window. The -24 margin keeps partly visible
            // nodes at the top and left edges.
            if (nodeX >= -24 && nodeY >= -24 && nodeX <= 224 && nodeY <= 155) {

                if (this.cache.containsEntry(node)) {
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                }
                else if (this.cache.containsNode(node)) {
                    // Uses the same 600 ms sine and threshold as the line alpha, switching the
                    // frame tint between 0.8 and 0.6.
                    float pulse = (Math.sin(System.currentTimeMillis() % 600L / 600.0D * Math.PI * 2.0D) >= 0.6D) ? 0.8F : 0.6F;
                    GL11.glColor4f(pulse, pulse, pulse, 1.0F);
                }
                else {
                    GL11.glColor4f(0.3F, 0.3F, 0.3F, 1.0F);
                }

                this.mc.textureManager.bindTexture(frameTexture);
                int iconX = mapLeft + nodeX;
                int iconY = mapTop + nodeY;

                if (node.isMarked()) {
                    // The frame sprites sit at v = 202, just below the 256x202 panel area in the
                    // same texture. Marked nodes use the sprite 26 px to the right.
                    drawTexturedModalRect(iconX - 2, iconY - 2, 26, 202, 26, 26);
                }
                else {
                    drawTexturedModalRect(iconX - 2, iconY - 2, 0, 202, 26, 26);
                }

                // Nodes that are not available get a near-black icon with the renderer's colour
                // turned off. Both are restored right after the icon is drawn.
                if (!this.cache.containsNode(node)) {
                    GL11.glColor4f(0.1F, 0.1F, 0.1F, 1.0F);
                    iconRenderer.colorEnabled = false;
                }

                GL11.glEnable(2896);
                GL11.glEnable(2884);
                iconRenderer.renderItemInGui(this.mc.fontRenderer, this.mc.textureManager, node.kind, iconX + 3, iconY + 3);
                GL11.glDisable(2896);

                if (!this.cache.containsNode(node)) iconRenderer.colorEnabled = true;
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

                // The cursor must be inside both the map window and the node's 22 px icon, edges
                // included. Later nodes in the list override earlier ones where they overlap.
                if (mouseX >= mapLeft && mouseY >= mapTop && mouseX < mapLeft + 224 && mouseY < mapTop + 155 && mouseX >= iconX && mouseX <= iconX + 22 && mouseY >= iconY && mouseY <= iconY + 22) {
                    hovered = node;
                }
            }
        }
        GL11.glDisable(2929);
        GL11.glEnable(3042);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.textureManager.bindTexture(frameTexture);
        // The panel is drawn after the tiles, lines and icons, still inside the pushed matrix.
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, this.mapWidth, this.backgroundHeight);
        GL11.glPopMatrix();
        this.zLevel = 0.0F;
        GL11.glDepthFunc(515);
        GL11.glDisable(2929);
        GL11.glEnable(3553);
        // Runs after the matrix pop, so the base screen's drawing sits above the map. The tooltip
        // drawn next comes after it.
        super.drawScreen(mouseX, mouseY, partialTicks);

        if (hovered != null) {
            String name = Translator.lookup(hovered.getName());
            String description = hovered.describe();
            int tipX = mouseX + 12;
            int tipY = mouseY - 4;

            if (this.cache.containsNode(hovered)) {
                // The tooltip is at least 120 px wide, or the width of the name if that is wider.
                // The description is wrapped to that width.
                int tipWidth = Math.max(this.fontRenderer.measureWidth(name), 120);
                int textHeight = this.fontRenderer.measureHeight(description, tipWidth);
                // Adds a 12 px row at the bottom for the extra line shown for cache entries.
                if (this.cache.containsEntry(hovered)) textHeight += 12;
                // The extra 12 px at the bottom covers the name line drawn at the top. The
                // description starts at tipY + 12.
                drawGradientRect(tipX - 3, tipY - 3, tipX + tipWidth + 3, tipY + textHeight + 3 + 12, -1073741824, -1073741824);
                this.fontRenderer.wrapLines(description, tipX, tipY + 12, tipWidth, -6250336);

                if (this.cache.containsEntry(hovered))
                {
                    this.fontRenderer.drawStringWithShadow(Translator.lookup(strings[3]), tipX, tipY + textHeight + 1 + 3, -7302913);
                }
            }
            else {
                int tipWidth = Math.max(this.fontRenderer.measureWidth(name), 120);
                // A node that is not available uses its parent's name in the message. The hovered
                // node's parent must therefore be non-null here.
                String lockedText = Translator.format(strings[4], new Object[] { Translator.lookup(hovered.parent.getName()) });
                drawGradientRect(tipX - 3, tipY - 3, tipX + tipWidth + 3, tipY + this.fontRenderer.measureHeight(lockedText, tipWidth) + 12 + 3, -1073741824, -1073741824);
                this.fontRenderer.wrapLines(lockedText, tipX, tipY + 12, tipWidth, -9416624);
            }

            // The name colour depends on both availability and the marked flag, giving four
            // possible colours.
            this.fontRenderer.drawStringWithShadow(name, tipX, tipY, this.cache.containsNode(hovered) ? (hovered.isMarked() ? -128 : -1) : (hovered.isMarked() ? -8355776 : -8355712));
        }

        GL11.glEnable(2929);
        GL11.glEnable(2896);
        LightingHelper.disableLighting();
        GL11.glDisable(2896);
        GL11.glDisable(2929);
        int titleLeft = (this.width - this.mapWidth) / 2;
        int titleTop = (this.height - this.backgroundHeight) / 2;
        // The title is drawn after depth testing is turned off, so the 3D map layers do not cover
        // it.
        this.fontRenderer.drawString(strings[5], titleLeft + 15, titleTop + 5, 4210752);
        GL11.glEnable(2896);
        GL11.glEnable(2929);
    }

    /**
     * Repeats drawScreen's drawing from interpolation onward. It uses entries 7 to 10 of the
     * string table instead of 1 to 4, and draws no title.
     */
    private void renderMap(int mouseX, int mouseY, float partialTicks) {
        int scrollX = MathUtil3.floorDoubleToInt(this.prevX + (this.viewX - this.prevX) * partialTicks);
        int scrollY = MathUtil3.floorDoubleToInt(this.prevViewY + (this.viewY - this.prevViewY) * partialTicks);

        if (scrollX < minX) scrollX = minX;
        if (scrollY < minY) scrollY = minY;
        if (scrollX >= maxX) scrollX = maxX - 1;
        if (scrollY >= maxY) scrollY = maxY - 1;

        // Texture keys come from table entries 7 and 8, not the 1 and 2 that drawScreen uses.
        int terrainTexture = this.mc.textureManager.loadTextureId(strings[7]);
        int frameTexture = this.mc.textureManager.loadTextureId(strings[8]);
        int guiLeft = (this.width - this.mapWidth) / 2;
        int guiTop = (this.height - this.backgroundHeight) / 2;
        int mapLeft = guiLeft + 16;
        int mapTop = guiTop + 17;
        this.zLevel = 0.0F;
        GL11.glDepthFunc(518);
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0F, 0.0F, -200.0F);
        GL11.glEnable(3553);
        GL11.glDisable(2896);
        GL11.glEnable(32826);
        GL11.glEnable(2903);
        this.mc.textureManager.bindTexture(terrainTexture);
        int tileX = scrollX + 288 >> 4;
        int tileY = scrollY + 288 >> 4;
        int offsetX = (scrollX + 288) % 16;
        int offsetY = (scrollY + 288) % 16;
        Random random = new Random();

        // Same tile pass as drawScreen: re-seeded per column, darker by absolute row, 16 px tiles
        // across the 224x155 window.
        for (int row = 0; row * 16 - offsetY < 155; row++) {
            float shade = 0.6F - (tileY + row) / 25.0F * 0.3F;
            GL11.glColor4f(shade, shade, shade, 1.0F);

            for (int column = 0; column * 16 - offsetX < 224; column++) {
                random.setSeed(tileX + 1234 + column);
                random.nextInt();
                int depth = random.nextInt(tileY + 1 + row) + (tileY + row) / 2;
                int tile = Blocks.sand.textureIndex;

                if (depth > 37 || tileY + row == 35) {
                    tile = Blocks.bedrock.textureIndex;
                } else if (depth == 22) {
                    if (random.nextInt(2) == 0) {
                        tile = Blocks.diamondOre.textureIndex;
                    } else {
                        tile = Blocks.redstoneOre.textureIndex;
                    }
                } else if (depth == 10) {
                    tile = Blocks.goldOre.textureIndex;
                } else if (depth == 8) {
                    tile = Blocks.ironOre.textureIndex;
                } else if (depth > 4) {
                    tile = Blocks.stone.textureIndex;
                } else if (depth > 0) {
                    tile = Blocks.dirt.textureIndex;
                }

                drawTexturedModalRect(mapLeft + column * 16 - offsetX, mapTop + row * 16 - offsetY, tile % 16 << 4, tile >> 4 << 4, 16, 16);
            }
        }
        GL11.glEnable(2929);
        GL11.glDepthFunc(515);
        GL11.glDisable(3553);

        for (int index = 0; index < NodeGraph.nodeList.size(); index++) {
            RegistryNode node = (RegistryNode) NodeGraph.nodeList.get(index);
            if (node.parent != null) {
                // Endpoints use the same 24 px grid and +11 centring as drawScreen's connector
                // pass.
                int startX = node.index * 24 - scrollX + 11 + mapLeft;
                int startY = node.position * 24 - scrollY + 11 + mapTop;
                int endX = node.parent.index * 24 - scrollX + 11 + mapLeft;
                int endY = node.parent.position * 24 - scrollY + 11 + mapTop;
                boolean unlocked = this.cache.containsEntry(node);
                boolean available = this.cache.containsNode(node);
                int alpha = Math.sin(System.currentTimeMillis() % 600L / 600.0D * Math.PI * 2.0D) <= 0.6D ? 130 : 255;
                int color = -16777216;
                if (unlocked) {
                    color = -9408400;
                } else if (available) {
                    color = 65280 + (alpha << 24);
                }

                int lineLeft = startX;
                int lineRight = endX;
                if (lineRight < lineLeft) {
                    int swap = lineLeft;
                    lineLeft = lineRight;
                    lineRight = swap;
                }
                drawRect(lineLeft, startY, lineRight + 1, startY + 1, color);

                int lineTop = startY;
                int lineBottom = endY;
                if (lineBottom < lineTop) {
                    int swap = lineTop;
                    lineTop = lineBottom;
                    lineBottom = swap;
                }
                drawRect(endX, lineTop + 1, endX + 1, lineBottom, color);
            }
        }

        RegistryNode hovered = null;
        EntityItemRenderer iconRenderer = new EntityItemRenderer();
        LightingHelper.beginItemRender();
        GL11.glDisable(2896);
        GL11.glEnable(32826);
        GL11.glEnable(2903);

        for (int index = 0; index < NodeGraph.nodeList.size(); index++) {
            RegistryNode node = (RegistryNode) NodeGraph.nodeList.get(index);
            int nodeX = (node.index * 24) - scrollX;
            int nodeY = (node.position * 24) - scrollY;

            if (nodeX >= -24 && nodeY >= -24 && nodeX <= 224 && nodeY <= 155) {

                if (this.cache.containsEntry(node)) {
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                }
                else if (this.cache.containsNode(node)) {
                    float pulse = (Math.sin(System.currentTimeMillis() % 600L / 600.0D * Math.PI * 2.0D) >= 0.6D) ? 0.8F : 0.6F;
                    GL11.glColor4f(pulse, pulse, pulse, 1.0F);
                }
                else {
                    GL11.glColor4f(0.3F, 0.3F, 0.3F, 1.0F);
                }

                this.mc.textureManager.bindTexture(frameTexture);
                int iconX = mapLeft + nodeX;
                int iconY = mapTop + nodeY;

                if (node.isMarked()) {
                    drawTexturedModalRect(iconX - 2, iconY - 2, 26, 202, 26, 26);
                }
                else {
                    drawTexturedModalRect(iconX - 2, iconY - 2, 0, 202, 26, 26);
                }

                if (!this.cache.containsNode(node)) {
                    GL11.glColor4f(0.1F, 0.1F, 0.1F, 1.0F);
                    iconRenderer.colorEnabled = false;
                }

                GL11.glEnable(2896);
                GL11.glEnable(2884);
                iconRenderer.renderItemInGui(this.mc.fontRenderer, this.mc.textureManager, node.kind, iconX + 3, iconY + 3);
                GL11.glDisable(2896);

                if (!this.cache.containsNode(node)) iconRenderer.colorEnabled = true;
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

                // The hover test matches drawScreen's, so the last listed node under the cursor
                // wins.
                if (mouseX >= mapLeft && mouseY >= mapTop && mouseX < mapLeft + 224 && mouseY < mapTop + 155 && mouseX >= iconX && mouseX <= iconX + 22 && mouseY >= iconY && mouseY <= iconY + 22) {
                    hovered = node;
                }
            }
        }
        GL11.glDisable(2929);
        GL11.glEnable(3042);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.textureManager.bindTexture(frameTexture);
        drawTexturedModalRect(guiLeft, guiTop, 0, 0, this.mapWidth, this.backgroundHeight);
        GL11.glPopMatrix();
        this.zLevel = 0.0F;
        GL11.glDepthFunc(515);
        GL11.glDisable(2929);
        GL11.glEnable(3553);
        super.drawScreen(mouseX, mouseY, partialTicks);

        if (hovered != null) {
            String name = Translator.lookup(hovered.getName());
            String description = hovered.describe();
            int tipX = mouseX + 12;
            int tipY = mouseY - 4;

            if (this.cache.containsNode(hovered)) {
                int tipWidth = Math.max(this.fontRenderer.measureWidth(name), 120);
                int textHeight = this.fontRenderer.measureHeight(description, tipWidth);
                if (this.cache.containsEntry(hovered)) textHeight += 12;
                drawGradientRect(tipX - 3, tipY - 3, tipX + tipWidth + 3, tipY + textHeight + 3 + 12, -1073741824, -1073741824);
                this.fontRenderer.wrapLines(description, tipX, tipY + 12, tipWidth, -6250336);

                if (this.cache.containsEntry(hovered))
                {
                    this.fontRenderer.drawStringWithShadow(Translator.lookup(strings[9]), tipX, tipY + textHeight + 1 + 3, -7302913);
                }
            }
            else {
                int tipWidth = Math.max(this.fontRenderer.measureWidth(name), 120);
                String lockedText = Translator.format(strings[10], new Object[] { Translator.lookup(hovered.parent.getName()) });
                drawGradientRect(tipX - 3, tipY - 3, tipX + tipWidth + 3, tipY + this.fontRenderer.measureHeight(lockedText, tipWidth) + 12 + 3, -1073741824, -1073741824);
                this.fontRenderer.wrapLines(lockedText, tipX, tipY + 12, tipWidth, -9416624);
            }

            this.fontRenderer.drawStringWithShadow(name, tipX, tipY, this.cache.containsNode(hovered) ? (hovered.isMarked() ? -128 : -1) : (hovered.isMarked() ? -8355776 : -8355712));
        }

        GL11.glEnable(2929);
        GL11.glEnable(2896);
        // Ends after the lighting call and leaves lighting and depth test as set just above.
        // drawScreen, by contrast, changes them again around its title.
        LightingHelper.disableLighting();
    }

    /**
     * Builds all 11 entries in a local array and assigns the static field only once it is
     * complete. Indices 0 to 10 match the strings[n] reads above.
     */
    private static void initStrings() {
        String[] values = new String[11];
        values[0] = StringCipher.Decoder.decode("", -1027520712);
        values[1] = StringCipher.Decoder.decode("", 144869128);
        values[2] = StringCipher.Decoder.decode("", 506628547);
        values[3] = StringCipher.Decoder.decode("", -1902800955);
        values[4] = StringCipher.Decoder.decode("", -297202617);
        values[5] = StringCipher.Decoder.decode("", -325027776);
        values[6] = StringCipher.Decoder.decode("", 1075827114);
        values[7] = StringCipher.Decoder.decode("", 1690620188);
        values[8] = StringCipher.Decoder.decode("", 331059467);
        values[9] = StringCipher.Decoder.decode("", 112525756);
        values[10] = StringCipher.Decoder.decode("", -534323083);
        strings = values;
    }

    static {
        // Runs after the scroll bounds above are initialised. It fills the table before any
        // instance can be built.
        initStrings();
    }

    /**
     * Calls the base class's drawScreen directly, skipping this class's map drawing.
     */
    private void superDrawScreen(int i, int j, float f) {
        super.drawScreen(i, j, f);
    }
}

/*
 * Draws the first-person view: the held stack or bare arm, a held map gripped by both arms, and
 * full-screen overlays for burning, a solid block at the head and being inside a material.
 * updateEquipProgress runs once per tick and moves equipProgress toward 1 while the selected stack
 * stays the same and toward 0 otherwise, swapping heldItem only once the value has dropped below
 * 0.1. renderHand blends prevEquipProgress and equipProgress by partialTicks to lower or raise
 * what it draws, builds the GL transforms for one of three branches and calls renderItem for
 * stacks. renderItem draws block items as 3D blocks or flat icons thickened by renderItemIn2D.
 * Quads built here go through the shared VertexBatchBuilder, with textures looked up from the
 * static textureNames table that the static initializer fills.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public final class HeldItemRenderer2 {

	private Minecraft minecraft;
	/**
	 * Built from the client's font renderer, settings and texture manager; it draws the map
	 * contents in renderHand's map branch.
	 */
	private MapRenderer playerView;
	/**
	 * Previous tick's equipProgress, kept so renderHand can blend the two values by partialTicks.
	 */
	private float prevEquipProgress;
	/**
	 * Starts at 0, moves at most 0.4 per tick toward a target of 0 or 1, and is reset to 0, so it
	 * stays within 0 to 1.
	 */
	private float equipProgress;
	/**
	 * Used for renderBlockAsItem when renderItem draws a block in 3D.
	 */
	private BlockRenderDispatcher itemIconRenderer;
	/**
	 * The stack being drawn; it can lag behind the selected stack until the old one is lowered.
	 */
	private ItemStack heldItem;
	/**
	 * The -1 start makes the first slot comparison fail against any non-negative slot index.
	 */
	private int lastSlot = -1;
	public static int dispatchKey;
	private static boolean assertionsOff;
	/**
	 * Indexed by use: 0 for blocks drawn in 3D, 1 for flat block icons, 2 for other items, 3 for
	 * the glint, 4 behind the map, 5 for fire, 6 for the block at the head, 7 for the material
	 * overlay.
	 */
	private static String textureNames[];

	/**
	 * The Minecraft instance must already have its fontRenderer, gameSettings and textureManager
	 * set, because they are read here.
	 */
	public HeldItemRenderer2(Minecraft minecraft) {
		int dispatchKey = HeldItemRenderer2.dispatchKey;
		// Keys 1 to 3 never get past this point.
		if (dispatchKey >= 1 && dispatchKey <= 3) {
			for (;;) {
			}
		}
		itemIconRenderer = new BlockRenderDispatcher();
		equipProgress = 0.0F;
		prevEquipProgress = 0.0F;
		heldItem = null;
		this.minecraft = minecraft;
		playerView = new MapRenderer(minecraft.fontRenderer, minecraft.gameSettings, minecraft.textureManager);
	}

	public final void updateEquipProgress() {
		if (assertionsOff)
			return;
		// Copying before any change lets renderHand blend from the old value toward the new one.
		prevEquipProgress = equipProgress;
		if (assertionsOff)
			return;
		ClientPlayer player = minecraft.player;
		ItemStack currentStack = player.inventory.getSelectedStack();
		if (assertionsOff)
			return;
		// The stack counts as unchanged only when the slot matches and the stack is the very same
		// object.
		boolean sameItem = lastSlot == player.inventory.selectedSlot && currentStack == heldItem;
		boolean showItem = sameItem;
		// Two empty hands also count as unchanged, so the bare arm rises back to 1.
		if (currentStack == null && heldItem == null)
			showItem = true;
		// A different object with equal kind and power is kept on screen, and its reference is
		// adopted so later ticks compare as identical.
		if (currentStack != null && heldItem != null && currentStack != heldItem
				&& currentStack.kind == heldItem.kind
				&& currentStack.getPower() == heldItem.getPower()) {
			showItem = true;
			heldItem = currentStack;
		}
		// Example on a slot change from full view: 1 steps to 0.6, then 0.2, then 0.0 (delta -0.2
		// needs no clamp), at which point the swap below happens, and it climbs back through 0.4
		// and 0.8 to 1.0.
		float target = showItem ? 1.0F : 0.0F;
		float delta = target - equipProgress;
		if (delta < -0.4F)
			delta = -0.4F;
		if (delta > 0.4F)
			delta = 0.4F;
		equipProgress += delta;
		// The displayed stack is replaced only once it is almost fully lowered, so the old item
		// goes down before the new one comes up.
		if (equipProgress < 0.1F) {
			heldItem = currentStack;
			lastSlot = player.inventory.selectedSlot;
		}
	}

	/**
	 * stack must not be null, since stack.kind is read before any check; kinds below 256 index
	 * Blocks.blocksList.
	 */
	public final void renderItem(LivingEntity3 entity, ItemStack stack, int renderPass) {
		int dispatchKey = HeldItemRenderer2.dispatchKey;

		if (assertionsOff)
			return;
		GL11.glPushMatrix();
		if (assertionsOff)
			return;
		// For block items, keys 1 to 27 never get past this point.
		if (stack.kind < 256 && dispatchKey >= 1 && dispatchKey <= 27) {
			for (;;) {
			}
		}
		// The block's render type decides between a 3D block and a flat icon.
		if (stack.kind < 256
				&& BlockRenderDispatcher.renderItemIn3d(Blocks.blocksList[stack.kind].getRenderType())) {
			GL11.glBindTexture(3553, minecraft.textureManager.loadTextureId(textureNames[0]));
			itemIconRenderer.renderBlockAsItem(Blocks.blocksList[stack.kind], stack.getPower(), 1.0F);
		} else {
			if (stack.kind < 256)
				GL11.glBindTexture(3553,
						minecraft.textureManager.loadTextureId(textureNames[1]));
			else
				GL11.glBindTexture(3553,
						minecraft.textureManager.loadTextureId(textureNames[2]));
			VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
			int icon = entity.getItemIcon(stack, renderPass);
			// Icons sit in a 16 by 16 grid of 16-pixel cells on a 256-pixel texture. Example icon
			// 37: column 5 gives minU 80/256 = 0.3125, row 2 gives minV 32/256 = 0.125; the 15.99
			// keeps the far edge inside the cell.
			float minU = ((icon % 16 << 4) + 0.0F) / 256.0F;
			float maxU = ((icon % 16 << 4) + 15.99F) / 256.0F;
			float minV = ((icon / 16 << 4) + 0.0F) / 256.0F;
			float maxV = ((icon / 16 << 4) + 15.99F) / 256.0F;
			// 32826 is GL_RESCALE_NORMAL, so normals stay unit length under the 1.5 scale below;
			// it is turned off again after the icon.
			GL11.glEnable(32826);
			GL11.glTranslatef(-0.0F, -0.3F, 0.0F);
			GL11.glScalef(1.5F, 1.5F, 1.5F);
			GL11.glRotatef(50.0F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(335.0F, 0.0F, 0.0F, 1.0F);
			GL11.glTranslatef(-0.9375F, -0.0625F, 0.0F);
			// The arguments fill the u0, v1, u1, v0 parameters, so corner (0,0) of the quad gets
			// (maxU, maxV) and the icon is flipped on both axes.
			renderItemIn2D(tessellator, maxU, minV, minU, maxV);
			if (stack != null && stack.hasGlow() && renderPass == 0) {
				// Scrolling glint drawn twice over the item
				GL11.glDepthFunc(514);
				GL11.glDisable(2896);
				TextureManager.bindTexture(minecraft.textureManager.loadTextureId(textureNames[3]));
				GL11.glEnable(3042);
				// GL_SRC_COLOR with GL_ONE adds the tinted glint onto the item.
				GL11.glBlendFunc(768, 1);
				GL11.glColor4f(0.38F, 0.19F, 0.608F, 1.0F);
				// 5890 selects the texture matrix, so the scaling and scrolling below move the
				// glint texture rather than the geometry; 5888 switches back to the modelview
				// matrix.
				GL11.glMatrixMode(5890);
				GL11.glPushMatrix();
				GL11.glScalef(0.125F, 0.125F, 0.125F);
				// A 3000 ms cycle mapped onto 0 to 8 texture units; at 1500 ms into a cycle the
				// offset is 4.
				float scroll = System.currentTimeMillis() % 3000L / 3000.0F * 8.0F;
				GL11.glTranslatef(scroll, 0.0F, 0.0F);
				GL11.glRotatef(-50.0F, 0.0F, 0.0F, 1.0F);
				renderItemIn2D(tessellator, 0.0F, 0.0F, 1.0F, 1.0F);
				GL11.glPopMatrix();
				GL11.glPushMatrix();
				GL11.glScalef(0.125F, 0.125F, 0.125F);
				// A second layer with a 4873 ms period scrolls the other way at another angle, so
				// the two layers drift apart.
				float scrollBack = System.currentTimeMillis() % 4873L / 4873.0F * 8.0F;
				GL11.glTranslatef(-scrollBack, 0.0F, 0.0F);
				GL11.glRotatef(10.0F, 0.0F, 0.0F, 1.0F);
				renderItemIn2D(tessellator, 0.0F, 0.0F, 1.0F, 1.0F);
				GL11.glPopMatrix();
				GL11.glMatrixMode(5888);
				GL11.glDisable(3042);
				GL11.glEnable(2896);
				GL11.glDepthFunc(515);
			}
			GL11.glDisable(32826);
		}
		GL11.glPopMatrix();

	}

	public final void renderHand(float partialTicks) {
		int dispatchKey = HeldItemRenderer2.dispatchKey;
		if (assertionsOff)
			return;
		// Example: prev 0.2, current 0.6 and partialTicks 0.5 give 0.4.
		float equip = prevEquipProgress + (equipProgress - prevEquipProgress) * partialTicks;
		if (assertionsOff)
			return;
		ClientPlayer player = minecraft.player;
		float pitch = player.prevRotationPitch + (player.rotationPitch - player.prevRotationPitch) * partialTicks;

		if (assertionsOff)
			return;
		// The pitch and yaw rotations apply only while the lights are set up and are popped
		// straight after, so they orient the lighting but not the hand.
		GL11.glPushMatrix();
		GL11.glRotatef(pitch, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(player.prevRotationYaw + (player.rotationYaw - player.prevRotationYaw) * partialTicks, 0.0F,
				1.0F, 0.0F);
		LightingHelper.setupLighting();
		GL11.glPopMatrix();
		if (player instanceof ClientPlayer) {
			ClientPlayer clientPlayer = player;
			// The hand is tilted by a tenth of the gap between the player's rotation and the
			// interpolated portalTime and openness values.
			float armPitch = clientPlayer.prevPortalTime
					+ (clientPlayer.portalTime - clientPlayer.prevPortalTime) * partialTicks;
			float armYaw = clientPlayer.prevOpenness
					+ (clientPlayer.openness - clientPlayer.prevOpenness) * partialTicks;
			GL11.glRotatef((player.rotationPitch - armPitch) * 0.1F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef((player.rotationYaw - armYaw) * 0.1F, 0.0F, 1.0F, 0.0F);
		}

		if (assertionsOff)
			return;
		ItemStack stack = heldItem;
		if (assertionsOff)
			return;
		minecraft.world.getLightBrightness(MathUtil3.floorDoubleToInt(player.posX),
				MathUtil3.floorDoubleToInt(player.posY), MathUtil3.floorDoubleToInt(player.posZ));
		// The packed value holds one coordinate in the low 16 bits and the other above them;
		// 0x00F000F0 gives 240 and 240 for the lightmap unit texture1.
		int light = minecraft.world.getLightBrightnessForSkyBlocks(MathUtil3.floorDoubleToInt(player.posX),
				MathUtil3.floorDoubleToInt(player.posY), MathUtil3.floorDoubleToInt(player.posZ), 0);
		int lightU = light % 65536;
		int lightV = light / 65536;
		MultiTexture.multiTexCoord2f(MultiTexture.texture1, lightU, lightV);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		if (stack != null) {
			// The pass-0 mask packs RGB into one int; 0xFF8000 gives red 1.0, green 128/255 (about
			// 0.502), blue 0.
			int color = DisplayEntry.itemsList[stack.kind].computeMask(stack.getPower(), 0);
			float red = (color >> 16 & 0xff) / 255.0F;
			float green = (color >> 8 & 0xff) / 255.0F;
			float blue = (color & 0xff) / 255.0F;
			GL11.glColor4f(red * 1.0F, green * 1.0F, blue * 1.0F, 1.0F);
		} else {
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		}
		// The map branch draws both arms, the map backing and its contents, and returns, so it
		// repeats the cleanup at the method's end itself.
		if (stack != null && stack.kind == DisplayEntry.map.id) {
			GL11.glPushMatrix();
			float swing = player.getInterpolatedYaw(partialTicks);
			float swingSin = MathUtil3.sin(swing * 3.1415927F);
			float swingRootSin = MathUtil3.sin(MathUtil3.sqrt(swing) * 3.1415927F);
			GL11.glTranslatef(-swingRootSin * 0.4F,
					MathUtil3.sin(MathUtil3.sqrt(swing) * 3.1415927F * 2.0F) * 0.2F, -swingSin * 0.2F);
			// Example: pitch 0 gives 1.1, clamped to 1, and armAngle 1; pitch 45 gives 0.1 and
			// armAngle about 0.024; any pitch of 49.5 or more gives 0.
			float tilt = 1.0F - pitch / 45.0F + 0.1F;
			if (tilt < 0.0F)
				tilt = 0.0F;
			if (tilt > 1.0F)
				tilt = 1.0F;
			float armAngle = -MathUtil3.cos(tilt * 3.1415927F) * 0.5F + 0.5F;
			// The map drops by 1.2 times the unequipped part and by up to 0.5 more as armAngle
			// rises.
			GL11.glTranslatef(0.0F, 0.0F - (1.0F - equip) * 1.2F - armAngle * 0.5F + 0.04F, -0.71999997F);
			GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(armAngle * -85.0F, 0.0F, 0.0F, 1.0F);
			GL11.glEnable(32826);
			GL11.glBindTexture(3553, minecraft.textureManager.resolveTexture(
					minecraft.player.displayName, minecraft.player.getName()));
			// Both arms holding the map
			for (float side = 0.0F; side < 2.0F; side += 1.0F) {
				// side 0 gives -1 and side 1 gives +1, mirroring the offsets and rotations for the
				// two arms.
				float sideSign = side * 2.0F - 1.0F;
				GL11.glPushMatrix();
				GL11.glTranslatef(-0.0F, -0.6F, 1.1F * sideSign);
				GL11.glRotatef(-45.0F * sideSign, 1.0F, 0.0F, 0.0F);
				GL11.glRotatef(-90.0F, 0.0F, 0.0F, 1.0F);
				GL11.glRotatef(59.0F, 0.0F, 0.0F, 1.0F);
				GL11.glRotatef(-65.0F * sideSign, 0.0F, 1.0F, 0.0F);
				RenderPlayer renderPlayer = (RenderPlayer) RenderManager.instance
						.getEntityRenderObject(minecraft.player);
				GL11.glScalef(1.0F, 1.0F, 1.0F);
				renderPlayer.drawFirstPersonHand();
				GL11.glPopMatrix();
			}
			float mapSwing = player.getInterpolatedYaw(partialTicks);
			float mapSwingSin = MathUtil3.sin(mapSwing * mapSwing * 3.1415927F);
			float mapSwingRootSin = MathUtil3.sin(MathUtil3.sqrt(mapSwing) * 3.1415927F);
			GL11.glRotatef(-mapSwingSin * 20.0F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(-mapSwingRootSin * 20.0F, 0.0F, 0.0F, 1.0F);
			GL11.glRotatef(-mapSwingRootSin * 80.0F, 1.0F, 0.0F, 0.0F);
			GL11.glScalef(0.38F, 0.38F, 0.38F);
			GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
			// After this translate and the 1/64 scale, map coordinates 0 to 128 span the unit
			// square; the quad below reaches 7 units past each edge as a border.
			GL11.glTranslatef(-1.0F, -1.0F, 0.0F);
			GL11.glScalef(0.015625F, 0.015625F, 0.015625F);
			TextureManager.bindTexture(minecraft.textureManager.loadTextureId(textureNames[4]));
			VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
			GL11.glNormal3f(0.0F, 0.0F, -1.0F);
			tessellator.startDrawingQuads();
			tessellator.addVertexWithUV(-7.0D, 135.0D, 0.0D, 0.0D, 1.0D);
			tessellator.addVertexWithUV(135.0D, 135.0D, 0.0D, 1.0D, 1.0D);
			tessellator.addVertexWithUV(135.0D, -7.0D, 0.0D, 1.0D, 0.0D);
			tessellator.addVertexWithUV(-7.0D, -7.0D, 0.0D, 0.0D, 0.0D);
			tessellator.draw();
			// The map data is looked up for this stack in the current world and passed to
			// playerView to draw on top of the backing.
			MinimapData mapData = ShadedMapFeature.createMapData(stack, minecraft.world);
			// Keys 1 to 48 never get past this point.
			if (dispatchKey >= 1 && dispatchKey <= 48) {
				for (;;) {
				}
			}
			playerView.render(minecraft.textureManager, mapData);
			// Pops the matrix pushed when the map branch began.
			GL11.glPopMatrix();
			GL11.glDisable(32826);
			LightingHelper.disableLighting();
			return;
		}
		if (stack != null) {
			GL11.glPushMatrix();
			if (player.getItemInUseCount() > 0) {
				Category action = stack.getBase().getKind();
				if (action == Category.eat || action == Category.drink) {
					// The use count goes down as the item is used, so useLeft is the fraction used
					// up. Example: getPriority2 32, count 16, partialTicks 0 gives useTicks 17 and
					// useLeft about 0.469.
					float useTicks = player.getItemInUseCount() - partialTicks + 1.0F;
					float useLeft = 1.0F - useTicks / stack.getBase().getPriority2();
					float inverse = 1.0F - useLeft;
					// Raising (1 - useLeft) to the 27th power makes ease reach almost 1 quickly;
					// at useLeft 0.469 it is already about 1.
					float inverse3 = inverse * inverse * inverse;
					float inverse9 = inverse3 * inverse3 * inverse3;
					float inverse27 = inverse9 * inverse9 * inverse9;
					float ease = 1.0F - inverse27;
					// The bob, up to 0.1 following the absolute cosine, applies only while useLeft
					// is above 0.2.
					GL11.glTranslatef(0.0F,
							MathUtil3.abs(MathUtil3.cos(useTicks / 4.0F * 3.1415927F) * 0.1F)
									* (useLeft <= 0.2 ? 0 : 1),
							0.0F);
					GL11.glTranslatef(ease * 0.6F, -ease * 0.5F, 0.0F);
					GL11.glRotatef(ease * 90.0F, 0.0F, 1.0F, 0.0F);
					GL11.glRotatef(ease * 10.0F, 1.0F, 0.0F, 0.0F);
					GL11.glRotatef(ease * 30.0F, 0.0F, 0.0F, 1.0F);
				}
			} else {
				float swing = player.getInterpolatedYaw(partialTicks);
				float swingSin = MathUtil3.sin(swing * 3.1415927F);
				float swingRootSin = MathUtil3.sin(MathUtil3.sqrt(swing) * 3.1415927F);
				GL11.glTranslatef(-swingRootSin * 0.4F,
						MathUtil3.sin(MathUtil3.sqrt(swing) * 3.1415927F * 2.0F) * 0.2F, -swingSin * 0.2F);
			}
			// The stack's resting place; fully unequipped it sits 0.6 lower.
			GL11.glTranslatef(0.56F, -0.52F - (1.0F - equip) * 0.6F, -0.71999997F);
			GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
			GL11.glEnable(32826);
			float itemSwing = player.getInterpolatedYaw(partialTicks);
			float itemSwingSin = MathUtil3.sin(itemSwing * itemSwing * 3.1415927F);
			float itemSwingRootSin = MathUtil3.sin(MathUtil3.sqrt(itemSwing) * 3.1415927F);
			GL11.glRotatef(-itemSwingSin * 20.0F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(-itemSwingRootSin * 20.0F, 0.0F, 0.0F, 1.0F);
			GL11.glRotatef(-itemSwingRootSin * 80.0F, 1.0F, 0.0F, 0.0F);
			GL11.glScalef(0.4F, 0.4F, 0.4F);
			if (player.getItemInUseCount() > 0) {
				Category action = stack.getBase().getKind();
				if (action == Category.block) {
					GL11.glTranslatef(-0.5F, 0.2F, 0.0F);
					GL11.glRotatef(30.0F, 0.0F, 1.0F, 0.0F);
					GL11.glRotatef(-80.0F, 1.0F, 0.0F, 0.0F);
					GL11.glRotatef(60.0F, 0.0F, 1.0F, 0.0F);
				} else if (action == Category.bow) {
					GL11.glRotatef(-18.0F, 0.0F, 0.0F, 1.0F);
					GL11.glRotatef(-12.0F, 0.0F, 1.0F, 0.0F);
					GL11.glRotatef(-8.0F, 1.0F, 0.0F, 0.0F);
					GL11.glTranslatef(-0.9F, 0.2F, 0.0F);
					// Elapsed use ticks divided by 20 turn into a pull that reaches 1 at one unit
					// of that time: (s² + 2s)/3. Example: 10 ticks gives s 0.5 and a pull of about
					// 0.417.
					float pullTicks = stack.getBase().getPriority2()
							- (player.getItemInUseCount() - partialTicks + 1.0F);
					float pullSeconds = pullTicks / 20.0F;
					float pull = (pullSeconds * pullSeconds + pullSeconds * 2.0F) / 3.0F;
					if (pull > 1.0F)
						pull = 1.0F;
					// Past a pull of 0.1 a small sine shake is added, its amplitude growing with
					// the pull.
					if (pull > 0.1F)
						GL11.glTranslatef(0.0F, MathUtil3.sin((pullTicks - 0.1F) * 1.3F) * 0.01F * (pull - 0.1F),
								0.0F);
					GL11.glTranslatef(0.0F, 0.0F, pull * 0.1F);
					// The z stretch of up to 1.2 at full pull is applied between rotations that
					// undo and redo 335 and 50 degree turns, around a pivot at y 0.5.
					GL11.glRotatef(-335.0F, 0.0F, 0.0F, 1.0F);
					GL11.glRotatef(-50.0F, 0.0F, 1.0F, 0.0F);
					GL11.glTranslatef(0.0F, 0.5F, 0.0F);
					GL11.glScalef(1.0F, 1.0F, 1.0F + pull * 0.2F);
					GL11.glTranslatef(0.0F, -0.5F, 0.0F);
					GL11.glRotatef(50.0F, 0.0F, 1.0F, 0.0F);
					GL11.glRotatef(335.0F, 0.0F, 0.0F, 1.0F);
				}
			}
			if (stack.getBase().isVisible())
				GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
			// Items reporting isReady are drawn in two passes, the second tinted by mask 1; the
			// others use one pass with the pass-0 tint set above.
			if (stack.getBase().isReady()) {
				renderItem(player, stack, 0);
				int color = DisplayEntry.itemsList[stack.kind].computeMask(stack.getPower(), 1);
				GL11.glColor4f((color >> 16 & 0xff) / 255.0F * 1.0F, (color >> 8 & 0xff) / 255.0F * 1.0F,
						(color & 0xff) / 255.0F * 1.0F, 1.0F);
				renderItem(player, stack, 1);
			} else {
				renderItem(player, stack, 0);
			}
			GL11.glPopMatrix();
		} else {
			// The bare arm uses larger bob offsets than a held stack and its own fixed pose, drawn
			// with the player's resolved skin texture.
			GL11.glPushMatrix();
			float swing = player.getInterpolatedYaw(partialTicks);
			float swingSin = MathUtil3.sin(swing * 3.1415927F);
			float swingRootSin = MathUtil3.sin(MathUtil3.sqrt(swing) * 3.1415927F);
			GL11.glTranslatef(-swingRootSin * 0.3F,
					MathUtil3.sin(MathUtil3.sqrt(swing) * 3.1415927F * 2.0F) * 0.4F, -swingSin * 0.4F);
			GL11.glTranslatef(0.64000005F, -0.6F - (1.0F - equip) * 0.6F, -0.71999997F);
			GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
			GL11.glEnable(32826);
			float handSwing = player.getInterpolatedYaw(partialTicks);
			float handSwingSin = MathUtil3.sin(handSwing * handSwing * 3.1415927F);
			float handSwingRootSin = MathUtil3.sin(MathUtil3.sqrt(handSwing) * 3.1415927F);
			GL11.glRotatef(handSwingRootSin * 70.0F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(-handSwingSin * 20.0F, 0.0F, 0.0F, 1.0F);
			GL11.glBindTexture(3553, minecraft.textureManager.resolveTexture(
					minecraft.player.displayName, minecraft.player.getName()));
			GL11.glTranslatef(-1.0F, 3.6F, 3.5F);
			GL11.glRotatef(120.0F, 0.0F, 0.0F, 1.0F);
			GL11.glRotatef(200.0F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
			GL11.glScalef(1.0F, 1.0F, 1.0F);
			GL11.glTranslatef(5.6F, 0.0F, 0.0F);
			RenderPlayer renderPlayer = (RenderPlayer) RenderManager.instance
					.getEntityRenderObject(minecraft.player);
			GL11.glScalef(1.0F, 1.0F, 1.0F);
			renderPlayer.drawFirstPersonHand();
			GL11.glPopMatrix();
		}
		// Runs after the stack and empty-hand branches; the map branch has already returned.
		GL11.glDisable(32826);
		LightingHelper.disableLighting();
	}

	/**
	 * Only the current value drops to 0, so the next frames still blend down from
	 * prevEquipProgress before updateEquipProgress raises it again by 0.4 per tick.
	 */
	public final void resetEquipProgress() {
		if (assertionsOff)
			return;
		equipProgress = 0.0F;
	}

	/**
	 * Has the same effect on equipProgress as resetEquipProgress.
	 */
	public final void clearEquipProgress() {
		if (assertionsOff)
			return;
		equipProgress = 0.0F;
		if (assertionsOff)
			return;
	}

	public final void renderOverlays(float partialTicks) {
		int dispatchKey = HeldItemRenderer2.dispatchKey;

		if (assertionsOff)
			return;
		// 3008 is GL_ALPHA_TEST; it stays off while the overlays are drawn and is turned back on
		// at the end.
		GL11.glDisable(3008);
		if (assertionsOff)
			return;
		if (minecraft.player.isBurning()) {
			int fireTexture = minecraft.textureManager.loadTextureId(textureNames[5]);
			GL11.glBindTexture(3553, fireTexture);
			VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.9F);
			GL11.glEnable(3042);
			GL11.glBlendFunc(770, 771);
			for (int i = 0; i < 2; i++) {
				GL11.glPushMatrix();
				// Adding i << 4 moves one row down the 16-wide grid; the cell's u is its column
				// times 16 and its v is its row times 16. Example index 31: u 240, v 16.
				int textureIndex = Blocks.fire.textureIndex + (i << 4);
				int u = (textureIndex & 0xf) << 4;
				int v = textureIndex & 0xf0;
				float minU = u / 256.0F;
				float maxU = (u + 15.99F) / 256.0F;
				float minV = v / 256.0F;
				float maxV = (v + 15.99F) / 256.0F;
				// (i << 1) - 1 is -1 then +1, so the two quads shift 0.24 to opposite sides and
				// turn 10 degrees in opposite directions.
				GL11.glTranslatef(-((i << 1) - 1) * 0.24F, -0.3F, 0.0F);
				GL11.glRotatef(((i << 1) - 1) * 10.0F, 0.0F, 1.0F, 0.0F);
				tessellator.startDrawingQuads();
				tessellator.addVertexWithUV(-0.5D, -0.5D, -0.5D, maxU, maxV);
				tessellator.addVertexWithUV(0.5D, -0.5D, -0.5D, minU, maxV);
				tessellator.addVertexWithUV(0.5D, 0.5D, -0.5D, minU, minV);
				tessellator.addVertexWithUV(-0.5D, 0.5D, -0.5D, maxU, minV);
				tessellator.draw();
				GL11.glPopMatrix();
			}
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glDisable(3042);
		}
		if (assertionsOff)
			return;
		if (minecraft.player.isSuffocating()) {
			int x = MathUtil3.floorDoubleToInt(minecraft.player.posX);
			int y = MathUtil3.floorDoubleToInt(minecraft.player.posY);
			int z = MathUtil3.floorDoubleToInt(minecraft.player.posZ);
			int terrainTexture = minecraft.textureManager.loadTextureId(textureNames[6]);
			GL11.glBindTexture(3553, terrainTexture);
			// The block at the floored position is the default; a solid block found among the head
			// corners below replaces it.
			int blockId = minecraft.world.getBlockId(x, y, z);
			if (!minecraft.world.isBlockNormalCube(x, y, z)) {
				// Look for a solid block around the player's head
				for (int corner = 0; corner < 8; corner++) {
					// Keys 1 to 42 never get past this point.
					if (dispatchKey >= 1 && dispatchKey <= 42) {
						for (;;) {
						}
					}
					// Bits 0, 1 and 2 of corner choose the sign on x, y and z; offsets are 0.45 of
					// the width and 0.1 of the height. Example corner 5 (binary 101): +x, -y, +z.
					// Of the corners that are normal cubes, the last one checked wins.
					float offsetX = (corner % 2 - 0.5F) * minecraft.player.width * 0.9F;
					float offsetY = ((corner >> 1) % 2 - 0.5F) * minecraft.player.height * 0.2F;
					float offsetZ = ((corner >> 2) % 2 - 0.5F) * minecraft.player.width * 0.9F;
					int blockX = MathUtil3.floorFloatToInt(x + offsetX);
					int blockY = MathUtil3.floorFloatToInt(y + offsetY);
					int blockZ = MathUtil3.floorFloatToInt(z + offsetZ);
					if (minecraft.world.isBlockNormalCube(blockX, blockY, blockZ))
						blockId = minecraft.world.getBlockId(blockX, blockY, blockZ);
				}
			}
			Blocks block = Blocks.blocksList[blockId];
			// blocksList has no entry for some ids, so a null block draws nothing.
			if (block != null)
				renderInsideOfBlock(partialTicks, Blocks.blocksList[blockId].getBlockTextureFromSide(2));
		}
		if (assertionsOff)
			return;
		if (minecraft.player.isInsideOfMaterial(StateNode.cornerNode)) {
			int waterTexture = minecraft.textureManager.loadTextureId(textureNames[7]);
			GL11.glBindTexture(3553, waterTexture);
			VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
			float brightness = minecraft.player.getBrightness(partialTicks);
			GL11.glColor4f(brightness, brightness, brightness, 0.5F);
			GL11.glEnable(3042);
			GL11.glBlendFunc(770, 771);
			GL11.glPushMatrix();
			// The overlay texture shifts with the player's yaw and pitch at 1/64 unit per degree,
			// and the quad repeats it four times across.
			float u = -minecraft.player.rotationYaw / 64F;
			float v = minecraft.player.rotationPitch / 64F;
			tessellator.startDrawingQuads();
			tessellator.addVertexWithUV(-1D, -1D, -0.5D, u + 4F, v + 4F);
			tessellator.addVertexWithUV(1.0D, -1D, -0.5D, u + 0.0F, v + 4F);
			tessellator.addVertexWithUV(1.0D, 1.0D, -0.5D, u + 0.0F, v + 0.0F);
			tessellator.addVertexWithUV(-1D, 1.0D, -0.5D, u + 4F, v + 0.0F);
			tessellator.draw();
			GL11.glPopMatrix();
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glDisable(3042);
		}
		if (assertionsOff)
			return;
		GL11.glEnable(3008);
		if (assertionsOff)
			return;
	}

	/**
	 * Draws the same quad as the material overlay in renderOverlays but binds no texture, so it
	 * uses whatever is bound.
	 */
	private void renderWaterOverlay(float partialTicks) {
		int dispatchKey = HeldItemRenderer2.dispatchKey;

		if (assertionsOff)
			return;
		VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
		if (assertionsOff)
			return;
		float brightness = minecraft.player.getBrightness(partialTicks);

		GL11.glColor4f(brightness, brightness, brightness, 0.5F);
		GL11.glEnable(3042);
		GL11.glBlendFunc(770, 771);
		GL11.glPushMatrix();
		float u = -minecraft.player.rotationYaw / 64F;

		float v = minecraft.player.rotationPitch / 64F;

		tessellator.startDrawingQuads();
		tessellator.addVertexWithUV(-1D, -1D, -0.5D, u + 4F, v + 4F);
		tessellator.addVertexWithUV(1.0D, -1D, -0.5D, u + 0.0F, v + 4F);
		tessellator.addVertexWithUV(1.0D, 1.0D, -0.5D, u + 0.0F, v + 0.0F);
		tessellator.addVertexWithUV(-1D, 1.0D, -0.5D, u + 4F, v + 0.0F);
		// Keys 1 to 7 never get past this point.
		if (dispatchKey >= 1 && dispatchKey <= 7) {
			for (;;) {
			}
		}
		tessellator.draw();
		GL11.glPopMatrix();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(3042);
	}

	private void renderInsideOfBlock(float partialTicks, int textureIndex) {
		int dispatchKey = HeldItemRenderer2.dispatchKey;
		if (assertionsOff)
			return;
		VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;

		if (assertionsOff)
			return;
		minecraft.player.getBrightness(partialTicks);
		// Dark 0.1 tint at half alpha over the whole view.
		GL11.glColor4f(0.1F, 0.1F, 0.1F, 0.5F);
		GL11.glPushMatrix();
		// Each UV bound is pushed 1/128 outside the 16-pixel cell. Example textureIndex 1: minU
		// 16/256 - 1/128 = 0.0546875.
		float minU = (float) (textureIndex % 16 << 4) / 256F - 0.0078125F;
		// Keys 1 to 7 never get past this point.
		if (dispatchKey >= 1 && dispatchKey <= 7) {
			for (;;) {
			}
		}
		float maxU = (float) ((textureIndex % 16 << 4) + 15.99F) / 256F + 0.0078125F;
		float minV = (float) (textureIndex / 16 << 4) / 256F - 0.0078125F;
		float maxV = (float) ((textureIndex / 16 << 4) + 15.99F) / 256F + 0.0078125F;
		tessellator.startDrawingQuads();
		tessellator.addVertexWithUV(-1D, -1D, -0.5D, maxU, maxV);
		tessellator.addVertexWithUV(1.0D, -1D, -0.5D, minU, maxV);
		tessellator.addVertexWithUV(1.0D, 1.0D, -0.5D, minU, minV);
		tessellator.addVertexWithUV(-1D, 1.0D, -0.5D, maxU, minV);
		tessellator.draw();
		GL11.glPopMatrix();
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	}

	/**
	 * Thickens a flat icon into a 1/16-deep slab: a front face at z 0, a back face at z -1/16,
	 * then four runs of 16 one-pixel slices facing -x, +x, +y and -y. Each slice samples a single
	 * texel column or row, shifted back by 1/512. Parameters come in the order u0, v1, u1, v0.
	 */
	private static void renderItemIn2D(VertexBatchBuilder tessellator, float u0, float v1,
			float u1, float v0) {
		int dispatchKey = HeldItemRenderer2.dispatchKey;
		if (assertionsOff)
			return;
		tessellator.startDrawingQuads();
		tessellator.setNormal(0.0F, 0.0F, 1.0F);
		tessellator.addVertexWithUV(0.0D, 0.0D, 0.0D, u0, v0);
		tessellator.addVertexWithUV(1.0D, 0.0D, 0.0D, u1, v0);
		tessellator.addVertexWithUV(1.0D, 1.0D, 0.0D, u1, v1);
		tessellator.addVertexWithUV(0.0D, 1.0D, 0.0D, u0, v1);
		tessellator.draw();
		tessellator.startDrawingQuads();
		tessellator.setNormal(0.0F, 0.0F, -1.0F);
		tessellator.addVertexWithUV(0.0D, 1.0D, -0.0625D, u0, v1);
		tessellator.addVertexWithUV(1.0D, 1.0D, -0.0625D, u1, v1);
		tessellator.addVertexWithUV(1.0D, 0.0D, -0.0625D, u1, v0);
		tessellator.addVertexWithUV(0.0D, 0.0D, -0.0625D, u0, v0);
		tessellator.draw();
		tessellator.startDrawingQuads();
		tessellator.setNormal(-1.0F, 0.0F, 0.0F);
		for (int slice = 0; slice < 16; slice++) {
			float t = slice / 16.0F;
			float u = u0 + (u1 - u0) * t - 0.001953125F;
			float x = t * 1.0F;
			tessellator.addVertexWithUV(x, 0.0D, -0.0625D, u, v0);
			tessellator.addVertexWithUV(x, 0.0D, 0.0D, u, v0);
			tessellator.addVertexWithUV(x, 1.0D, 0.0D, u, v1);
			tessellator.addVertexWithUV(x, 1.0D, -0.0625D, u, v1);
		}
		tessellator.draw();
		tessellator.startDrawingQuads();
		tessellator.setNormal(1.0F, 0.0F, 0.0F);
		for (int slice = 0; slice < 16; slice++) {
			float t = slice / 16.0F;
			float u = u0 + (u1 - u0) * t - 0.001953125F;
			float x = t * 1.0F + 0.0625F;
			tessellator.addVertexWithUV(x, 1.0D, -0.0625D, u, v1);
			tessellator.addVertexWithUV(x, 1.0D, 0.0D, u, v1);
			tessellator.addVertexWithUV(x, 0.0D, 0.0D, u, v0);
			tessellator.addVertexWithUV(x, 0.0D, -0.0625D, u, v0);
		}
		tessellator.draw();
		tessellator.startDrawingQuads();
		tessellator.setNormal(0.0F, 1.0F, 0.0F);
		for (int slice = 0; slice < 16; slice++) {
			float t = slice / 16.0F;
			float v = v0 + (v1 - v0) * t - 0.001953125F;
			float y = t * 1.0F + 0.0625F;
			tessellator.addVertexWithUV(0.0D, y, 0.0D, u0, v);
			tessellator.addVertexWithUV(1.0D, y, 0.0D, u1, v);
			tessellator.addVertexWithUV(1.0D, y, -0.0625D, u1, v);
			tessellator.addVertexWithUV(0.0D, y, -0.0625D, u0, v);
		}
		tessellator.draw();
		tessellator.startDrawingQuads();
		tessellator.setNormal(0.0F, -1.0F, 0.0F);
		// Keys 1 to 38 never get past this point.
		if (dispatchKey >= 1 && dispatchKey <= 38) {
			for (;;) {
			}
		}
		for (int slice = 0; slice < 16; slice++) {
			float t = slice / 16.0F;
			float v = v0 + (v1 - v0) * t - 0.001953125F;
			float y = t * 1.0F;
			tessellator.addVertexWithUV(1.0D, y, 0.0D, u1, v);
			tessellator.addVertexWithUV(0.0D, y, 0.0D, u0, v);
			tessellator.addVertexWithUV(0.0D, y, -0.0625D, u0, v);
			tessellator.addVertexWithUV(1.0D, y, -0.0625D, u1, v);
		}
		tessellator.draw();
	}

	/**
	 * Draws the same two fire quads as renderOverlays but binds no texture, so it uses whatever is
	 * bound.
	 */
	private static void renderFireInFirstPerson() {

		int dispatchKey = HeldItemRenderer2.dispatchKey;
		if (assertionsOff)
			return;
		VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;

		if (assertionsOff)
			return;
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.9F);
		GL11.glEnable(3042);
		GL11.glBlendFunc(770, 771);
		for (int i = 0; i < 2; i++) {
			GL11.glPushMatrix();
			int textureIndex = Blocks.fire.textureIndex + (i << 4);
			int u = (textureIndex & 0xf) << 4;
			int v = textureIndex & 0xf0;
			float minU = (float) u / 256F;
			float maxU = (float) (u + 15.99F) / 256F;
			float minV = (float) v / 256F;
			// Keys 1 to 13 never get past this point.
			if (dispatchKey >= 1 && dispatchKey <= 13) {
				for (;;) {
				}
			}
			float maxV = (float) (v + 15.99F) / 256F;
			GL11.glTranslatef(-((i << 1) - 1) * 0.24F, -0.3F, 0.0F);
			GL11.glRotatef(((i << 1) - 1) * 10F, 0.0F, 1.0F, 0.0F);
			tessellator.startDrawingQuads();
			tessellator.addVertexWithUV(-0.5D, -0.5D, -0.5D, maxU, maxV);
			tessellator.addVertexWithUV(0.5D, -0.5D, -0.5D, minU, maxV);
			tessellator.addVertexWithUV(0.5D, 0.5D, -0.5D, minU, minV);
			tessellator.addVertexWithUV(-0.5D, 0.5D, -0.5D, maxU, minV);
			tessellator.draw();
			GL11.glPopMatrix();
		}

		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		GL11.glDisable(3042);

	}

	/**
	 * The order of the eight entries fixes each texture's index used by the render methods.
	 */
	private static void initTextureNames() {
		if (assertionsOff)
			return;
		textureNames = (new String[] { StringDecoder.decode("", 1428831587),
				StringDecoder.decode("", 168894250), StringDecoder.decode("", -1430241699),
				StringDecoder.decode("", -809278692), StringDecoder.decode("", -1126979329),
				StringDecoder.decode("", 281414286), StringDecoder.decode("", 976345379),
				StringDecoder.decode("", -1488149684) });
	}

	static {
		// Runs when the class loads, before any instance exists, so textureNames is filled before
		// any render method reads it.
		initTextureNames();
	}
}

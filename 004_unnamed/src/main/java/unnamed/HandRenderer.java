package unnamed;

import org.lwjgl.opengl.GL11;

public class HandRenderer {
	   public void renderHand(float partialTicks) {
	      // Interpolates between the two swing fields; with 0.2 and 0.6 at partialTicks 0.5 this
	      // gives 0.4. Lower values push the held item or map further down below.
	      float swing = this.swingProgress + (this.nextSwingProgress - this.swingProgress) * partialTicks;
	      ClientPlayer player = this.game.player;
	      float pitch = player.pitch + (player.prevPitch - player.pitch) * partialTicks;
	      // The view rotation is pushed and popped so that only the lighting setup sees it, not
	      // the hand drawn afterwards.
	      GL11.glPushMatrix();
	      GL11.glRotatef(pitch, 1.0F, 0.0F, 0.0F);
	      GL11.glRotatef(player.yaw + (player.prevYaw - player.yaw) * partialTicks, 0.0F, 1.0F, 0.0F);
	      LightingHelper.renderLighting();
	      GL11.glPopMatrix();
	      if(player instanceof LocalPlayer) {
	         LocalPlayer playerSP = (LocalPlayer)player;
	         float renderX = playerSP.renderX + (playerSP.prevRenderX - playerSP.renderX) * partialTicks;
	         float renderZ = playerSP.renderZ + (playerSP.prevRenderZ - playerSP.renderZ) * partialTicks;
	         // The lag between the interpolated render angle and prevPitch, scaled by 0.1, sways
	         // the hand: a 10 degree lag tilts it 1 degree. This stays outside any push, so every
	         // branch below inherits it.
	         GL11.glRotatef((player.prevPitch - renderX) * 0.1F, 1.0F, 0.0F, 0.0F);
	         GL11.glRotatef((player.prevYaw - renderZ) * 0.1F, 0.0F, 1.0F, 0.0F);
	      }

	      ItemStack itemInUse = this.heldItem;
	      ((WorldView)this.game.world).getLightBrightness(MathHelper.getLightPosition(player.x), MathHelper.getLightPosition(player.y), MathHelper.getLightPosition(player.z));
	      float brightness = 1.0F;
	      int light = ((WorldView)this.game.world).getLightValue(MathHelper.getLightPosition(player.x), MathHelper.getLightPosition(player.y), MathHelper.getLightPosition(player.z), 0);
	      // The light value packs two coordinates, with the low part modulo 65536 and the high
	      // part above it. For example, 3 * 65536 + 240 gives lightX 240 and lightY 3.
	      int lightX = light % 65536;
	      int lightY = light / 65536;
	      LightmapHelper.setLightmapCoords(LightmapHelper.lightmapUnit, (float)lightX / 1.0F, (float)lightY / 1.0F);
	      GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	      if(itemInUse != null) {
	         // itemId must index a non-null entry in Item.items. Pass 0 is tinted from the packed
	         // 0xRRGGBB colour, so 0xFF8000 gives 1.0, about 0.502 and 0.0.
	         int itemColor = Item.items[itemInUse.kind].getColor(itemInUse, 0);
	         GL11.glColor4f(brightness * (float)(itemColor >> 16 & 255) / 255.0F, brightness * (float)(itemColor >> 8 & 255) / 255.0F, brightness * (float)(itemColor & 255) / 255.0F, 1.0F);
	      } else {
	         GL11.glColor4f(brightness, brightness, brightness, 1.0F);
	      }

	      if(itemInUse != null && itemInUse.kind == Item.map.id) {
	         // a held map: both arms first, then the map sheet between them
	         GL11.glPushMatrix();
	         float offsetScale = 0.8F;
	         float swingProg = ((EntityPlayer)player).getSwingProgress(partialTicks);
	         float swingSin = MathHelper.sin(swingProg * 3.1415927F);
	         GL11.glTranslatef(-MathHelper.sin(MathHelper.sqrt(swingProg) * 3.1415927F) * 0.4F, MathHelper.sin(MathHelper.sqrt(swingProg) * 3.1415927F * 2.0F) * 0.2F, -swingSin * 0.2F);
	         // Maps pitch to 1.1 - pitch / 45, clamped to 0..1. A pitch of 0 clamps to 1, and a
	         // pitch of 49.5 or more gives 0.
	         float pitch2 = 1.0F - pitch / 45.0F + 0.1F;
	         if(pitch2 < 0.0F) {
	            pitch2 = 0.0F;
	         }

	         if(pitch2 > 1.0F) {
	            pitch2 = 1.0F;
	         }

	         // Eases the clamped value along half a cosine into 0..1. An input of 0.6 gives about
	         // 0.655.
	         float mapTilt = -MathHelper.cos(pitch2 * 3.1415927F) * 0.5F + 0.5F;
	         GL11.glTranslatef(0.0F, 0.0F * offsetScale - (1.0F - swing) * 1.2F - mapTilt * 0.5F + 0.04F, -0.9F * offsetScale);
	         GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
	         GL11.glRotatef(mapTilt * -85.0F, 0.0F, 0.0F, 1.0F);
	         GL11.glEnable('耊');
	         GL11.glBindTexture(3553, this.game.textureManager.bindTexture(((TexturedEntity)this.game.player).skinUrl, ((TexturedEntity)this.game.player).getEntityTexture()));
	         this.game.textureManager.bindPlayerTexture();

	         // side is 0 for the left arm and 1 for the right arm
	         for(int side = 0; side < 2; ++side) {
	            // Gives -1 for the left arm and +1 for the right, mirroring the offset and the
	            // signed rotations.
	            int modelArm = side * 2 - 1;
	            GL11.glPushMatrix();
	            GL11.glTranslatef(-0.0F, -0.6F, 1.1F * (float)modelArm);
	            GL11.glRotatef((float)(-45 * modelArm), 1.0F, 0.0F, 0.0F);
	            GL11.glRotatef(-90.0F, 0.0F, 0.0F, 1.0F);
	            GL11.glRotatef(59.0F, 0.0F, 0.0F, 1.0F);
	            GL11.glRotatef((float)(-65 * modelArm), 0.0F, 1.0F, 0.0F);
	            PlayerRenderer playerRenderer = (PlayerRenderer)RenderManager.instance.getRenderer((Entity4)this.game.player);
	            float armScale = 1.0F;
	            GL11.glScalef(armScale, armScale, armScale);
	            playerRenderer.renderArm((EntityPlayer)this.game.player);
	            GL11.glPopMatrix();
	         }

	         float swp2 = ((EntityPlayer)player).getSwingProgress(partialTicks);
	         float sinSwp2 = MathHelper.sin(swp2 * swp2 * 3.1415927F);
	         float sqrtSwp2 = MathHelper.sin(MathHelper.sqrt(swp2) * 3.1415927F);
	         GL11.glRotatef(-sinSwp2 * 20.0F, 0.0F, 1.0F, 0.0F);
	         GL11.glRotatef(-sqrtSwp2 * 20.0F, 0.0F, 0.0F, 1.0F);
	         GL11.glRotatef(-sqrtSwp2 * 80.0F, 1.0F, 0.0F, 0.0F);
	         float mapScale = 0.38F;
	         GL11.glScalef(mapScale, mapScale, mapScale);
	         GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
	         GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
	         GL11.glTranslatef(-1.0F, -1.0F, 0.0F);
	         // one unit per map pixel (1/64)
	         float pixelScale = 0.015625F;
	         GL11.glScalef(pixelScale, pixelScale, pixelScale);
	         this.game.textureManager.bindTexture("/misc/mapbg.png");
	         VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
	         GL11.glNormal3f(0.0F, 0.0F, -1.0F);
	         tessellator.startDrawingQuads();
	         // The quad spans -7..135 around the 128-unit map area, so the background frames the
	         // map on every side.
	         byte border = 7;
	         tessellator.addVertexWithUV((double)(0 - border), (double)(128 + border), 0.0D, 0.0D, 1.0D);
	         tessellator.addVertexWithUV((double)(128 + border), (double)(128 + border), 0.0D, 1.0D, 1.0D);
	         tessellator.addVertexWithUV((double)(128 + border), (double)(0 - border), 0.0D, 1.0D, 0.0D);
	         tessellator.addVertexWithUV((double)(0 - border), (double)(0 - border), 0.0D, 0.0D, 0.0D);
	         tessellator.draw();
	         MapData mapData = Item.map.getMapData(itemInUse, (World)this.game.world);
	         // When no map data is found, only the background is drawn.
	         if(mapData != null) {
	            this.mapItemRenderer.renderMap((EntityPlayer)this.game.player, (TextureManager)this.game.textureManager, mapData);
	         }

	         GL11.glPopMatrix();
	      } else if(itemInUse != null) {
	         GL11.glPushMatrix();
	         float offsetScale = 0.8F;
	         Action enumaction;
	         if(((EntityPlayer)player).getItemUseCount() > 0) {
	            enumaction = itemInUse.getUseAction();
	            if(enumaction == Action.eat || enumaction == Action.drink) {
	               // The ratio useTicks / max starts at 1. It is raised to the 27th power, so
	               // drinkOffset jumps to almost 1 early: with max 32 and useTicks 16, 0.5^27 is
	               // about 7e-9.
	               float useTicks = (float)((EntityPlayer)player).getItemUseCount() - partialTicks + 1.0F;
	               float remaining = 1.0F - useTicks / (float)itemInUse.getMaxItemUseDuration();
	               float eased = 1.0F - remaining;
	               eased = eased * eased * eased;
	               eased = eased * eased * eased;
	               eased = eased * eased * eased;
	               float drinkOffset = 1.0F - eased;
	               // The bob repeats every 4 ticks and only starts once more than 20% of the use
	               // duration has passed.
	               GL11.glTranslatef(0.0F, MathHelper.abs(MathHelper.cos(useTicks / 4.0F * 3.1415927F) * 0.1F) * (float)(remaining > 0.2?1:0), 0.0F);
	               GL11.glTranslatef(drinkOffset * 0.6F, -drinkOffset * 0.5F, 0.0F);
	               GL11.glRotatef(drinkOffset * 90.0F, 0.0F, 1.0F, 0.0F);
	               GL11.glRotatef(drinkOffset * 10.0F, 1.0F, 0.0F, 0.0F);
	               GL11.glRotatef(drinkOffset * 30.0F, 0.0F, 0.0F, 1.0F);
	            }
	         } else {
	            float swingProg = ((EntityPlayer)player).getSwingProgress(partialTicks);
	            float swingSin = MathHelper.sin(swingProg * 3.1415927F);
	            GL11.glTranslatef(-MathHelper.sin(MathHelper.sqrt(swingProg) * 3.1415927F) * 0.4F, MathHelper.sin(MathHelper.sqrt(swingProg) * 3.1415927F * 2.0F) * 0.2F, -swingSin * 0.2F);
	         }

	         // At swing 1 there is no drop. At swing 0 the item sits 0.6 lower.
	         GL11.glTranslatef(0.7F * offsetScale, -0.65F * offsetScale - (1.0F - swing) * 0.6F, -0.9F * offsetScale);
	         GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
	         GL11.glEnable('耊');
	         float swingProg = ((EntityPlayer)player).getSwingProgress(partialTicks);
	         float swingSinSq = MathHelper.sin(swingProg * swingProg * 3.1415927F);
	         float swingSinSqrt = MathHelper.sin(MathHelper.sqrt(swingProg) * 3.1415927F);
	         GL11.glRotatef(-swingSinSq * 20.0F, 0.0F, 1.0F, 0.0F);
	         GL11.glRotatef(-swingSinSqrt * 20.0F, 0.0F, 0.0F, 1.0F);
	         GL11.glRotatef(-swingSinSqrt * 80.0F, 1.0F, 0.0F, 0.0F);
	         float itemScale = 0.4F;
	         GL11.glScalef(itemScale, itemScale, itemScale);
	         if(((EntityPlayer)player).getItemUseCount() > 0) {
	            Action useAction = itemInUse.getUseAction();
	            if(useAction == Action.block) {
	               GL11.glTranslatef(-0.5F, 0.2F, 0.0F);
	               GL11.glRotatef(30.0F, 0.0F, 1.0F, 0.0F);
	               GL11.glRotatef(-80.0F, 1.0F, 0.0F, 0.0F);
	               GL11.glRotatef(60.0F, 0.0F, 1.0F, 0.0F);
	            } else if(useAction == Action.bow) {
	               GL11.glRotatef(-18.0F, 0.0F, 0.0F, 1.0F);
	               GL11.glRotatef(-12.0F, 0.0F, 1.0F, 0.0F);
	               GL11.glRotatef(-8.0F, 1.0F, 0.0F, 0.0F);
	               GL11.glTranslatef(-0.9F, 0.2F, 0.0F);
	               // Counts the ticks since drawing began. The value p = ticks / 20 becomes (p^2 +
	               // 2p) / 3, so 10 ticks gives about 0.417 and 20 ticks reaches 1, which is the
	               // cap.
	               float pullTicks = (float)itemInUse.getMaxItemUseDuration() - ((float)((EntityPlayer)player).getItemUseCount() - partialTicks + 1.0F);
	               float pull = pullTicks / 20.0F;
	               pull = (pull * pull + pull * 2.0F) / 3.0F;
	               if(pull > 1.0F) {
	                  pull = 1.0F;
	               }

	               // slight shake while the bow is drawn
	               if(pull > 0.1F) {
	                  // The shake amplitude grows with the part of the pull above 0.1, so it
	                  // starts at zero instead of jumping.
	                  GL11.glTranslatef(0.0F, MathHelper.sin((pullTicks - 0.1F) * 1.3F) * 0.01F * (pull - 0.1F), 0.0F);
	               }

	               GL11.glTranslatef(0.0F, 0.0F, pull * 0.1F);
	               // These rotations and translations bracket the stretch so that it acts along
	               // the rotated bow axis. The steps after the scale undo those before it, in
	               // reverse order.
	               GL11.glRotatef(-335.0F, 0.0F, 0.0F, 1.0F);
	               GL11.glRotatef(-50.0F, 0.0F, 1.0F, 0.0F);
	               GL11.glTranslatef(0.0F, 0.5F, 0.0F);
	               GL11.glScalef(1.0F, 1.0F, 1.0F + pull * 0.2F);
	               GL11.glTranslatef(0.0F, -0.5F, 0.0F);
	               GL11.glRotatef(50.0F, 0.0F, 1.0F, 0.0F);
	               GL11.glRotatef(335.0F, 0.0F, 0.0F, 1.0F);
	            }
	         }

	         if(itemInUse.getBase().isFull()) {
	            GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
	         }

	         // Pass 0 keeps the tint set above. Pass 1 is re-tinted with its own colour before
	         // drawing.
	         if(itemInUse.getBase().hasEffect()) {
	            this.renderItem((EntityLiving)this.game.player, itemInUse, 0);
	            int passColor = Item.items[itemInUse.kind].getColor(itemInUse, 1);
	            GL11.glColor4f(brightness * (float)(passColor >> 16 & 255) / 255.0F, brightness * (float)(passColor >> 8 & 255) / 255.0F, brightness * (float)(passColor & 255) / 255.0F, 1.0F);
	            this.renderItem((EntityLiving)this.game.player, itemInUse, 1);
	         } else {
	            this.renderItem((EntityLiving)this.game.player, itemInUse, 0);
	         }

	         GL11.glPopMatrix();
	      } else if(!((EntityPlayer)player).isInvisible()) {
	         // empty hand: draw the bare arm
	         GL11.glPushMatrix();
	         float offsetScale = 0.8F;
	         float swingProg = ((EntityPlayer)player).getSwingProgress(partialTicks);
	         float swingSin = MathHelper.sin(swingProg * 3.1415927F);
	         GL11.glTranslatef(-MathHelper.sin(MathHelper.sqrt(swingProg) * 3.1415927F) * 0.3F, MathHelper.sin(MathHelper.sqrt(swingProg) * 3.1415927F * 2.0F) * 0.4F, -swingSin * 0.4F);
	         GL11.glTranslatef(0.8F * offsetScale, -0.75F * offsetScale - (1.0F - swing) * 0.6F, -0.9F * offsetScale);
	         GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
	         GL11.glEnable('耊');
	         // The second rotation set uses the squared progress, so this part eases in more
	         // slowly than the translation above.
	         swingProg = ((EntityPlayer)player).getSwingProgress(partialTicks);
	         swingSin = MathHelper.sin(swingProg * swingProg * 3.1415927F);
	         GL11.glRotatef(MathHelper.sin(MathHelper.sqrt(swingProg) * 3.1415927F) * 70.0F, 0.0F, 1.0F, 0.0F);
	         GL11.glRotatef(-swingSin * 20.0F, 0.0F, 0.0F, 1.0F);
	         GL11.glBindTexture(3553, this.game.textureManager.bindTexture(((TexturedEntity)this.game.player).skinUrl, ((TexturedEntity)this.game.player).getEntityTexture()));
	         this.game.textureManager.bindPlayerTexture();
	         GL11.glTranslatef(-1.0F, 3.6F, 3.5F);
	         GL11.glRotatef(120.0F, 0.0F, 0.0F, 1.0F);
	         GL11.glRotatef(200.0F, 1.0F, 0.0F, 0.0F);
	         GL11.glRotatef(-135.0F, 0.0F, 1.0F, 0.0F);
	         GL11.glScalef(1.0F, 1.0F, 1.0F);
	         GL11.glTranslatef(5.6F, 0.0F, 0.0F);
	         PlayerRenderer playerRenderer = (PlayerRenderer)RenderManager.instance.getRenderer((Entity4)this.game.player);
	         float armScale = 1.0F;
	         GL11.glScalef(armScale, armScale, armScale);
	         playerRenderer.renderArm((EntityPlayer)this.game.player);
	         GL11.glPopMatrix();
	      }

	      // Every branch enables the same capability. It is switched off once here, after all of
	      // them.
	      GL11.glDisable('耊');
	      LightingHelper.disableLighting();
	   }
}

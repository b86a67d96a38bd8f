/*
 * Runs each rendered frame of the client. updateCameraAndRender applies mouse look, then either
 * draws the world through renderWorld or clears the screen for menus, and then draws any open
 * screen. renderWorld picks the targeted block or entity, builds the projection and camera
 * transforms (hurt tilt, view bobbing, third-person offset), then draws sky, terrain, entities,
 * particles, translucent terrain, clouds and the hand, once per eye in anaglyph mode. tick must
 * run once per game tick to advance the brightness that updateFogColor interpolates, and farClip
 * set by setupCameraProjection feeds setupFog, so the projection is set up before fog in each
 * pass. Static helpers also read and write a gzip-compressed root compound tag.
 */
package unnamed;

import net.minecraft.client.Minecraft;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.FloatBuffer;
import java.util.List;
import java.util.Random;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GLContext;
import org.lwjgl.util.glu.GLU;

public class GameRenderer {

	/**
	 * Source of the settings, world, view entity and controllers read on almost every call.
	 */
	private Minecraft game;
	/**
	 * Far plane distance, recomputed in each pass from the render distance and reused by setupFog
	 * for its fog distances; it stays 0 until the first projection setup.
	 */
	private float farClip;
	public ItemRenderer handRenderer;
	/**
	 * Counts calls to tick; it is only ever incremented here.
	 */
	private int tickCount;
	/**
	 * Closest living entity on the look ray, chosen by updateTargetedEntity and reset to null at
	 * the start of each search.
	 */
	private Entity8 targetedEntity;
	/**
	 * Time of the last frame in which the display was active, used to open the in-game menu after
	 * 500 ms without focus.
	 */
	private long lastUpdateTime;
	/**
	 * Only used to scatter rain particle positions.
	 */
	private Random random;
	
	private volatile int delayedFrameCount;
	private volatile int pendingTickCount;

	/**
	 * Shared 16-float buffer that createColorBuffer refills for each fog colour upload.
	 */
	private FloatBuffer colorBuffer;
	/**
	 * Fog and clear colour written by updateFogColor and uploaded by setupFog, so setupFog uses
	 * whatever the last updateFogColor call produced.
	 */
	private float fogRed;
	private float fogGreen;
	private float fogBlue;
	/**
	 * Brightness at the previous tick and the current one; updateFogColor blends the two by
	 * partialTicks.
	 */
	private float prevBrightness;
	private float smoothBrightness;

	/**
	 * This constructor leaves game and handRenderer null, and the instance methods dereference
	 * game.
	 */
	public GameRenderer() {}

    /**
     * Wraps the stream in gzip and data input and reads one named tag. Closing the wrapper also
     * closes the caller's stream.
     */
    public static CompoundTag readCompressed(InputStream stream) throws IOException {
        DataInputStream dataIn = new DataInputStream(new GZIPInputStream(stream));
        try {
            return readRoot(dataIn);
        } finally {
            dataIn.close();
        }
    }

    /**
     * The close in finally writes the gzip trailer and also closes the caller's stream, so nothing
     * more can be written to it afterwards.
     */
    public static void writeCompressed(CompoundTag tag, OutputStream stream) throws IOException {
        DataOutputStream dataOut = new DataOutputStream(new GZIPOutputStream(stream));
        try {
            writeRoot(tag, dataOut);
        } finally {
            dataOut.close();
        }
    }

    /**
     * Same as the stream variant, reading from an in-memory gzip byte array.
     */
    public static CompoundTag readCompressed(byte[] data) throws IOException {
        DataInputStream dataIn = new DataInputStream(new GZIPInputStream(new ByteArrayInputStream(data)));
        try {
            return readRoot(dataIn);
        } finally {
            dataIn.close();
        }
    }

    /**
     * The array is taken only after close, because the gzip trailer is written on close. Reading
     * the bytes earlier would give truncated data.
     */
    public static byte[] toCompressedBytes(CompoundTag tag) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream dataOut = new DataOutputStream(new GZIPOutputStream(bytes));
        try {
            writeRoot(tag, dataOut);
        } finally {
            dataOut.close();
        }
        return bytes.toByteArray();
    }

    /**
     * Any root that is not a compound is turned into an IOException, so callers get either a
     * compound or an exception.
     */
    private static CompoundTag readRoot(DataInput input) throws IOException {
        NbtBase nbt = NbtBase.readNamed(input);
        if (nbt instanceof CompoundTag) {
            return (CompoundTag) nbt;
        } else {
            throw new IOException("Root tag must be a named compound tag");
        }
    }

    private static void writeRoot(CompoundTag tag, DataOutput output) throws IOException {
        NbtBase.writeNamed(tag, output);
    }

	public GameRenderer(Minecraft game) {
		farClip = 0.0F;
		targetedEntity = null;
		// Starting at the current time keeps the first inactive frames from opening the menu at
		// once.
		lastUpdateTime = System.currentTimeMillis();
		random = new Random();
		delayedFrameCount = 0;
		pendingTickCount = 0;
		colorBuffer = BufferUtil.createFloatBuffer(16);
		this.game = game;
		handRenderer = new ItemRenderer(game);
	}

	public void tick() {
		// The old value is kept so updateFogColor can interpolate between this tick and the last.
		prevBrightness = smoothBrightness;
		float brightness = game.world.getLightBrightness(MathUtil4.floorInt(game.renderViewEntity.posX),
			MathUtil4.floorInt(game.renderViewEntity.posY),
			MathUtil4.floorInt(game.renderViewEntity.posZ));
		
		// Integer subtraction before the division: render distance 0 gives factor 1 and 3 gives
		// factor 0.
		float renderFactor = (3 - game.gameSettings.renderDistance) / 3.0F;
		// Moves 10% of the way toward a target that mixes the light at the viewer's block with
		// full brightness. With factor 1 the target is always 1. With factor 0 it is the raw
		// light. Example: smooth 0.5 and target 1 gives 0.55 after one tick.
		smoothBrightness += (brightness * (1.0F - renderFactor) + renderFactor - smoothBrightness) * 0.1F;
		tickCount++;
		handRenderer.updateEquippedItem();
	}

	/**
	 * Traces blocks up to the controller's reach into objectMouseOver, then searches entities
	 * along the same look direction. Outside the creative controller, the entity search is capped
	 * at 3 blocks or the block hit distance, whichever is shorter, and a found entity replaces the
	 * block hit. In creative the search runs 32 blocks, but the block hit is kept.
	 */
	public void updateTargetedEntity(float partialTicks) {
		if (game.renderViewEntity == null) {
			return;
		}
		double reach = game.playerController.getBlockReachDistance();
		LivingEntity viewer = game.renderViewEntity;
		Vec3 rayStart = viewer.getPosition(partialTicks);
		Vec3 rayLook = viewer.getLookVec(partialTicks);
		Vec3 rayEnd = rayStart.add(rayLook.x * reach, rayLook.y * reach, rayLook.z * reach);
		game.objectMouseOver = viewer.worldObj.rayTraceBlocks(rayStart, rayEnd, false);
		double rayLength = reach;
		
		Vec3 eyePosition = game.renderViewEntity.getPosition(partialTicks);

		if (game.objectMouseOver != null) {
			// Shortening the ray to the block hit stops entities behind that block from being
			// chosen in the non-creative case.
			rayLength = game.objectMouseOver.hitVec.distanceTo(eyePosition);
		}

		double interactDist;
		if (game.playerController instanceof CreativeController) {
			interactDist = 32.0D;
		} else {
			if (rayLength > 3.0D) {
				rayLength = 3.0D;
			}
			interactDist = rayLength;
		}

		Vec3 look = game.renderViewEntity.getLookVec(partialTicks);
		Vec3 reachEnd = eyePosition.add(
			look.x * interactDist,
			look.y * interactDist,
			look.z * interactDist);
		targetedEntity = null;
		// Candidates come from the viewer's box swept along the look ray and grown by 1 on every
		// side; the viewer itself is excluded.
		List entities = game.world.getEntitiesWithinAABBExcluding(game.renderViewEntity,
			game.renderViewEntity.boundingBox.addCoord(look.x * interactDist, look.y * interactDist, look.z * interactDist).expand(1.0D, 1.0D, 1.0D));
		// A value of 0 doubles as "nothing chosen yet", so the first entity hit always wins.
		double closest = 0.0D;

		for (int index = 0; index < entities.size(); index++) {
			Entity8 entity = (Entity8) entities.get(index);
			if (!entity.isAlive()) {
				continue;
			}
			float eyeHeight = entity.getEyeHeight();
			// Each candidate's box is grown by its own eye height before the intercept test.
			BoundingBox expanded = entity.boundingBox.expand(eyeHeight, eyeHeight, eyeHeight);
			Region2 hit = expanded.calculateIntercept(Vector3.create(eyePosition.x, eyePosition.y, eyePosition.z),
				Vector3.create(reachEnd.x, reachEnd.y, reachEnd.z));
			
			// The eye already sits inside the entity's box
			if (!(eyePosition.x <= expanded.minX) && !(eyePosition.x >= expanded.maxX)
					&& !(eyePosition.y <= expanded.minY) && !(eyePosition.y >= expanded.maxY)
					&& eyePosition.z > expanded.minZ && eyePosition.z < expanded.maxZ) {
				if (0.0D < closest || closest == 0.0D) {
					targetedEntity = entity;
					closest = 0.0D;
				}
			} else if (hit != null) {
				// A nearer hit replaces the current choice, so the closest intercept along the ray
				// wins.
				double dist = eyePosition.distance(Vec3.create(hit.bounds.x, hit.bounds.y, hit.bounds.z));
				if (dist < closest || closest == 0.0D) {
					targetedEntity = entity;
					closest = dist;
				}
			}
		}

		if (targetedEntity != null
			&& !(game.playerController instanceof CreativeController)) {
			game.objectMouseOver = new HitResult(targetedEntity);
		}
	}

	/**
	 * Returns 70 degrees, or 60 inside PLACEHOLDER_A. After death the value is divided by a factor
	 * that rises from 1 toward 3. Example: deathTime 500 with partialTicks 0 gives (1 - 0.5) * 2 +
	 * 1 = 2, so 70 becomes 35.
	 */
	private float getFieldOfView(float partialTicks) {
		Player player = game.renderViewEntity;
		float fov = 70.0F;
		
		if (player.isInMaterial(Material2.PLACEHOLDER_A)) {
			fov = 60.0F;
		}
		
		if (player.health <= 0) {
			fov /= (1.0F - 500.0F / (player.deathTime + partialTicks + 500.0F)) * 2.0F + 1.0F;
		}

		return fov;
	}

	private void applyHurtTilt(float partialTicks) {
		Mob entity = game.renderViewEntity;
		// Negative once the hurt animation is over, so only the death roll below applies.
		float hurtProgress = entity.hurtTime - partialTicks;
		
		if (entity.health <= 0) {
			// The death roll is 40 - 8000 / (t + 200). It is 0 at t = 0, 20 at t = 200, and
			// approaches 40 degrees.
			GL11.glRotatef(40.0F - 8000.0F / (entity.deathTime + partialTicks + 200.0F), 0.0F, 0.0F, 1.0F);
		}

		if (hurtProgress < 0.0F) {
			return;
		}

		hurtProgress /= entity.maxHurtTime;
		// Progress runs from 1 down to 0. The fourth power inside sin gives 0 at progress 1 and
		// the full 14 degree roll near 0.84, where the fourth power is about 0.5.
		float wobble = MathUtil4.sin(hurtProgress * hurtProgress * hurtProgress * hurtProgress * 3.141593F);
		float attackYaw = entity.attackYaw;
		// Turning by -attackYaw, rolling, then turning back tilts the view about the direction
		// stored in attackYaw.
		GL11.glRotatef(-attackYaw, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-wobble * 14.0F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(attackYaw, 0.0F, 1.0F, 0.0F);
	}

	private void applyViewBobbing(float partialTicks) {
		if (game.gameSettings.thirdPersonView) {
			return;
		}
		Mob entity = game.renderViewEntity;
		float walkDelta = entity.distanceWalkedTotal - entity.prevDistanceWalked;
		float walkPos = entity.distanceWalkedTotal + walkDelta * partialTicks;
		float swing = entity.prevLimbSwing + (entity.limbSwing - entity.prevLimbSwing) * partialTicks;
		float tilt = entity.prevSwingAmount + (entity.swingAmount - entity.prevSwingAmount) * partialTicks;
		// sin(walkPos * pi) repeats every 2 units of walkPos, which gives the side sway. |cos|
		// repeats every unit, which gives the dip. Both are scaled by the interpolated swing.
		GL11.glTranslatef(MathUtil4.sin(walkPos * 3.141593F) * swing * 0.5F,
			-Math.abs(MathUtil4.cos(walkPos * 3.141593F) * swing), 0.0F);
		GL11.glRotatef(MathUtil4.sin(walkPos * 3.141593F) * swing * 3.0F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(Math.abs(MathUtil4.cos(walkPos * 3.141593F + 0.2F) * swing) * 5.0F, 1.0F, 0.0F, 0.0F);
		// The interpolated swing amount is applied directly as extra pitch in degrees.
		GL11.glRotatef(tilt, 1.0F, 0.0F, 0.0F);
	}

	private void applyThirdPersonView(float partialTicks) {
		Mob entity = game.renderViewEntity;
		double interpX = entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks;
		double interpY = entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks;
		double interpZ = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks;
		if (game.gameSettings.thirdPersonView) {
			double dist = 4.0D;
			float yaw = entity.rotationYaw;
			float pitch = entity.rotationPitch;
			// Mode 2 flips the pitch by 180 and uses a 6-block distance, paired with the
			// 180-degree yaw turn applied further down.
			if (game.gameSettings.thirdPersonMode == 2) {
				pitch += 180.0F;
				dist = 6.0D;
			}

			double offX = -MathUtil4.sin(yaw / 180.0F * 3.141593F) * MathUtil4.cos(pitch / 180.0F * 3.141593F) * dist;
			double offZ = MathUtil4.cos(yaw / 180.0F * 3.141593F) * MathUtil4.cos(pitch / 180.0F * 3.141593F) * dist;
			double offY = -MathUtil4.sin(pitch / 180.0F * 3.141593F) * dist;
			
			// Cast a ray from each of eight corner offsets so the camera does not clip into blocks
			for (int step = 0; step < 8; step++) {
				// The three low bits of step give a sign of -1 or +1 per axis. Example: step 5
				// (binary 101) gives sx = 1, sy = -1, sz = 1.
				float sx = ((step & 1) << 1) - 1;
				float sy = ((step >> 1 & 1) << 1) - 1;
				float sz = ((step >> 2 & 1) << 1) - 1;
				float dx = sx * 0.1F;
				float dy = sy * 0.1F;
				float dz = sz * 0.1F;
				
				World world = game.world;
				Vec3 eye = Vec3.acquire(interpX + dx, interpY + dy, interpZ + dz);
				Vec3 target = Vec3.acquire(interpX - offX + dx + dz, interpY - offY + dy, interpZ - offZ + dz);
				HitResult hit = world.rayTraceBlocks(eye, target, false);

				// dist keeps the shortest hit distance over all eight rays, so the camera stops
				// short of the nearest block.
				if (hit != null) {
					double hitDist = hit.hitVec.distance(Vec3.acquire(interpX, interpY, interpZ));
					if (hitDist < dist) {
						dist = hitDist;
					}
				}
			}

			if (game.gameSettings.thirdPersonMode == 2) {
				GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
			}
			
			// Rotates by the difference between the entity's angles and the offset angles, pulls
			// back by dist, then undoes the rotation. Outside mode 2 the differences are 0, so
			// this is a plain pull-back.
			GL11.glRotatef(entity.rotationPitch - pitch, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(entity.rotationYaw - yaw, 0.0F, 1.0F, 0.0F);
			GL11.glTranslatef(0.0F, 0.0F, (float) -dist);
			GL11.glRotatef(yaw - entity.rotationYaw, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(pitch - entity.rotationPitch, 1.0F, 0.0F, 0.0F);
		} else {
			// First person only moves the view 0.1 forward along the view axis.
			GL11.glTranslatef(0.0F, 0.0F, -0.1F);
		}
		
		GL11.glRotatef(entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * partialTicks + 180.0F, 0.0F, 1.0F, 0.0F);
	}

	private void setupCameraProjection(float partialTicks, int eye) {
		// Halves per render distance step: 0 gives 256, 1 gives 128, 2 gives 64 and 3 gives 32.
		farClip = 256 >> game.gameSettings.renderDistance;
		GL11.glMatrixMode(5889);
		GL11.glLoadIdentity();
		if(game.gameSettings.anaglyph)
		{
			// Eye 0 shifts the projection by +0.07 and eye 1 by -0.07. The shift applied after the
			// projection has the opposite sign and a size of 0.1.
			GL11.glTranslatef((-((eye << 1) - 1)) * 0.07F, 0.0F, 0.0F);
		}
		float renderDistance = (getFieldOfView(partialTicks));
		// The near plane is fixed at 0.05, the far plane is farClip, and the aspect ratio comes
		// from the display size.
		GLU.gluPerspective(renderDistance,
			(float) game.displayWidth
				/ game.displayHeight,
			0.05F, farClip);
		GL11.glMatrixMode(5888);
		GL11.glLoadIdentity();
		
		if(game.gameSettings.anaglyph)
		{
			GL11.glTranslatef(((eye << 1) - 1) * 0.1F, 0.0F, 0.0F);
		}
		
		applyHurtTilt(partialTicks);
		
		if(game.gameSettings.viewBobbing)
		{
			applyViewBobbing(partialTicks);
		}
		
		float swayAmount = game.renderViewEntity.prevFacingYaw + (game.renderViewEntity.attackCooldown - game.renderViewEntity.prevFacingYaw) * partialTicks;

		// Rotates about the (0,1,1) axis, stretches x and rotates back, giving a warp whose angle
		// grows with the square of the amount. Example: amount 1 gives swayTemp 5/6 - 0.04 ≈
		// 0.793, swayScale ≈ 0.629, an x stretch of about 1.59 and a 1500-degree angle.
		if (swayAmount > 0.0F) {
			float swayTemp = 5.0F / (swayAmount * swayAmount + 5.0F) - swayAmount * 0.04F;
			float swayScale = swayTemp * swayTemp;
			GL11.glRotatef(swayAmount * swayAmount * 1500.0F, 0.0F, 1.0F, 1.0F);
			GL11.glScalef(1.0F / swayScale, 1.0F, 1.0F);
			GL11.glRotatef(-swayAmount * swayAmount * 1500.0F, 0.0F, 1.0F, 1.0F);
		}

		applyThirdPersonView(partialTicks);
	}

	private void renderHand(float partialTicks, int eye) {
		// Resets the matrix left by setupCameraProjection, so the hand ignores the camera
		// placement and third-person offset.
		GL11.glLoadIdentity();
		if (game.gameSettings.anaglyph) {
			GL11.glTranslatef(((eye << 1) - 1) * 0.1F, 0.0F, 0.0F);
		}
		// The push and pop keep the tilt and bobbing used for the held item from reaching the
		// overlays drawn next.
		GL11.glPushMatrix();
		applyHurtTilt(partialTicks);
		if (game.gameSettings.viewBobbing) {
			applyViewBobbing(partialTicks);
		}
		// F1 (key 59) hides the held item
		if (!game.gameSettings.thirdPersonView && !Keyboard.isKeyDown(59)) {
			handRenderer.renderItemInFirstPerson(partialTicks);
		}
		GL11.glPopMatrix();
		if (!game.gameSettings.thirdPersonView) {
			handRenderer.renderOverlays(partialTicks);
			applyHurtTilt(partialTicks);
		}
		if (game.gameSettings.viewBobbing) {
			applyViewBobbing(partialTicks);
		}
	}

	public void updateCameraAndRender(float partialTicks) {
		if (!Display.isActive()) {
			// lastUpdateTime only refreshes while the display is active, so once 500 ms pass this
			// check repeats on every inactive frame.
			if (System.currentTimeMillis() - lastUpdateTime > 500L) {
				game.displayInGameMenu();
			}
		} else {
			lastUpdateTime = System.currentTimeMillis();
		}
		if (game.inGameHasFocus && !Minecraft.freezeCamera) {
			game.mouseHelper.mouseXYChange();
			// Example: optionC 0.5 maps to 0.5, which cubed is 0.125 and times 8 is 1.
			float sensitivity = game.gameSettings.optionC * 0.6F + 0.2F;
			float scale = sensitivity * sensitivity * sensitivity * 8.0F;
			float yawDelta = game.mouseHelper.deltaX * scale;
			float pitchDelta = game.mouseHelper.deltaY * scale;
			int invert = 1;
			if (game.gameSettings.invertMouse) {
				invert = -1;
			}
			Entity8 viewer = game.renderViewEntity;
			float pitchStep = pitchDelta * invert;
			float oldPitch = viewer.rotationPitch;
			float oldYaw = viewer.rotationYaw;
			viewer.rotationYaw = (float) (viewer.rotationYaw + yawDelta * 0.15);
			viewer.rotationPitch = (float) (viewer.rotationPitch - pitchStep * 0.15);
			if (viewer.rotationPitch < -90.0F) {
				viewer.rotationPitch = -90.0F;
			}
			if (viewer.rotationPitch > 90.0F) {
				viewer.rotationPitch = 90.0F;
			}
			// The previous angles move by the same amount, so tick interpolation keeps the new
			// turn instead of blending it back toward the old angle.
			viewer.prevRotationPitch += viewer.rotationPitch - oldPitch;
			viewer.prevRotationYaw += viewer.rotationYaw - oldYaw;
		}
		ScaledResolution resolution = new ScaledResolution(game.displayWidth, game.displayHeight);
		int scaledWidth = resolution.getScaledWidth();
		int scaledHeight = resolution.getScaledHeight();
		// Converts LWJGL mouse coordinates, which count Y from the bottom, into scaled GUI
		// coordinates with Y counted from the top.
		int mouseX = Mouse.getX() * scaledWidth / game.displayWidth;
		int mouseY = scaledHeight - Mouse.getY() * scaledHeight / game.displayHeight - 1;
		if (game.world != null) {
			renderWorld(partialTicks);
			if (!Keyboard.isKeyDown(59)) {
				game.ingameGUI.renderGameOverlay(partialTicks);
			}
		} else {
			// Without a world, the viewport, buffers and both matrices are reset before the GUI
			// projection is set up.
			GL11.glViewport(0, 0, game.displayWidth, game.displayHeight);
			GL11.glClearColor(0.0F, 0.0F, 0.0F, 0.0F);
			GL11.glClear(16640);
			GL11.glMatrixMode(5889);
			GL11.glLoadIdentity();
			GL11.glMatrixMode(5888);
			GL11.glLoadIdentity();
			setupOverlayRendering();
		}
		if (game.currentScreen != null) {
			GL11.glClear(256);
			game.currentScreen.drawScreen(mouseX, mouseY, partialTicks);
		}
		// Runs last, after the world, overlay and screen are drawn.
		if (game.renderViewEntity != null && game.renderViewEntity.renderHook != null) {
			game.renderViewEntity.renderHook.onRender();
		}
	}

	public void renderWorld(float partialTicks) {
		updateTargetedEntity(partialTicks);
		Player player = game.renderViewEntity;
		LevelRenderer levelRenderer = game.renderGlobal;
		ParticleManager particles = game.effectRenderer;
		// The interpolated position only places the frustum used to cull chunk renderers and
		// entities.
		double camX = player.lastTickPosX + (player.posX - player.lastTickPosX) * partialTicks;
		double camY = player.lastTickPosY + (player.posY - player.lastTickPosY) * partialTicks;
		double camZ = player.lastTickPosZ + (player.posZ - player.lastTickPosZ) * partialTicks;
		// One pass normally, two (one per eye) in anaglyph mode
		for (int pass = 0; pass < 2; pass++) {
			if (game.gameSettings.anaglyph) {
				if (pass == 0) {
					// Pass 0 writes only green and blue and pass 1 only red, so the two eyes land
					// in separate channels.
					GL11.glColorMask(false, true, true, false);
				} else {
					GL11.glColorMask(true, false, false, false);
				}
			}
			GL11.glViewport(0, 0, game.displayWidth, game.displayHeight);
			updateFogColor(partialTicks);
			GL11.glClear(16640);
			GL11.glEnable(2884);
			setupCameraProjection(partialTicks, pass);
			ClippingHelper.prepare();
			// The sky is drawn only at render distance 0 or 1, with setupFog(-1) giving it its own
			// fog range.
			if (game.gameSettings.renderDistance < 2) {
				setupFog(-1);
				levelRenderer.renderSky(partialTicks);
			}
			GL11.glEnable(2912);
			setupFog(1);
			Frustum frustum = new Frustum();
			frustum.setPosition(camX, camY, camZ);
			game.renderGlobal.clipRenderersByFrustum(frustum);
			game.renderGlobal.updateRenderers(player, false);
			setupFog(0);
			GL11.glEnable(2912);
			GL11.glBindTexture(3553, game.renderEngine.getTexture("/terrain.png"));
			Lighting.turnOff();
			// Layer 0 of the terrain is drawn with lighting off; entities and lit particles are
			// drawn with it on.
			levelRenderer.sortAndRender(player, 0, partialTicks);
			Lighting.turnOn();
			levelRenderer.renderEntities(player.getPosition(partialTicks), frustum, partialTicks);
			particles.renderLitParticles(partialTicks);
			Lighting.turnOff();
			setupFog(0);
			particles.renderParticles(player, partialTicks);
			// The block highlight is drawn before the translucent layer when the viewer is in
			// PLACEHOLDER_A and after it otherwise. Only one of the two branches runs in a pass.
			if (game.objectMouseOver != null && player.isInMaterial(Material2.PLACEHOLDER_A)) {
				GL11.glDisable(3008);
				levelRenderer.drawBlockBreaking(player, game.objectMouseOver, 0, player.inventory.getCurrentItem(), partialTicks);
				levelRenderer.drawSelectionBox(player, game.objectMouseOver, 0, partialTicks);
				GL11.glEnable(3008);
			}
			GL11.glBlendFunc(770, 771);
			setupFog(0);
			GL11.glEnable(3042);
			GL11.glDisable(2884);
			GL11.glBindTexture(3553, game.renderEngine.getTexture("/terrain.png"));
			if (game.gameSettings.fancyGraphics) {
				// Depth-only pass first, then draw the translucent layer
				GL11.glColorMask(false, false, false, false);
				// sortAndRender's count decides whether renderAllRenderLists runs after the colour
				// mask is restored.
				int rendered = levelRenderer.sortAndRender(player, 1, partialTicks);
				GL11.glColorMask(true, true, true, true);
				// The per-eye mask must be reapplied, because the full mask set just above would
				// let this eye's pass overwrite the other eye's channels.
				if (game.gameSettings.anaglyph) {
					if (pass == 0) {
						GL11.glColorMask(false, true, true, false);
					} else {
						GL11.glColorMask(true, false, false, false);
					}
				}
				if (rendered > 0) {
					levelRenderer.renderAllRenderLists();
				}
			} else {
				levelRenderer.sortAndRender(player, 1, partialTicks);
			}
			GL11.glDepthMask(true);
			GL11.glEnable(2884);
			GL11.glDisable(3042);
			if (game.objectMouseOver != null && !player.isInMaterial(Material2.PLACEHOLDER_A)) {
				GL11.glDisable(3008);
				levelRenderer.drawBlockBreaking(player, game.objectMouseOver, 0, player.inventory.getCurrentItem(), partialTicks);
				levelRenderer.drawSelectionBox(player, game.objectMouseOver, 0, partialTicks);
				GL11.glEnable(3008);
			}
			GL11.glDisable(2912);
			setupFog(0);
			GL11.glEnable(2912);
			levelRenderer.renderClouds(partialTicks);
			GL11.glDisable(2912);
			setupFog(1);
			GL11.glClear(256);
			renderHand(partialTicks, pass);
			if (!game.gameSettings.anaglyph) {
				return;
			}
		}
		// Restores colour writes after both anaglyph passes.
		GL11.glColorMask(true, true, true, false);
	}

	/**
	 * Returns at once unless fancy graphics is on. Otherwise it picks 150 columns around the
	 * viewer and adds a particle on top of each column whose top is within 16 blocks of the
	 * viewer's height and whose top block id is above 0.
	 */
	private void addRainParticles() {
		if (!game.gameSettings.fancyGraphics) {
			return;
		}
		Mob entity = game.renderViewEntity;
		World world = game.world;
		int baseX = MathUtil4.floorInt(entity.posX);
		int baseY = MathUtil4.floorInt(entity.posY);
		int baseZ = MathUtil4.floorInt(entity.posZ);
		for (int count = 0; count < 150; count++) {
			// The difference of two nextInt(16) draws spans -15 to 15, weighted toward 0.
			int x = baseX + random.nextInt(16) - random.nextInt(16);
			int z = baseZ + random.nextInt(16) - random.nextInt(16);
			// x & 0xf gives the column inside the 16-wide chunk, which also works for negative
			// coordinates.
			int top = world.getChunkFromBlockCoords(x, z).getHeightValue(x & 0xf, z & 0xf);
			int blockId = world.getBlockId(x, top - 1, z);
			if (top <= baseY + 16 && top >= baseY - 16) {
				float offsetX = random.nextFloat();
				float offsetZ = random.nextFloat();
				if (blockId > 0) {
					// The particle sits 0.1 above the column top, lowered by the top block's minY.
					game.effectRenderer.addEffect(new RainParticle(world, x + offsetX,
						top + 0.1F - Block.blocksList[blockId].minY, z + offsetZ));
				}
			}
		}
	}

	public void setupOverlayRendering() {
		ScaledResolution resolution = new ScaledResolution(game.displayWidth, game.displayHeight);
		int scaledWidth = resolution.getScaledWidth();
		int scaledHeight = resolution.getScaledHeight();
		GL11.glClear(256);
		GL11.glMatrixMode(5889);
		GL11.glLoadIdentity();
		// Passing scaledHeight as bottom and 0 as top makes Y grow downward in scaled GUI units.
		// The translate to -2000 puts drawing inside the 1000 to 3000 depth range.
		GL11.glOrtho(0.0, scaledWidth, scaledHeight, 0.0, 1000.0, 3000.0);
		GL11.glMatrixMode(5888);
		GL11.glLoadIdentity();
		GL11.glTranslatef(0.0F, 0.0F, -2000.0F);
	}

	private void updateFogColor(float partialTicks) {
		World world = game.world;
		Player player = game.renderViewEntity;
		// Example: render distance 0 gives 1 - (1/4)^0.25 ≈ 0.29 of sky colour, and render
		// distance 3 gives 0, so the pure fog colour is used.
		float blend = 1.0F - (float) Math.pow(1.0F / (4 - game.gameSettings.renderDistance), 0.25);
		Vec3 sky = world.getSkyColor(game.renderViewEntity, partialTicks);
		float skyRed = (float) sky.x;
		float skyGreen = (float) sky.y;
		float skyBlue = (float) sky.z;
		float celestialAngle = world.getCelestialAngle(partialTicks);
		Vec3 fog = world.provider.getFogColor(celestialAngle);
		fogRed = (float) fog.x;
		fogGreen = (float) fog.y;
		fogBlue = (float) fog.z;
		fogRed += (skyRed - fogRed) * blend;
		fogGreen += (skyGreen - fogGreen) * blend;
		fogBlue += (skyBlue - fogBlue) * blend;
		// Being in PLACEHOLDER_A or PLACEHOLDER_B replaces the blended colour with a fixed one
		// before brightness scaling.
		if (player.isInMaterial(Material2.PLACEHOLDER_A)) {
			fogRed = 0.02F;
			fogGreen = 0.02F;
			fogBlue = 0.2F;
		} else if (player.isInMaterial(Material2.PLACEHOLDER_B)) {
			fogRed = 0.6F;
			fogGreen = 0.1F;
			fogBlue = 0.0F;
		}
		// Brightness is interpolated between the last two ticks, so the fog darkens smoothly.
		float brightness = prevBrightness + (smoothBrightness - prevBrightness) * partialTicks;
		fogRed *= brightness;
		fogGreen *= brightness;
		fogBlue *= brightness;
		if (game.gameSettings.anaglyph) {
			// For anaglyph, red becomes a 30/59/11 weighted sum of all three channels, and green
			// and blue each take 30% red and 70% of themselves.
			float red = (fogRed * 30.0F + fogGreen * 59.0F + fogBlue * 11.0F) / 100.0F;
			float green = (fogRed * 30.0F + fogGreen * 70.0F) / 100.0F;
			float blue = (fogRed * 30.0F + fogBlue * 70.0F) / 100.0F;
			fogRed = red;
			fogGreen = green;
			fogBlue = blue;
		}
		// The same colour becomes the clear colour used by the next clear in renderWorld.
		GL11.glClearColor(fogRed, fogGreen, fogBlue, 0.0F);
	}

	/**
	 * Returns the shared buffer, so each result holds only until the next call. The flip readies
	 * the four values just written for reading.
	 */
	private FloatBuffer createColorBuffer(float r, float g, float b, float a) {
		colorBuffer.clear();
		colorBuffer.put(r).put(g).put(b).put(1.0F);
		colorBuffer.flip();
		return colorBuffer;
	}
	
	/**
	 * Uploads the fog colour, then chooses the fog settings. Inside PLACEHOLDER_A or PLACEHOLDER_B
	 * a fixed mode with value 0.1 or 2.0 replaces the farClip-based range.
	 */
	private void setupFog(int side)
	{
		Player player = game.renderViewEntity;
		GL11.glFog(2918, createColorBuffer(fogRed, fogGreen, fogBlue, 1.0F));
		GL11.glNormal3f(0.0F, -1.0F, 0.0F);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		if (player.isInMaterial(Material2.PLACEHOLDER_A)) {
			GL11.glFogi(2917, 2048);
			GL11.glFogf(2914, 0.1F);
			if (game.gameSettings.anaglyph) {}
		} else if (player.isInMaterial(Material2.PLACEHOLDER_B)) {
			GL11.glFogi(2917, 2048);
			GL11.glFogf(2914, 2.0F);
			if (game.gameSettings.anaglyph) {}
		} else {
			GL11.glFogi(2917, 9729);
			// Example: farClip 128 gives fog distances of 32 and 128. The sky call, with side
			// below 0, gets 0 and 102.4 instead.
			GL11.glFogf(2915, farClip * 0.25F);
			GL11.glFogf(2916, farClip);
			if (side < 0) {
				GL11.glFogf(2915, 0.0F);
				GL11.glFogf(2916, farClip * 0.8F);
			}
			// The extension setting is applied only when the driver reports the capability.
			if (GLContext.getCapabilities().GL_NV_fog_distance) {
				GL11.glFogi(34138, 34139);
			}
			// In a hell world the nearer fog distance is forced to 0.
			if (game.world.provider.isHellWorld) {
				GL11.glFogf(2915, 0.0F);
			}
		}
		GL11.glEnable(2903);
		GL11.glColorMaterial(1028, 4608);
	}

}

/*
 * Tracks the camera's view for picking. updateViewDirection reads the current OpenGL matrices and
 * viewport, unprojects the viewport centre into a world-space offset, and caches yaw and pitch
 * sines and cosines in static fields. findHitFace adds that offset to the entity's interpolated
 * eye position to get the block id there, so updateViewDirection must run first to give it a
 * current offset.
 */
package unnamed;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public final class MouseRayPicker 
{
	public static float rayX;
	public static float rayZ;
	
	public static float yawCos;
	public static float yawSin;
	public static float pitchCos;
	
	public static float unprojectX;
	public static float unprojectY;
	public static float unprojectZ;
	
	private static FloatBuffer projectionMatrix;
	private static FloatBuffer modelviewMatrix;
	private static FloatBuffer objectPos;
	private static IntBuffer viewport;
	
	/**
	 * The buffers are allocated once and overwritten by every updateViewDirection call. The offset
	 * starts at zero, so findHitFace can run before the first update.
	 */
	static
	{
		unprojectX = 0.0F;
		unprojectY = 0.0F;
		unprojectZ = 0.0F;
		viewport = DisplayListPool.allocIntBuffer(16);
		modelviewMatrix = DisplayListPool.allocFloatBuffer(16);
		projectionMatrix = DisplayListPool.allocFloatBuffer(16);
		objectPos = DisplayListPool.allocFloatBuffer(3);
	}

	public MouseRayPicker() {}

	// Interpolated eye position shifted by the unprojected view offset
	private static Vector3 interpolatePosition(LivingEntity3 entity, double partialTick)
	{
		double interpX = entity.prevPosX + (entity.posX - entity.prevPosX) * partialTick;
		double interpY = entity.prevPosY + (entity.posY - entity.prevPosY) * partialTick + entity.getEyeHeight();
		double interpZ = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTick;
		return Vector3.obtain(interpX + unprojectX, interpY + unprojectY, interpZ + unprojectZ);
	}

	public static void updateViewDirection(PlayerEntity entity, boolean inversed)
	{
		GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, modelviewMatrix);
		GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, projectionMatrix);
		GL11.glGetInteger(GL11.GL_VIEWPORT, viewport);
		// The integer sum is divided before it becomes a float, so the result is truncated: a
		// viewport of 0,0,854,480 gives 427 and 240.
		float mouseX = (viewport.get(0) + viewport.get(2)) / 2;
		float mouseY = (viewport.get(1) + viewport.get(3)) / 2;
		// Unproject the viewport centre at the near plane to get the view offset
		GLU.gluUnProject(mouseX, mouseY, 0.0F, modelviewMatrix, projectionMatrix, viewport, objectPos);
		unprojectX = objectPos.get(0);
		unprojectY = objectPos.get(1);
		unprojectZ = objectPos.get(2);
		// The factor 1 - (flip << 1) is 1 normally and -1 when inversed. yawSin and yawCos already
		// carry it, so rayX and rayZ are multiplied by it twice and do not change sign.
		int flip = inversed ? 1 : 0;
		float pitch = entity.rotationPitch;
		float yaw = entity.rotationYaw;
		yawCos = MathUtil3.cos(yaw * 3.1415927F / 180.0F) * (1 - (flip << 1));
		yawSin = MathUtil3.sin(yaw * 3.1415927F / 180.0F) * (1 - (flip << 1));
		rayX = -yawSin * MathUtil3.sin(pitch * 3.1415927F / 180.0F) * (1 - (flip << 1));
		rayZ = yawCos * MathUtil3.sin(pitch * 3.1415927F / 180.0F) * (1 - (flip << 1));
		pitchCos = MathUtil3.cos(pitch * 3.1415927F / 180.0F);
	}

	public static int findHitFace(World2 world, LivingEntity3 entity, float partialTick)
	{
		double interpX = entity.prevPosX + (entity.posX - entity.prevPosX) * partialTick;
		double interpY = entity.prevPosY + (entity.posY - entity.prevPosY) * partialTick + entity.getEyeHeight();
		double interpZ = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTick;
		Vector3 entityPos = Vector3.obtain(interpX + unprojectX, interpY + unprojectY, interpZ + unprojectZ);
		GridCoordinate2 rc = new GridCoordinate2(entityPos);
		int blockId;
		if ((blockId = world.getBlockId(rc.row, rc.column, rc.level)) != 0)
		{
			if (Blocks.blocks[blockId].shrub.isOptional())
			{
				// For such blocks the filled height comes from the cell's metadata. The cell's
				// top, column + 1, minus that height gives the boundary, e.g. column 64 with a
				// height of 0.5 gives 64.5.
				float height = BlockSnowLayer.getLayerHeight(world.getMeta(rc.row, rc.column, rc.level)) - 0.1111111F;
				float y = rc.column + 1 - height;
				// Above the filled part of the block the block above counts instead
				if (entityPos.y >= y)
				{
					blockId = world.getBlockId(rc.row, rc.column + 1, rc.level);
				}
			}
		}
		// Returns 0 when the eye cell is air, without checking the block above.
		return blockId;
	}
}

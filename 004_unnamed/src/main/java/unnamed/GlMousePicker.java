package unnamed;

import java.nio.FloatBuffer;
import java.nio.IntBuffer;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

public class GlMousePicker {
    
    public static float worldX = 0.0F;
    public static float worldY = 0.0F;
    public static float worldZ = 0.0F;

    private static IntBuffer viewport;
    private static FloatBuffer modelView;
    private static FloatBuffer projection;
    private static FloatBuffer worldCoords;

    public static float dirX;
    public static float dirYRaw;
    public static float dirZ;
    public static float dirY;
    public static float dirXZ;

    static {
        // LWJGL's glGet calls need at least 16 elements remaining, so the viewport buffer holds 16
        // even though GL_VIEWPORT fills only four.
        viewport = BufferUtil.createIntBuffer(16);
        modelView = BufferUtil.createFloatBuffer(16);
        projection = BufferUtil.createFloatBuffer(16);
        worldCoords = BufferUtil.createFloatBuffer(3);
    }
        
    /**
     * Calculate the 3D coordinates of the viewport center and the view direction
     * ----------------------------------------------------------------------- */
    public static void updatePickRay(PlayerEntity player, boolean guide) {

        // get our modelview, projection, and viewport info from the GPU
        GL11.glGetFloat(GL11.GL_MODELVIEW_MATRIX, modelView);
        GL11.glGetFloat(GL11.GL_PROJECTION_MATRIX, projection);
        GL11.glGetInteger(GL11.GL_VIEWPORT, viewport);

        // unproject the center of the viewport on the near plane
        GLU.gluUnProject(
            (viewport.get(0) + viewport.get(2)) / 2,
            (viewport.get(1) + viewport.get(3)) / 2,
            0,
            modelView,
            projection,
            viewport,
            worldCoords);
        
        worldX = worldCoords.get(0);
        worldY = worldCoords.get(1);
        worldZ = worldCoords.get(2);
        
        // calculate our direction
        int dir = (guide ? 1 : 0);
        float rx = player.rotationPitch;
        float ry = player.rotationYaw;

        // The factor is 1 without guide and -1 with it, which flips the yaw direction; dirYRaw
        // below never takes it.
        dirX = MathHelper.sin(ry * (float)Math.PI / 180.0F) * (1 - dir * 2);
        dirZ = MathHelper.cos(ry * (float)Math.PI / 180.0F) * (1 - dir * 2);
        dirY = -dirZ * MathHelper.cos(rx * (float)Math.PI / 180.0F) * (1 - dir * 2);
        dirXZ = dirX * MathHelper.cos(rx * (float)Math.PI / 180.0F) * (1 - dir * 2);
        dirYRaw = MathHelper.sin(rx * (float)Math.PI / 180.0F);
    }
    
    /**
     * Get the interpolated eye position of an entity, offset by the unprojected world coordinates
     * ----------------------------------------------------------------------- */
    public static Vec3 interpolatePos(LivingEntity3 entity, double delta)
    {
        // A delta of 0 yields the current position and 1 the previous one; posX 10, prevPosX 8 and
        // delta 0.25 give 9.5.
        double x = entity.posX + (entity.prevPosX - entity.posX) * delta;
        double y = entity.posY + (entity.prevPosY - entity.posY) * delta + entity.getEyeHeight();
        double z = entity.posZ + (entity.prevPosZ - entity.posZ) * delta;
        // worldX..Z hold whatever the last updatePickRay stored, so it must run first with the
        // current matrices.
        double offsetX = x + worldX * 1.0F;
        double offsetY = y + worldY * 1.0F;
        double offsetZ = z + worldZ * 1.0F;
        return entity.world.getPositionVector().addVector(offsetX, offsetY, offsetZ);
    }
    
    /**
     * Get the block index at the entity's position, taking the block above
     * when the position lies above the solid block's surface
     * ----------------------------------------------------------------------- */
    public static int pickIndex(World2 level, LivingEntity3 entity, float delta)
    {
        Vec3 pos = interpolatePos(entity, delta);
        Ray ray = new Ray(pos);
        
        int blockIndex = level.getBlockIndex(ray.x, ray.y, ray.z);
        // Index 0 is returned unchanged, without a Views lookup.
        if (blockIndex != 0) {
            Block block = Views.views[blockIndex].block;

            boolean isSolid = block.isSolid();

            if (isSolid) {
                // If lerpDistance gives 0.5 and ray.y is 64, posXZ is about 0.389 and the cutoff
                // posYZ is about 64.611.
                float posXZ = Util.lerpDistance(level.getX(ray.x, ray.y, ray.z)) - 0.11111111F;
                float posYZ = ray.y + 1 - posXZ;                     
                
                if (pos.y >= posYZ) {
                    blockIndex = level.getBlockIndex(ray.x, ray.y + 1, ray.z);
                }
            }
        } 
        return blockIndex;
    }
}

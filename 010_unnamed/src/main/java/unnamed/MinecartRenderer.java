package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Draws a rail cart (RailCart) with its model (PartedModel): turned by its yaw and pitch, rocking
 * while it recovers from a hit, and with its load (cart type 1 a chest, 2 a furnace) drawn as a
 * block inside. The code names no texture for the cart, so the cart and its load are drawn in
 * plain colour, lit by the light at the cart's place.
 */
public final class MinecartRenderer extends EntityRenderer {
    private final Renderer2 model = new PartedModel();

    public MinecartRenderer() {
        this.shadowSize = 0.5F;
    }

    @Override
    public void doRender(Entity4 entity, double x, double y, double z, float yaw, float partialTicks) {
        RailCart cart = (RailCart) entity;
        GL11.glPushMatrix();
        float pitch = cart.prevRotationPitch + (cart.rotationPitch - cart.prevRotationPitch) * partialTicks;
        // on a rail the cart sits on the rail's line, turned and tilted along it (RailCart.getPos, getPosOffset)
        double posX = cart.prevPosX + (cart.posX - cart.prevPosX) * partialTicks;
        double posY = cart.prevPosY + (cart.posY - cart.prevPosY) * partialTicks;
        double posZ = cart.prevPosZ + (cart.posZ - cart.prevPosZ) * partialTicks;
        Vec3 pos = cart.getPos(posX, posY, posZ);
        if (pos != null) {
            Vec3 ahead = cart.getPosOffset(posX, posY, posZ, 0.30000001192092896D);
            Vec3 behind = cart.getPosOffset(posX, posY, posZ, -0.30000001192092896D);
            if (ahead == null) {
                ahead = pos;
            }
            if (behind == null) {
                behind = pos;
            }
            x += pos.x - posX;
            y += (ahead.y + behind.y) / 2.0D - posY;
            z += pos.z - posZ;
            Vec3 along = behind.add(-ahead.x, -ahead.y, -ahead.z);
            if (along.length() != 0.0D) {
                along = along.normalize();
                yaw = (float) (Math.atan2(along.z, along.x) * 180.0D / Math.PI);
                pitch = (float) (Math.atan(along.y) * 73.0D);
            }
        }
        GL11.glTranslatef((float) x, (float) y, (float) z);
        GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-pitch, 0.0F, 0.0F, 1.0F);
        // the hit timer counts down from 10; the rock grows with the damage and changes side each hit
        float hitTime = cart.getDamageTaken() - partialTicks;
        float damage = Math.max(cart.getDamage() - partialTicks, 0.0F);
        if (hitTime > 0.0F) {
            GL11.glRotatef(MathUtil3.sin(hitTime) * hitTime * damage / 10.0F * cart.getRollingDirection(), 1.0F, 0.0F, 0.0F);
        }
        GL11.glDisable(GL11.GL_TEXTURE_2D);
        float light = cart.getBrightness(partialTicks);
        Blocks load = cart.getPoller();
        if (load != null) {
            GL11.glPushMatrix();
            GL11.glScalef(0.75F, 0.75F, 0.75F);
            GL11.glTranslatef(0.0F, 0.3125F, 0.0F);
            this.modelBuffer.renderBlockAsItem(load, 0, light);
            GL11.glPopMatrix();
        }
        GL11.glColor4f(light, light, light, 1.0F);
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        this.model.drawImage(cart, 0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glPopMatrix();
    }
}

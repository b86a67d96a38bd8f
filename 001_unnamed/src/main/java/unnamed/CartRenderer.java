/*
 * Draws a rail cart with GL11. It interpolates the cart's position and pitch between ticks, snaps
 * it onto the rail and turns it to follow the rail, shakes it while hurt, draws a block inside for
 * types 1 and 2, then binds the cart texture and calls the model. renderCart and doRender run the
 * same steps; doRender overrides ShadowRenderer and casts its Entity8 to RailMinecart.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class CartRenderer extends ShadowRenderer {

    private BoatModel model;

    public CartRenderer() {
        this.shadowSize = 0.5f;
        this.model = new ModelBase();
    }

    private void renderCart(RailMinecart minecart, double x, double y, double z, float yaw, float partialTicks) {
        // Each later translate, rotate and scale lands on this pushed matrix, and the closing pop
        // restores the caller's matrix, so the cart's transforms do not carry into later draws.
        GL11.glPushMatrix();
        // Linear blend of the last and current tick positions: lastTickPosX 10, posX 11 and
        // partialTicks 0.25 give 10.25.
        double posX = minecart.lastTickPosX + (minecart.posX - minecart.lastTickPosX) * partialTicks;
        double posY = minecart.lastTickPosY + (minecart.posY - minecart.lastTickPosY) * partialTicks;
        double posZ = minecart.lastTickPosZ + (minecart.posZ - minecart.lastTickPosZ) * partialTicks;
        // A null rail point skips the snapping block, so the given offsets and yaw and the
        // interpolated pitch are used unchanged.
        Vec3 pos = minecart.getRailPointAt(posX, posY, posZ);
        float pitch = minecart.prevRotationPitch + (minecart.rotationPitch - minecart.prevRotationPitch) * partialTicks;
        if(pos != null) {
            // Snap the cart onto the rail and orient it along the rail direction
            Vec3 third = minecart.getNextRailPoint(posX, posY, posZ, 0.30000001192092896D);
            // Probes are taken 0.3 forward and backward; a missing probe falls back to pos, and if
            // both fall back the direction below has zero length.
            Vec3 fourth = minecart.getNextRailPoint(posX, posY, posZ, -0.30000001192092896D);
            if(third == null) {
                third = pos;
            }
            if(fourth == null) {
                fourth = pos;
            }
            // Shifts the draw offset by how far the rail point lies from the interpolated
            // position.
            x += pos.x - posX;
            // Height is the average of the two probes: probes at 64.5 and 65.5 place the cart at
            // 65.
            y += (third.y + fourth.y) / 2.0D - posY;
            z += pos.z - posZ;
            Vec3 railDirection = fourth.add(-third.x, -third.y, -third.z);
            // A zero length means the probes coincide; skipping avoids normalizing a zero vector,
            // and yaw and pitch keep their earlier values.
            if(railDirection.length() != 0.0D) {
                railDirection = railDirection.normalize();
                // atan2 over the horizontal parts, in degrees: a direction of (0, 0, 1) gives a
                // yaw of 90.
                yaw = (float)(Math.atan2(railDirection.z, railDirection.x) * 180.0D / 3.141592653589793D);
                // Scales atan of the vertical part by 73: a 45-degree slope normalizes to y
                // 0.7071, atan gives 0.6155, and the pitch is about 44.9.
                pitch = (float)(Math.atan(railDirection.y) * 73.0D);
            }
        }
        GL11.glTranslatef((float)x, (float)y, (float)z);
        GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-pitch, 0.0F, 0.0F, 1.0F);
        // Both values drop by partialTicks between ticks; clamping damage at zero keeps it from
        // flipping the sign of the shake.
        float hurtTicks = (float)minecart.hurtTime - partialTicks;
        float damageAmount = minecart.damage - partialTicks;
        if(damageAmount < 0.0F) {
            damageAmount = 0.0F;
        }
        // The shake angle is zero once damageAmount is clamped to 0, and minecart.direction scales
        // and signs it.
        if(hurtTicks > 0.0F) {
            // Shake the cart while it is hurt
            GL11.glRotatef(MathUtil4.sin(hurtTicks) * hurtTicks * damageAmount / 10.0F * minecart.direction, 1.0F, 0.0F, 0.0F);
        }
        // The block is drawn at three-quarter size, raised by 5 × 0.0625 = 0.3125 units and turned
        // 90 degrees about Y.
        if(minecart.minecartType != 0) {
            this.loadTexture("/terrain.png");
            float blockScale = 0.75F;
            GL11.glScalef(blockScale, blockScale, blockScale);
            GL11.glTranslatef(0.0F, 5.0F * 0.0625F, 0.0F);
            GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
            if(minecart.minecartType == 1) {
                new BlockRenderer().renderBlockModel(Blocks4.block54);
            } else if(minecart.minecartType == 2) {
                new BlockRenderer().renderBlockModel(Blocks4.block62);
            }

            // Undoes the rotate, translate and scale in reverse order, so the cart body is drawn
            // with the matrix it had before the block.
            GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
            GL11.glTranslatef(0.0F, -5.0F * 0.0625F, 0.0F);
            GL11.glScalef(1.0F / blockScale, 1.0F / blockScale, 1.0F / blockScale);
        }

        this.loadTexture("/item/cart.png");
        // Negative X and Y scales mirror the body on both axes before the model call.
        GL11.glScalef(-1.0F, -1.0F, 1.0F);

        this.model.addVertex(0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }

    @Override
    public final void doRender(Entity8 entity, double x, double y, double z, float yaw, float partialTicks) {
        // Throws ClassCastException if the entity is not a RailMinecart.
        RailMinecart minecart = (RailMinecart) entity;
        // The rail snapping changes x2, y2, z2 and yaw2.
        float partialTicks2 = partialTicks;
        float yaw2 = yaw;
        double z2 = z;
        double y2 = y;
        double x2 = x;
        RailMinecart renderer2 = minecart;
        CartRenderer renderer3 = this;
        GL11.glPushMatrix();
        double posX = renderer2.lastTickPosX + (renderer2.posX - renderer2.lastTickPosX) * partialTicks2;
        double posY = renderer2.lastTickPosY + (renderer2.posY - renderer2.lastTickPosY) * partialTicks2;
        double posZ = renderer2.lastTickPosZ + (renderer2.posZ - renderer2.lastTickPosZ) * partialTicks2;
        Vec3 pos = renderer2.getRailPointAt(posX, posY, posZ);
        float pitch = renderer2.prevRotationPitch + (renderer2.rotationPitch - renderer2.prevRotationPitch) * partialTicks2;
        if(pos != null) {
            // Snap the cart onto the rail and orient it along the rail direction
            Vec3 third = renderer2.getNextRailPoint(posX, posY, posZ, 0.30000001192092896D);
            Vec3 fourth = renderer2.getNextRailPoint(posX, posY, posZ, -0.30000001192092896D);
            if(third == null) {
                third = pos;
            }
            if(fourth == null) {
                fourth = pos;
            }
            x2 += pos.x - posX;
            y2 += (third.y + fourth.y) / 2.0D - posY;
            z2 += pos.z - posZ;
            Vec3 railDirection = fourth.add(-third.x, -third.y, -third.z);
            if(railDirection.length() != 0.0D) {
                railDirection = railDirection.normalize();
                yaw2 = (float)(Math.atan2(railDirection.z, railDirection.x) * 180.0D / 3.141592653589793D);
                pitch = (float)(Math.atan(railDirection.y) * 73.0D);
            }
        }
        GL11.glTranslatef((float)x2, (float)y2, (float)z2);
        GL11.glRotatef(180.0F - yaw2, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-pitch, 0.0F, 0.0F, 1.0F);
        float hurtTicks = (float)renderer2.hurtTime - partialTicks2;
        float damageAmount = renderer2.damage - partialTicks2;
        if(damageAmount < 0.0F) {
            damageAmount = 0.0F;
        }
        if(hurtTicks > 0.0F) {
            // Shake the cart while it is hurt
            GL11.glRotatef(MathUtil4.sin(hurtTicks) * hurtTicks * damageAmount / 10.0F * renderer2.direction, 1.0F, 0.0F, 0.0F);
        }
        // Type 1 draws the chest and type 2 a furnace; other non-zero types bind the texture and
        // transform but draw no block.
        if(renderer2.minecartType != 0) {
            renderer3.loadTexture("/terrain.png");
            float blockScale = 0.75F;
            GL11.glScalef(blockScale, blockScale, blockScale);
            GL11.glTranslatef(0.0F, 5.0F * 0.0625F, 0.0F);
            GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
            if(renderer2.minecartType == 1) {
                new BlockRenderer().renderBlockModel(Blocks4.block54);
            } else if(renderer2.minecartType == 2) {
                new BlockRenderer().renderBlockModel(Blocks4.block62);
            }

            GL11.glRotatef(-90.0F, 0.0F, 1.0F, 0.0F);
            GL11.glTranslatef(0.0F, -5.0F * 0.0625F, 0.0F);
            GL11.glScalef(1.0F / blockScale, 1.0F / blockScale, 1.0F / blockScale);
        }

        // The cart texture is bound after the block step because that step switched to the terrain
        // texture.
        renderer3.loadTexture("/item/cart.png");
        GL11.glScalef(-1.0F, -1.0F, 1.0F);
        renderer3.model.addVertex(0.0F, 0.0F, -0.1F, 0.0F, 0.0F, 0.0625F);
        GL11.glPopMatrix();
    }
}

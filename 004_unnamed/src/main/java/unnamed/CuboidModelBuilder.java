package unnamed;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class CuboidModelBuilder {

    private Minecraft minecraft;
    private ItemStack3 itemStack = null;
    private float offsetX = 0.0F;
    private float offsetY = 0.0F;
    private Tessellator tessellator = new Tessellator();
    public final ItemRenderDispatcher itemRenderDispatcher;
    private int lastIndex = -1;

    public CuboidModelBuilder(Minecraft minecraft) {
        this.minecraft = minecraft;
        this.itemRenderDispatcher = new ItemRenderDispatcher(
            (GameSettings) (Object) minecraft.q,
            (Camera) (Object) minecraft.z,
            (TextureManager) (Object) minecraft.p
        );
    }

    public void renderItem(Drawable drawable, ItemStack3 stack, int pass) {
        GL11.glPushMatrix();
        if (stack.getItemId() == 0
            && Block.blocksList[stack.getItemId()] != null
            && Tessellator.isCube(Block.blocksList[stack.getItemId()].getRenderType())) {
            ((TextureManager) (Object) this.minecraft.p).bindTexture("/terrain.png");
            this.tessellator.renderBlock(Block.blocksList[stack.getItemId()], stack.getDamage(), 1.0F);
        } else {
            Holder2 holder = drawable.getHolder(stack, pass);
            if (holder == null) {
                // Pops before the early return so the matrix push above stays balanced when there
                // is no holder to draw.
                GL11.glPopMatrix();
                return;
            }

            if (stack.getItemId() == 0) {
                ((TextureManager) (Object) this.minecraft.p).bindTexture("/terrain.png");
            } else {
                ((TextureManager) (Object) this.minecraft.p).bindTexture("/gui/items.png");
            }

            VertexDrawer drawer = VertexDrawer.instance;
            float minU = holder.getMinU();
            float maxU = holder.getMaxU();
            float minV = holder.getMinV();
            float maxV = holder.getMaxV();
            float translateX = 0.0F;
            float translateY = 0.3F;
            // Enables GL_RESCALE_NORMAL so the 1.5 scale below does not stretch normals and skew
            // lighting. It is turned off again before the final pop.
            GL11.glEnable(32826);
            GL11.glTranslatef(-translateX, -translateY, 0.0F);
            float scale = 1.5F;
            GL11.glScalef(scale, scale, scale);
            GL11.glRotatef(50.0F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(335.0F, 0.0F, 0.0F, 1.0F);
            GL11.glTranslatef(-0.9375F, -0.0625F, 0.0F);
            this.renderIcon(drawer, maxU, minV, minU, maxV, holder.getWidth(), holder.getHeight(), 0.0625F);
            if (stack != null && stack.hasEffect() && pass == 0) {
                // Enchantment glint: two scrolling texture passes blended over the item
                GL11.glDepthFunc(514);
                GL11.glDisable(2896);
                ((TextureManager) (Object) this.minecraft.p).bindTexture("%blur%/misc/glint.png");
                GL11.glEnable(3042);
                GL11.glBlendFunc(768, 1);
                float glintBrightness = 0.76F;
                GL11.glColor4f(0.5F * glintBrightness, 0.25F * glintBrightness, 0.8F * glintBrightness, 1.0F);
                // Switches to the texture matrix so the scale, translate and rotate shift UVs, not
                // geometry. It must return to modelview at the end.
                GL11.glMatrixMode(5890);
                GL11.glPushMatrix();
                float glintScale = 0.125F;
                GL11.glScalef(glintScale, glintScale, glintScale);
                // Maps the remainder into 0..8. For example, a remainder of 1500 gives 1500/3000*8
                // = 4.0.
                float glintOffset = (float) (Minecraft.G() % 3000L) / 3000.0F * 8.0F;
                GL11.glTranslatef(glintOffset, 0.0F, 0.0F);
                GL11.glRotatef(-50.0F, 0.0F, 0.0F, 1.0F);
                this.renderIcon(drawer, 0.0F, 0.0F, 1.0F, 1.0F, 256, 256, 0.0625F);
                GL11.glPopMatrix();
                GL11.glPushMatrix();
                GL11.glScalef(glintScale, glintScale, glintScale);
                // A different period from the first layer (4873 vs 3000) keeps the two glint
                // layers from scrolling in step.
                glintOffset = (float) (Minecraft.G() % 4873L) / 4873.0F * 8.0F;
                GL11.glTranslatef(-glintOffset, 0.0F, 0.0F);
                GL11.glRotatef(10.0F, 0.0F, 0.0F, 1.0F);
                this.renderIcon(drawer, 0.0F, 0.0F, 1.0F, 1.0F, 256, 256, 0.0625F);
                GL11.glPopMatrix();
                GL11.glMatrixMode(5888);
                GL11.glDisable(3042);
                GL11.glEnable(2896);
                // Restores GL_LEQUAL after the equal-depth glint pass.
                GL11.glDepthFunc(515);
            }

            GL11.glDisable(32826);
        }

        GL11.glPopMatrix();
    }

}

package unnamed;

import org.lwjgl.opengl.GL11;

// Draws flat quads in front of the view with the Tessellator: a dark shadow,
// a glowing textured quad and a pair of side panels.
public class CuboidModelBuilder
{
    private void renderShadow(float renderPartialTickTime, Metrics q)
    {
        Tessellator m = Tessellator.instance;
        float alpha = 0.5f;
        float darkness = 0.1f;
        GL11.glColor4f(darkness, darkness, darkness, alpha);
        GL11.glPushMatrix();
            float x0 = -1f;
            float y0 = -1f;
            float x1 = 1f;
            float y1 = 1f;
            float z = -0.5f;
            float width = q.getWidth();
            float height = q.getHeight();
            float depth = q.getDepth();
            float scale = q.getScale();
            m.startDrawingQuads();
            // U is height on the left edge and width on the right; v is scale at the bottom and
            // depth at the top.
            m.addVertex(x0, y0, z, height, scale);
            m.addVertex(x1, y0, z, width, scale);
            m.addVertex(x1, y1, z, width, depth);
            m.addVertex(x0, y1, z, height, depth);
            m.draw();
        GL11.glPopMatrix();
        GL11.glColor4f(1f, 1f, 1f, 1f);

    }

    private void renderGlow(float renderPartialTickTime)
    {
        Tessellator m = Tessellator.instance;
        float alpha = 0.5f;
        float br = ((Viewer) game.viewer).getBrightness(renderPartialTickTime);
        GL11.glColor4f(br, br, br, alpha);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glPushMatrix();
            float x0 = -1f;
            float y0 = -1f;
            float x1 = 1f;
            float y1 = 1f;
            float z = -0.5f;
            float width = 4;
            float height = width;

            // The texture is shifted by the viewer's offsets
            float texOffU = -((Viewer) game.viewer).texU / 64f;
            float texOffV = ((Viewer) game.viewer).texV / 64f;

            m.startDrawingQuads();
            // U runs from 4 at the left edge to 0 at the right, so the texture is mirrored
            // horizontally.
            m.addVertex(x0, y0, z, width + texOffU, height + texOffV);
            m.addVertex(x1, y0, z, 0 + texOffU, height + texOffV);
            m.addVertex(x1, y1, z, 0 + texOffU, 0 + texOffV);
            m.addVertex(x0, y1, z, width + texOffU, 0 + texOffV);
            m.draw();
        GL11.glPopMatrix();
        // Restore opaque white and no blending for whatever draws next.
        GL11.glColor4f(1f, 1f, 1f, 1f);
        GL11.glDisable(GL11.GL_BLEND);

    }

    private void renderHands(float renderPartialTickTime)
    {
        Tessellator m = Tessellator.instance;
        GL11.glColor4f(1f, 1f, 1f, 0.9f);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        float width = 1;
        for (int i = 0; i < 2; i++)
        {
            // Push and pop on each pass so the first panel's translate and rotate don't carry into
            // the second.
            GL11.glPushMatrix();
            Metrics q = Resources.metrics.getMetrics(1);
            float width2 = q.getWidth();
            float height = q.getHeight();
            float depth = q.getDepth();
            float scale = q.getScale();

            // With width 1 the panel spans -0.5 to 0.5 on both axes, centred before the translate.
            float x0 = (0.000f - width) / 2f;
            float x1 = x0 + width;
            float y0 = 0.000f - width / 2f;
            float y1 = y0 + width;
            float z = -0.5f;
            // The sign (i * 2 - 1) is -1 then +1, so the first panel shifts +0.24 on x and turns
            // -10 degrees about y, and the second mirrors it; both drop 0.3.
            GL11.glTranslatef(-(i * 2 - 1) * 0.24f, -0.300f, 0.000f);
            GL11.glRotatef((i * 2 - 1) * 10f, 0.000f, 1.000f, 0.000f);
            m.startDrawingQuads();
            m.addVertex(x0, y0, z, height, scale);
            m.addVertex(x1, y0, z, width2, scale);
            m.addVertex(x1, y1, z, width2, depth);
            m.addVertex(x0, y1, z, height, depth);
            m.draw();
            GL11.glPopMatrix();
        }
        GL11.glColor4f(1f, 1f, 1f, 1f);
        GL11.glDisable(GL11.GL_BLEND);

    }

}

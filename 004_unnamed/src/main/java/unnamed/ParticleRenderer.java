/*
 * Holds a list of 2D screen particles, advancing each once per update and dropping those flagged
 * removed, then drawing each as an 8x8 textured quad. Position, alpha and colour are blended
 * between two stored values per channel using partialTicks.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;

public class ParticleRenderer extends DrawUtils {

    private List particles = new ArrayList<>();
    private Minecraft minecraft;


    public ParticleRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;

    }

    public void updateParticles() {
        for (int i = 0; i < particles.size(); ++i) {
            Particle2 particle = (Particle2)particles.get(i);
            particle.reset();
            particle.update(this);
            if (particle.removed) {
                // Post-decrementing the index keeps the element that shifts into slot i from being
                // skipped on the next pass.
                particles.remove(i--);
            }
        }
    }

    public void renderParticles(float partialTicks) {
        minecraft.textureManager.bindTexture("/gui/particles.png");
        for (int i = 0; i < particles.size(); ++i) {
            Particle2 particle = (Particle2)particles.get(i);
            // Interpolate position, alpha and colour between the previous and current tick
            int x = (int)(particle.startX + (particle.x - particle.startX) * partialTicks - 4.0D);
            // Subtracting 4 centres the 8x8 sprite, for example startY 10, y 20, partialTicks 0.5
            // gives 15 - 4 = 11.
            int y = (int)(particle.startY + (particle.y - particle.startY) * partialTicks - 4.0D);
            float alpha = (float)(particle.size + (particle.scale - particle.size) * partialTicks);
            GL11.glColor4f((float)(particle.rotation + (particle.red - particle.rotation) * partialTicks), (float)(particle.spin + (particle.green - particle.spin) * partialTicks), (float)(particle.blue + (particle.alpha - particle.blue) * partialTicks), alpha);
            // Samples the 8x8 region at u 40, v 0 of the bound particles texture.
            this.drawTexturedModalRect(x, y, 40, 0, 8, 8);
        }
    }
}

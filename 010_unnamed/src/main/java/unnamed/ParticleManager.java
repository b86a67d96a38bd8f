/*
 * Keeps particles in four lists, indexed by the value each particle returns from capacity(), and
 * ticks, culls and draws them each frame. renderTexturedParticles draws lists 0 to 2, binding a
 * separate texture for each. renderParticles draws list 3 into the shared batch builder without
 * binding a texture or starting a batch. The block hit and break helpers build dust particles from
 * block data and pass them through addParticle, which caps each list. setWorld swaps the world and
 * empties every list, and a true static flag makes all methods but the constructor do nothing,
 * with getDebugString returning null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.lwjgl.opengl.GL11;

public final class ParticleManager {

    private static String[] textureNames;
    private TextureManager textureManager;
    /**
     * Four lists, one per layer index. The constructor creates all of them, so every other method
     * assumes none is null.
     */
    private List[] particles;
    private Random random;
    private static boolean assertionsDisabled;
    private World2 world;
    // values from 1 up to a per-method limit make the checking method spin forever
    public static int controlFlag = 0;

    public final void renderParticles(Entity4 entity, float f) {
        if (assertionsDisabled) {
            return;
        }
        int flag = controlFlag;
        // Yaw and pitch are in degrees, and 0.01745329 converts them to radians. f1 and f2 are the
        // yaw cosine and sine, f3 and f4 are the horizontal parts of the tilted up vector, and f5
        // is the pitch cosine. For example, yaw 90 gives f1 0 and f2 1.
        float f1 = MathUtil3.cos(entity.rotationYaw * 0.01745329F);
        float f2 = MathUtil3.sin(entity.rotationYaw * 0.01745329F);
        float f3 = -f2 * MathUtil3.sin(entity.rotationPitch * 0.01745329F);
        float f4 = f1 * MathUtil3.sin(entity.rotationPitch * 0.01745329F);
        float f5 = MathUtil3.cos(entity.rotationPitch * 0.01745329F);
        // Only list 3 is drawn here, and the caller must already have started the shared batch and
        // bound any texture, since this method does neither.
        if (particles[3].size() != 0) {
            VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
            for (int i = 0; i < particles[3].size(); i++) {
                if (flag >= 1 && flag <= 8) {
                    for (;;) {
                    }
                }
                Particle8 particle = (Particle8) particles[3].get(i);
                // Brightness is set before each particle's quad, so every particle is lit for its
                // own position at partial tick f.
                tessellator.setBrightness(particle.getBrightness(f));
                particle.renderParticle(tessellator, f, f1, f5, f2, f3, f4);
            }
        }
    }

    public final void addParticle(Particle8 particle) {
        if (assertionsDisabled) {
            return;
        }
        int flag = controlFlag;
        // The index comes straight from capacity() and must be 0 to 3, or the array access throws.
        int i = particle.capacity();
        // drop the oldest particle once the layer is full
        if (particles[i].size() >= 4000) {
            particles[i].remove(0);
        }
        if (flag >= 1 && flag <= 2) {
            for (;;) {
            }
        }
        // Because the cap check runs first, each list holds at most 4000 particles after the add.
        particles[i].add(particle);
    }

    public final void addBlockHitEffects(int i, int j, int k, int l) {
        if (assertionsDisabled) {
            return;
        }
        int flag = controlFlag;
        // Air (id 0) spawns nothing, and any other id indexes Blocks.blocks directly.
        int i1 = world.getBlockId(i, j, k);
        if (i1 == 0) {
            return;
        }
        Blocks block = Blocks.blocks[i1];
        float f = 0.1F;
        // Each coordinate is a random point inside the block's bounds, inset by f = 0.1 on both
        // sides. For example, a full block spanning 0 to 1 at i = 5 gives x between 5.1 and 5.9.
        double d = (double) i + random.nextDouble() * (block.maxX - block.minX - (double) (f * 2.0F)) + (double) f + block.minX;
        double d1 = (double) j + random.nextDouble() * (block.maxY - block.minY - (double) (f * 2.0F)) + (double) f + block.minY;
        double d2 = (double) k + random.nextDouble() * (block.maxZ - block.minZ - (double) (f * 2.0F)) + (double) f + block.minZ;
        // place the particle just outside the hit side
        if (l == 0) {
            d1 = (double) j + block.minY - (double) f;
        }
        if (l == 1) {
            d1 = (double) j + block.maxY + (double) f;
        }
        if (l == 2) {
            d2 = (double) k + block.minZ - (double) f;
        }
        if (l == 3) {
            d2 = (double) k + block.maxZ + (double) f;
        }
        if (l == 4) {
            d = (double) i + block.minX - (double) f;
        }
        if (l == 5) {
            d = (double) i + block.maxX + (double) f;
        }
        if (flag >= 1 && flag <= 12) {
            for (;;) {
            }
        }
        // A side value outside 0 to 5 leaves the point inside the block. The dust starts at rest,
        // then its velocity is scaled by 0.2 and its size by 0.6.
        addParticle((new BlockDustParticle(world, d, d1, d2, 0.0D, 0.0D, 0.0D, block, world.getBlockMetadata(i, j, k))).withBlockColor(i, j, k).multiplyVelocity(0.2F).setScale(0.6F));
    }

    public final void addBlockBreakEffects(int i, int j, int k, int l, int i1) {
        if (assertionsDisabled) {
            return;
        }
        int flag = controlFlag;
        // l is the block id and i1 its metadata, both taken from the arguments rather than read
        // from the world.
        if (l == 0) {
            return;
        }
        Blocks block = Blocks.blocks[l];
        int k1 = 4;
        // A 4 by 4 by 4 grid gives 64 particles at cell centres, at offsets 0.125, 0.375, 0.625
        // and 0.875. Each particle's velocity points from the block centre out to its cell.
        for (int l1 = 0; l1 < k1; l1++) {
            for (int i2 = 0; i2 < k1; i2++) {
                for (int j2 = 0; j2 < k1; j2++) {
                    double d = (double) i + ((double) l1 + 0.5D) / (double) k1;
                    double d1 = (double) j + ((double) i2 + 0.5D) / (double) k1;
                    double d2 = (double) k + ((double) j2 + 0.5D) / (double) k1;
                    // The result is discarded, so this call only advances the random sequence.
                    random.nextInt(6);
                    addParticle((new BlockDustParticle(world, d, d1, d2, d - (double) i - 0.5D, d1 - (double) j - 0.5D, d2 - (double) k - 0.5D, block, i1)).withBlockColor(i, j, k));
                }
                if (flag >= 1 && flag <= 13) {
                    for (;;) {
                    }
                }
            }
        }
    }

    public final void renderTexturedParticles(Entity4 entity, float f) {
        if (assertionsDisabled) {
            return;
        }
        int flag = controlFlag;
        // renderParticle takes (right x, up y, right z, up x, up z): f5 is the up vector's height
        float f1 = MouseRayPicker.yawCos;
        float f2 = MouseRayPicker.yawSin;
        float f3 = MouseRayPicker.rayX;
        float f4 = MouseRayPicker.rayZ;
        float f5 = MouseRayPicker.pitchCos;
        // The camera position is interpolated between the previous and current tick by f and
        // stored in static Particle8 fields before any particle is drawn.
        Particle8.cameraX = entity.prevPosX + (entity.posX - entity.prevPosX) * (double) f;
        Particle8.cameraY = entity.prevPosY + (entity.posY - entity.prevPosY) * (double) f;
        Particle8.cameraZ = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * (double) f;
        // Each of layers 0 to 2 binds the texture name at the same index. An empty layer skips
        // both the bind and its batch.
        for (int i = 0; i < 3; i++) {
            if (particles[i].size() != 0) {
                int j = 0;
                if (i == 0) {
                    j = textureManager.loadTextureId(textureNames[0]);
                }
                if (i == 1) {
                    j = textureManager.loadTextureId(textureNames[1]);
                }
                if (i == 2) {
                    j = textureManager.loadTextureId(textureNames[2]);
                }
                // 3553 is GL_TEXTURE_2D.
                GL11.glBindTexture(3553, j);
                VertexBatchBuilder tessellator = VertexBatchBuilder.SHARED;
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                tessellator.beginQuads();
                for (int k = 0; k < particles[i].size(); k++) {
                    Particle8 particle = (Particle8) particles[i].get(k);
                    tessellator.setBrightness(particle.getBrightness(f));
                    particle.renderParticle(tessellator, f, f1, f5, f2, f3, f4);
                }
                // Each layer's quads go out between its own beginQuads and flush, while that
                // layer's texture is bound.
                tessellator.flush();
            }
            if (flag >= 1 && flag <= 19) {
                for (;;) {
                }
            }
        }
    }

    public final void updateParticles() {
        if (assertionsDisabled) {
            return;
        }
        int flag = controlFlag;
        if (flag >= 1 && flag <= 7) {
            for (;;) {
            }
        }
        // All four layers are ticked here, including layer 3, which only renderParticles draws.
        for (int i = 0; i < 4; i++) {
            int j = 0;
            while (j < particles[i].size()) {
                Particle8 particle = (Particle8) particles[i].get(j);
                particle.onUpdate();
                if (particle.isDead) {
                    // remove(j--) followed by j++ leaves j unchanged, so the element shifted into
                    // slot j is not skipped.
                    particles[i].remove(j--);
                }
                j++;
            }
        }
    }

    public final void setWorld(World2 world2) {
        if (assertionsDisabled) {
            return;
        }
        int flag = controlFlag;
        world = world2;
        // Every layer is cleared, so no particle from the previous world stays after the swap.
        for (int i = 0; i < 4; i++) {
            if (flag >= 1 && flag <= 3) {
                for (;;) {
                }
            }
            particles[i].clear();
        }
    }

    public ParticleManager(World2 world2, TextureManager texturemanager) {
        int flag = controlFlag;
        particles = new List[4];
        random = new Random();
        try {
            // getClass() throws on a null world, so world is left null in that case, while the
            // texture manager is stored either way.
            world2.getClass();
            world = world2;
        } catch (NullPointerException npe) {
            // a null world is not stored
        }
        textureManager = texturemanager;
        for (int i = 0; i < 4; i++) {
            if (flag >= 1 && flag <= 6) {
                for (;;) {
                }
            }
            particles[i] = new ArrayList();
        }
    }

    public final String getDebugString() {
        if (!assertionsDisabled) {
            // The count covers only layers 0 to 2 and leaves layer 3 out.
            return (new StringBuilder()).append(particles[0].size() + particles[1].size() + particles[2].size()).toString();
        }
        return null;
    }

    private static void initTextureNames() {
        if (!assertionsDisabled) {
            textureNames = (new String[] {
                StringDecoder.decode("", 1157006604), StringDecoder.decode("", 447065216), StringDecoder.decode("", -1442941621)
            });
        }
    }

    static {
        // Runs once when the class loads, filling the three texture names used by layers 0 to 2.
        initTextureNames();
    }
}

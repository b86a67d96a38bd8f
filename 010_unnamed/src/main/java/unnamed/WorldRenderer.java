package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

import org.lwjgl.opengl.GL11;
import org.lwjgl.util.glu.GLU;

/**
 * Draws the world in view as the player sees it: the terrain as a grid of 16-block sections
 * around the player (ChunkDisplayList, rebuilt when the blocks in them change), in its two
 * passes (solid, then see-through), the entities through RenderManager, the block entities
 * through PlayerRenderer, then the particles. It follows the world as its Renderer: changed
 * blocks mark their sections for rebuilding, player skins are fetched and let go with the
 * players, broken blocks scatter their pieces, and particles named by the world are shown. The
 * client has no positioned sound (a sound of the world plays unplaced) or record playback yet, so
 * stopping a record at a block does nothing.
 */
public final class WorldRenderer implements Renderer {
    /** The sections rebuilt at most per frame, so a new world fills in over a few frames. */
    private static final int REBUILDS_PER_FRAME = 8;
    /** The world is 256 blocks high (16 sections of the chunk): 16 sections. */
    private static final int SECTIONS_HIGH = 16;

    private final Minecraft minecraft;
    private World2 world;
    /** How far the block being dug is broken, blended for the partial tick (0 to 1). */
    public float breakProgress;
    /** The block entities in the built sections (ChunkDisplayList keeps it). */
    private final List blockEntities = new ArrayList();
    private ChunkDisplayList[] sections = new ChunkDisplayList[0];
    private int sectionsWide;
    private int listBase = -1;
    private int listCount;
    private int gridX = Integer.MIN_VALUE;
    private int gridZ = Integer.MIN_VALUE;
    private final java.nio.FloatBuffer fogColor = org.lwjgl.BufferUtils.createFloatBuffer(4);

    public WorldRenderer(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    /** Follows the world given (null: none) and builds its sections anew. */
    public void setWorld(World2 world) {
        if (this.world != null) {
            this.world.removeWorldAccess(this);
        }
        this.world = world;
        RenderManager.instance.setWorld(world);
        if (world != null) {
            // The mobs' renderers draw what a mob holds through it; made when a world is set, not at the start.
            RenderManager.instance.heldItemRenderer = new HeldItemRenderer2(this.minecraft);
            world.addWorldAccess(this);
            this.loadRenderers();
        }
    }

    /**
     * Makes the grid of sections anew, sized by the render distance (far 0 .. tiny 3), and marks
     * them all for rebuilding.
     */
    public void loadRenderers() {
        if (this.world == null) {
            return;
        }
        for (ChunkDisplayList section : this.sections) {
            section.release();
        }
        if (this.listBase >= 0) {
            GL11.glDeleteLists(this.listBase, this.listCount);
        }
        int distance = this.minecraft.gameSettings.renderDistance;
        this.sectionsWide = (256 >> Math.max(0, Math.min(distance, 3))) / 16 + 1;
        int count = this.sectionsWide * this.sectionsWide * SECTIONS_HIGH;
        this.listCount = count * 3;
        this.listBase = GL11.glGenLists(this.listCount);
        this.sections = new ChunkDisplayList[count];
        this.blockEntities.clear();
        for (int i = 0; i < count; ++i) {
            this.sections[i] = new ChunkDisplayList(this.world, this.blockEntities, 0, 0, 0, this.listBase + i * 3);
        }
        this.gridX = Integer.MIN_VALUE;
        this.gridZ = Integer.MIN_VALUE;
    }

    /** Keeps the grid centred on the viewer and rebuilds a few of the sections whose blocks changed. */
    private void updateRenderers(double viewX, double viewZ) {
        int centerX = MathUtil3.floorDoubleToInt(viewX) >> 4;
        int centerZ = MathUtil3.floorDoubleToInt(viewZ) >> 4;
        if (centerX != this.gridX || centerZ != this.gridZ) {
            this.gridX = centerX;
            this.gridZ = centerZ;
            int half = this.sectionsWide / 2;
            int i = 0;
            for (int sx = 0; sx < this.sectionsWide; ++sx) {
                for (int sz = 0; sz < this.sectionsWide; ++sz) {
                    for (int sy = 0; sy < SECTIONS_HIGH; ++sy) {
                        this.sections[i++].setPosition((centerX - half + sx) << 4, sy << 4, (centerZ - half + sz) << 4);
                    }
                }
            }
        }
        // the nearest of the sections whose blocks changed are rebuilt first
        List dirty = new ArrayList();
        for (ChunkDisplayList section : this.sections) {
            if (section.needsRebuild) {
                dirty.add(section);
            }
        }
        final Entity4 viewer = this.minecraft.player;
        dirty.sort(new DistanceComparator(viewer));
        for (int i = 0; i < dirty.size() && i < REBUILDS_PER_FRAME; ++i) {
            ((ChunkDisplayList) dirty.get(i)).rebuild();
        }
    }

    /** Draws the world from the player's eyes over the whole display. */
    public void renderWorld(float partialTicks) {
        Entity4 viewer = this.minecraft.player;
        if (this.world == null || viewer == null) {
            return;
        }
        double viewX = viewer.prevPosX + (viewer.posX - viewer.prevPosX) * partialTicks;
        double viewY = viewer.prevPosY + (viewer.posY - viewer.prevPosY) * partialTicks;
        double viewZ = viewer.prevPosZ + (viewer.posZ - viewer.prevPosZ) * partialTicks;
        // a player's position is at its eyes (its box hangs yOffset below it)
        double eyeY = viewY;
        float pitch = viewer.prevRotationPitch + (viewer.rotationPitch - viewer.prevRotationPitch) * partialTicks;
        float yaw = viewer.prevRotationYaw + (viewer.rotationYaw - viewer.prevRotationYaw) * partialTicks;
        this.updateRenderers(viewX, viewZ);
        this.setupFog(viewer, partialTicks, this.sectionsWide * 16.0F);

        GL11.glMatrixMode(GL11.GL_PROJECTION);
        GL11.glLoadIdentity();
        GLU.gluPerspective(this.getFieldOfView(viewer, partialTicks), (float) this.minecraft.displayWidth / (float) Math.max(1, this.minecraft.displayHeight), 0.05F,
                this.sectionsWide * 16.0F);
        GL11.glMatrixMode(GL11.GL_MODELVIEW);
        GL11.glLoadIdentity();
        if (viewer instanceof LivingEntity3) {
            this.applyHurtTilt((LivingEntity3) viewer, partialTicks);
        }
        GL11.glTranslatef(0.0F, 0.0F, -0.1F);
        GL11.glRotatef(pitch, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(yaw + 180.0F, 0.0F, 1.0F, 0.0F);
        // the view's planes, with the boxes it is asked about moved by the viewer's place
        ViewFrustum frustum = new ViewFrustum();
        frustum.visitPoint(viewX, eyeY, viewZ);
        if (viewer instanceof PlayerEntity) {
            // the view directions that the particles face
            MouseRayPicker.updateViewDirection((PlayerEntity) viewer, this.minecraft.gameSettings.thirdPersonView == 2);
        }

        GL11.glEnable(GL11.GL_DEPTH_TEST);
        GL11.glDepthFunc(GL11.GL_LEQUAL);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glEnable(GL11.GL_TEXTURE_2D);
        GL11.glEnable(GL11.GL_ALPHA_TEST);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        TextureManager.bindTexture(this.minecraft.textureManager.loadTextureId("/terrain.png"));
        for (ChunkDisplayList section : this.sections) {
            section.updateVisibility(frustum);
        }
        this.renderPass(0, viewX, eyeY, viewZ);

        // entities and block entities are placed relative to the eyes
        GL11.glPushMatrix();
        RenderManager.renderPosX = viewX;
        RenderManager.renderPosY = eyeY;
        RenderManager.renderPosZ = viewZ;
        PlayerRenderer.cameraX = viewX;
        PlayerRenderer.cameraY = eyeY;
        PlayerRenderer.cameraZ = viewZ;
        if (viewer instanceof LivingEntity3) {
            RenderManager.instance.cacheEntityState(this.world, this.minecraft.textureManager, this.minecraft.fontRenderer,
                    (LivingEntity3) viewer, this.minecraft.gameSettings, partialTicks);
            PlayerRenderer.instance.prepare(this.world, this.minecraft.textureManager, this.minecraft.fontRenderer,
                    (LivingEntity3) viewer, partialTicks);
        }
        Vector3 eye = Vector3.obtain(viewX, eyeY, viewZ);
        for (int i = 0; i < this.world.loadedEntities.size(); ++i) {
            Entity4 entity = (Entity4) this.world.loadedEntities.get(i);
            // the player's own body is not drawn from inside it; others are drawn when near enough and in view (any that ignoreFrustum marks: wherever they are)
            if (entity != viewer && entity.isWithinDistance(eye) && (entity.ignoreFrustum || frustum.visitBox(entity.boundingBox))) {
                RenderManager.instance.renderEntityInterpolated(entity, partialTicks);
            }
        }
        for (int i = 0; i < this.blockEntities.size(); ++i) {
            PlayerRenderer.instance.renderLit((BlockEntity) this.blockEntities.get(i), partialTicks);
        }
        GL11.glPopMatrix();
        this.minecraft.effectRenderer.renderTexturedParticles(viewer, partialTicks);
        // the fourth layer, whose particles draw themselves (an item flying to the player who picks it up)
        this.minecraft.effectRenderer.renderParticles(viewer, partialTicks);

        TextureManager.bindTexture(this.minecraft.textureManager.loadTextureId("/terrain.png"));
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        this.renderPass(1, viewX, eyeY, viewZ);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL11.GL_FOG);

        // the held item and the screen overlays in first person, never hidden by the world (001's renderer)
        if (this.minecraft.gameSettings.thirdPersonView == 0) {
            GL11.glClear(GL11.GL_DEPTH_BUFFER_BIT);
            GL11.glLoadIdentity();
            GL11.glPushMatrix();
            if (viewer instanceof LivingEntity3) {
                this.applyHurtTilt((LivingEntity3) viewer, partialTicks);
            }
            RenderManager.instance.heldItemRenderer.renderHand(partialTicks);
            GL11.glPopMatrix();
            RenderManager.instance.heldItemRenderer.renderOverlays(partialTicks);
        }
    }

    /** The field of view: 70 degrees, 60 with the eyes in water, narrowing while the viewer dies (001's renderer). */
    float getFieldOfView(Entity4 viewer, float partialTicks) {
        float fov = viewer.isInsideOfMaterial(StateNode.cornerNode) ? 60.0F : 70.0F;
        if (viewer instanceof LivingEntity3 && ((LivingEntity3) viewer).getHealth() <= 0) {
            fov /= (1.0F - 500.0F / (((LivingEntity3) viewer).experienceValue + partialTicks + 500.0F)) * 2.0F + 1.0F;
        }
        return fov;
    }

    /** Rolls the view while the viewer dies and tilts it away from a hit while it is hurt (001's renderer). */
    private void applyHurtTilt(LivingEntity3 viewer, float partialTicks) {
        if (viewer.getHealth() <= 0) {
            GL11.glRotatef(40.0F - 8000.0F / (viewer.experienceValue + partialTicks + 200.0F), 0.0F, 0.0F, 1.0F);
        }
        float hurt = viewer.hurtTime2 - partialTicks;
        if (hurt < 0.0F) {
            return;
        }
        hurt /= viewer.invulnerableTime;
        float wobble = MathUtil3.sin(hurt * hurt * hurt * hurt * 3.1415927F);
        GL11.glRotatef(-viewer.angle, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-wobble * 14.0F, 0.0F, 0.0F, 1.0F);
        GL11.glRotatef(viewer.angle, 0.0F, 1.0F, 0.0F);
    }

    /** The fog colour: the water's or the lava's the eyes are in, else the viewer's dimension's at this time of day (001's renderer). */
    Vector3 getFogColor(Entity4 viewer, float partialTicks) {
        if (viewer.isInsideOfMaterial(StateNode.cornerNode)) {
            return Vector3.obtain(0.02D, 0.02D, 0.2D);
        }
        if (viewer.isInsideOfMaterial(StateNode.altNode)) {
            return Vector3.obtain(0.6D, 0.1D, 0.0D);
        }
        return viewer.world.provider.getSunsetColor(viewer.world.getCelestialAngle(partialTicks));
    }

    /**
     * Clears the view to the fog colour and sets the fog (001's renderer): in a liquid it thickens by
     * density, else it spans a quarter of the far plane to the far plane (from the eyes in a hell-like dimension).
     */
    private void setupFog(Entity4 viewer, float partialTicks, float farClip) {
        Vector3 color = this.getFogColor(viewer, partialTicks);
        GL11.glClearColor((float) color.x, (float) color.y, (float) color.z, 0.0F);
        GL11.glClear(GL11.GL_COLOR_BUFFER_BIT | GL11.GL_DEPTH_BUFFER_BIT);
        this.fogColor.clear();
        this.fogColor.put((float) color.x).put((float) color.y).put((float) color.z).put(1.0F).flip();
        GL11.glFog(GL11.GL_FOG_COLOR, this.fogColor);
        if (viewer.isInsideOfMaterial(StateNode.cornerNode) || viewer.isInsideOfMaterial(StateNode.altNode)) {
            GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
            GL11.glFogf(GL11.GL_FOG_DENSITY, viewer.isInsideOfMaterial(StateNode.cornerNode) ? 0.1F : 2.0F);
        } else {
            GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_LINEAR);
            GL11.glFogf(GL11.GL_FOG_START, this.world.provider.isHellLike() ? 0.0F : farClip * 0.25F);
            GL11.glFogf(GL11.GL_FOG_END, farClip);
        }
        GL11.glEnable(GL11.GL_FOG);
    }

    /** Calls the display lists of the pass given of the sections in view, each placed relative to the eyes. */
    private void renderPass(int pass, double viewX, double eyeY, double viewZ) {
        for (ChunkDisplayList section : this.sections) {
            int list = section.getListForPass(pass);
            if (list < 0) {
                continue;
            }
            GL11.glPushMatrix();
            GL11.glTranslatef((float) (section.offsetX - viewX), (float) (section.offsetY - eyeY), (float) (section.offsetZ - viewZ));
            GL11.glCallList(list);
            GL11.glPopMatrix();
        }
    }

    /** Marks the sections that hold any block of the box for rebuilding. */
    private void markSections(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        for (ChunkDisplayList section : this.sections) {
            BoundingBox box = section.bounds;
            // bounds reach six blocks beyond the section on every side
            if (maxX >= box.minX + 6.0D && minX < box.maxX - 6.0D && maxY >= box.minY + 6.0D && minY < box.maxY - 6.0D
                    && maxZ >= box.minZ + 6.0D && minZ < box.maxZ - 6.0D) {
                section.markDirty();
            }
        }
    }

    /** A block changed: its section and those beside it are rebuilt (its faces there may show or hide). */
    @Override
    public void drawPoint(int x, int y, int z) {
        this.markSections(x - 1, y - 1, z - 1, x + 1, y + 1, z + 1);
    }

    /** The light around a block changed. */
    @Override
    public void setPixel(int x, int y, int z) {
        this.markSections(x - 1, y - 1, z - 1, x + 1, y + 1, z + 1);
    }

    /** The blocks in the box changed. */
    @Override
    public void drawBox(int minX, int minY, int minZ, int maxX, int maxY, int maxZ) {
        this.markSections(minX - 1, minY - 1, minZ - 1, maxX + 1, maxY + 1, maxZ + 1);
    }

    /** Every block may have changed. */
    @Override
    public void flush() {
        this.loadRenderers();
    }

    /** An entity came into the world: the skin named by its url is fetched for it. */
    @Override
    public void addEntity(Entity4 entity) {
        if (entity.displayName != null) {
            this.minecraft.textureManager.acquireTexture(entity.displayName, new SkinLayoutConverter());
        }
    }

    /** An entity left the world: its skin is let go. */
    @Override
    public void removeEntity(Entity4 entity) {
        if (entity.displayName != null) {
            this.minecraft.textureManager.releaseTexture(entity.displayName);
        }
    }

    @Override
    public void drawLabel(String name, double x, double y, double z, float volume, float pitch) {
        this.minecraft.soundManager.playSound(name, volume, pitch);
    }

    /**
     * Shows a particle of the kind named, moving as given, through the client's particles: the names
     * are those the blocks and mobs spawn by; "reddust" takes its colour in the motion, "largeexplode"
     * its progress in motionX, and "largesmoke" is the smoke drawn at the size and life that
     * ParticleBurst2 gives its larger puff. A name that none answers to shows nothing.
     */
    @Override
    public void drawText(String name, double x, double y, double z, double motionX, double motionY, double motionZ) {
        World2 world = this.minecraft.world;
        Particle8 particle = null;
        if (name.equals("bubble")) {
            particle = new BubbleParticle(world, x, y, z, motionX, motionY, motionZ);
        } else if (name.equals("smoke")) {
            particle = new Debris2(world, x, y, z, motionX, motionY, motionZ);
        } else if (name.equals("largesmoke")) {
            particle = new Debris2(world, x, y, z, motionX, motionY, motionZ, 2.5F);
        } else if (name.equals("explode")) {
            particle = new DropParticle(world, x, y, z, motionX, motionY, motionZ);
        } else if (name.equals("flame")) {
            particle = new FadingParticle3(world, x, y, z, motionX, motionY, motionZ);
        } else if (name.equals("portal")) {
            particle = new FadingParticle2(world, x, y, z, motionX, motionY, motionZ);
        } else if (name.equals("reddust")) {
            particle = new ParticleBeam(world, x, y, z, (float) motionX, (float) motionY, (float) motionZ);
        } else if (name.equals("splash")) {
            particle = new EntityMover2(world, x, y, z, motionX, motionY, motionZ);
        } else if (name.equals("largeexplode")) {
            particle = new ParticleSmoke(this.minecraft.textureManager, world, x, y, z, motionX);
        }
        if (particle != null) {
            this.minecraft.effectRenderer.addParticle(particle);
        }
    }

    @Override
    public void drawSprite(String record, int x, int y, int z) {
    }

    /**
     * An event at a block, by its number: 2001, a block broken (data: its id, and its metadata
     * above bit 12), scatters its pieces. The other numbers name sounds the client cannot play yet.
     */
    @Override
    public void drawRect(int type, int x, int y, int z, int data) {
        if (type == 2001) {
            this.minecraft.effectRenderer.addBlockBreakEffects(x, y, z, data & 4095, data >> 12 & 255);
        }
    }
}

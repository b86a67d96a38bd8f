/*
 * Maps entity classes to the renderers that draw them, and holds per-frame view state that those
 * renderers can read back through the manager. The constructor registers renderers by class and
 * links each one back to this manager. Lookups for unregistered classes climb the superclass chain
 * and cache what they find. cacheEntityState stores the given entity's interpolated position and
 * facing, and getDistanceSq measures from that stored point, so it must run first for distances to
 * mean anything. renderEntityInterpolated turns an entity's tick positions into a frame position,
 * sets light texture coordinates, and hands off through renderEntityAt to the chosen renderer.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;

import org.lwjgl.opengl.GL11;

public final class RenderManager
{
    /**
     * Set once during class initialization by the static block at the end of the class.
     */
    public static RenderManager instance;

    private RenderManager()
    {
        // Keys are exact classes. Subclasses missing here are resolved later by
        // getEntityRenderObjectByClass and added to this same map.
        entityRenderMap = new HashMap();
        entityRenderMap.put(ConfigurableMob.class, new ScaledBlendRenderer());
        entityRenderMap.put(DifficultyEffectMob.class, new ScaledBlendRenderer());
        entityRenderMap.put(TamedWolf.class, new SlimeRenderer(new ModelHeadwear(), new ModelHeadwear(0.5F), 0.7F));
        entityRenderMap.put(Animal.class, new MobRenderer2(new HeadModel2(), new QuadrupedModel3(), 0.7F));
        entityRenderMap.put(FollowingAnimal.class, new ShadowRenderer2(new HeadModel(), 0.7F));
        entityRenderMap.put(WalkingMob.class, new HeldItemRenderer3(new HeadModel(), 0.7F));
        entityRenderMap.put(FlyingPetEntity.class, new LivingShadowRenderer(new QuadrupedModel4(), 0.5F));
        entityRenderMap.put(ChickenEntity.class, new ChickenRenderer(new BirdModel(), 0.3F));
        entityRenderMap.put(MonsterEntity.class, new MobRenderer(new BipedModel2(), 0.4F));
        entityRenderMap.put(AttackingMob.class, new SpiderRenderer());
        entityRenderMap.put(Creeper.class, new PulseEffectLayer());
        entityRenderMap.put(HostileCreature.class, new HeldItemMobRenderer());
        entityRenderMap.put(WanderingCreature.class, new LivingEntityRenderer2());
        entityRenderMap.put(CreatureEntity.class, new HeldItemLayer(new BodyModel(), 0.5F));
        // The flying fire-shooting mob (nothing spawns it yet)
        entityRenderMap.put(FlyingFireballMob.class, new FenceGateRenderer());
        entityRenderMap.put(ChasingMobEntity.class, new HeldItemLayer(new ZombieModel(), 0.5F));
        entityRenderMap.put(SplittingMob.class, new PulseLayer(new FaceModel(16), new FaceModel(0), 0.25F));
        entityRenderMap.put(CaveLayerBlock.class, new ScaledMobRenderer2());
        entityRenderMap.put(PlayerEntity.class, new RenderPlayer());
        entityRenderMap.put(NoiseLayer2.class, new ScaledEffect(new ZombieModel(), 0.5F, 6.0F));
        entityRenderMap.put(HoverAttackerEntity.class, new SquishRenderer());
        entityRenderMap.put(Squid.class, new ModelEntityRenderer(new SquidModel(), 0.7F));
        entityRenderMap.put(VillagerEntity.class, new ScaledMobRenderer());
        entityRenderMap.put(HostileFlyer.class, new ArmRenderer());
        entityRenderMap.put(LivingEntity3.class, new LivingEntityRenderer(new HumanoidModel2(), 0.5F));
        entityRenderMap.put(SegmentedFlyer.class, new EffectRenderer());
        entityRenderMap.put(RegisteredType43.class, new EnderCrystalRenderer());
        entityRenderMap.put(Entity4.class, new DefaultEntityRenderer());
        entityRenderMap.put(MovingPieceEntity.class, new BlockModelRenderer());
        entityRenderMap.put(ArrowEntity2.class, new ArrowRenderer());
        entityRenderMap.put(SnowballEntity.class, new SignRenderer(DisplayEntry.snowball.indexFor(0)));
        entityRenderMap.put(ControlledEntity.class, new SignRenderer(DisplayEntry.enderPearl.indexFor(0)));
        entityRenderMap.put(SteeringEntity.class, new SignRenderer(DisplayEntry.enderEye.indexFor(0)));
        entityRenderMap.put(SpawnerEntity.class, new SignRenderer(DisplayEntry.egg.indexFor(0)));
        entityRenderMap.put(AuraTile.class, new SignRenderer(154));
        entityRenderMap.put(SlimeEntity.class, new SignRenderer(DisplayEntry.experienceBottle.indexFor(0)));
        entityRenderMap.put(OrbEntity.class, new ObjectRenderer(2.0F));
        // The small fireball (entity id 13 of TypeRegistry2) is in no part yet (nothing spawns it):
        // entityRenderMap.put(ActionTask.class, new ObjectRenderer(0.5F));
        entityRenderMap.put(DroppedItem.class, new EntityItemRenderer());
        entityRenderMap.put(SlimeEntity2.class, new TextureRenderer());
        entityRenderMap.put(DebrisParticle.class, new FloatingTextRenderer());
        entityRenderMap.put(FallingBlockEntity.class, new BlockBreakRenderer());
        entityRenderMap.put(RailCart.class, new MinecartRenderer());
        entityRenderMap.put(PendingMove.class, new HeldItemRenderer());
        entityRenderMap.put(FishHook.class, new FishHookRenderer());
        entityRenderMap.put(DamageSource3.class, new ShadowRenderer4());
        // The humanoid that OutlineRenderer draws (its hat and a name tag) is in no part yet:
        // entityRenderMap.put(HumanoidEntity.class, new OutlineRenderer(new HumanoidModel2(0.0F), 0.5F));

        for (EntityRenderer renderer : (Collection<EntityRenderer>) entityRenderMap.values())
        {
            // Only renderers present at this point get linked. Fallback entries added later reuse
            // these same renderer objects, so they are already linked.
            renderer.setRenderManager(this);
        }
    }

    public final void setWorld(World2 world)
    {
        // Replaces only the world; the cached position, facing and other state from
        // cacheEntityState stay as they were.
        this.world = world;
    }

    public final void cacheEntityState(World2 world, TextureManager textureManager, TextWrapper fontRenderer, LivingEntity3 entity, GameSettings options, float partialTicks)
    {
        this.world = world;
        this.textureManager = textureManager;
        this.options = options;
        this.cachedEntity = entity;
        _fontRenderer = fontRenderer;

        // If the entity is sleeping but not in a bed block, neither branch sets rotationYaw or
        // pitch, so they keep their values from the previous call.
        if (entity.isSleeping())
        {
            int blockId = world.getBlockId(MathUtil3.floorDoubleToInt(entity.posX), MathUtil3.floorDoubleToInt(entity.posY), MathUtil3.floorDoubleToInt(entity.posZ));

            if (blockId == Blocks.bed.id)
            {
                int blockMeta = world.getBlockMeta(MathUtil3.floorDoubleToInt(entity.posX), MathUtil3.floorDoubleToInt(entity.posY), MathUtil3.floorDoubleToInt(entity.posZ));
                // the low two bits of the bed's metadata hold its facing
                int direction = blockMeta & 3;
                // The facing turns into a yaw in quarter turns, offset by half a turn. For
                // example, direction 1 gives 1*90+180 = 270 degrees.
                rotationYaw = (float)(direction * 90 + 180);
                pitch = 0.0F;
            }
        }
        else
        {
            // Blends between last tick and this tick by partialTicks. With prevRotationYaw 10,
            // rotationYaw 30 and partialTicks 0.25, the result is 10 + 20*0.25 = 15.
            rotationYaw = entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * partialTicks;
            pitch = entity.prevRotationPitch + (entity.rotationPitch - entity.prevRotationPitch) * partialTicks;
        }

        if (options.thirdPersonView == 2)
        {
            // Adds half a turn without wrapping, so the 270 from a bed can become 450.
            rotationYaw += 180.0F;
        }

        // Same linear blend as the rotation. With prevPosX 10, posX 12 and partialTicks 0.25, posX
        // becomes 10.5.
        posX = entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks;
        posY = entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks;
        posZ = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks;
    }

    /**
     * Returns the squared distance from the point cached by cacheEntityState, with no square root,
     * so callers must compare it against squared limits. An offset of (3, 4, 0) gives 25.
     */
    public final double getDistanceSq(double x, double y, double z)
    {
        double dx = x - posX;
        double dy = y - posY;
        double dz = z - posZ;
        return (dx * dx + dy * dy + dz * dz);
    }

    // Falls back to the renderer of the nearest registered superclass and caches it for this class
    private EntityRenderer getEntityRenderObjectByClass(Class entityClass)
    {
        EntityRenderer renderer = (EntityRenderer)entityRenderMap.get(entityClass);

        // Recursion stops at Entity4, which the constructor maps to DefaultEntityRenderer. Any
        // Entity4 subclass therefore resolves to some renderer, and every class on the way is
        // cached so the next lookup is a single map hit.
        if (renderer == null && entityClass != Entity4.class)
        {
            renderer = this.getEntityRenderObjectByClass(entityClass.getSuperclass());
            entityRenderMap.put(entityClass, renderer);
        }

        return renderer;
    }

    public final EntityRenderer getEntityRenderObject(Entity4 entity)
    {
        return this.getEntityRenderObjectByClass(entity.getClass());
    }

    public final void renderEntityAt(Entity4 entity, double x, double y, double z, float yaw, float partialTicks)
    {
        EntityRenderer renderer;

        renderer = this.getEntityRenderObject(entity);

        // Entities with no resolved renderer are skipped silently. Otherwise the body is drawn
        // first and the shadow after it, both at the same coordinates.
        if (renderer != null)
        {
            renderer.doRender(entity, x, y, z, yaw, partialTicks);
            renderer.renderShadow(entity, x, y, z, partialTicks);
        }
    }

    public final void renderEntityInterpolated(Entity4 entity, float partialTicks)
    {
        double x = entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks;
        double y = entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks;
        double z = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks;
        float yaw = entity.prevRotationYaw + (entity.rotationYaw - entity.prevRotationYaw) * partialTicks;
        // The value returned here is used as packed brightness for the light texture coordinates
        // below.
        int brightness = entity.getPathCost(partialTicks);

        if (entity.isStuck())
        {
            brightness = 15728880;
        }

        // the packed brightness holds two 16-bit light coordinates
        int lightU = brightness % 65536;
        // The low 16 bits go to lightU and the high bits to lightV. For example, 131080 gives
        // lightU 8 and lightV 2.
        int lightV = brightness / 65536;
        MultiTexture.multiTexCoord2f(MultiTexture.texture1, lightU, lightV);
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        // The static renderPos values are subtracted, so renderers receive positions relative to
        // that shared origin rather than world positions.
        this.renderEntityAt(entity, x - renderPosX, y - renderPosY, z - renderPosZ, yaw, partialTicks);
    }

    public final TextWrapper getFontRenderer()
    {
        return _fontRenderer;
    }

    public final void randomizeEntityFlags()
    {
        // The iteration includes fallback entries cached by getEntityRenderObjectByClass. A
        // renderer stored under several classes is visited once per key, and its model is
        // re-randomized each time.
        Iterator iterator = entityRenderMap.values().iterator();

        while (iterator.hasNext())
        {
            EntityRenderer renderer = (EntityRenderer)iterator.next();

            if (renderer instanceof LivingEntityRenderer)
            {
                LivingEntityRenderer livingRenderer = (LivingEntityRenderer)renderer;

                if (livingRenderer.model instanceof HumanoidModel2)
                {
                    HumanoidModel2 model = (HumanoidModel2)livingRenderer.model;
                    // Head, hat and ear share one coin flip. Body and cape show together with
                    // chance 1/16, each arm with chance 1/2, and each leg with chance 1/4.
                    Random random = new Random();
                    model.ear.visible = random.nextBoolean();
                    model.head.visible = model.ear.visible;
                    model.hat.visible = model.ear.visible;
                    model.body.visible = model.cape.visible = random.nextInt(16) == 0;
                    model.rightArm.visible = random.nextInt(2) == 0;
                    model.leftArm.visible = random.nextInt(2) == 0;
                    model.rightLeg.visible = random.nextInt(4) == 0;
                    model.leftLeg.visible = random.nextInt(4) == 0;
                }
            }
        }
    }

    /**
     * Static origin shared by all instances. renderEntityInterpolated subtracts it from every
     * entity position.
     */
    public static double renderPosX;
    public static double renderPosY;
    public static double renderPosZ;
    /**
     * pitch, rotationYaw and posX/posY/posZ are written only by cacheEntityState and are read back
     * by getDistanceSq and by code holding this manager.
     */
    public float pitch;
    public double posZ;
    public GameSettings options;
    public float rotationYaw;
    public LivingEntity3 cachedEntity;
    public double posX;
    public double posY;
    public TextureManager textureManager;
    public World2 world;
    public HeldItemRenderer2 heldItemRenderer;
    private TextWrapper _fontRenderer;
    /**
     * Holds both the registrations made in the constructor and the superclass fallbacks cached on
     * lookup.
     */
    private Map entityRenderMap;
    public static int switchKey;
    private static boolean assertionsOff;

    static
    {
        // assertionsOff is never assigned in this class, so it holds its default false, and the
        // shared instance is built when the class is first initialized.
        if (!assertionsOff)
        {
            RenderManager.instance = new RenderManager();
        }
    }
}

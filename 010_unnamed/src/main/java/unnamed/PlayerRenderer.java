/*
 * Singleton that renders entities by picking a renderer from their runtime class. prepare must run
 * before renderLit, because it stores the world, texture manager and font, and interpolates the
 * viewer position. renderLit skips entities beyond 64 blocks of that position, sets lightmap
 * coordinates, and passes camera-relative coordinates to renderEntity. renderEntity resolves the
 * renderer through getRenderer and findRenderer, which walk up the class hierarchy and cache what
 * they find.
 */
package unnamed;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.lwjgl.opengl.GL11;

/**
 * Dispatches rendering to the renderer registered for an entity's class.
 */
public final class PlayerRenderer {

	public static PlayerRenderer instance = new PlayerRenderer();
	
	/**
	 * Maps entity classes to renderers. It can also hold cached null entries for classes that have
	 * no renderer, so the loops over its values skip nulls.
	 */
	private Map renderers;
	public World2 world;
	public TextureManager textureBinder;
	public double posX;
	public double posY;
	public double posZ;
	/**
	 * Camera position subtracted in renderLit; no code in this class assigns these fields.
	 */
	public static double cameraX;
	public static double cameraY;
	public static double cameraZ;
	private LivingEntity3 entity;
	private float partialTicks;
	private float scale;
	private TextWrapper fontRenderer;

	/**
	 * Passes the new world to every non-null renderer, the same way prepare does.
	 */
	private void setWorld(World2 worldIn){
		this.world = worldIn;
		Iterator iterator=this.renderers.values().iterator();
		while(iterator.hasNext()) {
			AbstractSprite renderer = (AbstractSprite)iterator.next();
			if(renderer==null) continue;
			renderer.handleEvent(worldIn);
		}
	}

	public final void prepare(World2 world, TextureManager textureBinder, TextWrapper fontRenderer, LivingEntity3 entity, float partialTicks){
		// Renderers are notified only when the world reference changes, not on every call.
		if(this.world != world) {
			this.world = world;
			Iterator iterator=renderers.values().iterator();
			while(iterator.hasNext()) {
				AbstractSprite renderer = (AbstractSprite)iterator.next();
				if(renderer==null) continue;
				renderer.handleEvent(world);
			}
		}
		this.textureBinder = textureBinder;
		this.fontRenderer = fontRenderer;
		// Interpolates between ticks. For example, prevPosX 10, posX 11 and partialTicks 0.25 give
		// 10.25.
		this.posX = (entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks);
		this.posY = (entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks);
		this.posZ = (entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks);
	}

	public final void renderEntity(BlockEntity entity, double x, double y, double z, float partialTicks) {
		AbstractSprite baserenderer = this.getRenderer(entity);
		if(baserenderer != null) {
			baserenderer.render(entity, x, y, z, partialTicks);
		}
	}

	public final boolean hasRenderer(BlockEntity entity) {
		return this.getRenderer(entity) != null;
	}
	
	public final AbstractSprite getRenderer(BlockEntity entity) {
		// A null entity yields null, so hasRenderer returns false and renderEntity draws nothing.
		if(entity == null) return null;
		return this.findRenderer(entity.getClass());
	}
	
	/**
	 * Looks up the renderer for a class, falling back to its superclasses and caching the result.
	 */
	private AbstractSprite findRenderer(Class i) {
		AbstractSprite rend= (AbstractSprite)renderers.get(i);
		// Recursion stops at BlockEntity. A subclass of WanderingMob with no entry of its own
		// resolves to its BookRenderer. That result, or null, is stored under the subclass, so the
		// next lookup needs only one get.
		if(rend == null && i!=BlockEntity.class) {
			rend=this.findRenderer(i.getSuperclass());
			this.renderers.put(i, rend);
		}
		return rend;
	}
	
	private PlayerRenderer(){
		this.renderers = new HashMap();
		this.renderers.put(SignTextLines.class, new ItemFrameRenderer());
		this.renderers.put(NamedTimedMob.class, new TileEntityItemRenderer());
		this.renderers.put(SlideEffect.class, new RenderShadow());
		this.renderers.put(NeighborTileEntity.class, new PistonRenderer());
		this.renderers.put(WanderingMob.class, new BookRenderer());
		this.renderers.put(ShapeGroupBase.class, new EnchantmentGlintRenderer());
		Iterator iterator = this.renderers.values().iterator();
		
		while(iterator.hasNext()) {
			// Each renderer registered here gets a back-reference to this dispatcher. The cached
			// entries added later reuse these same instances.
			AbstractSprite baserenderer = (AbstractSprite)iterator.next();baserenderer.setModel(this);
		}
	}

	public final TextWrapper getFontRenderer() {
		return this.fontRenderer;
	}

	/**
	 * Renders the entity with its lightmap if it lies within 64 blocks of the view position.
	 */
	public final void renderLit(BlockEntity entity, float partialTicks){
		// The 0.5 offsets measure from the centre of the entity's block.
		double xDist = entity.posX + 0.5 - this.posX;
		double yDist = entity.posY + 0.5 - this.posY;
		double zDist = entity.posZ + 0.5 - this.posZ;
		// 4096 is 64 squared, so comparing squared distances avoids a square root.
		if(xDist * xDist + yDist * yDist + zDist * zDist < 4096) {
			// The packed value splits into its low and high 16-bit halves. For example, 15728880
			// gives j 240 and k 240.
			int l = this.world.getPackedLight(entity.posX, entity.posY, entity.posZ, 0);int j = l % 65536;
			int k = l / 65536;
			MultiTexture.multiTexCoord2f(MultiTexture.texture1, j, k);
			// Resets the colour to white so a tint from earlier drawing does not carry over.
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			this.renderEntity(
                    entity,
                    entity.posX - PlayerRenderer.cameraX,
                    entity.posY - PlayerRenderer.cameraY,
                    entity.posZ - PlayerRenderer.cameraZ,
                    partialTicks
			);
		}
	}

	/**
	 * Does nothing itself; calling it forces class initialisation, which creates instance.
	 */
	public static void initialize() {
	}
}

package unnamed;

import java.util.List;
import java.util.Random;

public abstract class Entity8 {
	/**
	 * Shared by every instance and read-then-incremented once per constructed entity, so ids start
	 * at 0 and rise by one; an int that passes Integer.MAX_VALUE wraps to negative.
	 */
	private static int entityCounter = 0;

	/**
	 * Identity key: equals and hashCode compare only this value, so two distinct objects with the
	 * same id count as the same entity.
	 */
	public int entityId;
	public double renderDistanceWeight;
	public boolean isCollided;
	public Entity8 ridingEntity;
	public Entity8 riddenByEntity;
	public World3 worldObj;
	public double prevPosX;
	public double prevPosY;
	public double prevPosZ;
	public double posX;
	public double posY;
	public double posZ;
	public double motionX;
	public double motionY;
	public double motionZ;
	public float rotationYaw;
	public float rotationPitch;
	public float prevRotationYaw;
	public float prevRotationPitch;
	/**
	 * Final and mutated in place by setPosition and moveEntity, so any holder of this reference
	 * sees each update.
	 */
	public final BoundingBox boundingBox;
	public boolean onGround;
	public boolean isAirBorne;
	private boolean isCollidedVertically;
	private boolean isCollidedZ;
	private boolean isCollidedX;
	protected boolean noClip;
	public boolean isDead;
	/**
	 * Together with ySize, places the box bottom at posY - yOffset + ySize; moveEntity inverts
	 * this as posY = minY + yOffset - ySize.
	 */
	public float yOffset;
	public float width;
	public float height;
	public float prevDistanceWalked;
	public float distanceWalkedTotal;
	protected boolean canTriggerWalking;
	/**
	 * Grows while moveEntity moves the entity downward without landing, and is handed to onLanded
	 * and cleared on landing.
	 */
	protected float fallDistance;
	/**
	 * Walked-distance threshold for the next step sound; moveEntity raises it by one per sound
	 * played.
	 */
	private int nextStepDistance;
	public double lastTickPosX;
	public double lastTickPosY;
	public double lastTickPosZ;
	public float ySize;
	public float maxStepHeight;
	public boolean isBoundingBoxStatic;
	public float prevSpeed;
	private boolean inPortal;
	protected Random rand;
	public int ticksExisted;
	public int fireResistance;
	/**
	 * Positive while burning. When the entity is outside fire and not burning, moveEntity sets it
	 * to -fireResistance, so one tick in fire brings it to 0 and then to 300.
	 */
	public int fireTicks;
	protected int maxAir;
	private boolean wasInWater;
	public int portalCounter;
	public int airSupply;
	private boolean hasSplashed;
	public String customNameTag;
	protected boolean isImmune;
	/**
	 * This field and deltaRotationYaw hold the mount's rotation change that updateRidden has not
	 * yet passed on to the rider.
	 */
	private double deltaRotationPitch;
	private double deltaRotationYaw;
	public boolean hasBeenAdded;
	public int chunkX;
	public int chunkY;
	public int chunkZ;
	public int lastChunkX;
	public int lastChunkY;
	public int lastChunkZ;
	public boolean needsSync;
	public boolean isRemoteSynced;

	/**
	 * setPosition runs last because it reads width, height, yOffset and ySize. With the defaults
	 * the box becomes (-0.3, 0, -0.3) to (0.3, 1.8, 0.3).
	 */
	public Entity8(World3 world) {
		entityId = entityCounter++;
		boundingBox = BoundingBox.create(0.0d, 0.0d, 0.0d, 0.0d, 0.0d, 0.0d);
		renderDistanceWeight = 1.0d;
		isCollided = false;
		onGround = false;
		// Defaults to true, so moveEntity keeps sliding along the other axes when one axis is
		// blocked; the cancel-all branches run only for subclasses that set it false.
		noClip = true;
		isDead = false;
		yOffset = 0.0f;
		width = 0.6f;
		height = 1.8f;
		prevDistanceWalked = 0.0f;
		distanceWalkedTotal = 0.0f;
		canTriggerWalking = true;
		fallDistance = 0.0f;
		nextStepDistance = 1;
		ySize = 0.0f;
		maxStepHeight = 0.0f;
		isBoundingBoxStatic = false;
		prevSpeed = 0.0f;
		rand = new Random();
		ticksExisted = 0;
		fireResistance = 1;
		fireTicks = 0;
		maxAir = 300;
		wasInWater = false;
		portalCounter = 0;
		airSupply = 300;
		// Starting true suppresses the splash on the first update; onEntityUpdate clears it at the
		// end of every tick.
		hasSplashed = true;
		isImmune = false;
		hasBeenAdded = false;
		worldObj = world;
		setPosition(0.0f, 0.0f, 0.0f);
	}

	@Override
	public boolean equals(Object obj) {
		// Any object that is not an entity, null included, is unequal; otherwise only the ids are
		// compared, which matches hashCode.
		if (obj instanceof Entity8) {
			if (((Entity8) obj).entityId == entityId) {
				return true;
			}
			return false;
		}
		return false;
	}

	@Override
	public int hashCode() {
		return entityId;
	}

	/**
	 * Raises the entity one block at a time until its box collides with nothing, then zeroes
	 * motion and pitch. Example: from posY 3.5, with collisions at 3.5 and 4.5, it stops at 5.5.
	 * At or below y 0 the loop doesn't run.
	 */
	protected void pushOutOfBlocks() {
		if (worldObj == null) {
			return;
		}
		while (!(posY <= 0.0f)) {
			// Rebuilds the box from posY before each collision query, so each test sees the raised
			// position.
			setPosition(posX, posY, posZ);
			if (worldObj.getCollidingBoundingBoxes(this, boundingBox).size() == 0) {
				break;
			}
			posY += 1.0f;
		}
		motionX = motionY = motionZ = 0.0f;
		rotationPitch = 0.0f;
	}

	public void setDead() {
		isDead = true;
	}

	/**
	 * Only records the size; the box keeps its old extent until the next setPosition call.
	 */
	protected void setSize(float par1, float par2) {
		width = par1;
		height = par2;
	}

	protected final void setRotation(float par1, float par2) {
		rotationYaw = par1;
		rotationPitch = par2;
	}

	/**
	 * Centers the box on x and z, half a width to each side, and puts its bottom at y - yOffset +
	 * ySize. Example: width 0.6 and height 1.8 at (10, 64, 5) give (9.7, 64, 4.7) to (10.3, 65.8,
	 * 5.3) when both offsets are 0.
	 */
	public final void setPosition(double par1, double par2, double par3) {
		posX = par1;
		posY = par2;
		posZ = par3;
		float var3 = width / 2.0f;
		float var4 = height;
		boundingBox.setBounds(par1 - var3, par2 - yOffset + ySize, par3 - var3, par1 + var3, par2 - yOffset + ySize + var4, par3 + var3);
	}

	/**
	 * Scales raw deltas by 0.15 and clamps pitch to [-90, 90]. The prev angles move by the change
	 * actually applied, so prev-to-current interpolation keeps its gap. Example: pitch 85 and par2
	 * -50 give 92.5, clamped to 90, and prevRotationPitch gains 5.
	 */
	public final void turn(float par1, float par2) {
		float var3 = rotationPitch;
		float var4 = rotationYaw;
		rotationYaw += par1 * 0.15d;
		rotationPitch -= par2 * 0.15d;
		if (rotationPitch < -90.0f) {
			rotationPitch = -90.0f;
		}
		if (rotationPitch > 90.0f) {
			rotationPitch = 90.0f;
		}
		prevRotationPitch += rotationPitch - var3;
		prevRotationYaw += rotationYaw - var4;
	}

	public void onUpdate() {
		onEntityUpdate();
	}

	/**
	 * Per-tick bookkeeping. It drops a dead mount, snapshots prev values before anything changes,
	 * handles the water splash, burn damage, lava and falling below the world, and last clears
	 * hasSplashed.
	 */
	public void onEntityUpdate() {
		if (ridingEntity != null && ridingEntity.isDead) {
			ridingEntity = null;
		}
		ticksExisted += 1;
		prevDistanceWalked = distanceWalkedTotal;
		prevPosX = posX;

		prevPosY = posY;
		prevPosZ = posZ;
		prevRotationPitch = rotationPitch;
		prevRotationYaw = rotationYaw;
		float var7;
		if (isInWater()) {
			// Splashes only on the tick the entity goes from out of water to in water, and never
			// on its first update.
			if (!wasInWater && !hasSplashed) {
				// Volume is the motion length with horizontal parts weighted 0.2, times 0.2,
				// capped at 1. Example: motionY -1 with no horizontal motion gives 0.2.
				var7 = MathUtil4.sqrt(motionX * motionX * 0.20000000298023224f + motionY * motionY + motionZ * motionZ * 0.20000000298023224f) * 0.2f;
				if (var7 > 1.0f) {
					var7 = 1.0f;
				}
				worldObj.playSoundAtEntity(this, "random.splash", var7, 1.0f + (rand.nextFloat() - rand.nextFloat()) * 0.4f);
				// Particles spawn one unit above the floored bottom of the box.
				float var3 = MathUtil4.floorInt(boundingBox.minY);
				int var4 = 0;
				// About 1 + width×20 particles per kind, offsets within ±width of the center.
				// Example: width 0.5 gives 11.
				while (var4 < 1.0f + width * 20.0f) {
					float var5 = (rand.nextFloat() * 2.0f - 1.0f) * width;
					float var6 = (rand.nextFloat() * 2.0f - 1.0f) * width;
					worldObj.spawnParticle("bubble", posX + var5, var3 + 1.0f, posZ + var6, motionX, motionY - rand.nextFloat() * 0.2f, motionZ);
					var4++;
				}
				var4 = 0;
				while (var4 < 1.0f + width * 20.0f) {
					float var5 = (rand.nextFloat() * 2.0f - 1.0f) * width;
					float var6 = (rand.nextFloat() * 2.0f - 1.0f) * width;
					worldObj.spawnParticle("splash", posX + var5, var3 + 1.0f, posZ + var6, motionX, motionY, motionZ);
					var4++;
				}
			}
			fallDistance = 0.0f;
			wasInWater = true;
			fireTicks = 0;
		} else {
			wasInWater = false;
		}
		// On a remote world fire is cleared every tick; damage and countdown happen only when
		// isRemote is false.
		if (worldObj.isRemote) {
			fireTicks = 0;
		} else if (fireTicks > 0) {
			// Immune entities burn down 4 ticks at a time, floored at 0. Others take 1 damage
			// whenever the counter is a multiple of 20 and then count down by 1, so 600 ticks of
			// fire hit 30 times (600, 580, …, 20).
			if (isImmune) {
				fireTicks -= 4;
				if (fireTicks < 0) {
					fireTicks = 0;
				}
			} else {
				if (fireTicks % 20 == 0) {
					attackEntityFrom((Entity8) null, 1);
				}
				fireTicks--;
			}
		}
		if (isInLava()) {
			handleLavaFire();
		}
		// Falling below y -64 calls onOutOfWorld, which by default marks the entity dead.
		if (posY < -64.0d) {
			onOutOfWorld();
		}
		hasSplashed = false;
	}

	/**
	 * Runs each tick in lava: 4 damage and the fire timer is reset to 600, so the timer only
	 * starts running down after leaving lava.
	 */
	private void handleLavaFire() {
		if (!isImmune) {
			attackEntityFrom((Entity8) null, 4);
			fireTicks = 600;
		}
	}

	protected void onOutOfWorld() {
		setDead();
	}

	/**
	 * The arguments are an offset from the current box, not absolute coordinates.
	 */
	public final boolean isPositionClear(double par1, double par3, double par5) {
		BoundingBox var7 = boundingBox.getOffsetBox(par1, par3, par5);
		List var8 = worldObj.getCollidingBoundingBoxes(this, var7);
		if (var8.size() > 0) {
			return false;
		}
		// The position counts as blocked when the box touches a liquid.
		if (worldObj.isAnyLiquid(var7)) {
			return false;
		}
		return true;
	}

	/**
	 * Resolves a requested displacement against the colliding boxes in Y, then X, then Z, and may
	 * retry as a step-up. It then derives the position from the box, sets the contact flags,
	 * zeroes motion on blocked axes, plays step sounds, notifies overlapped blocks and handles
	 * fire.
	 */
	public void moveEntity(double par1, double par2, double par3) {
		// A static box moves by the full delta with no collision checks, and the position is read
		// back from it.
		if (isBoundingBoxStatic) {
			boundingBox.offset(par1, par2, par3);
			posX = (boundingBox.minX + boundingBox.maxX) / 2.0d;
			posY = boundingBox.minY + yOffset - ySize;
			posZ = (boundingBox.minZ + boundingBox.maxZ) / 2.0d;
			return;
		}
		// The start X/Z feed the walked distance. var7, var9 and var11 keep the requested deltas;
		// comparing them with the final deltas shows which axes were blocked.
		double var3 = posX;
		double var5 = posZ;
		double var7 = par1;
		double var9 = par2;
		double var11 = par3;
		// Snapshot of the box before moving, restored for the step-up retry.
		BoundingBox var13 = boundingBox.copy();
		// isOnLadder is false here, so this trimming runs only for subclasses that override it.
		boolean var14 = onGround && isOnLadder();
		if (var14) {
			// Shrinks the x delta toward 0 in 0.05 steps while the box shifted by it and one unit
			// down collides with nothing. Example: 0.12 with nothing below goes to 0.07, then
			// 0.02, then 0. var7 follows, so trimming doesn't count as blocked.
			while (par1 != 0.0d && worldObj.getCollidingBoundingBoxes(this, boundingBox.getOffsetBox(par1, -1.0d, 0.0d)).size() == 0) {
				if (par1 < 0.05d && par1 >= -0.05d) {
					par1 = 0.0d;
				} else if (par1 > 0.0d) {
					par1 -= 0.05d;
				} else {
					par1 += 0.05d;
				}
				var7 = par1;
			}
			while (par3 != 0.0d && worldObj.getCollidingBoundingBoxes(this, boundingBox.getOffsetBox(0.0d, -1.0d, par3)).size() == 0) {
				if (par3 < 0.05d && par3 >= -0.05d) {
					par3 = 0.0d;
				} else if (par3 > 0.0d) {
					par3 -= 0.05d;
				} else {
					par3 += 0.05d;
				}
				var11 = par3;
			}
		}
		// Boxes are gathered once over the whole swept region and reused for all three axes.
		List var15 = worldObj.getCollidingBoundingBoxes(this, boundingBox.addCoord(par1, par2, par3));
		for (int var16 = 0; var16 < var15.size(); var16++) {
			// Each colliding box in turn may adjust the y delta against the current box.
			par2 = ((BoundingBox) var15.get(var16)).calculateYOffset(boundingBox, par2);
		}
		// Y goes first, so X and Z are tested at the new height.
		boundingBox.offset(0.0d, par2, 0.0d);
		// When noClip is false, a blocked axis cancels the rest of the movement.
		if (!noClip && var9 != par2) {
			par1 = par2 = par3 = 0.0d;
		}
		// Step-up is allowed when the entity was grounded, or when a downward move was blocked
		// this call.
		boolean var16 = onGround || var9 != par2 && var9 < 0.0d;
		int var17 = 0;
		while (var17 < var15.size()) {
			par1 = ((BoundingBox) var15.get(var17)).calculateXOffset(boundingBox, par1);
			var17++;
		}
		boundingBox.offset(par1, 0.0d, 0.0d);
		if (!noClip && var7 != par1) {
			par1 = par2 = par3 = 0.0d;
		}
		var17 = 0;
		while (var17 < var15.size()) {
			par3 = ((BoundingBox) var15.get(var17)).calculateZOffset(boundingBox, par3);
			var17++;
		}
		boundingBox.offset(0.0d, 0.0d, par3);
		if (!noClip && var11 != par3) {
			par1 = par2 = par3 = 0.0d;
		}
		// Step-up retry: restart from the pre-move box with Y = maxStepHeight and the requested
		// horizontal deltas. Keep whichever try covers more horizontal distance; a tie keeps the
		// first. Example: x blocked to 0, while the raised try moves 0.2, so the raised result
		// wins.
		if (maxStepHeight > 0.0f && var16 && ySize < 0.05f && (var7 != par1 || var11 != par3)) {
			double var18 = par1;
			double var20 = par2;
			double var22 = par3;
			par1 = var7;
			par2 = maxStepHeight;
			par3 = var11;
			BoundingBox var24 = boundingBox.copy();
			boundingBox.set(var13);
			var15 = worldObj.getCollidingBoundingBoxes(this, boundingBox.addCoord(par1, par2, par3));
			int var25 = 0;
			while (var25 < var15.size()) {
				par2 = ((BoundingBox) var15.get(var25)).calculateYOffset(boundingBox, par2);
				var25++;
			}
			boundingBox.offset(0.0d, par2, 0.0d);
			if (!noClip && var9 != par2) {
				par1 = par2 = par3 = 0.0d;
			}
			var25 = 0;
			while (var25 < var15.size()) {
				par1 = ((BoundingBox) var15.get(var25)).calculateXOffset(boundingBox, par1);
				var25++;
			}
			boundingBox.offset(par1, 0.0d, 0.0d);
			if (!noClip && var7 != par1) {
				par1 = par2 = par3 = 0.0d;
			}
			var25 = 0;
			while (var25 < var15.size()) {
				par3 = ((BoundingBox) var15.get(var25)).calculateZOffset(boundingBox, par3);
				var25++;
			}
			boundingBox.offset(0.0d, 0.0d, par3);
			if (!noClip && var11 != par3) {
				par1 = par2 = par3 = 0.0d;
			}
			// Compares squared horizontal distances, which avoids a square root.
			if (var18 * var18 + var22 * var22 >= par1 * par1 + par3 * par3) {
				par1 = var18;
				par2 = var20;
				par3 = var22;
				boundingBox.set(var24);
			} else {
				// Raises ySize, which lowers posY against the raised box; the 0.4 decay below
				// shrinks it over later moves.
				ySize = (float) (ySize + 0.5d);
			}
		}
		// Inverse of setPosition: x and z from the box center, y from its bottom.
		posX = (boundingBox.minX + boundingBox.maxX) / 2.0d;
		posY = boundingBox.minY + yOffset - ySize;
		posZ = (boundingBox.minZ + boundingBox.maxZ) / 2.0d;
		// True when either horizontal axis came out different from what was requested.
		isAirBorne = var7 != par1 || var11 != par3;
		isCollidedVertically = var9 != par2;
		// Only a blocked downward move counts as ground; hitting something above does not.
		onGround = var9 != par2 && var9 < 0.0d;
		handleFallDistance(par2, onGround);
		// Zeroing motion on blocked axes keeps velocity from pushing into the obstacle on later
		// ticks.
		if (var7 != par1) {
			motionX = 0.0d;
		}
		if (var9 != par2) {
			motionY = 0.0d;
		}
		if (var11 != par3) {
			motionZ = 0.0d;
		}
		double var18 = posX - var3;
		double var20 = posZ - var5;
		// Adds 0.6 × horizontal displacement. Example: moving (0.3, 0.4) adds 0.5 × 0.6 = 0.3.
		distanceWalkedTotal = (float) (distanceWalkedTotal + MathUtil4.sqrt(var18 * var18 + var20 * var20) * 0.6d);
		// Samples the block 0.2 below the feet. Since nextStepDistance rises by 1 per call, a long
		// move plays at most one sound and later calls catch up.
		if (canTriggerWalking && !var14) {
			int var21 = MathUtil4.floorInt(posX);
			int var26 = MathUtil4.floorInt(posY - 0.20000000298023224d - yOffset);
			int var27 = MathUtil4.floorInt(posZ);
			int var28 = worldObj.getBlockId(var21, var26, var27);
			if (distanceWalkedTotal > nextStepDistance && var28 > 0) {
				nextStepDistance++;
				Block3 effectiveBlock = Blocks4.blocksById[var28].defaultTint;
				// If block78 sits above the sampled block, its sound is played instead. Otherwise
				// a sound plays only when the material isn't disabled. onEntityWalking is called
				// in both cases.
				if (worldObj.getBlockId(var21, var26 + 1, var27) == Blocks4.block78.blockId) {
					effectiveBlock = Blocks4.block78.defaultTint;
					worldObj.playSoundAtEntity(this, effectiveBlock.getStepSoundName(), effectiveBlock.getVolume() * 0.15f, effectiveBlock.getPitch());
				} else if (!Blocks4.blocksById[var28].material.isDisabled()) {
					worldObj.playSoundAtEntity(this, effectiveBlock.getStepSoundName(), effectiveBlock.getVolume() * 0.15f, effectiveBlock.getPitch());
				}
				Blocks4.blocksById[var28].onEntityWalking(worldObj, var21, var26, var27, this);
			}
		}
		// Every block cell the box overlaps, bounds floored and inclusive, gets
		// onEntityCollidedWithBlock. Example: x from 0.7 to 1.3 covers columns 0 and 1.
		var17 = MathUtil4.floorInt(boundingBox.minX);
		int var26 = MathUtil4.floorInt(boundingBox.minY);
		int i1 = MathUtil4.floorInt(boundingBox.minZ);
		int i2 = MathUtil4.floorInt(boundingBox.maxX);
		int var28 = MathUtil4.floorInt(boundingBox.maxY);
		int var27 = MathUtil4.floorInt(boundingBox.maxZ);
		for (int var29 = var17; var29 <= i2; var29++) {
			for (int var30 = var26; var30 <= var28; var30++) {
				for (int var31 = i1; var31 <= var27; var31++) {
					int var32 = worldObj.getBlockId(var29, var30, var31);
					if (var32 > 0) {
						Blocks4.blocksById[var32].onEntityCollidedWithBlock(worldObj, var29, var30, var31, this);
					}
				}
			}
		}
		// Decays the step offset each move: 0.5 becomes 0.2, then 0.08.
		ySize *= 0.4f;
		boolean var29 = isInWater();
		// Any fire or lava block inside the bounding box burns the entity
		int var33 = MathUtil4.floorInt(boundingBox.minX);
		// floor(max + 1) used as an exclusive bound gives the same cells as the inclusive loop
		// above.
		int var34 = MathUtil4.floorInt(boundingBox.maxX + 1.0d);
		int var35 = MathUtil4.floorInt(boundingBox.minY);
		int var36 = MathUtil4.floorInt(boundingBox.maxY + 1.0d);
		int var37 = MathUtil4.floorInt(boundingBox.minZ);
		int var38 = MathUtil4.floorInt(boundingBox.maxZ + 1.0d);
		boolean var39 = false;
		fireSearch:
		for (int var40 = var33; var40 < var34; var40++) {
			for (int var41 = var35; var41 < var36; var41++) {
				for (int var42 = var37; var42 < var38; var42++) {
					int var43 = worldObj.getBlockId(var40, var41, var42);
					if (var43 == Blocks4.block51.blockId || var43 == Blocks4.block10.blockId || var43 == Blocks4.block11.blockId) {
						var39 = true;
						break fireSearch;
					}
				}
			}
		}
		// With the default fireResistance 1, a resting fireTicks of -1 becomes 0 and then jumps to
		// 300, so one tick in fire ignites.
		if (var39) {
			dealFireDamage(1);
			if (!var29) {
				fireTicks++;
				if (fireTicks == 0) {
					fireTicks = 300;
				}
			}
		} else if (fireTicks <= 0) {
			fireTicks = -fireResistance;
		}
		// Being in water while burning puts the fire out with a fizz sound.
		if (var29 && fireTicks > 0) {
			worldObj.playSoundAtEntity(this, "random.fizz", 0.7f, 1.6f + (rand.nextFloat() - rand.nextFloat()) * 0.4f);
			fireTicks = -fireResistance;
		}
	}

	/**
	 * On landing, passes the accumulated distance to onLanded and resets it. In the air, only
	 * downward deltas add to it. Example: three ticks of -0.5 hand 1.5 to onLanded.
	 */
	private void handleFallDistance(double var1, boolean var3) {
		if (var3) {
			if (fallDistance > 0.0f) {
				onLanded(fallDistance);
				fallDistance = 0.0f;
			}
		} else if (var1 < 0.0d) {
			fallDistance = (float) (fallDistance - var1);
		}
	}

	public boolean isOnLadder() {
		return false;
	}

	public BoundingBox getBoundingBoxOrNull() {
		return null;
	}

	/**
	 * Immune entities take nothing; others take 1 damage with a null source.
	 */
	protected void dealFireDamage(int var1) {
		if (!isImmune) {
			attackEntityFrom((Entity8) null, 1);
		}
	}

	protected void onLanded(float var1) {
	}

	public boolean isInWater() {
		// Box expanded by -0.4 on the y axis; the answer comes from the world's
		// handleMaterialAcceleration for PLACEHOLDER_A.
		return worldObj.handleMaterialAcceleration(boundingBox.expand(0.0d, -0.4000000059604645d, 0.0d), Material2.PLACEHOLDER_A, this);
	}

	/**
	 * Samples one block at height posY + getSwimSpeed() and compares the sample height with a
	 * surface at var5 + 1 - var8. Example: var5 64 and var8 0.3 put the surface at 64.7, so a
	 * sample at 64.5 counts as inside.
	 */
	public final boolean isInMaterial(Material2 par1Material) {
		double var2 = posY + getSwimSpeed();
		int var4 = MathUtil4.floorInt(posX);
		int var5 = MathUtil4.floorInt(MathUtil4.floorInt(var2));
		int var6 = MathUtil4.floorInt(posZ);
		int var7 = worldObj.getBlockId(var4, var5, var6);
		if (var7 != 0 && Blocks4.blocksById[var7].material == par1Material) {
			float var8 = LiquidBase.getLiquidHeightPercent(worldObj.getBlockMetadata(var4, var5, var6)) - 0.1111111f;
			float var9 = var5 + 1 - var8;

			if (var2 < var9) {
				return true;
			}
			return false;
		}
		return false;
	}

	public float getSwimSpeed() {
		return 0.0f;
	}

	/**
	 * Scans each cell the y-shrunken box overlaps and returns on the first block whose material is
	 * PLACEHOLDER_B; the null check covers ids with no block.
	 */
	public final boolean isInLava() {
		BoundingBox var1 = boundingBox.expand(0.0d, -0.4000000059604645d, 0.0d);
		int var2 = MathUtil4.floorInt(var1.minX);
		int var3 = MathUtil4.floorInt(var1.maxX + 1.0d);
		int var4 = MathUtil4.floorInt(var1.minY);
		int var5 = MathUtil4.floorInt(var1.maxY + 1.0d);
		int var6 = MathUtil4.floorInt(var1.minZ);
		int var7 = MathUtil4.floorInt(var1.maxZ + 1.0d);
		for (int var8 = var2; var8 < var3; var8++) {
			for (int var9 = var4; var9 < var5; var9++) {
				for (int var10 = var6; var10 < var7; var10++) {
					Blocks4 var11 = Blocks4.blocksById[worldObj.getBlockId(var8, var9, var10)];
					if (var11 != null && var11.material == Material2.PLACEHOLDER_B) {
						return true;
					}
				}
			}
		}
		return false;
	}

	/**
	 * Inputs under 0.01 in length are ignored. Lengths below 1 count as 1, so only long inputs are
	 * normalized. The scaled vector is rotated by yaw and added to motion. Example: (0, 1, 0.1) at
	 * yaw 0 adds 0.1 to motionZ, and at yaw 90 adds about -0.1 to motionX.
	 */
	public final void moveFlying(float par1, float par2, float par3) {
		float var4 = MathUtil4.sqrt(par1 * par1 + par2 * par2);
		if (var4 < 0.01f) {
			return;
		}
		if (var4 < 1.0f) {
			var4 = 1.0f;
		}
		var4 = par3 / var4;
		par1 *= var4;
		par2 *= var4;
		float var5 = MathUtil4.sin(rotationYaw * 3.141593f / 180.0f);
		float var6 = MathUtil4.cos(rotationYaw * 3.141593f / 180.0f);
		motionX += par1 * var6 - par2 * var5;
		motionZ += par2 * var6 + par1 * var5;
	}

	public float getBrightness(float var1) {
		int var2 = MathUtil4.floorInt(posX);
		// Samples light at 66% of the box height above the feet.
		double var3 = (boundingBox.maxY - boundingBox.minY) * 0.66d;
		int var5 = MathUtil4.floorInt(posY - yOffset + var3);
		int var6 = MathUtil4.floorInt(posZ);
		return worldObj.getLightBrightness(var2, var5, var6);
	}

	public final void setWorld(World3 world) {
		worldObj = world;
	}

	/**
	 * Makes the prev values equal the new ones, so interpolation shows no jump from the old spot.
	 */
	public final void setLocationAndAngles(double par1, double par3, double par5, float par7, float par8) {
		posX = par1;
		prevPosX = par1;
		posY = par3;
		prevPosY = par3;
		posZ = par5;
		prevPosZ = par5;
		rotationYaw = par7;
		prevRotationYaw = par7;
		rotationPitch = par8;
		prevRotationPitch = par8;
		ySize = 0.0f;
		double var9 = prevRotationYaw - par7;
		if (var9 < -180.0d) {
			prevRotationYaw += 360.0f;
		}
		if (var9 >= 180.0d) {
			prevRotationYaw -= 360.0f;
		}
		setPosition(posX, posY, posZ);
		setRotation(par7, par8);
	}

	/**
	 * Adds yOffset to the requested y, and sets prev equal to current.
	 */
	public final void moveToPositionAndRotation(double var1, double var3, double var5, float var7, float var8) {
		prevPosX = this.posX = var1;
		prevPosY = this.posY = var3 + yOffset;
		prevPosZ = this.posZ = var5;
		this.rotationYaw = var7;
		this.rotationPitch = var8;
		setPosition(posX, posY, posZ);
	}

	public final float getDistanceToEntity(Entity8 var1) {
		float var2 = (float) (this.posX - var1.posX);
		float var3 = (float) (this.posY - var1.posY);
		float var4 = (float) (this.posZ - var1.posZ);
		return MathUtil4.sqrt(var2 * var2 + var3 * var3 + var4 * var4);
	}

	/**
	 * Squared form, for comparisons without a square root.
	 */
	public final double getDistanceSq(double var1, double var3, double var5) {
		double var7 = this.posX - var1;
		double var9 = this.posY - var3;
		double var11 = this.posZ - var5;
		return var7 * var7 + var9 * var9 + var11 * var11;
	}

	public final double getDistance(double var1, double var3, double var5) {
		double var7 = this.posX - var1;
		double var9 = this.posY - var3;
		double var11 = this.posZ - var5;
		return MathUtil4.sqrt(var7 * var7 + var9 * var9 + var11 * var11);
	}

	public final double getDistanceSqToEntity(Entity8 var1) {
		double var2 = this.posX - var1.posX;
		double var4 = this.posY - var1.posY;
		double var6 = this.posZ - var1.posZ;
		return var2 * var2 + var4 * var4 + var6 * var6;
	}

	public void onCollideWithPlayer(MoveTableBuilder entityplayer) {
	}

	/**
	 * Rider and mount don't push each other. Others get equal and opposite horizontal pushes.
	 * Example: var6 4 gives sqrt 2, deltas halved, scaled by min(1, 1/2) and then 0.05, so dx ×
	 * 0.0125. Below 0.01 nothing happens.
	 */
	public void applyEntityCollision(Entity8 var1) {
		if (var1.ridingEntity == this || var1.riddenByEntity == this) {
			return;
		}
		double var2 = var1.posX - this.posX;
		double var4 = var1.posZ - this.posZ;
		double var6 = MathUtil4.maxAbs(var2, var4);
		if (var6 >= 0.009999999776482582d) {
			var6 = MathUtil4.sqrt(var6);
			var2 /= var6;
			var4 /= var6;
			double var8 = 1.0d / var6;
			if (var8 > 1.0d) {
				var8 = 1.0d;
			}
			var2 *= var8;
			var4 *= var8;
			var2 *= 0.05000000074505806d;
			var4 *= 0.05000000074505806d;
			addVelocity(-var2, 0.0d, -var4);
			var1.addVelocity(var2, 0.0d, var4);
		}
	}

	public void addVelocity(double var1, double var3, double var5) {
		this.motionX += var1;
		this.motionY += var3;
		this.motionZ += var5;
	}

	protected final void onFall() {
	}

	public boolean attackEntityFrom(Entity8 entity, int i) {
		return false;
	}

	public boolean canBePushed() {
		return false;
	}

	public boolean isAlive() {
		return false;
	}

	public void handleEvent(int var1) {
	}

	/**
	 * Passes the squared distance, matching what isInRangeToRenderDist expects.
	 */
	public final boolean isWithinDistance(Vec3 var1) {
		double var2 = this.posX - var1.x;
		double var4 = this.posY - var1.y;
		double var6 = this.posZ - var1.z;
		return isInRangeToRenderDist(var2 * var2 + var4 * var4 + var6 * var6);
	}

	/**
	 * Range is the average box edge × 64 × renderDistanceWeight, compared squared. Example: edge 1
	 * and weight 1 accept squared distances below 4096.
	 */
	public boolean isInRangeToRenderDist(double var1) {
		double var3 = boundingBox.getAverageEdgeLength();
		var3 *= 64.0d * renderDistanceWeight;
		return var1 < var3 * var3;
	}

	public String getEntityName() {
		return null;
	}

	/**
	 * Dead entities, and those with a null type string, are not saved; "id" is written before the
	 * rest.
	 */
	public final boolean writeToNBTOptional(CompoundTag var1) {
		String var2 = getEntityString();
		if (isDead || var2 == null) {
			return false;
		}

		var1.setString("id", var2);
		this.writeToNBT(var1);
		return true;
	}

	public final void writeToNBT(CompoundTag var1) {
		var1.setTag("Pos", newDoubleList(new double[]{this.posX, this.posY, this.posZ}));
		var1.setTag("Motion", newDoubleList(new double[]{this.motionX, this.motionY, this.motionZ}));
		var1.setTag("Rotation", newFloatList(new float[]{this.rotationYaw, this.rotationPitch}));
		var1.setFloat("FallDistance", this.fallDistance);
		// The casts to short wrap values outside its range.
		var1.setShort("Fire", (short) this.fireTicks);
		var1.setShort("Air", (short) this.airSupply);
		var1.setBoolean("OnGround", this.onGround);
		writeEntityToNBT(var1);
	}

	/**
	 * Position, motion and rotation are read from list tags by index, and a tag of another type
	 * throws ClassCastException. prev and lastTick copies match the loaded values, and the final
	 * setPosition rebuilds the box before subclass data loads.
	 */
	public final void readFromNBT(CompoundTag var1) {
		NbtList var2 = var1.getTagList("Pos");
		NbtList var3 = var1.getTagList("Motion");
		NbtList var4 = var1.getTagList("Rotation");
		setPosition(0.0d, 0.0d, 0.0d);
		this.motionX = ((DoubleTag3) var3.get(0)).value;
		this.motionY = ((DoubleTag3) var3.get(1)).value;
		this.motionZ = ((DoubleTag3) var3.get(2)).value;
		this.posX = this.prevPosX = this.lastTickPosX = ((DoubleTag3) var2.get(0)).value;
		this.posY = this.lastTickPosY = this.prevPosY = ((DoubleTag3) var2.get(1)).value;
		this.posZ = this.lastTickPosZ = this.prevPosZ = ((DoubleTag3) var2.get(2)).value;
		this.prevRotationYaw = ((FloatTag2) var4.get(0)).value;
		this.rotationYaw = this.prevRotationYaw;
		this.prevRotationPitch = ((FloatTag2) var4.get(1)).value;
		this.rotationPitch = this.prevRotationPitch;
		this.fallDistance = var1.getFloat("FallDistance");
		this.fireTicks = var1.getShort("Fire");
		this.airSupply = var1.getShort("Air");
		this.onGround = var1.getBoolean("OnGround");
		setPosition(this.posX, this.posY, this.posZ);
		readEntityFromNBT(var1);
	}

	private String getEntityString() {
		return AngleEncoder.getEntityString(this);
	}

	protected abstract void readEntityFromNBT(CompoundTag var1);

	protected abstract void writeEntityToNBT(CompoundTag var1);

	/**
	 * Reads the first three entries; the callers pass exactly three, and newFloatList reads two.
	 */
	private static NbtList newDoubleList(double[] var0) {
		NbtList var1 = new NbtList();

		double[] var5 = var0;
		int var4 = 3;
		for (int var3 = 0; var3 < var4; var3++) {
			double var2 = var5[var3];
			var1.add(new DoubleTag3(var2));
		}
		return var1;
	}

	private static NbtList newFloatList(float[] var0) {
		NbtList var1 = new NbtList();
		float[] var5 = var0;
		int var4 = 2;
		for (int var3 = 0; var3 < var4; var3++) {
			float var2 = var5[var3];
			var1.add(new FloatTag2(var2));
		}
		return var1;
	}

	public float getEyeHeightHalf() {
		return height / 2.0f;
	}

	public final WanderingItemCarrier dropItem(int var1, int var2) {
		return dropItemWithOffset(var1, var2, 0.0f);
	}

	/**
	 * The item spawns var3 above posY, and its cooldown is set before it is added to the world.
	 */
	public final WanderingItemCarrier dropItemWithOffset(int var1, int var2, float var3) {
		WanderingItemCarrier var4 = new WanderingItemCarrier(worldObj, posX, posY + var3, posZ, new Tile(var1, var2));
		var4.cooldown = 10;
		worldObj.addTile(var4);
		return var4;
	}

	public boolean isEntityAlive() {
		if (isDead) {
			return false;
		}
		return true;
	}

	/**
	 * Returns the world's isReplaceable answer for the cell at posY + getSwimSpeed().
	 */
	public final boolean isEntityInsideOpaqueBlock() {
		int var1 = MathUtil4.floorInt(posX);
		int var2 = MathUtil4.floorInt(posY + getSwimSpeed());
		int var3 = MathUtil4.floorInt(posZ);
		return worldObj.isReplaceable(var1, var2, var3);
	}

	public boolean interact(MoveTableBuilder player) {
		return false;
	}

	public BoundingBox getCollisionBoxAgainst(Entity8 entity) {
		return null;
	}

	/**
	 * Requires a non-null mount. Runs the rider's own update with zero motion, then lets the mount
	 * place it. Rotation change is wrapped to [-180, 180) and half is applied per tick, capped at
	 * 10 degrees. Example: a 30° mount turn applies 10, then 10, 5, 2.5.
	 */
	public void updateRidden() {
		if (ridingEntity.isDead) {
			ridingEntity = null;
			return;
		}
		motionX = 0.0d;
		motionY = 0.0d;
		motionZ = 0.0d;
		onUpdate();
		ridingEntity.updateRiderPosition();
		deltaRotationYaw += ridingEntity.rotationYaw - ridingEntity.prevRotationYaw;
		deltaRotationPitch += ridingEntity.rotationPitch - ridingEntity.prevRotationPitch;
		while (deltaRotationYaw >= 180.0d) {
			deltaRotationYaw -= 360.0d;
		}
		while (deltaRotationYaw < -180.0d) {
			deltaRotationYaw += 360.0d;
		}

		while (deltaRotationPitch >= 180.0d) {
			deltaRotationPitch -= 360.0d;
		}
		while (deltaRotationPitch < -180.0d) {
			deltaRotationPitch += 360.0d;
		}
		double var1 = deltaRotationYaw * 0.5d;
		double var3 = deltaRotationPitch * 0.5d;
		float var5 = 10.0f;
		if (var1 > var5) {
			var1 = var5;
		}
		if (var1 < -var5) {
			var1 = -var5;
		}
		if (var3 > var5) {
			var3 = var5;
		}
		if (var3 < -var5) {
			var3 = -var5;
		}
		deltaRotationYaw -= var1;
		deltaRotationPitch -= var3;
		rotationYaw += var1;
		rotationPitch += var3;
	}

	/**
	 * Requires a rider. Example: the default height 1.8 puts the rider 1.35 above posY, plus the
	 * rider's own yOffset.
	 */
	public void updateRiderPosition() {
		riddenByEntity.setPosition(posX, posY + getMountedYOffset() + riddenByEntity.getYOffset(), posZ);
	}

	public double getYOffset() {
		return yOffset;
	}

	public double getMountedYOffset() {
		return height * 0.75d;
	}

	/**
	 * Keeps both links symmetric. null dismounts onto the top of the mount's box. Passing the
	 * current mount also dismounts. Any other entity unlinks the old mount and that entity's old
	 * rider before the new pair is linked.
	 */
	public final void mountEntity(Entity8 var1) {
		this.deltaRotationPitch = this.deltaRotationYaw = 0.0d;
		if (var1 == null) {
			if (this.ridingEntity != null) {
				moveToPositionAndRotation(this.ridingEntity.posX, this.ridingEntity.boundingBox.minY + this.ridingEntity.height, this.ridingEntity.posZ, rotationYaw, rotationPitch);
				this.ridingEntity.riddenByEntity = null;
			}
			this.ridingEntity = null;
			return;
		}
		if (this.ridingEntity == var1) {
			this.ridingEntity.riddenByEntity = null;
			this.ridingEntity = null;
			moveToPositionAndRotation(var1.posX, var1.boundingBox.minY + var1.height, var1.posZ, rotationYaw, rotationPitch);
			return;
		}
		if (this.ridingEntity != null) {
			this.ridingEntity.riddenByEntity = null;
		}
		if (var1.riddenByEntity != null) {
			var1.riddenByEntity.ridingEntity = null;
		}
		this.ridingEntity = var1;
		var1.riddenByEntity = this;
	}

	public void setPositionAndRotation(double par1, double par2, double par3, float rotationYaw, float rotationPitch, int par4) {
		setPosition(par1, par2, par3);
		setRotation(rotationYaw, rotationPitch);
	}

	public float getEyeHeight() {
		return 0.1f;
	}

	public Vec3 getPickedResult() {
		return null;
	}

	/** The entity stands in a portal block (PortalBlock marks it). */
	public void setInPortal() {
		inPortal = true;
	}

	public void onStepTaken() {
	}

	/**
	 * Replaces motion, where addVelocity adds to it.
	 */
	public void setVelocity(double var1, double var3, double var5) {
		motionX = var1;
		motionY = var3;
		motionZ = var5;
	}

	public void handleStatusUpdate(byte var1) {
	}

	public void resetWalkState() {
	}
}

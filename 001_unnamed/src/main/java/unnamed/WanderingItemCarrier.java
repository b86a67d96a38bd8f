/*
 * A dropped item that flies, falls and bounces around the world until a player picks it up, it is
 * destroyed, or it despawns. The constructor launches it with a random yaw, a small random
 * horizontal speed and an upward speed of 0.2. Each onUpdate tick applies gravity, pushes it out
 * of solid blocks, moves it and damps its motion by friction. Damage lowers health until setDead,
 * and the NBT methods save and restore health, age and the carried item. On contact,
 * onCollideWithPlayer hands the item to the player once the cooldown is zero.
 */
package unnamed;

public class WanderingItemCarrier
extends Entity8
{
	/**
	 * The item handed to a player on pickup and saved under the "Item" tag.
	 */
	public Tile carriedItem;
	private int idleTicks;
	public int age = 0;
	/**
	 * Pickup is refused while this is above zero; onUpdate lowers it by one each tick.
	 */
	public int cooldown;
	/**
	 * Starts at 5; attackEntityFrom subtracts damage and calls setDead at zero or below.
	 */
	private int health = 5;
	public float heading = (float)(Math.random() * Math.PI * 2d);
	
	public WanderingItemCarrier(World3 world, double d, double d1, double d2, Tile itemStack)
	{
		super(world);
			
		setSize(0.25F, 0.25F);
		yOffset = height / 2.0f;
		setPosition(d, d1, d2);
		carriedItem = itemStack;
		rotationYaw = (float)(Math.random() * 360d);
		// Horizontal speeds fall in [-0.1, 0.1), so the item scatters slightly when spawned.
		motionX = ((float)(Math.random() * 0.2f - 0.1f));
		motionY = (0.2f);
		motionZ = ((float)(Math.random() * 0.2f - 0.1f));
		canTriggerWalking = false;
	}

	/**
	 * Sets no position and leaves carriedItem null, so readEntityFromNBT must run before the item
	 * is picked up or saved.
	 */
	private WanderingItemCarrier(World3 world)
	{
		super(world);
        setSize(0.25F, 0.25F);
        yOffset = height / 2.0f;
	}

	@Override
	public final void onUpdate()
	{
		super.onUpdate();
		
		if(cooldown > 0)
			cooldown--;
		
		prevPosX = posX;
		prevPosY = posY;
		prevPosZ = posZ;
		// Gravity is applied before any override below, so a bounce or a push-out replaces it for
		// this tick.
		motionY -= 0.04f;

		// When getBiome at the floored position equals Material2.PLACEHOLDER_B, the item hops up
		// at 0.2 with a random horizontal kick and plays a fizz sound.
		if(worldObj.getBiome(MathUtil4.floorInt(posX), MathUtil4.floorInt(posY), MathUtil4.floorInt(posZ)) == Material2.PLACEHOLDER_B){
			motionY = 0.2f;
			motionX = (rand.nextFloat() - rand.nextFloat()) * 0.2f;
			motionZ = (rand.nextFloat() - rand.nextFloat()) * 0.2f;
			worldObj.playSoundAtEntity(this, "random.fizz", 0.4f, 2.0f + rand.nextFloat() * 0.4f);
		}

		// Push out of a solid block toward the nearest open face
		double d = posX;
		double d1 = posY;
		double d2 = posZ;
		double d3 = d1;
		double d4 = d;
		WanderingItemCarrier self = this;
		int i = MathUtil4.floorInt(d4);
		int i1 = MathUtil4.floorInt(d3);
		int i2 = MathUtil4.floorInt(d2);
		double d5 = d4 - (double)i;
		double d6 = d3 - (double)i1;
		double d7 = d2 - (double)i2;
		// The push-out runs only when the item's own cell is closed; each neighbour flag below is
		// 1 when that neighbour is open.
		if(Blocks4.closedFlags[self.worldObj.getBlockId(i, i1, i2)]){
			
			int i3 = Blocks4.closedFlags[self.worldObj.getBlockId(i - 1, i1, i2)] ? 0 : 1;
			int i4 = Blocks4.closedFlags[self.worldObj.getBlockId(i + 1, i1, i2)] ? 0 : 1;
			int i5 = Blocks4.closedFlags[self.worldObj.getBlockId(i, i1 - 1, i2)] ? 0 : 1;
			int i6 = Blocks4.closedFlags[self.worldObj.getBlockId(i, i1 + 1, i2)] ? 0 : 1;
			int i7 = Blocks4.closedFlags[self.worldObj.getBlockId(i, i1, i2 - 1)] ? 0 : 1;
			int i8 = Blocks4.closedFlags[self.worldObj.getBlockId(i, i1, i2 + 1)] ? 0 : 1;
			int i9 = -1;
			double d8 = 9999D;
			// Picks the open face with the smallest distance from the fractional position. For
			// example, with fractions (0.3, 0.9, 0.5) and all faces open: west gives 0.3, east
			// gives 0.7 and loses, down gives 0.9 and loses, up gives 0.1 and wins, so i9 becomes
			// 3. The last check need not update d8 because nothing is compared after it.
			if(i3 != 0 && d5 < 9999D){
				d8 = d5;
				i9 = 0;
			}
			if(i4 != 0 && 1.0D - d5 < d8){
				d8 = 1.0D - d5;
				i9 = 1;
			}
			if(i5 != 0 && d6 < d8){
				d8 = d6;
				i9 = 2;
			}
			if(i6 != 0 && 1.0D - d6 < d8){
				d8 = 1.0D - d6;
				i9 = 3;
			}
			if(i7 != 0 && d7 < d8){
				d8 = d7;
				i9 = 4;
			}
			if(i8 != 0 && 1.0D - d7 < d8){
				i9 = 5;
			}
			// The push speed lies in [0.1, 0.3) and replaces only the motion on the chosen axis.
			float f = self.rand.nextFloat() * 0.2F + 0.1F;
			if(i9 == 0){
				self.motionX = -f;
			}
			if(i9 == 1){
				self.motionX = f;
			}
			if(i9 == 2){
				self.motionY = -f;
			}
			if(i9 == 3){
				self.motionY = f;
			}
			if(i9 == 4){
				self.motionZ = -f;
			}
			if(i9 == 5){
				self.motionZ = f;
			}
		}
					
		isInWater();
		moveEntity(motionX, motionY, motionZ);
		float f = 0.98f;
		// Air friction is 0.98. On the ground the block below sets friction as its threshold times
		// 0.98; with no block below (id 0), 0.5880001 is used.
		if(onGround){
			f = 0.5880001F;
			int i3 = worldObj.getBlockId(MathUtil4.floorInt(posX), MathUtil4.floorInt(boundingBox.minY) - 1, MathUtil4.floorInt(posZ));
			if(i3 > 0)
				f = Blocks4.blocksById[i3].threshold * 0.98f;
		}
		
		motionX *= f;
		motionY *= 0.98f;
		motionZ *= f;
		// On the ground the vertical speed is reversed and halved, which makes the item bounce
		// lower each time.
		if(onGround)
			motionY *= -0.5f;
		
		idleTicks++;
		age++;
		
		// At 20 ticks a second, 6000 ticks is five minutes.
		if(age >= 6000)
			setDead();
	}
	
	@Override
	public final boolean isInWater()
	{
		return worldObj.handleMaterialAcceleration(boundingBox, Material2.PLACEHOLDER_A, this);
	}	
	
	// Sets the motion toward the nearest open face when the given point lies inside a solid block
	private boolean avoidSolidBlocks(double d, double d1, double d2)
    {
        int i = MathUtil4.floorInt(d);
        int i1 = MathUtil4.floorInt(d1);
        int i2 = MathUtil4.floorInt(d2);
        double d3 = d - (double)i;
        double d4 = d1 - (double)i1;
        double d5 = d2 - (double)i2;
        if (Blocks4.closedFlags[worldObj.getBlockId(i, i1, i2)])
        {
            int i3 = Blocks4.closedFlags[worldObj.getBlockId(i - 1, i1, i2)] ? 0 : 1;
            int i4 = Blocks4.closedFlags[worldObj.getBlockId(i + 1, i1, i2)] ? 0 : 1;
            int i5 = Blocks4.closedFlags[worldObj.getBlockId(i, i1 - 1, i2)] ? 0 : 1;
            int i6 = Blocks4.closedFlags[worldObj.getBlockId(i, i1 + 1, i2)] ? 0 : 1;
            int i7 = Blocks4.closedFlags[worldObj.getBlockId(i, i1, i2 - 1)] ? 0 : 1;
            int i8 = Blocks4.closedFlags[worldObj.getBlockId(i, i1, i2 + 1)] ? 0 : 1;
            int i9 = -1;
            double d6 = 9999D;
            if (i3 != 0 && d3 < d6)
            {
                d6 = d3;
                i9 = 0;
            }
            if (i4 != 0 && 1.0D - d3 < d6)
            {
                d6 = 1.0D - d3;
                i9 = 1;
            }
            if (i5 != 0 && d4 < d6)
            {
                d6 = d4;
                i9 = 2;
            }
            if (i6 != 0 && 1.0D - d4 < d6)
            {
                d6 = 1.0D - d4;
                i9 = 3;
            }
            if (i7 != 0 && d5 < d6)
            {
                d6 = d5;
                i9 = 4;
            }
            if (i8 != 0 && 1.0D - d5 < d6)
            {
                i9 = 5;
            }
            float f = rand.nextFloat() * 0.2F + 0.1F;
            if (i9 == 0)
            {
                motionX = -f;
            }
            if (i9 == 1)
            {
            	motionX = f;
            }
            if (i9 == 2)
            {
            	motionY = -f;
            }
            if (i9 == 3)
            {
               motionY = f;
            }
            if (i9 == 4)
            {
            	motionZ = -f;
            }
            if (i9 == 5)
            {
            	motionZ  = f;
            }
        }
        return false;
    }
	
	@Override
	protected final void dealFireDamage(int i)
    {
        // The i argument is ignored, so each fire tick does exactly 1 damage.
        attackEntityFrom(null, 1);
    }
	
	@Override
	public final boolean attackEntityFrom(Entity8 attacker, int i)
    {
        health -= i;
        if (health <= 0)
        {
            setDead();
        }
        // Returns false even when the damage destroys the item.
        return false;
    }
	
	@Override
	public final void writeEntityToNBT(CompoundTag tag)
    {
        // Health is narrowed to a byte and then widened to a short.
        tag.setShort("Health", (short)(byte)health);
        tag.setShort("Age", (short)age);
        tag.setTag("Item", carriedItem.writeToNBT(new CompoundTag()));
    }

    @Override
    public final void readEntityFromNBT(CompoundTag tag)
    {
        // Masking with 0xff gives back 0..255, so a byte saved as negative is read back as
        // 128..255.
        health = tag.getShort("Health") & 0xff;
        age = tag.getShort("Age");
        CompoundTag itemTag = tag.getCompoundTag("Item");
        carriedItem = new Tile(itemTag);
    }

    @Override
    public final void onCollideWithPlayer(MoveTableBuilder player)
    {
        // Pickup is decided only on the non-remote side.
        if (worldObj.isRemote)
        {
            return;
        }
        // The item is removed only if the inventory accepts it; otherwise it stays in the world to
        // be tried again on the next collision.
        if (cooldown == 0 && player.inventory.addItem(carriedItem))
        {
            worldObj.playSoundAtEntity(this, "random.pop", 0.2F, ((rand.nextFloat() - rand.nextFloat()) * 0.7F + 1.0F) * 2.0F);
            player.onEntityCollision(this);
            setDead();
        }
    }
}

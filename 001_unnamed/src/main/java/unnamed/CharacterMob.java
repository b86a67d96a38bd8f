package unnamed;

import java.util.Random;

/**
 * Invulnerable mob that drops a stack of every registered tile once it is dead.
 */
public final class CharacterMob extends Creature4
{
    private int ticks;
    private boolean alive;
    private int damage;
    
    private double motionX4;
    private double motionY4;
    private double motionZ3;
    private Entity8 brain;
    private int homeX;
    private int homeY;
    private int homeZ;
    private Random random;
    private GrenadeItem nadeItem;

    public CharacterMob(GrenadeItem nadeItem, World3 par1World)
    {
        super(par1World);
        new Random();
        this.nadeItem = nadeItem;
        this.attackStrength = 5;
        this.slipperiness = 1F;
        this.texturePath = "/mob/char.png";
        this.setSize(0.6F, 1.8F);
        this.isImmune = true;
        // 32767 is the largest short value; together with isImmune this keeps the mob alive under
        // normal attacks.
        this.health = 32767;
    }

    /**
     * Attacks the given entity with this mob's attack strength.
     */
    @Override
    protected final void onPathTarget(Entity8 par1Entity, float par2)
    {
        par1Entity.attackEntityFrom(this, this.attackStrength);
    }

    /**
     * Runs the parent update, then drops a stack of every registered tile if this mob is dead.
     */
    @Override
    public final void interpolatePosition()
    {
        super.interpolatePosition();
        // Drops run only after the parent update has marked the mob dead.
        if(super.isDead)
        {
        	// Registry slots may be null, and those are skipped.
        	for(Block tile : Block.blockRegistry) {
        		if(tile != null) {
	                // Each drop carries 6 of one tile.
	                final WanderingItemCarrier drop = new WanderingItemCarrier(nadeItem.itemStack, this.posX, this.posY, this.posZ, new Tile(tile, 6));
	                // This loop runs exactly once per tile.
	                for(int f = 0; f <= 0; f++) 
	                {
	                    this.worldObj.addTile(drop);
	                }
        		}
        	}
        }
    }

    @Override
    protected final int getLootCount()
    {
        // Defers to the parent loot count unchanged.
        return super.getLootCount();
    }
}

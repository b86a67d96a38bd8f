package unnamed;

public class Projectile extends Goal
{
    private Game game;
    private PlayerEntity 	target;
    private TargetFinder finder;
    private float        speed;
    private int          timer;

    public Projectile(Game game, float speed)
    {
        this.game = game;
        this.finder = game.getTargetFinder();
        this.speed = speed;
        this.setSize(2);
    }

    //looks for the closest target within range and checks whether it qualifies
    @Override
    public boolean canUse()
    {
        this.target = this.finder.findTarget((Entity4) game, (double)this.speed);
        
        if(this.target == null)
        	return false;
        
        return isValidTarget(this.target);
    }
    
    //keeps going while the target is alive, in range and still qualifies
    @Override
    public boolean canContinueToUse()
    {
        // target is non-null here because canUse returned true before.
        if (!this.target.isAlive())
        {
            return false;
        }
        else if (this.game.getDistanceSq(this.target) > ((speed * speed)))
        {
            return false;
        }

        else
        {
            return this.timer > 0 && isValidTarget(this.target);
        }
    }

    //switches the state on and picks a random duration
    @Override
    public void start()
    {
        this.game.setAggressive(true);
        // nextInt(40) yields 0 to 39, so the timer runs 40 to 79 ticks.
        this.timer = 40 + this.game.getRandom().nextInt(40);
    }

    //switches the state off and forgets the target
    @Override
    public void stop()
    {
        this.game.setAggressive(false);
        this.target = null;
    }

    //looks at the target's eyes and counts down
    @Override
    public void tick()
    {
        this.game.getLookControl().setLookAt(this.target.x, this.target.y + this.target.getEyeHeight(), this.target.z, 10.0F, game.getMaxPitch());
        --this.timer;
    }
    
    private boolean isValidTarget(PlayerEntity p)
	{
		ItemStack weapon = p.inventory.getCurrentItem();
		if(weapon == null)
			return false;
		// A treat only counts while untamed; otherwise the item must pass isTemptingItem.
		if(!this.game.isTamed() && weapon.item == Items.INSTANCE.treat)
			return true;
		return this.game.isTemptingItem(weapon);
	}
}

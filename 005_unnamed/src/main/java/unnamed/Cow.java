/*
 * Cow animal that sets its texture and size, supplies its sound names, volume and leather drop,
 * and overrides hurt so that a bow-id item from the source level's getPlayer yields milk in the
 * selected slot.
 */
package unnamed;

public class Cow extends Animal
{
    public boolean fireImmune = false;

    public Cow(Level2 par1World)
    {
        super(par1World);
        texturePath = "/mob/cow.png";
        setSize(0.9F, 1.3F);
    }

    @Override
    public void tick(EntityData world)
    {
        super.tick(world);
    }

    @Override
    public void onHit(EntityData level)
    {
        super.onHit(level);
    }

    @Override
    protected String getDeathSound()
    {
        return "mob.cow";
    }

    @Override
    protected String getHurtSound()
    {
        return "mob.cowhurt";
    }

    @Override
    protected String getIdleSound()
    {
        return "mob.cow";
    }

    @Override
    protected float getSoundVolume()
    {
        return 0.4F;
    }

    @Override
    protected int getDropItemId()
    {
        // Drops are given by item id, so the cow drops leather.
        return Items.leather.id;
    }

    @Override
    public boolean hurt(Entity source)
    {
        ItemEntity heldItem = source.level.getPlayer();

        // A null result or any other item id returns false; only the bow id puts milk in the
        // selected slot and returns true.
        if (heldItem != null && heldItem.itemId == Items.bow.id)
        {
            // Replace the held item in its slot with a new one
            source.level.dropItem(source.level.selectedSlot, new ItemEntity(Items.milk));
            return true;
        }
        return false;
    }
}

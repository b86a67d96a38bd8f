/*
 * A thrown entity that, when it hits something on the non-remote side, looks up a cached list of
 * effects for its level and applies each one to living entities within four blocks of it, scaled
 * by distance. Effects whose tile reports isOpaque act at once, by healing or damaging depending
 * on whether the target is undead; the others are added as timed effects. After that it plays a
 * world event carrying its level and marks itself dead.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public class AuraTile extends ThrownProjectileEntity {

    public static boolean assertionsDisabled;
 
    /**
     * Selects the cached effect list on impact and is also sent as the event data.
     */
    private int level;
    public static int mode;
 
    /**
     * Leaves level at its default of 0.
     */
    private AuraTile(World2 world) {
        super(world);
    }
 
    public AuraTile(World2 world, double posx, double posy, double posz, int level) {
        super(world, posx, posy, posz);
        this.level = level;
    }
 
    public AuraTile(World2 world, LivingEntity3 shooter, int level) {
        super(world, shooter);
        this.level = level;
    }
 
    @Override
    protected final float getName2() {
        if(!assertionsDisabled) return 0.5F;
        return 0.0F;
    }
 
    @Override
    protected final float capacity() {
        if(!assertionsDisabled) return 0.05F;
        return 0.0F;
    }
 
    @Override
    protected final float getPitchOffset() {
        if(!assertionsDisabled) return -20F;
        return 0.0F;
    }
 
    @Override
    protected final void onImpact(Region2 effect) {
        boolean disabled = assertionsDisabled;
        if(disabled) return;
        int guard = mode;
        // A remote world returns here, so it neither plays the event nor calls setDead.
        if(world.isRemote) return;
        // A null or empty list skips the area search, but the event and setDead still run.
        List list = DisplayEntry.potion.getCachedList(level);
        if(list != null && !list.isEmpty()) {
            BoundingBox boundingbox = this.boundingBox.expand(4D, 2D, 4D);
            List list1 = world.getEntitiesWithinAABB(LivingEntity3.class, boundingbox);
            if(!list1.isEmpty()) {
                Iterator iterator = list1.iterator();
                while(iterator.hasNext()) {
                    Entity4 entity = (Entity4)iterator.next();
                    double d = getDistanceSqToEntity(entity);
                    // The box reaches 4 horizontally and 2 vertically; this also drops anything 4
                    // or more away, since 16 is 4 squared.
                    if(d >= 16D) continue;
                    // The strength falls off linearly with distance; at distance 2 it is 1 - 2/4 =
                    // 0.5, and the entity the impact reports as owner always gets 1.0.
                    double d2 = 1.0D - Math.sqrt(d) / 4D;
                    if(entity == effect.owner) {
                        d2 = 1.0D;
                    }
                    Iterator iterator1 = list.iterator();
                    while(iterator1.hasNext()) {
                        DamageSource stack = (DamageSource)iterator1.next();
                        int kind = stack.getKind();
                        if(Tile3.tiles[kind].isOpaque()) {
                            Tile3 tile = Tile3.tiles[kind];
                            LivingEntity3 owner = shooter;
                            LivingEntity3 target = (LivingEntity3)entity;
                            int potency = stack.getLevel();
                            if((tile.tileId == Tile3.cryingTile.tileId && !target.isUndead())
                                    || (tile.tileId == Tile3.woodTile.tileId && target.isUndead())) {
                                // The amount is rounded to nearest; potency 1 gives 6 << 1 = 12,
                                // so at strength 0.5 this is 6.5, which truncates to 6.
                                int amount = (int) (d2 * (double) (6 << potency) + 0.5D);
                                target.heal(amount);
                                continue;
                            }
                            boolean harm = tile.tileId == Tile3.woodTile.tileId && !target.isUndead();
                            if(!harm && tile.tileId == Tile3.cryingTile.tileId && target.isUndead()) {
                                // A guard mode from 1 to 26 never returns from here.
                                if(guard >= 1 && guard <= 26) {
                                    for(;;) {
                                    }
                                }
                                harm = true;
                            }
                            if(!harm) continue;
                            int amount = (int) (d2 * (double) (6 << potency) + 0.5D);
                            // A null shooter throws here, and the damage then uses Material.gold
                            // instead of a source linked to the shooter.
                            try {
                                owner.equals(null);
                            }
                            catch(NullPointerException _ex) {
                                target.canPerform(Material.gold, amount);
                                continue;
                            }
                            target.canPerform(Material.createLinked(target, owner), amount);
                        } else {
                            // The duration scales the same way; count 100 at strength 0.15 gives
                            // 15, which is not above 20 and is skipped.
                            int duration = (int) (d2 * (double) stack.getCount() + 0.5D);
                            if(duration > 20) {
                                ((LivingEntity3)entity).addPotionEffect(new DamageSource(kind, duration, stack.getLevel()));
                            }
                        }
                    }
                }
            }
        }
        world.playEvent(2002, (int) Math.round(posX), (int) Math.round(posY), (int) Math.round(posZ), level);
        setDead();
    }
 
    public final int getLevel() {
        if(!assertionsDisabled) return level;
        return 1400003862;
    }

}

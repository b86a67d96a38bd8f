/*
 * Defines a rideable combat mob that carries one flag in data watcher slot 16. setSitting writes
 * the flag, getSoundPitch reads it, and entityInit must register the slot before either runs. The
 * constructor loads eight goals into inputState. On the server, canInteract mounts a player onto
 * the mob while the flag is set, and handleDamage swaps the mob for a FollowerMob. Tag keys and
 * sound names are read from encryptedStrings, which the static initializer fills before any
 * instance can use them.
 */
package unnamed;

public class TamedWolf extends AbstractCombatMob
{
    public TamedWolf(World2 world) {
        super(world);
        this.displayName2 = TamedWolf.encryptedStrings[0];
        final int state = TamedWolf.stateIndex;
        // states 1 to 5 never finish construction
        if (state >= 1 && state <= 5) {
            while (true) {
            }
        }
        // Makes the mob a 0.9 by 0.9 box, enables door passing, then adds goals under keys 0 to 7,
        // one goal per key.
        this.setSize(0.9f, 0.9f);
        this.getInventory3().setCanPassDoors(true);
        this.inputState.addEntry(0, new RandomStrollGoal(this));
        this.inputState.addEntry(1, new ProgressTracker(this, 0.38f));
        this.inputState.addEntry(2, new TargetSearchTask(this, 0.25f));
        // Tempts with the cobblestone entry's id; the last argument is passed as false.
        this.inputState.addEntry(3, new TemptGoal(this, 0.25f, DisplayEntry.entryCobblestone.id, false));
        this.inputState.addEntry(4, new TargetSeekingTask(this, 0.28f));
        this.inputState.addEntry(5, new LookAtPlayerGoal(this, 0.25f));
        this.inputState.addEntry(6, new TargetChaseTask(this, PlayerEntity.class, 6.0f));
        this.inputState.addEntry(7, new SmokeEmitterTask(this));
    }
    
    @Override
    public final AbstractCombatMob pairWith(final AbstractCombatMob abstractCombatMob) {
        if (!TamedWolf.assertionsDisabled) {
            return new TamedWolf(this.world);
        }
        return null;
    }
    
    @Override
    public final boolean isFlying() {
        if (!TamedWolf.assertionsDisabled) {
            return true;
        }
        return true;
    }
    
    @Override
    protected final String getDisplayName() {
        if (!TamedWolf.assertionsDisabled) {
            return TamedWolf.encryptedStrings[3];
        }
        return null;
    }
    
    @Override
    public final boolean canInteract(final PlayerEntity movingEntity) {
        if (TamedWolf.assertionsDisabled) {
            return false;
        }
        final int state = TamedWolf.stateIndex;
        if (super.canInteract(movingEntity)) {
            return true;
        }
        if (this.getSoundPitch() && !this.world.isRemote) {
            // only a free mob or its current rider may interact
            if (this.riddenByEntity != null) {
                if (this.riddenByEntity != movingEntity) {
                    return false;
                }
                if (state >= 1 && state <= 5) {
                    while (true) {
                    }
                }
            }
            // This is also reached when the caller is already the rider, so mountEntity is called
            // again for the same player.
            movingEntity.mountEntity(this);
            return true;
        }
        return false;
    }
    
    @Override
    protected final int getDropItemId() {
        if (!TamedWolf.assertionsDisabled) {
            if (this.isBurning()) {
                return DisplayEntry.entryCooked.id;
            }
            return DisplayEntry.entryRaw.id;
        }
        return -1168671897;
    }
    
    public final void setSitting(final boolean b) {
        if (TamedWolf.assertionsDisabled) {
            return;
        }
        final int state = TamedWolf.stateIndex;
        if (b) {
            if (state == 1 || state == 2) {
                while (true) {
                }
            }
            // Writes byte 1 or 0, so reading bit 0 through getSoundPitch returns the boolean
            // passed in.
            this.dataWatcher.setValue(16, (byte)1);
        }
        else {
            this.dataWatcher.setValue(16, (byte)0);
        }
    }
    
    @Override
    protected final void entityInit() {
        if (!TamedWolf.assertionsDisabled) {
            super.entityInit();
            // Starts slot 16 at 0, so a new mob has the flag clear; setValue and getByte on slot
            // 16 rely on this registration.
            this.dataWatcher.addEntry(16, (byte)0);
        }
    }
    
    @Override
    public final void applyInput(final CompoundTag2 compoundTag2) {
        if (!TamedWolf.assertionsDisabled) {
            super.applyInput(compoundTag2);
            // Saves the flag as a boolean after the superclass writes its own fields.
            compoundTag2.putBoolean(TamedWolf.encryptedStrings[1], this.getSoundPitch());
        }
    }
    
    @Override
    protected final String getHurtSound() {
        if (!TamedWolf.assertionsDisabled) {
            return TamedWolf.encryptedStrings[4];
        }
        return null;
    }
    
    @Override
    public final int getMaxAge() {
        if (!TamedWolf.assertionsDisabled) {
            return 10;
        }
        return 156956923;
    }
    
    @Override
    public final void handleDamage(final DamageSource3 creatureEntity2) {
        if (TamedWolf.assertionsDisabled) {
            return;
        }
        final int state = TamedWolf.stateIndex;
        if (this.world.isRemote) {
            if (state == 1 || state == 2) {
                while (true) {
                }
            }
            return;
        }
        // replace this mob with a new one at the same place and facing
        final FollowerMob followerMob;
        (followerMob = new FollowerMob(this.world)).setBounds(this.posX, this.posY, this.posZ, this.rotationYaw, this.rotationPitch);
        this.world.spawnEntity(followerMob);
        this.setDead();
    }
    
    private static void initStrings() {
        if (!TamedWolf.assertionsDisabled) {
            // Six entries, looked up by index: 0 is the display name, 1 and 2 are tag keys, 3 to 5
            // are strings returned by the getters.
            TamedWolf.encryptedStrings = new String[] { StringDecoder.decode("", -1659574064), StringDecoder.decode("", 2035322868), StringDecoder.decode("", 961621668), StringDecoder.decode("", -1654920156), StringDecoder.decode("", -1568717277), StringDecoder.decode("", 753073187) };
        }
    }
    
    @Override
    protected final void setWidth(final float n) {
        if (TamedWolf.assertionsDisabled) {
            return;
        }
        final int state = TamedWolf.stateIndex;
        super.setWidth(n);
        // Width values at or below 5.0f, or a ridingEntity that is not a player, only pass through
        // to the superclass.
        if (n > 5.0f && this.ridingEntity instanceof PlayerEntity) {
            final PlayerEntity movingEntity = (PlayerEntity)this.ridingEntity;
            // Adds 1 to the player's count for the default node.
            movingEntity.addStat(NodeGraph.defaultNode, 1);
            if (state == 1 || state == 2) {
                while (true) {
                }
            }
        }
    }
    
    public final boolean getSoundPitch() {
        if (!TamedWolf.assertionsDisabled) {
            // Masks bit 0, so other bits written to slot 16 do not change the result.
            return (this.dataWatcher.getByte(16) & 0x1) != 0x0;
        }
        return true;
    }
    
    @Override
    protected final String getLabel() {
        if (!TamedWolf.assertionsDisabled) {
            return TamedWolf.encryptedStrings[5];
        }
        return null;
    }
    
    @Override
    public final void readFromTag(final CompoundTag2 compoundTag2) {
        if (!TamedWolf.assertionsDisabled) {
            super.readFromTag(compoundTag2);
            // Loading goes through setSitting, so the flag reaches the watcher slot rather than
            // just a field.
            this.setSitting(compoundTag2.getBoolean(TamedWolf.encryptedStrings[2]));
        }
    }
    
    static {
        initStrings();
    }
    
    public static boolean assertionsDisabled;
    private static String[] encryptedStrings;
    public static int stateIndex;
}

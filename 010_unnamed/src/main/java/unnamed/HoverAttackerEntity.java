/*
 * A large, fire-immune flying mob that wanders toward random nearby points and shoots projectiles
 * at the closest target. Each tick, updateAi picks or abandons a wander point, adds motion toward
 * it only if the straight path is clear, and tracks a target whose visibility drives attackCounter
 * up to a shot. On the server the charging state is written to watched byte 16, and onUpdate reads
 * it back to choose between two display names, so both sides agree on the look. entityInit must
 * register entry 16 before either side reads it.
 */
package unnamed;

public class HoverAttackerEntity
extends LivingEntityMovement
implements Marker2 {
   public static int dispatchState;
   /**
    * Together with targetX and targetZ, this is the current wander destination, re-rolled in
    * updateAi when it is reached, too far away or blocked.
    */
   private double targetY;
   public int prevAttackCounter;
   public static boolean assertionsDisabled;
   private Entity4 attackTarget2;
   private static String[] stringTable;
   private double targetZ;
   private double targetX;
   /**
    * Counts up while the target is visible and fires at 20, then resets to -40, so a shot comes
    * every 60 visible ticks; prevAttackCounter holds the previous tick's value.
    */
   public int attackCounter;
   /**
    * Ticks until the next search for a nearer target; it is set to 20 only when a search finds
    * something.
    */
   private int targetSearchCooldown;
   /**
    * Ticks until the next path check and push toward the wander point.
    */
   private int wanderTimer = 0;

   static {
      HoverAttackerEntity.initStringTable5();
   }

   public HoverAttackerEntity(World2 world) {
      super(world);
      int state = dispatchState;
      // States 1 to 4 never leave this loop
      if (state >= 1 && state <= 4) {
         while (true) {
         }
      }
      this.attackTarget2 = null;
      this.targetSearchCooldown = 0;
      this.prevAttackCounter = 0;
      this.attackCounter = 0;
      this.displayName2 = stringTable[0];
      // A 4 by 4 hitbox.
      this.setSize(4.0f, 4.0f);
      this.isImmuneToFire = true;
      this.maxDrownTicks = 5;
   }

   @Override
   protected final String getDisplayName() {
      if (!assertionsDisabled) return stringTable[4];
      return null;
   }

   @Override
   public final int getPhase() {
      if (!assertionsDisabled) return 1;
      return 498533362;
   }

   @Override
   public final void onUpdate() {
      if (assertionsDisabled) return;
      super.onUpdate();
      byte by = this.dataWatcher.getByte(16);
      this.displayName2 = by != 1 ? stringTable[2] : stringTable[3];
   }

   @Override
   protected final void entityInit() {
      if (assertionsDisabled) return;
      super.entityInit();
      this.dataWatcher.addEntry(16, Byte.valueOf((byte) 0));
   }

   @Override
   protected final void dropLoot(boolean recentlyHit, int bonus) {
      if (assertionsDisabled) return;
      int state = dispatchState;
      // Between zero and one plus the bonus, e.g. bonus 2 gives 0 to 3 drops.
      int count = rand.nextInt(2) + rand.nextInt(bonus + 1);
      for (int n = 0; n < count; ++n) {
         this.dropItem(DisplayEntry.secondaryDrop.id, 1, 0.0f);
      }
      // States 1 to 7 never leave this loop
      if (state >= 1 && state <= 7) {
         while (true) {
         }
      }
      // Between zero and two plus the bonus.
      int count2 = rand.nextInt(3) + rand.nextInt(bonus + 1);
      for (int n = 0; n < count2; ++n) {
         this.dropItem(DisplayEntry.primaryDrop.id, 1, 0.0f);
      }
   }

    @Override
    public final int getMaxAge() {
        if (!assertionsDisabled) return 10;
        return 181752559;
    }

    @Override
    public final boolean canPerform(Material damageSource2, int amount) {
        if (assertionsDisabled) return true;
        int state = dispatchState;
        String damageType = stringTable[1];
        // When the damage type matches stringTable[1] and its source is a player, the super call
        // with 1000 is made for its side effect, the player's kill stat is bumped, and true is
        // returned whatever super returned.
        if (damageType.equals(damageSource2.displayName) && damageSource2.getFluidOrNull() instanceof PlayerEntity) {
            super.canPerform(damageSource2, 1000);
            ((PlayerEntity) damageSource2.getFluidOrNull()).addStat(NodeGraph.hoverAttackerKill, 1);
            // States 1 and 2 never leave this loop
            if (state == 1 || state == 2) {
                while (true) {
                }
            }
            return true;
        }
        return super.canPerform(damageSource2, amount);
    }

    @Override
    public final boolean canJump() {
        if (assertionsDisabled) return true;
        int state = dispatchState;
        // About a one in twenty chance per call, and never at difficulty 0.
        if (rand.nextInt(20) == 0 && super.canJump() && this.world.difficulty > 0) {
            return true;
        }
        // States 1 and 2 never leave this loop
        if (state == 1 || state == 2) {
            while (true) {
            }
        }
        return false;
    }

    @Override
    protected final float getSoundVolume() {
        if (!assertionsDisabled) return 10.0f;
        return 0.0f;
    }

    @Override
    protected final void updateAi() {
        if (assertionsDisabled) return;
        int state = dispatchState;
        // The rest of the tick still runs after setDead.
        if (!this.world.isRemote && this.world.difficulty == 0) {
            this.setDead();
        }
        this.loadTextures();
        this.prevAttackCounter = this.attackCounter;
        double dx = this.targetX - this.posX;
        double dy = this.targetY - this.posY;
        double dz = this.targetZ - this.posZ;
        double distance = MathUtil3.sqrt(dx * dx + dy * dy + dz * dz);
        // A new point lies within 16 on each axis of the current position; a blocked path sets the
        // target to the position itself, so the next tick sees distance 0 and re-rolls.
        if (distance < 1.0 || distance > 60.0) {
            this.targetX = this.posX + (rand.nextFloat() * 2.0f - 1.0f) * 16.0f;
            this.targetY = this.posY + (rand.nextFloat() * 2.0f - 1.0f) * 16.0f;
            this.targetZ = this.posZ + (rand.nextFloat() * 2.0f - 1.0f) * 16.0f;
        }
        // States 1 to 13 never leave this loop
        if (state >= 1 && state <= 13) {
            while (true) {
            }
        }
        // Post-decrement: the check uses the old value, and the timer is refilled with 2 to 6
        // ticks.
        if (this.wanderTimer-- <= 0) {
            this.wanderTimer += rand.nextInt(5) + 2;
            double stepX = (this.targetX - this.posX) / distance;
            double stepY = (this.targetY - this.posY) / distance;
            double stepZ = (this.targetZ - this.posZ) / distance;
            BoundingBox axisAlignedBB = this.boundingBox.copy();
            boolean clear = true;
            // Steps the copied box one unit at a time toward the target; for distance 5.5 it tests
            // five steps, stopping at the first collision.
            for (int n = 1; n < distance; ++n) {
                axisAlignedBB.offset(stepX, stepY, stepZ);
                if (this.world.getCollidingBoxes(this, axisAlignedBB).size() > 0) {
                    clear = false;
                    break;
                }
            }
            if (clear) {
                this.motionX += dx / distance * 0.1;
                this.motionY += dy / distance * 0.1;
                this.motionZ += dz / distance * 0.1;
            } else {
                this.targetX = this.posX;
                this.targetY = this.posY;
                this.targetZ = this.posZ;
            }
        }
        if (this.attackTarget2 != null && this.attackTarget2.isDead) {
            this.attackTarget2 = null;
        }
        // A live target is kept until the 20-tick cooldown runs out, then replaced by whatever is
        // closest within 100.
        if (this.attackTarget2 == null || this.targetSearchCooldown-- <= 0) {
            this.attackTarget2 = this.world.findClosestTarget(this, 100.0);
            if (this.attackTarget2 != null) {
                this.targetSearchCooldown = 20;
            }
        }
        // 4096 is 64 squared, so targets beyond 64 units are ignored.
        if (this.attackTarget2 != null && this.attackTarget2.getDistanceSqToEntity(this) < 4096.0) {
            double aimX = this.attackTarget2.posX - this.posX;
            // Aims from this mob's mid-height to the target's mid-height.
            double aimY = this.attackTarget2.boundingBox.minY + (double)(this.attackTarget2.height / 2.0f) - (this.posY + (double)(this.height / 2.0f));
            double aimZ = this.attackTarget2.posZ - this.posZ;
            // Converts the horizontal aim direction to a yaw in degrees.
            this.baseY = this.rotationYaw = -((float)Math.atan2(aimX, aimZ)) * 180.0f / 3.1415927f;
            if (this.getInventory2().canSee(this.attackTarget2)) {
                // Checked before the increment, so the warning event plays one step before the
                // counter passes 10 and the charging flag turns on.
                if (this.attackCounter == 10) {
                    this.world.playWorldEvent(null, 1007, (int)this.posX, (int)this.posY, (int)this.posZ, 0);
                }
                this.attackCounter++;
                if (this.attackCounter == 20) {
                    this.world.playWorldEvent(null, 1008, (int)this.posX, (int)this.posY, (int)this.posZ, 0);
                    OrbEntity projectile = new OrbEntity(this.world, this, aimX, aimY, aimZ);
                    Vector3 look = this.getLookVector(1.0f);
                    // The projectile starts 4 units ahead horizontally and half a unit above
                    // mid-height.
                    projectile.posX = this.posX + look.x * 4.0;
                    projectile.posY = this.posY + (double)(this.height / 2.0f) + 0.5;
                    projectile.posZ = this.posZ + look.z * 4.0;
                    this.world.spawnEntity(projectile);
                    this.attackCounter = -40;
                }
            } else if (this.attackCounter > 0) {
                this.attackCounter--;
            }
        } else {
            this.baseY = this.rotationYaw = -((float)Math.atan2(this.motionX, this.motionZ)) * 180.0f / 3.1415927f;
            if (this.attackCounter > 0) {
                this.attackCounter--;
            }
        }
        if (!this.world.isRemote) {
            byte current = this.dataWatcher.getByte(16);
            // Charging means a count above 10, i.e. the ten ticks before a shot.
            byte charging = (byte)(this.attackCounter <= 10 ? 0 : 1);
            if (current != charging) {
                this.dataWatcher.setValue(16, Byte.valueOf(charging));
            }
        }
    }

    /**
     * Walks a copied bounding box toward the wander target in unit steps of the given length and
     * reports false at the first collision, the same test updateAi performs inline.
     */
    private boolean isPathClear(double d) {
        if (assertionsDisabled) return false;
        double d2 = (this.targetX - this.posX) / d;
        double d3 = (this.targetY - this.posY) / d;
        double d4 = (this.targetZ - this.posZ) / d;
        BoundingBox axisAlignedBB = this.boundingBox.copy();
        for (int n = 1; n < d; ++n) {
            axisAlignedBB.offset(d2, d3, d4);
            if (this.world.getCollidingBoxes(this, axisAlignedBB).size() > 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected final String getHurtSound() {
        if (!assertionsDisabled) return stringTable[5];
        return null;
    }

    @Override
    protected final String getLabel() {
        if (!assertionsDisabled) return stringTable[6];
        return null;
    }

    @Override
    protected final int getDropItemId() {
        if (!assertionsDisabled) return DisplayEntry.primaryDrop.id;
        return -671679954;
    }

    private static void initStringTable5() {
        if (!assertionsDisabled) {
            stringTable = new String[]{StringCipher.Decoder.decode("", 1577666451),
                    StringCipher.Decoder.decode("", 1226946509),
                    StringCipher.Decoder.decode("", 418680801),
                    StringCipher.Decoder.decode("", 187148853),
                    StringCipher.Decoder.decode("", 1935084387),
                    StringCipher.Decoder.decode("", -114668066),
                    StringCipher.Decoder.decode("", -133429982)};
        }
    }
}

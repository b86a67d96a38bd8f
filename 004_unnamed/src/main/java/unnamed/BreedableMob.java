/*
 * Runs a breeding cycle for mobs. Feeding a mob its breeding food in mobInteract starts a 600-tick
 * love timer, which aiStep counts down while showing hearts. findNearbyEntity then steers the mob
 * toward another mob of its exact class that is also in love. doPush pairs the two through
 * partner, keeps both timers topped up while they stay within 3.5, and calls breed after 60
 * contact ticks. Damage that reaches canBeSeenAsEnemy cancels love and starts fleeing, and fleeing
 * also stops target searches.
 */
package unnamed;

import java.util.List;

public abstract class BreedableMob extends Body implements Breedable {

    /**
     * Remaining love ticks: 600 after feeding, minus one per aiStep, forced to 0 whenever getAge()
     * is non-zero, and saved under InLove.
     */
    private int inLoveTime;
    /**
     * Close-contact ticks counted in doPush toward the 60 that trigger breed.
     */
    private int breedingTicks = 0;

    public BreedableMob(World2 level) {
        super(level);
    }

    @Override
    protected void customServerAiStep() {
        // Love only survives at age 0, so it is cleared before the parent AI step runs.
        if (getAge() != 0) {
            inLoveTime = 0;
        }
        super.customServerAiStep();
    }

    @Override
    public void aiStep() {
        super.aiStep();
        if (getAge() != 0) {
            inLoveTime = 0;
        }
        // A heart spawns when the remaining count is a multiple of 10. It is placed within bbWidth
        // either side of x and z, and between 0.5 and 0.5 + bbHeight above y.
        if (inLoveTime > 0) {
            inLoveTime--;
            String particle = "heart";
            if (inLoveTime % 10 == 0) {
                double xSpeed = random.nextGaussian() * 0.02D;
                double ySpeed = random.nextGaussian() * 0.02D;
                double zSpeed = random.nextGaussian() * 0.02D;
                level.addParticle(particle, x + (double) (random.nextFloat() * bbWidth * 2.0F) - (double) bbWidth, y + 0.5D + (double) (random.nextFloat() * bbHeight), z + (double) (random.nextFloat() * bbWidth * 2.0F) - (double) bbWidth, xSpeed, ySpeed, zSpeed);
            }
        } else {
            // When love ends, any partial contact count is dropped, so the next pairing starts
            // from zero.
            breedingTicks = 0;
        }
    }

    @Override
    protected void doPush(Entity4 entity, float distance) {
        if (entity instanceof PlayerEntity) {
            // Faces a player within 3. The angle is the atan2 bearing in degrees minus 90.
            if (distance < 3.0F) {
                double dx = entity.posX - x;
                lookAngle = (float)(Math.atan2(entity.posZ - z, dx) * 180.0D / 3.1415927410125732D) - 90.0F;
                hasLookTarget = true;
            }

            PlayerEntity player = (PlayerEntity)entity;
            // A player not holding breeding food clears partner.
            if (player.getItemInHand() == null || !isFood(player.getItemInHand())) {
                partner = null;
            }
        } else if (entity instanceof BreedableMob) {
            BreedableMob other = (BreedableMob)entity;
            // A positive-age mob only looks at a negative-age mob within 2.5 and does not court
            // it.
            if (getAge() > 0 && other.getAge() < 0) {
                if (distance < 2.5D) {
                    hasLookTarget = true;
                }
            } else if (inLoveTime > 0 && other.inLoveTime > 0) {
                // The other mob claims this one only if it has no partner, so an existing pairing
                // is not taken over.
                if (other.partner == null) {
                    other.partner = this;
                }

                // Both timers gain one here, which cancels aiStep's decrement, so love lasts
                // through contact. Hearts show every fourth counted tick, and breed fires when the
                // count reaches exactly 60.
                if (other.partner == this && distance < 3.5D) {
                    ++other.inLoveTime;
                    ++inLoveTime;
                    ++breedingTicks;
                    if (breedingTicks % 4 == 0) {
                        level.addParticle("heart", x + (double) (random.nextFloat() * bbWidth * 2.0F) - (double) bbWidth, y + 0.5D + (double) (random.nextFloat() * bbHeight), z + (double) (random.nextFloat() * bbWidth * 2.0F) - (double) bbWidth, 0.0D, 0.0D, 0.0D);
                    }

                    if (breedingTicks == 60) {
                        breed((BreedableMob) entity);
                    }
                } else {
                    breedingTicks = 0;
                }
            } else {
                breedingTicks = 0;
                partner = null;
            }
        }

    }

    /**
     * Does nothing if getBreedOffspring returns null, so both parents stay in love. Otherwise it
     * sets both parents' cooldowns to 6000 and the child's to -24000. It also clears love, contact
     * counts and partners on both parents, then places the child at this parent's position and
     * facing.
     */
    private void breed(BreedableMob mate) {
        Body child = getBreedOffspring(mate);
        if (child != null) {
            setBreedCooldown(6000);
            mate.setBreedCooldown(6000);
            inLoveTime = 0;
            breedingTicks = 0;
            partner = null;
            mate.partner = null;
            mate.breedingTicks = 0;
            mate.inLoveTime = 0;
            child.setBreedCooldown(-24000);
            child.moveTo(x, y, z, lookAngle, xRot);

            for (int i = 0; i < 7; ++i) {
                double xSpeed = random.nextGaussian() * 0.02D;
                double ySpeed = random.nextGaussian() * 0.02D;
                double zSpeed = random.nextGaussian() * 0.02D;
                level.addParticle("heart", x + (double) (random.nextFloat() * bbWidth * 2.0F) - (double) bbWidth, y + 0.5D + (double) (random.nextFloat() * bbHeight), z + (double) (random.nextFloat() * bbWidth * 2.0F) - (double) bbWidth, xSpeed, ySpeed, zSpeed);
            }

            level.addEntity(child);
        }

    }

    @Override
    public boolean canBeSeenAsEnemy(DamageSource source, int amount) {
        if (isInvulnerable()) {
            return false;
        } else {
            // A hit on a vulnerable mob sets 60 fleeing ticks and ends love and pairing before the
            // parent decides the result.
            fleeingTicks = 60;
            partner = null;
            inLoveTime = 0;
            return super.canBeSeenAsEnemy(source, amount);
        }
    }

    @Override
    public float getWalkTargetValue(int blockX, int blockY, int blockZ) {
        // Preferred ground below scores a flat 10. Elsewhere the score is brightness minus 0.5, so
        // brighter blocks rank higher.
        if (level.getBlockState(blockX, blockY - 1, blockZ) == Block.preferredGround.id) {
            return 10.0F;
        } else {
            return level.getBrightness(blockX, blockY, blockZ) - 0.5F;
        }
    }

    @Override
    public void addAdditionalSaveData(CompoundTag2 tag) {
        super.addAdditionalSaveData(tag);
        // Only the love timer persists, so breedingTicks and partner start fresh after loading.
        tag.putInt("InLove", inLoveTime);
    }

    @Override
    public void readAdditionalSaveData(CompoundTag2 tag) {
        super.readAdditionalSaveData(tag);
        inLoveTime = tag.getInt("InLove");
    }

    @Override
    protected Entity4 findNearbyEntity() {
        if (fleeingTicks > 0) {
            return null;
        } else {
            // The search box grows by 8 each way. In love, the mob picks the first same-class mob
            // also in love. At age 0, it picks a player holding breeding food. At positive age, it
            // picks a negative-age mob. Negative age finds nothing.
            float range = 8.0F;
            List nearby;
            BreedableMob mob;
            int i;
            if (inLoveTime > 0) {
                nearby = level.getEntitiesOfClass(getClass(), boundingBox.inflate(range, range, range));

                for (i = 0; i < nearby.size(); ++i) {
                    mob = (BreedableMob) nearby.get(i);
                    if (mob != this && mob.inLoveTime > 0) {
                        return mob;
                    }
                }
            } else if (getAge() == 0) {
                nearby = level.getEntitiesOfClass(PlayerEntity.class, boundingBox.inflate(range, range, range));

                for (i = 0; i < nearby.size(); ++i) {
                    PlayerEntity player = (PlayerEntity) nearby.get(i);
                    if (player.getItemInHand() != null && isFood(player.getItemInHand())) {
                        return player;
                    }
                }
            } else if (getAge() > 0) {
                nearby = level.getEntitiesOfClass(getClass(), boundingBox.inflate(range, range, range));

                for (i = 0; i < nearby.size(); ++i) {
                    mob = (BreedableMob) nearby.get(i);
                    if (mob != this && mob.getAge() < 0) {
                        return mob;
                    }
                }
            }

            return null;
        }
    }

    @Override
    public boolean isInLove() {
        // Besides the parent's check, this needs preferred ground under the bounding box bottom
        // and raw light above 8 at the mob's block.
        int blockX = Mth.floor(x);
        int blockY = Mth.floor(boundingBox.minY);
        int blockZ = Mth.floor(z);
        return level.getBlockState(blockX, blockY - 1, blockZ) == Block.preferredGround.id && level.getRawBrightness(blockX, blockY, blockZ) > 8 && super.isInLove();
    }

    @Override
    public int getAmbientSoundInterval() {
        return 120;
    }

    @Override
    protected boolean shouldDropExperience() {
        return false;
    }

    @Override
    protected int getExperienceReward(PlayerEntity player) {
        // nextInt(3) gives 0 to 2, so the reward is 1 to 3.
        return 1 + level.random.nextInt(3);
    }

    public boolean isFood(ItemStack stack) {
        // Only the item id in kind is compared.
        return stack.kind == Item.breedingFood.id;
    }

    @Override
    public boolean mobInteract(PlayerEntity player) {
        ItemStack held = player.inventory.getSelected();
        // A mob already in love is not fed again, so the timer is not reset. Outside instabuild,
        // meta drops by one and the slot empties at 0.
        if (held != null && isFood(held) && getAge() == 0 && inLoveTime <= 0) {
            if (!player.abilities.instabuild) {
                held.meta--;
                if (held.meta <= 0) {
                    player.inventory.setItem(player.inventory.selected, null);
                }
            }

            inLoveTime = 600;
            partner = null;

            for (int i = 0; i < 7; ++i) {
                double xSpeed = random.nextGaussian() * 0.02D;
                double ySpeed = random.nextGaussian() * 0.02D;
                double zSpeed = random.nextGaussian() * 0.02D;
                level.addParticle("heart", x + (double) (random.nextFloat() * bbWidth * 2.0F) - (double) bbWidth, y + 0.5D + (double) (random.nextFloat() * bbHeight), z + (double) (random.nextFloat() * bbWidth * 2.0F) - (double) bbWidth, xSpeed, ySpeed, zSpeed);
            }

            return true;
        } else {
            return super.mobInteract(player);
        }
    }

    public boolean isInLoveNow() {
        return inLoveTime > 0;
    }

    public void resetBreeding() {
        inLoveTime = 0;
    }

    public boolean canMate(BreedableMob other) {
        // Needs a different mob of exactly the same class, with both currently in love.
        if (other == this) {
            return false;
        } else if (other.getClass() != getClass()) {
            return false;
        } else {
            return isInLoveNow() && other.isInLoveNow();
        }
    }
}

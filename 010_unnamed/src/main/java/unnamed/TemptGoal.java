/*
 * Makes the entity follow a nearby player who holds the item with id itemId. isComplete spends the
 * cooldown, then picks the closest player within 10 blocks and checks the selected stack. isActive
 * adds the movement test for shy animals and then calls isComplete again, so the followed player
 * is re-chosen on each check. isActive, onStart and onTick read player, so they need an earlier
 * isComplete that returned true.
 */
package unnamed;

/**
 * The goal of an animal that walks after the nearest player (within 10 blocks) while that player
 * holds the item it likes (by id), stopping 2.5 blocks short. A shy animal (scaredByMovement) loses
 * interest when the player, within 6 blocks of it, moves or turns. Once the goal ends it waits 100
 * ticks before it can start again.
 */
public final class TemptGoal extends AbstractTimer {
    private final LivingEntity3 entity;
    private final float speed;
    private final int itemId;
    private final boolean scaredByMovement;
    private PlayerEntity player;
    private double playerX;
    private double playerY;
    private double playerZ;
    private float playerPitch;
    private float playerYaw;
    private int delay;
    private boolean running;
    private boolean avoidedWater;

    public TemptGoal(LivingEntity3 entity, float speed, int itemId, boolean scaredByMovement) {
        this.entity = entity;
        this.speed = speed;
        this.itemId = itemId;
        this.scaredByMovement = scaredByMovement;
        this.setValue(3);
    }

    @Override
    public final boolean isComplete() {
        // Each call during the cooldown uses up one tick of it. After onStop sets 100, the next
        // 100 calls return false without looking for a player.
        if (this.delay > 0) {
            --this.delay;
            return false;
        }
        this.player = this.entity.world.getClosestPlayer(this.entity, 10.0D);
        if (this.player == null) {
            return false;
        }
        ItemStack held = this.player.inventory.getSelectedStack();
        // An empty hand, a null stack, never tempts.
        return held != null && held.kind == this.itemId;
    }

    @Override
    public final boolean isActive() {
        if (this.scaredByMovement) {
            // 36 is 6 squared, so only a player within 6 blocks can scare the animal.
            if (this.entity.getDistanceSqToEntity(this.player) < 36.0D) {
                // 0.01 is a squared distance, so moving more than 0.1 block from the saved spot
                // ends the goal.
                if (this.player.getDistanceSq(this.playerX, this.playerY, this.playerZ) > 0.01D) {
                    return false;
                }
                if (Math.abs(this.player.rotationPitch - this.playerPitch) > 5.0F
                        || Math.abs(this.player.rotationYaw - this.playerYaw) > 5.0F) {
                    return false;
                }
            } else {
                // Beyond 6 blocks the saved spot follows the player, so movement made far away is
                // not counted once the player comes close.
                this.playerX = this.player.posX;
                this.playerY = this.player.posY;
                this.playerZ = this.player.posZ;
            }
            // The angles are refreshed on every call, so the 5 degree limit applies only to the
            // turn since the previous check.
            this.playerPitch = this.player.rotationPitch;
            this.playerYaw = this.player.rotationYaw;
        }
        return this.isComplete();
    }

    @Override
    public final void onStart() {
        this.playerX = this.player.posX;
        this.playerY = this.player.posY;
        this.playerZ = this.player.posZ;
        this.running = true;
        // The navigator's flag is saved here and restored in onStop, so the chase leaves it as it
        // found it.
        this.avoidedWater = this.entity.getInventory3().isCanPassDoors();
        this.entity.getInventory3().setCanPassDoors(false);
    }

    @Override
    public final void onStop() {
        this.player = null;
        this.entity.getInventory3().clearPath();
        this.delay = 100;
        this.running = false;
        this.entity.getInventory3().setCanPassDoors(this.avoidedWater);
    }

    @Override
    public final void onTick() {
        this.entity.getMovement().setTarget(this.player, 30.0F, (float) this.entity.getExperienceReward());
        // 6.25 is 2.5 squared: within 2.5 blocks the path is dropped instead of renewed.
        if (this.entity.getDistanceSqToEntity(this.player) < 6.25D) {
            this.entity.getInventory3().clearPath();
        } else {
            this.entity.getInventory3().moveToEntity(this.player, this.speed);
        }
    }

    /** Whether the animal is following the player now. */
    public final boolean isActive2() {
        return this.running;
    }
}

package unnamed;

/**
 * The tame cat's (MonsterEntity's) goal of resting: now and then a tame cat that isn't sitting
 * picks the nearest resting place within 8 blocks, runs there at the speed given and sits on it
 * for a while. A resting place is a block that holds a block entity with room above it (which
 * blocks a cat rests on the code doesn't say; a block with a block entity stands for them).
 */
public final class TargetSeekingTask2 extends AbstractTimer {
    private final MonsterEntity cat;
    private final float speed;
    private int restX;
    private int restY;
    private int restZ;
    private int ticksLeft;

    public TargetSeekingTask2(MonsterEntity cat, float speed) {
        this.cat = cat;
        this.speed = speed;
        setValue(5);
    }

    @Override
    public final boolean isComplete() {
        return this.cat.getSoundPitch() && !this.cat.updatePotionEffects() && this.cat.getRandom().nextDouble() <= 0.0065D
                && this.findRestPlace();
    }

    @Override
    public final boolean isActive() {
        return this.ticksLeft > 0 && this.isRestPlace(this.restX, this.restY, this.restZ);
    }

    @Override
    public final void onStart() {
        this.cat.getInventory3().moveTo(this.restX + 0.5D, this.restY + 1, this.restZ + 0.5D, this.speed);
        this.ticksLeft = 60 + this.cat.getRandom().nextInt(60) * 20;
        this.cat.markDirty().setActive(false);
    }

    @Override
    public final void onStop() {
        this.cat.setVisible(false);
    }

    @Override
    public final void onTick() {
        --this.ticksLeft;
        this.cat.markDirty().setActive(false);
        if (this.cat.getDistanceSq(this.restX + 0.5D, this.restY + 1, this.restZ + 0.5D) > 1.0D) {
            this.cat.setVisible(false);
            this.cat.getInventory3().moveTo(this.restX + 0.5D, this.restY + 1, this.restZ + 0.5D, this.speed);
        } else if (!this.cat.updatePotionEffects()) {
            this.cat.setVisible(true);
        }
    }

    /** Looks for the nearest resting place around the cat; true when one was found (kept in restX/Y/Z). */
    private boolean findRestPlace() {
        int x0 = MathUtil3.floorDoubleToInt(this.cat.posX);
        int y0 = MathUtil3.floorDoubleToInt(this.cat.posY);
        int z0 = MathUtil3.floorDoubleToInt(this.cat.posZ);
        double best = Double.MAX_VALUE;
        for (int y = y0 - 1; y <= y0 + 1; ++y) {
            for (int x = x0 - 8; x <= x0 + 8; ++x) {
                for (int z = z0 - 8; z <= z0 + 8; ++z) {
                    if (this.isRestPlace(x, y, z) && this.cat.world.isAirAt(x, y + 1, z)) {
                        double distance = this.cat.getDistanceSq(x, y, z);
                        if (distance < best) {
                            this.restX = x;
                            this.restY = y;
                            this.restZ = z;
                            best = distance;
                        }
                    }
                }
            }
        }
        return best < Double.MAX_VALUE;
    }

    private boolean isRestPlace(int x, int y, int z) {
        return this.cat.world.getTileEntity(x, y, z) != null;
    }
}

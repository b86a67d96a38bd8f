/*
 * Limits placement to spots resting on the solid block, scoring spots by density and leaving the
 * final placement check to the base sampler.
 */
package unnamed;

public abstract class AbstractPlacementSampler
        extends BaseSampler {

    public AbstractPlacementSampler(Particle10 particle) {
        super(particle);
    }

    // Positions directly above the solid block are strongly preferred.
    @Override
    protected float getDensity(int x, int y, int z) {
        // Other spots score brightness minus 0.5, so brightness 0.2 gives -0.3.
        return world
                .getBlock(x, y - 1, z) == Materials.SOLID_BLOCK.id
                ? 10
                : world.getBrightness(x, y, z) - 0.5f;
    }

    @Override
    public void prepare(Context ctx) {
        super.prepare(ctx);
    }

    @Override
    public void finish(Context ctx) {
        super.finish(ctx);
    }

    @Override
    public boolean canPlace() {
        int originX = MathHelper.floor(posX);
        int originY = MathHelper.floor(sampler.sampleY);
        int originZ = MathHelper.floor(posZ);

        // Coordinates are floored, so a sampleY of 64.7 checks the block at y 63.
        if (world.getBlock(originX, originY - 1, originZ) != Materials.SOLID_BLOCK.id)
            return false;

        // A sampled height of 8 or less rejects the spot, while 9 passes.
        if (world.sampleHeight(originX, originY, originZ) <= 8)
            return false;

        return super.canPlace();
    }

    @Override
    public int getRange() {
        return 120;
    }
}

/*
 * A particle type whose maximum size and layer grow with a fill index; it sets stage 1 on start
 * and stage 2 on end, and allows splitting.
 */
package unnamed;

public class HeavyParticle extends ParticleBase {
    private int tier;

    public HeavyParticle(int stage, int fillIndex) {
        super(stage);
        minSize = 1;
        // Index 2 gives 128, and index 3 gives 256, which is quadrupled to 1024 below.
        maxSize = 32 << fillIndex;
        if (fillIndex == 3) {
            maxSize *= 4;
        }

        // Index 0 gives layer 4, and index 3 gives layer 10.
        tier = 4 + fillIndex * 2;
    }

    @Override
    public float getSpeed(ParticleContext particle, PollingThread thread) {
        return 1.5F;
    }

    @Override
    public void onStart(ParticleContext particle, ParticleData other) {
        particle.setStage(1);
    }

    @Override
    public void onEnd(ParticleContext particle, int id, int kind, int type, int level) {
        particle.setStage(2);
    }

    @Override
    public int getLayer(RenderContext other) {
        return tier;
    }

    @Override
    public boolean canSplit() {
        return true;
    }
}

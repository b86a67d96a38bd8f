package unnamed;

import net.minecraft.client.Minecraft;

/**
 * The clock's sprite: the frame shown follows the sun's angle, eased toward it as 010's clock dial
 * (RotatingTileRenderer) eases its needle, and as the compass picks its frame; where the world has
 * no sky it turns at random.
 */
public class ClockSprite extends AnimatedSprite {
    private double angle;
    private double angularVelocity;

    public ClockSprite() {
        super("clock");
    }

    @Override
    public void update() {
        Minecraft minecraft = Minecraft.x();
        double targetAngle = 0.0D;
        if (minecraft.world != null && minecraft.player != null) {
            targetAngle = -minecraft.world.getCelestialAngle(1.0F) * Math.PI * 2.0D;
            if (!minecraft.world.provider.isSurfaceWorld()) {
                targetAngle = Math.random() * Math.PI * 2.0D;
            }
        }

        double delta;
        for (delta = targetAngle - this.angle; delta < -Math.PI; delta += Math.PI * 2) {
        }
        while (delta >= Math.PI) {
            delta -= Math.PI * 2;
        }
        delta = Math.max(-1.0D, Math.min(1.0D, delta));
        this.angularVelocity += delta * 0.1D;
        this.angularVelocity *= 0.8D;
        this.angle += this.angularVelocity;

        int frame = (int) ((this.angle / (Math.PI * 2) + 1.0D) * this.regions.size()) % this.regions.size();
        while (frame < 0) {
            frame = (frame + this.regions.size()) % this.regions.size();
        }
        if (frame != this.frameIndex) {
            this.frameIndex = frame;
            this.texture.copyFrom(this.x, this.y, (Texture) this.regions.get(this.frameIndex), this.flipped);
        }
    }
}

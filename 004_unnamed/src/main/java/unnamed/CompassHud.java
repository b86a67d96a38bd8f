/*
 * Turns an animated compass sprite toward the world spawn point. Each update reads the client's
 * world and player, computes a target angle, and either snaps to it or swings toward it with
 * damped velocity. The angle picks a frame region, and the texture is rewritten only when that
 * frame changes.
 */
package unnamed;

import net.minecraft.client.Minecraft;

public class CompassHud extends AnimatedSprite {
    /**
     * The constructor sets this, so it holds the most recently created compass.
     */
    public static CompassHud instance;
    public double angle;
    public double angularVelocity;

    public CompassHud() {
        super("compass");
        instance = this;
    }

    @Override
    public void update() {
        Minecraft minecraft = Minecraft.x();
        if (minecraft.world != null && minecraft.player != null) {
            this.updateCompass(minecraft.world,
                    minecraft.player.posX,
                    minecraft.player.posZ,
                    minecraft.player.rotationYaw,
                    false, false);
        } else {
            // With no world or player the target stays 0, so the needle settles at angle zero.
            this.updateCompass(null,
                    0.0D, 0.0D, 0.0D,
                    true, false);
        }

    }

    public void updateCompass(World2 world,
                              double playerX, double playerZ, double yaw,
                              boolean noTarget, boolean snap) {
        double targetAngle = 0.0D;
        if (world != null && !noTarget) {
            BlockPos spawn = world.getSpawnPoint();
            double deltaX = spawn.x - playerX;
            targetAngle = -((yaw % 360.0D - 90.0D) * Math.PI / 180.0D - Math.atan2(spawn.z - playerZ, deltaX));
            // Outside a surface world the target is random each tick, so the needle spins
            // erratically.
            if (!world.provider.isSurfaceWorld()) {
                targetAngle = Math.random() * (float) Math.PI * 2.0D;
            }
        }

        if (snap) {
            this.angle = targetAngle;
        } else {
            // Wrap the difference into [-pi, pi)
            double delta;
            for (delta = targetAngle - this.angle; delta < -Math.PI; delta += Math.PI * 2) {
            }

            while (delta >= Math.PI) {
                delta -= Math.PI * 2;
            }

            // Clamping to [-1, 1] limits how hard one tick can push the needle.
            if (delta < -1.0D) {
                delta = -1.0D;
            }

            if (delta > 1.0D) {
                delta = 1.0D;
            }

            // Damped swing towards the target angle
            this.angularVelocity += delta * 0.1D;
            // Velocity keeps 80% each tick; from rest with delta 1, velocity becomes 0.08.
            this.angularVelocity *= 0.8D;
            this.angle += this.angularVelocity;
        }

        // Adding one turn keeps angles down to -2π non-negative; angle π with 32 regions gives
        // (0.5+1)*32 = 48, and 48 % 32 = 16.
        int frame = (int) ((this.angle / (Math.PI * 2) + 1.0D) *
                this.regions.size()) % this.regions.size();

        // Java's remainder stays negative for angles below -2π, so this shifts the frame into
        // range.
        while (frame < 0) {
            frame = (frame + this.regions.size()) % this.regions.size();
        }

        if (frame != this.frameIndex) {
            this.frameIndex = frame;
            this.texture.copyFrom(this.x, this.y, (Texture) this.regions.get(this.frameIndex), this.flipped);
        }

    }
}

/*
 * Moves a living entity one step from strafe and forward input and then updates its walking
 * animation. Water and the inside of a block each use a fixed acceleration of 0.02 and a fixed
 * damping factor. Elsewhere, both acceleration and damping come from the slipperiness of the block
 * under the entity when it is on the ground. After the move, the horizontal distance travelled
 * drives animationSpeed, which in turn adds to pushSpeed.
 */
package unnamed;

public abstract class LivingEntityMovement
        extends LivingEntity3 {

    public LivingEntityMovement(World2 world) {
        super(world);
    }

    @Override
    public final void moveWithHeading(float strafe, float forward) {
        float staticFriction;
        float slipperiness;
        if (this.isInWater()) {
            this.applyMotion(strafe, forward, 0.02F);
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            // Each velocity axis keeps 80% of its value per call, so a motionX of 1.0 falls to
            // 0.8.
            this.motionX *= 0.800000011920929D;
            this.motionY *= 0.800000011920929D;
            this.motionZ *= 0.800000011920929D;
        } else if (this.isInsideBlock()) {
            this.applyMotion(strafe, forward, 0.02F);
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionX *= 0.5D;
            this.motionY *= 0.5D;
            this.motionZ *= 0.5D;
        } else {
            // Off the ground the factor stays 0.91. On the ground it starts at 0.5460001 and is
            // replaced by the block's slipperiness times 0.91 when a block is present.
            staticFriction = 0.91F;
            if (this.onGround) {
                staticFriction = 0.5460001F;

                // Friction of the block below the entity
                int blockId;
                // The block is sampled one unit below the floored bottom of the bounding box, at
                // the entity's floored X and Z.
                if ((blockId = this.world.getBlockId(MathUtil3.floorDoubleToInt(this.posX), MathUtil3.floorDoubleToInt(this.boundingBox.minY) - 1, MathUtil3.floorDoubleToInt(this.posZ))) > 0) {
                    staticFriction = Blocks.blocks[blockId].slipperiness * 0.91F;
                }
            }

            // With the default ground factor 0.5460001, the cube is about 0.1627714, so this ratio
            // is about 1 and ground acceleration is 0.1. Slipperier blocks give a larger factor
            // and a smaller acceleration.
            slipperiness = 0.1627714F / (staticFriction * staticFriction * staticFriction);
            float acceleration = this.onGround ? 0.1F * slipperiness : 0.02F;
            this.applyMotion(strafe, forward, acceleration);
            // The damping factor is looked up again from the block below, so velocity shrinks by
            // the same surface factor after the move.
            staticFriction = 0.91F;
            if (this.onGround) {
                staticFriction = 0.5460001F;
                int blockId;
                if ((blockId = this.world.getBlockId(MathUtil3.floorDoubleToInt(this.posX), MathUtil3.floorDoubleToInt(this.boundingBox.minY) - 1, MathUtil3.floorDoubleToInt(this.posZ))) > 0) {
                    staticFriction = Blocks.blocks[blockId].slipperiness * 0.91F;
                }
            }

            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionX *= (double) staticFriction;
            this.motionY *= (double) staticFriction;
            this.motionZ *= (double) staticFriction;
        }

        this.lastAngle = this.animationSpeed;
        double deltaX = this.posX - this.prevPosX;
        double deltaZ = this.posZ - this.prevPosZ;
        // Horizontal distance is scaled by 4 and capped at 1. A step of 0.1 gives 0.4, and any
        // step of 0.25 or more gives 1.
        if ((staticFriction = MathUtil3.sqrt(deltaX * deltaX + deltaZ * deltaZ) * 4.0F) > 1.0F) {
            staticFriction = 1.0F;
        }

        // animationSpeed closes 40% of the gap each call, so going from 0 toward 0.4 gives 0.16.
        this.animationSpeed += (staticFriction - this.animationSpeed) * 0.4F;
        this.pushSpeed += this.animationSpeed;
    }

    @Override
    protected final void setWidth(float w) {
    }

    @Override
    public final boolean checkOverlap() {

        return false;
    }

}

/*
 * Simulates and draws one short-lived sprite particle. The constructor places it and gives it a
 * random direction, speed, scale and lifetime, with its colour set to white. onUpdate then ages it
 * each tick, applies gravity, moves it and damps its velocity. renderParticle writes a textured
 * quad into a VertexBatchBuilder. The quad sits at a position interpolated between the last two
 * updates and shifted by the shared static camera coordinates, so onUpdate must save the previous
 * position before it moves. The static disabledFlag and stateCode are shared by every instance: a
 * set flag turns most methods into no-ops or fixed returns, and a known non-zero state code stops
 * the constructor, onUpdate and renderParticle partway.
 */
package unnamed;

public class Particle8 extends Entity4
{
    /**
     * Read once into a local at the start of onUpdate, the constructor and renderParticle. A
     * non-zero value sends control into the switch blocks in those methods.
     */
    public static int stateCode;
    /**
     * Shared by all instances and read at the top of each method. While it is true, setters and
     * onUpdate change nothing, getters return 0.0f or fixed constants, and setScale and
     * multiplyVelocity return null.
     */
    public static boolean disabledFlag;
    /**
     * Camera position that renderParticle subtracts from the interpolated particle position, so
     * vertices come out relative to the camera. It is static, so it must hold the current frame's
     * camera before any particle is rendered.
     */
    public static double cameraX;
    public static double cameraY;
    public static double cameraZ;
    
    /**
     * Picks a cell in a 16 by 16 texture grid: the remainder by 16 gives the column and the
     * quotient gives the row, so 35 is column 3, row 2.
     */
    private int textureIndex;
    /**
     * Colour components, each set to 1.0 by the constructor and passed together to the vertex
     * builder before the quad's corners.
     */
    protected float particleRed;
    protected float particleGreen;
    protected float particleBlue;
    /**
     * Drawn by the constructor from 0 up to but not including 3.0.
     */
    protected float particleTextureJitterX;
    protected float particleTextureJitterY;
    /**
     * Multiplier on the quad's base half-size of 0.1. The constructor picks a value from 1.0 up to
     * 2.0, so corners lie 0.1 to 0.2 units from the centre along each offset axis.
     */
    protected float particleScale;
    /**
     * Incremented once per onUpdate. The particle is killed on the update where age, before
     * incrementing, is already at least maxAge.
     */
    protected int age;
    /**
     * Lifetime in ticks, computed as 4.0 divided by a random value in [0.1, 1.0). A draw of 0
     * gives 40, and a draw of 0.5 gives 4 / 0.55 = 7.27, truncated to 7.
     */
    protected int maxAge;
    /**
     * Scales the downward pull of 0.04 taken from motionY each update; with gravity 1 the particle
     * loses 0.04 of vertical speed per tick before damping.
     */
    protected float gravity;
    
    /**
     * Stores the grid index that renderParticle turns into texture coordinates. Indices 0 to 255
     * stay inside the grid. A negative index gives a negative column because Java's remainder
     * keeps the sign, so -1 gives minU = -0.0625.
     */
    public final void getEntry(final int textureIndex) {
        final boolean disabled = Particle8.disabledFlag;
        if (!disabled) {
            this.textureIndex = textureIndex;
            if (!disabled) {
                return;
            }
        }
    }
    
    /**
     * Does nothing whether or not the flag is set.
     */
    @Override
    protected final void entityInit() {
        if (!Particle8.disabledFlag) {
            return;
        }
    }
    
    /**
     * Runs one tick: it saves the old position, ages and possibly kills the particle, applies
     * gravity, moves by the current motion and then damps it. setDead does not end the method, so
     * a particle killed here still moves and is damped once more.
     */
    @Override
    public void onUpdate() {
        final boolean disabled = Particle8.disabledFlag;
        if (!disabled) {
            final int state = Particle8.stateCode;
            if (!disabled) {
                // The previous position must be saved before moveEntity, because renderParticle
                // interpolates from these fields to the current position.
                this.prevPosX = this.posX;
                if (!disabled) {
                    this.prevPosY = this.posY;
                    if (!disabled) {
                        this.prevPosZ = this.posZ;
                        if (!disabled) {
                            // The post-increment compares the old age. With maxAge 7, updates
                            // seeing age 0 to 6 pass and the one seeing age 7 kills the particle,
                            // which is the eighth update.
                            if (this.age++ >= this.maxAge) {
                                if (disabled) {
                                    return;
                                }
                                this.setDead();
                                if (disabled) {
                                    return;
                                }
                            }
                            if (!disabled) {
                                // Gravity is applied before the move, so the new fall speed
                                // already counts in this tick's displacement.
                                this.motionY -= 0.04 * this.gravity;
                                if (!disabled) {
                                    // The current motion is this tick's displacement; the damping
                                    // that follows only affects the next tick.
                                    this.moveEntity(this.motionX, this.motionY, this.motionZ);
                                    if (!disabled) {
                                        // Only X is damped before the state code is checked, so
                                        // under a known non-zero code the Y and Z damping further
                                        // down never happens.
                                        this.motionX *= 0.9800000190734863;
                                        if (!disabled) {
                                            // A non-zero state code is dispatched here; only unknown codes fall through
                                            guard: {
                                                // Code 0 skips this block. Codes 1 to 7 are handled
                                                // inside it, and none of them continue to the
                                                // damping that follows. Any other code leaves the
                                                // block and carries on.
                                                if (state != 0) {
                                                    if (!disabled && !disabled) {
                                                        cycle: {
                                                            int step;
                                                            switch (state) {
                                                                case 0:
                                                                    break cycle;
                                                                case 1:
                                                                    step = 0;
                                                                    break;
                                                                case 2:
                                                                    if (!disabled) {
                                                                        int marker = 2;
                                                                        if (!disabled) {
                                                                            break cycle;
                                                                        }
                                                                    }
                                                                    return;
                                                                case 3:
                                                                    step = 1;
                                                                    break;
                                                                case 4:
                                                                    if (!disabled) {
                                                                        int marker = 5;
                                                                        if (!disabled) {
                                                                            step = 3;
                                                                            break;
                                                                        }
                                                                    }
                                                                    return;
                                                                case 5:
                                                                    step = 2;
                                                                    break;
                                                                case 6:
                                                                    step = 3;
                                                                    break;
                                                                case 7:
                                                                    if (!disabled) {
                                                                        int marker = 1;
                                                                        if (!disabled) {
                                                                            step = 2;
                                                                            break;
                                                                        }
                                                                    }
                                                                    return;
                                                                default:
                                                                    break guard;
                                                            }
                                                            while (true) {
                                                                switch (step) {
                                                                    case 0:
                                                                        if (!disabled) {
                                                                            int marker = 6;
                                                                            if (!disabled) {
                                                                                step = 2;
                                                                                continue;
                                                                            }
                                                                        }
                                                                        return;
                                                                    case 1:
                                                                        if (!disabled) {
                                                                            int marker = 5;
                                                                            if (!disabled) {
                                                                                step = 3;
                                                                                continue;
                                                                            }
                                                                        }
                                                                        return;
                                                                    case 2:
                                                                        if (!disabled) {
                                                                            int marker = 1;
                                                                            if (!disabled) {
                                                                                step = 1;
                                                                                continue;
                                                                            }
                                                                        }
                                                                        return;
                                                                    default:
                                                                        if (!disabled) {
                                                                            int marker = 5;
                                                                            if (!disabled) {
                                                                                step = 0;
                                                                                continue;
                                                                            }
                                                                        }
                                                                        return;
                                                                }
                                                            }
                                                        }
                                                        while (!disabled) {
                                                            int marker = 6;
                                                            if (disabled) {
                                                                return;
                                                            }
                                                        }
                                                    }
                                                    return;
                                                }
                                            }
                                            if (!disabled) {
                                                // Each axis keeps 0.98 of its speed per tick, so
                                                // after 10 ticks with no other force a speed of 1.0
                                                // falls to about 0.817.
                                                this.motionY *= 0.9800000190734863;
                                                if (!disabled) {
                                                    this.motionZ *= 0.9800000190734863;
                                                    if (!disabled) {
                                                        // onGround is read as it stands after moveEntity. On
                                                        // the ground X and Z are cut again to 0.7, giving
                                                        // 0.98 × 0.7 = 0.686 per tick, while Y keeps only
                                                        // the 0.98 damping.
                                                        if (this.onGround) {
                                                            if (disabled) {
                                                                return;
                                                            }
                                                            this.motionX *= 0.699999988079071;
                                                            if (disabled) {
                                                                return;
                                                            }
                                                            this.motionZ *= 0.699999988079071;
                                                            if (disabled) {
                                                                return;
                                                            }
                                                        }
                                                        if (!disabled) {
                                                            return;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Places the particle and gives it a random velocity. Each axis gets the given velocity plus
     * jitter in [-0.4, 0.4). The vector is then divided by its length, rescaled to speed × 0.4,
     * and given 0.1 extra upward. Scale and lifetime are drawn last.
     */
    public Particle8(final World2 par1World, final double x, final double y, final double z, final double velocityX, final double velocityY, final double velocityZ) {
        super(par1World);
        final int state = Particle8.stateCode;
        // age and maxAge are zeroed here and set again at the end, once maxAge has its random
        // value.
        this.age = 0;
        this.maxAge = 0;
        this.setSize(0.2f, 0.2f);
        // yOffset takes half of height as it stands after setSize.
        this.yOffset = this.height / 2.0f;
        this.setPosition(x, y, z);
        this.particleBlue = 1.0f;
        this.particleGreen = 1.0f;
        this.particleRed = 1.0f;
        // Math.random() * 2 - 1 lies in [-1, 1), so each axis's jitter is at most 0.4 in size; a
        // draw of 0.75 adds 0.2.
        this.motionX = velocityX + (float)(Math.random() * 2.0 - 1.0) * 0.4f;
        this.motionY = velocityY + (float)(Math.random() * 2.0 - 1.0) * 0.4f;
        this.motionZ = velocityZ + (float)(Math.random() * 2.0 - 1.0) * 0.4f;
        // Speed is 0.15 × (1 + two draws in [0, 1)), so it runs from 0.15 up to 0.45 and is
        // weighted toward the middle value 0.3.
        final float speed = (float)(Math.random() + Math.random() + 1.0) * 0.15f;
        // The length is taken from the jittered velocity before any component is rescaled, so all
        // three axes are divided by the same value.
        final float length = MathUtil3.sqrt(this.motionX * this.motionX + this.motionY * this.motionY + this.motionZ * this.motionZ);
        // Example: motion (3, 0, 4) has length 5; with speed 0.3 the new X is 3 / 5 × 0.3 × 0.4 =
        // 0.072.
        this.motionX = this.motionX / length * speed * 0.4000000059604645;
        // A non-zero state code is dispatched here; only unknown codes fall through
        guard: {
            // Codes 1 to 9 are handled inside this block, and none of them reach the rescaling of
            // Y and Z that follows. Code 0 and unknown codes carry on to it.
            if (state != 0) {
                int step;
                switch (state) {
                    case 0:
                        step = 0;
                        break;
                    case 8: {
                        int marker = 0;
                    }
                    case 1:
                        while (true) {
                            int marker = 5;
                        }
                    case 2:
                        step = 1;
                        break;
                    case 3: {
                        int marker = 1;
                        step = 0;
                        break;
                    }
                    case 4: {
                        int marker = 6;
                    }
                    case 7: {
                        int marker = 1;
                    }
                    case 5: {
                        int marker = 7;
                        step = 2;
                        break;
                    }
                    case 6:
                        step = 2;
                        break;
                    case 9: {
                        int marker = 0;
                        step = 2;
                        break;
                    }
                    default:
                        break guard;
                }
                while (true) {
                    switch (step) {
                        case 0: {
                            int marker = 8;
                            step = 1;
                            continue;
                        }
                        case 1: {
                            int marker = 3;
                            step = 2;
                            continue;
                        }
                        default: {
                            int marker = 3;
                            step = 0;
                            continue;
                        }
                    }
                }
            }
        }
        // Y gets the same rescaling as X plus 0.1 upward, so even a particle launched level starts
        // with a small rise. multiplyVelocity keeps this 0.1 offset out of its scaling.
        this.motionY = this.motionY / length * speed * 0.4000000059604645 + 0.10000000149011612;
        this.motionZ = this.motionZ / length * speed * 0.4000000059604645;
        this.particleTextureJitterX = this.rand.nextFloat() * 3.0f;
        this.particleTextureJitterY = this.rand.nextFloat() * 3.0f;
        // (r × 0.5 + 0.5) × 2 maps a draw r in [0, 1) to [1, 2); r = 0.4 gives 1.4.
        this.particleScale = (this.rand.nextFloat() * 0.5f + 0.5f) * 2.0f;
        // The 0.1 floor keeps the divisor non-zero and caps the lifetime at 40 ticks; the shortest
        // lifetime is 4.
        this.maxAge = (int)(4.0f / (this.rand.nextFloat() * 0.9f + 0.1f));
        this.age = 0;
    }
    
    /**
     * Returns false on both branches.
     */
    @Override
    protected final boolean canTriggerWalking() {
        if (!Particle8.disabledFlag) {
            return false;
        }
        return false;
    }
    
    /**
     * Returns the red component, or 0 while the flag is set.
     */
    public final float getName2() {
        if (!Particle8.disabledFlag) {
            return this.particleRed;
        }
        return 0.0f;
    }
    
    /**
     * Returns false on both branches.
     */
    @Override
    public final boolean canBePushed() {
        if (!Particle8.disabledFlag) {
            return false;
        }
        return false;
    }
    
    /**
     * Adds one quad of four vertices to the batch. The centre is interpolated between the previous
     * and current update positions by partialTicks and then shifted by the static camera position.
     * Each corner is the centre plus or minus the offset axes scaled by halfSize, and textureIndex
     * chooses the texture cell.
     */
    public void renderParticle(final VertexBatchBuilder xstShader, final float partialTicks, final float offsetX, final float offsetY, final float offsetZ, final float offsetSideX, final float offsetSideZ) {
        final boolean disabled = Particle8.disabledFlag;
        if (!disabled) {
            final int state = Particle8.stateCode;
            if (!disabled) {
                // Example: textureIndex 35 gives minU = 3 / 16 = 0.1875 and maxU = 0.2499375. The
                // width 0.0624375 is a little under 1/16, so maxU stops short of the next cell's
                // start at 0.25.
                final float minU = (float)(this.textureIndex % 16) / 16.0f;
                final float maxU = minU + 0.0624375f;
                if (!disabled) {
                    // Integer division gives the row: 35 / 16 = 2, so minV = 0.125 and maxV =
                    // 0.1874375.
                    final float minV = (float)(this.textureIndex / 16) / 16.0f;
                    final float maxV = minV + 0.0624375f;
                    if (!disabled) {
                        final float halfSize = 0.1f * this.particleScale;
                        if (!disabled) {
                            // With prevPosX 10, posX 11 and partialTicks 0.25 the centre is 10.25
                            // before cameraX is taken off. partialTicks 0 draws the previous
                            // position and 1 draws the current one.
                            final float renderX = (float)(this.prevPosX + (this.posX - this.prevPosX) * partialTicks - Particle8.cameraX);
                            if (!disabled) {
                                final float renderY = (float)(this.prevPosY + (this.posY - this.prevPosY) * partialTicks - Particle8.cameraY);
                                if (!disabled) {
                                    final float renderZ = (float)(this.prevPosZ + (this.posZ - this.prevPosZ) * partialTicks - Particle8.cameraZ);
                                    if (!disabled) {
                                        // The colour is set on the builder before any corner is
                                        // added.
                                        xstShader.setColorFloat(this.particleRed, this.particleGreen, this.particleBlue);
                                        if (!disabled) {
                                            // The corners go round the quad in order: minus both
                                            // axes with (maxU, maxV), minus forward plus side with
                                            // (maxU, minV), plus both with (minU, minV), then plus
                                            // forward minus side with (minU, maxV). offsetY takes
                                            // the same sign as the side term.
                                            xstShader.addVertexWithTexCoord(renderX - offsetX * halfSize - offsetSideX * halfSize, renderY - offsetY * halfSize, renderZ - offsetZ * halfSize - offsetSideZ * halfSize, maxU, maxV);
                                            if (!disabled) {
                                                xstShader.addVertexWithTexCoord(renderX - offsetX * halfSize + offsetSideX * halfSize, renderY + offsetY * halfSize, renderZ - offsetZ * halfSize + offsetSideZ * halfSize, maxU, minV);
                                                if (!disabled) {
                                                    // A non-zero state code is dispatched here; only unknown codes fall through
                                                    guard: {
                                                        // Codes 1 to 5 are handled inside this block and
                                                        // none reach the last two corners, so under them
                                                        // only the first two vertices are added. Code 0 and
                                                        // other codes draw all four.
                                                        if (state != 0) {
                                                            if (!disabled && !disabled) {
                                                                stageFour: {
                                                                    stageThree: {
                                                                        stageTwo: {
                                                                            stageOne: {
                                                                                switch (state) {
                                                                                    case 0:
                                                                                        break;
                                                                                    case 1:
                                                                                        break stageFour;
                                                                                    case 2:
                                                                                        break stageOne;
                                                                                    case 3:
                                                                                        if (!disabled) {
                                                                                            int marker = 5;
                                                                                            if (!disabled) {
                                                                                                break;
                                                                                            }
                                                                                        }
                                                                                        return;
                                                                                    case 4:
                                                                                        break stageTwo;
                                                                                    case 5:
                                                                                        break stageThree;
                                                                                    default:
                                                                                        break guard;
                                                                                }
                                                                                if (disabled) {
                                                                                    return;
                                                                                }
                                                                                int marker = 5;
                                                                                if (disabled) {
                                                                                    return;
                                                                                }
                                                                            }
                                                                            if (disabled) {
                                                                                return;
                                                                            }
                                                                            int marker = 1;
                                                                            if (disabled) {
                                                                                return;
                                                                            }
                                                                        }
                                                                        if (disabled) {
                                                                            return;
                                                                        }
                                                                        int marker = 0;
                                                                        if (disabled) {
                                                                            return;
                                                                        }
                                                                    }
                                                                    if (disabled) {
                                                                        return;
                                                                    }
                                                                    int marker = 4;
                                                                    if (disabled) {
                                                                        return;
                                                                    }
                                                                }
                                                                while (!disabled) {
                                                                    int marker = 2;
                                                                    if (disabled) {
                                                                        return;
                                                                    }
                                                                }
                                                            }
                                                            return;
                                                        }
                                                    }
                                                    if (!disabled) {
                                                        xstShader.addVertexWithTexCoord(renderX + offsetX * halfSize + offsetSideX * halfSize, renderY + offsetY * halfSize, renderZ + offsetZ * halfSize + offsetSideZ * halfSize, minU, minV);
                                                        if (!disabled) {
                                                            xstShader.addVertexWithTexCoord(renderX + offsetX * halfSize - offsetSideX * halfSize, renderY - offsetY * halfSize, renderZ + offsetZ * halfSize - offsetSideZ * halfSize, minU, maxV);
                                                            if (!disabled) {
                                                                return;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }
    
    /**
     * Scales the velocity by factor around the constructor's 0.1 upward offset on Y: the offset is
     * removed, the rest is scaled, and the offset is added back. Example: motionY 0.3 with factor
     * 0.5 becomes (0.3 - 0.1) × 0.5 + 0.1 = 0.2. Returns this for chaining, or null while the flag
     * is set.
     */
    public final Particle8 multiplyVelocity(final float factor) {
        final boolean disabled = Particle8.disabledFlag;
        if (!disabled) {
            this.motionX *= factor;
            if (!disabled) {
                this.motionY = (this.motionY - 0.10000000149011612) * factor + 0.10000000149011612;
                if (!disabled) {
                    this.motionZ *= factor;
                    if (!disabled) {
                        return this;
                    }
                }
            }
        }
        return null;
    }
    
    /**
     * Reads nothing from the tag, so no particle field is restored from saved data.
     */
    @Override
    public final void applyInput(final CompoundTag2 compoundTag2) {
        if (!Particle8.disabledFlag) {}
    }
    
    /**
     * Returns 0 while the flag is clear.
     */
    public int capacity() {
        if (!Particle8.disabledFlag) {
            return 0;
        }
        return -558592111;
    }
    
    public final float getParticleGreen() {
        if (!Particle8.disabledFlag) {
            return this.particleGreen;
        }
        return 0.0f;
    }
    
    /**
     * Overwrites the white set by the constructor. renderParticle reads the three values on every
     * call, so a change shows on the next draw.
     */
    public final void setParticleColor(final float particleRed, final float particleGreen, final float particleBlue) {
        final boolean disabled = Particle8.disabledFlag;
        if (!disabled) {
            this.particleRed = particleRed;
            if (!disabled) {
                this.particleGreen = particleGreen;
                if (!disabled) {
                    this.particleBlue = particleBlue;
                    if (!disabled) {
                        return;
                    }
                }
            }
        }
    }
    
    /**
     * Writes nothing into the tag, so a saved particle carries none of its fields.
     */
    @Override
    public final void writeToTag(final CompoundTag2 compoundTag2) {
        if (!Particle8.disabledFlag) {}
    }
    
    /**
     * Returns the grid index stored by getEntry while the flag is clear.
     */
    public final int getTextureIndex() {
        if (!Particle8.disabledFlag) {
            return this.textureIndex;
        }
        return 1746965892;
    }
    
    /**
     * Shrinks the collision box to 0.12 on each side and multiplies the current render scale by
     * 0.6, so 1.5 becomes 0.9. Repeated calls shrink it again each time. Returns this, or null
     * while the flag is set.
     */
    public final Particle8 setScale(final float particleScale) {
        final boolean disabled = Particle8.disabledFlag;
        if (!disabled) {
            this.setSize(0.120000005f, 0.120000005f);
            if (!disabled) {
                this.particleScale *= 0.6f;
                if (!disabled) {
                    return this;
                }
            }
        }
        return null;
    }
    
    /**
     * Returns the blue component, or 0 while the flag is set.
     */
    public final float getParticleBlue() {
        if (!Particle8.disabledFlag) {
            return this.particleBlue;
        }
        return 0.0f;
    }
}

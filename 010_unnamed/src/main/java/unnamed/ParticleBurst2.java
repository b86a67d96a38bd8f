/*
 * Drives a short-lived burst particle: the constructor mixes a tenth of the inherited motion with
 * the given velocity and picks a grey tint, a scale and a random lifetime. onUpdate then moves,
 * slows and ages it each tick, and renderParticle grows its drawn size from zero during the first
 * part of its life. Each overridden method first reads the static assertionsDisabled and
 * stateSelector fields; when assertionsDisabled is true it returns without doing anything.
 */
package unnamed;

public final class ParticleBurst2 extends Particle8
{

    public static boolean assertionsDisabled;
    /**
     * Full drawn size fixed by the constructor; renderParticle multiplies this by the growth
     * factor each frame instead of compounding particleScale.
     */
    private float initialScale;

	/**
	 * Shared by all instances and read once per call; at its default of 0 every switch on it takes
	 * the default branch.
	 */
	public static int stateSelector;
	
    @Override
    public final void onUpdate()
    {
        boolean disabled = assertionsDisabled;
        if (!disabled) {
            int selector = stateSelector;
            if (!disabled) {
                // Copies the current position into the prev fields before any movement this tick,
                // so they hold where the particle stood at the end of the last tick.
                prevPosX = posX;
                if (!disabled) {
                    prevPosY = posY;
                    if (!disabled) {
                        prevPosZ = posZ;
                        if (!disabled) {
                            // Post-increment compares the old age, so with maxAge 27 the particle
                            // is marked dead on the tick where age goes from 27 to 28; the rest of
                            // the update still runs that tick.
                            if (age++ >= maxAge) {
                            	if (disabled) return;
                            	if (selector != 0) {
                            		switch (selector) {
                            			case 1:
                            			case 2:
                            			case 3:
                            			case 4:
                            			case 5:
                            			case 6:
                            			case 7:
                            			case 8:
                            			case 9:
                            			case 10:
                            				// selector values 1 to 10 never leave this state
                            				while (true) {
                            				}
                            			default:
                            				break;
                            		}
                            	}
                            	if (disabled) return;
                            	setDead();
                            	if (disabled) return;
                            }
                            if (!disabled) {
                           		// Picks a frame index from elapsed life: (age * 8) / maxAge in
                           		// integer math, subtracted from 7. With maxAge 27 and age 14, 112
                           		// / 27 = 4, giving 3; age 0 gives 7 and age equal to maxAge gives
                           		// 0.
                           		getEntry(7 - (age << 3) / maxAge);
                                if (!disabled) {
                                    moveEntity(motionX, motionY, motionZ);
                                    if (!disabled) {
	                                    // Each axis keeps 96% per tick, so after ten ticks about
	                                    // 0.96^10 ≈ 0.66 of the speed remains.
	                                    motionX *= 0.95999997854232788D;
	                                    if (!disabled) {
	                                        motionY *= 0.95999997854232788D;
	                                        if (!disabled) {
	                                        	motionZ *= 0.95999997854232788D;
	                                            if (!disabled) {
	                                                final double magnitude = 2.0D;
	                                                // Searches a radius of 2.0 around the particle for a
	                                                // player to pull towards.
	                                                PlayerEntity fE = world.getClosestPlayer(this, magnitude);
	                                                boolean successfulCall = true;
	                                                try {
	                                                	// Used as a null test. successfulCall stays true
	                                                	// only when getClosestPlayer returned an entity.
	                                                	fE.equals(null);
	                                                } catch(NullPointerException error) {
	                                                	successfulCall = false;
	                                                }
                                                	if(successfulCall) {
		                                              if (disabled) return;
		                                              // Only a particle above the player's lowest point is
		                                              // pulled; it moves a fifth of the gap per tick, so
		                                              // posY 65 over minY 64 becomes 64.8, and its
		                                              // vertical speed moves a fifth of the way toward the
		                                              // player's.
		                                              if (posY > fE.boundingBox.minY) {
		                                            	  if (disabled) return;
		                                                  posY += (fE.boundingBox.minY - posY) * 0.20000000000000001D;
		                                                  if (disabled) return;
		                                                  motionY += (fE.motionY - motionY) * 0.20000000000000001D;
		                                                  if (disabled) return;
		                                                  setPosition(posX, posY, posZ);
		                                                  if (disabled) return;
		                                              }
                                            	}
		                                            if (!disabled) {
		                                              // Ground contact adds a 0.7 factor on the horizontal
		                                              // axes, which together with the earlier 0.96 leaves
		                                              // 0.672 of that speed per tick.
		                                              if(onGround) {
		                                                if (disabled) return;
		                                                motionX *= 0.69999998807907104D;
		                                                if (disabled) return;
		                                                motionZ *= 0.69999998807907104D;
		                                                if (disabled) return;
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

    public ParticleBurst2(final World2 world, double posX, double posY, double posZ, final double motionX, final double motionY, final double motionZ)
    {
        // Passes zero velocity to the superclass; whatever motion it sets is then cut to a tenth
        // before the given velocity is added on top.
        super(world, posX, posY, posZ, 0.0D, 0.0D, 0.0D);
        int selector = stateSelector;
        float scaleCalculation;
        this.motionX *= 0.10000000149011612D;
        this.motionY *= 0.10000000149011612D;
        this.motionZ *= 0.10000000149011612D;
        if (selector != 0) {
            switch (selector) {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                    // selector values 1 to 6 never leave this state
                    while (true) {
                    }
                default:
                    break;
            }
        }
        this.motionX += motionX;
        this.motionY += motionY;
        this.motionZ += motionZ;
        // A single random value in (0.7, 1.0] is shared by all three colour channels, so the tint
        // is always a shade of grey.
        scaleCalculation = 1.0F - (float)(Math.random() * 0.30000001192092896D);
        particleBlue = scaleCalculation;
        particleGreen = scaleCalculation;
        particleRed = scaleCalculation;
        // The two factors combine to 1.875 times the inherited scale.
        particleScale *= 0.75F;
        particleScale *= 2.5F;
        initialScale = particleScale;
        // The denominator lies in [0.3, 1.1), so the base life is 7 to 26 ticks and scaling by 2.5
        // gives 17 to 65; a random value of 0.5 gives 8 / 0.7 = 11, then 27.
        maxAge = (int)(8D / (Math.random() * 0.8D + 0.3D));
        maxAge = (int)((float)maxAge * 2.5F);
        noClip = false;
    }
    
    @Override
    public final void renderParticle(final VertexBatchBuilder tessellator2, final float partialTicks, final float f1, final float f2, final float f3, final float f4, final float f5)
    {
        boolean disabled = assertionsDisabled;
        if (!disabled) {
            int selector = stateSelector;
            if (!disabled) {
                // Growth factor is elapsed life over maxAge times 32, clamped to [0, 1], so full
                // size is reached after a thirty-second of the life; with maxAge 64 that happens
                // once age plus partialTicks reaches 2.
                float f7 = ((float)age + partialTicks) / (float)maxAge * 32.0F;
                if (f7 < 0.0F) {
                	if (disabled) return;
                    f7 = 0.0F;
                    if (disabled) return;
                }
                if (!disabled) {
                    if (f7 > 1.0F) {
                        if (disabled) return;
                        f7 = 1.0F;
                        if (disabled) return;
                        if (selector != 0) {
                            switch (selector) {
                                case 1:
                                case 2:
                                case 3:
                                    // selector values 1 to 3 never leave this state
                                    while (true) {
                                    }
                                default:
                                    break;
                            }
                        }
                        if (disabled) return;
                    }
                    if (!disabled) {
                        // Set just before delegating so the superclass draws at the grown size for
                        // this frame.
                        particleScale = initialScale * f7;
                        if (!disabled) {
                            super.renderParticle(tessellator2, partialTicks, f1, f2, f3, f4, f5);
                            if (!disabled) return;
                        }
                    }
                }
            }
       }
    }
}

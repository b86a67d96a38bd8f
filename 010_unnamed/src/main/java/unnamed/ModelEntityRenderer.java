/*
 * Draws Squid entities through LivingEntityRenderer by filling its hooks: the tentacle angle, body
 * pitch and yaw offset are each blended between the previous and current tick by partialTicks, and
 * rotateCorpse turns them into an OpenGL translate-rotate-translate about the body's pivot. Both
 * drawing entry points cast to Squid and hand off to the parent's renderEntityBody. Every method
 * is gated on the shared static assertionsOff flag, and the transform methods also read
 * renderState once at their start.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

/**
 * Each override casts its entity to Squid, so any other type fails with a ClassCastException.
 */
public final class ModelEntityRenderer extends LivingEntityRenderer {
    public static int renderState;
    /**
     * While false, methods do their work; when true, they skip it and return 0 where a value is
     * due.
     */
    public static boolean assertionsOff;

    /**
     * Returns without touching the matrix in either branch, so this hook adds no scaling.
     */
    @Override
    protected final void preRenderScale(LivingEntity3 entity, float partialTicks) {
        if (!assertionsOff) {
            return;
        }
    }

    /**
     * With prevTentacleAngle 0.2, tentacleAngle 0.6 and partialTicks 0.5 this gives 0.2 + 0.4 ×
     * 0.5 = 0.4; partialTicks 0 yields the previous angle, 1 the current.
     */
    @Override
    protected final float getPartialAge(final LivingEntity3 entity, final float partialTicks) {
        if (!assertionsOff) {
            final Squid squid = (Squid)entity;
            return squid.prevTentacleAngle + (squid.tentacleAngle - squid.prevTentacleAngle) * partialTicks;
        }
        return 0.0f;
    }

    @Override
    public final void renderEntityBody(final LivingEntity3 entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        if (!assertionsOff) {
            final Squid squid = (Squid)entity;
            this.renderSquid(squid, x, y, z, yaw, partialTicks);
        }
    }

    /**
     * Takes the wider Entity4 yet still casts to Squid, then draws as renderEntityBody does.
     */
    @Override
    public final void doRender(final Entity4 entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        if (!assertionsOff) {
            final Squid squid = (Squid)entity;
            this.renderSquid(squid, x, y, z, yaw, partialTicks);
        }
    }

    /**
     * GL calls multiply onto the current matrix, so vertices feel them in reverse: shifted down
     * 1.2, turned by yawOffset about Y, tilted by pitch about X, turned by 180 - yaw about Y, then
     * lifted 0.5. Reordering any call moves the pivot or swings the body differently.
     */
    @Override
    protected final void rotateCorpse(final LivingEntity3 entity, final float time, final float yaw, final float partialTicks) {
        if (!assertionsOff) {
            final int state = ModelEntityRenderer.renderState;
            if (!assertionsOff) {
                final Squid squid = (Squid)entity;
                final float pitch = squid.prevRotationPitch + (squid.rotationPitch3 - squid.prevRotationPitch) * partialTicks;
                if (!assertionsOff) {
                    final float yawOffset = squid.prevRotationYaw2 + (squid.rotationYaw3 - squid.prevRotationYaw2) * partialTicks;
                    if (!assertionsOff) {
                        GL11.glTranslatef(0.0f, 0.5f, 0.0f);
                        if (!assertionsOff) {
                            // Non-zero render states 1 to 3 stall here
                            if (state != 0) {
                                switch (state) {
                                    case 1:
                                    case 2:
                                    case 3:
                                        while (!assertionsOff) {
                                        }
                                        // When the loop ends, only the 0.5 lift has been applied
                                        // and no rotation.
                                        return;
                                    default:
                                        break;
                                }
                            }
                            if (!assertionsOff) {
                                GL11.glRotatef(180.0f - yaw, 0.0f, 1.0f, 0.0f);
                                if (!assertionsOff) {
                                    GL11.glRotatef(pitch, 1.0f, 0.0f, 0.0f);
                                    if (!assertionsOff) {
                                        GL11.glRotatef(yawOffset, 0.0f, 1.0f, 0.0f);
                                        if (!assertionsOff) {
                                            GL11.glTranslatef(0.0f, -1.2f, 0.0f);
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

    public ModelEntityRenderer(final Renderer2 model, final float size) {
        super(model, size);
    }

    /**
     * Calls super.renderEntityBody, not this class's override, which would come straight back here
     * and recurse without end.
     */
    private void renderSquid(Squid squid, double x, double y, double z, float yaw, float partialTicks) {
        if (!assertionsOff) {
            super.renderEntityBody(squid, x, y, z, yaw, partialTicks);
        }
    }

    private static void getWorld() {
        if (!assertionsOff) {
            return;
        }
    }

    /**
     * Same blend and chain as rotateCorpse, but here the renderState check follows the pitch
     * rotation, so states 1 to 3 keep the lift and both main rotations yet skip the yaw offset and
     * the -1.2 shift.
     */
    private static void applyModelTransforms(Squid squid, float yaw, float partialTicks) {
        if (!assertionsOff) {
            int state = renderState;

            // Each break body stops the chain at that step, leaving the transforms already applied
            // in place.
            body: {
                float pitch = squid.prevRotationPitch + (squid.rotationPitch3 - squid.prevRotationPitch) * partialTicks;
                if (assertionsOff) {
                    break body;
                }

                float yawOffset = squid.prevRotationYaw2 + (squid.rotationYaw3 - squid.prevRotationYaw2) * partialTicks;
                if (assertionsOff) {
                    break body;
                }

                GL11.glTranslatef(0.0F, 0.5F, 0.0F);
                if (assertionsOff) {
                    break body;
                }

                GL11.glRotatef(180.0F - yaw, 0.0F, 1.0F, 0.0F);
                if (assertionsOff) {
                    break body;
                }

                GL11.glRotatef(pitch, 1.0F, 0.0F, 0.0F);
                if (assertionsOff) {
                    break body;
                }

                // Non-zero render states 1 to 3 stall here
                if (state != 0) {
                    switch (state) {
                        case 1:
                        case 2:
                        case 3:
                            while (!assertionsOff) {
                            }
                            return;
                        default:
                            break;
                    }
                }

                if (!assertionsOff) {
                    GL11.glRotatef(yawOffset, 0.0F, 1.0F, 0.0F);
                    if (assertionsOff) {
                        break body;
                    }

                    GL11.glTranslatef(0.0F, -1.2F, 0.0F);
                }
            }
        }

    }

    /**
     * Static twin of getPartialAge: same tentacle blend, 0 when the flag is set.
     */
    private static float lerpValue(Squid squid, float partialTicks) {
        if (!assertionsOff) {
            return squid.prevTentacleAngle + (squid.tentacleAngle - squid.prevTentacleAngle) * partialTicks;
        } else {
            return 0.0F;
        }
    }
}

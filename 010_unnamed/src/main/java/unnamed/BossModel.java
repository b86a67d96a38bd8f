/*
 * Builds a three-part model, with two 8-unit cubes and a 12 by 4 by 12 slab, and draws it by
 * chaining OpenGL matrix transforms so that each later part inherits every scale and rotation
 * applied before it. The static initializer fills partNames before any instance exists. The
 * constructor then shapes and texture-maps each part. drawImage wraps its transform chain in one
 * glPushMatrix/glPopMatrix pair, and both drawing methods return at once while assertionsDisabled
 * is true. The static variant field decides whether the constructor and drawImage take their main
 * path.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class BossModel extends Renderer2 {
    /**
     * Must be false when the class loads, because otherwise initPartNames leaves partNames null
     * and the head field initializer indexes it.
     */
    public static boolean assertionsDisabled;
    /**
     * Built in a field initializer, so it exists before the constructor body runs and needs
     * partNames already filled; the constructor only gives it shape and texture.
     */
    private ModelPart3 head = new ModelPart3(this, partNames[0]);
    /**
     * Filled only by initPartNames; the constructor reads entries 0 to 2, so it needs at least
     * three.
     */
    private static String[] partNames;
    private ModelPart3 body;
    /**
     * Copied into a local at the start of the constructor and of drawImage, so a change during a
     * call does not alter that call's path; zero takes the main path in both.
     */
    public static int variant;
    /**
     * Rendered before any rotation in drawImage, so it only receives the outer scale and offset.
     */
    private ModelPart3 brim;

    static {
        // Runs on class load, before any instance field initializer reads partNames.
        BossModel.initPartNames();
    }

    private static void initPartNames() {
        boolean disabled = assertionsDisabled;
        if (disabled) return;
        // Order fixes the mapping: index 0 names the head, 1 the body and 2 the brim.
        partNames = new String[]{StringDecoder.decode("", -763792344), StringDecoder.decode("", 303055866), StringDecoder.decode("", 2080521652)};
        if (!disabled) return;
    }

    public BossModel() {
        int variant = BossModel.variant;
        // Texture offset (0, 0), then an 8-unit cube from -4 to +4 on every axis, centred on the
        // part's origin.
        this.head.setTextureOffset(0, 0).addBox(-4.0f, -4.0f, -4.0f, 8, 8, 8);
        this.body = new ModelPart3(this, partNames[1]);
        // Same cube as the head but with texture offset 32 across, so it maps a different texture
        // region.
        this.body.setTextureOffset(32, 0).addBox(-4.0f, -4.0f, -4.0f, 8, 8, 8);
        this.brim = new ModelPart3(this, partNames[2]);
        // Texture offset (0, 16), then a slab from -6 to +6 in X and Z but only 0 to 4 in Y, so
        // unlike the cubes it lies on one side of the origin.
        this.brim.setTextureOffset(0, 16).addBox(-6.0f, 0.0f, -6.0f, 12, 4, 12);
        // All three parts are built before this check, so any instance that finishes construction
        // has all of them; a nonzero variant outside 1 to 3 returns from the switch below with the
        // parts in place.
        if (variant != 0) {
            int state;
            switch (variant) {
                case 0:
                    state = 0;
                    break;
                case 1:
                    state = 1;
                    break;
                case 2:
                    {
                        int step = 2;
                        state = 1;
                        break;
                    }
                case 3:
                    while (true) {
                        int step = 0;
                    }
                default:
                    return;
            }
            while (true) {
                if (state != 0) {
                    int step = 0;
                    state = 0;
                    continue;
                }
                int step = 1;
                state = 1;
            }
        }
    }

    @Override
    public final void drawBox(float f, float f1, float f2, float f3, float f4, float f5) {
        boolean disabled = assertionsDisabled;
        if (disabled) return;
        // Forwards to Renderer2's drawBox unchanged; only the assertionsDisabled guard is added.
        super.drawBox(f, f1, f2, f3, f4, f5);
        if (!disabled) return;
    }

    @Override
    public final void drawImage(Entity4 entity, float f, float rotation, float bob, float f3, float f4, float scale) {
        boolean disabled = assertionsDisabled;
        if (disabled) return;
        int variant = BossModel.variant;
        if (!disabled) {
            // Saves the caller's matrix; the glPopMatrix after the body render restores it, so
            // none of the transforms below carry into later drawing.
            GL11.glPushMatrix();
            if (!disabled) {
                draw: {
                    // Values 1 to 8 are routed through the labelled switch and state loops instead
                    // of the transform chain; zero, and any value outside 1 to 8 through the
                    // default case, reach the drawing after the draw block.
                    if (variant != 0) {
                        if (!disabled && !disabled) {
                            int state;
                            second: {
                                first: {
                                    int step;
                                    switch (variant) {
                                        case 0:
                                            if (!disabled) {
                                                int mark = 8;
                                                if (!disabled) {
                                                    break first;
                                                }
                                            }
                                            return;
                                        case 1:
                                            step = 0;
                                            break;
                                        case 2:
                                            step = 1;
                                            break;
                                        case 3:
                                            state = 0;
                                            break second;
                                        case 4:
                                            break first;
                                        case 5:
                                            state = 1;
                                            break second;
                                        case 6:
                                            state = 2;
                                            break second;
                                        case 7:
                                            step = 2;
                                            break;
                                        case 8:
                                            if (!disabled) {
                                                int mark = 1;
                                                if (!disabled) {
                                                    state = 0;
                                                    break second;
                                                }
                                            }
                                            return;
                                        default:
                                            break draw;
                                    }
                                    while (true) {
                                        switch (step) {
                                            case 0:
                                                if (!disabled) {
                                                    int mark = 7;
                                                    if (!disabled) {
                                                        step = 1;
                                                        continue;
                                                    }
                                                }
                                                return;
                                            case 1:
                                                if (!disabled) {
                                                    int mark = 0;
                                                    if (!disabled) {
                                                        step = 2;
                                                        continue;
                                                    }
                                                }
                                                return;
                                            default:
                                                if (!disabled) {
                                                    int mark = 0;
                                                    if (!disabled) {
                                                        step = 0;
                                                        continue;
                                                    }
                                                }
                                                return;
                                        }
                                    }
                                }
                                if (disabled) return;
                                int step = 5;
                                if (disabled) return;
                                state = 2;
                            }
                            while (true) {
                                switch (state) {
                                    case 0:
                                        if (!disabled) {
                                            int step = 8;
                                            if (!disabled) {
                                                state = 2;
                                                continue;
                                            }
                                        }
                                        return;
                                    case 1:
                                        if (!disabled) {
                                            int step = 3;
                                            if (!disabled) {
                                                state = 0;
                                                continue;
                                            }
                                        }
                                        return;
                                    default:
                                        if (!disabled) {
                                            int step = 7;
                                            if (!disabled) {
                                                state = 1;
                                                continue;
                                            }
                                        }
                                        return;
                                }
                            }
                        }
                        return;
                    }
                }
                if (!disabled) {
                    // Doubles everything that follows, so the 8-unit cubes and the 12-unit slab
                    // draw at twice their model size before the nested scales shrink later parts.
                    GL11.glScalef(2.0f, 2.0f, 2.0f);
                    if (!disabled) {
                        // Moves down half a unit in the already doubled space, which is one model
                        // unit before scaling.
                        GL11.glTranslatef(0.0f, -0.5f, 0.0f);
                        if (!disabled) {
                            // Drawn before the spin and bob, so neither moves nor turns the brim.
                            this.brim.render(scale);
                            if (!disabled) {
                                // Spins everything after this about the vertical axis by the
                                // rotation argument, given in degrees as glRotatef takes it.
                                GL11.glRotatef(rotation, 0.0f, 1.0f, 0.0f);
                                if (!disabled) {
                                    // Lifts the rest of the stack above the brim by a 0.8 base
                                    // plus bob; for example, bob 0.2 gives a 1.0 unit lift in the
                                    // doubled space.
                                    GL11.glTranslatef(0.0f, bob + 0.8f, 0.0f);
                                    if (!disabled) {
                                        // The axis (0.7071, 0, 0.7071) has unit length and lies
                                        // halfway between X and Z, so the cube tips 60 degrees
                                        // about that diagonal.
                                        GL11.glRotatef(60.0f, 0.7071f, 0.0f, 0.7071f);
                                        if (!disabled) {
                                            this.head.render(scale);
                                            if (!disabled) {
                                                // There is no push or pop between parts, so this
                                                // shrink compounds: the next cube draws at 2 × 0.875
                                                // = 1.75 of model size.
                                                GL11.glScalef(0.875f, 0.875f, 0.875f);
                                                if (!disabled) {
                                                    // Adds a second tilt and spin on top of the first
                                                    // ones, so each successive part is turned further
                                                    // than the one before it.
                                                    GL11.glRotatef(60.0f, 0.7071f, 0.0f, 0.7071f);
                                                    if (!disabled) {
                                                        GL11.glRotatef(rotation, 0.0f, 1.0f, 0.0f);
                                                        if (!disabled) {
                                                            // Renders the same head part again under the new
                                                            // matrix, so the second cube is the head reused
                                                            // rather than a separate part.
                                                            this.head.render(scale);
                                                            if (!disabled) {
                                                                // Compounds again: the body draws at 2 × 0.875 ×
                                                                // 0.875 = 1.53125 of model size.
                                                                GL11.glScalef(0.875f, 0.875f, 0.875f);
                                                                if (!disabled) {
                                                                    GL11.glRotatef(60.0f, 0.7071f, 0.0f, 0.7071f);
                                                                    if (!disabled) {
                                                                        GL11.glRotatef(rotation, 0.0f, 1.0f, 0.0f);
                                                                        if (!disabled) {
                                                                            // The body carries all three 60-degree tilts and all
                                                                            // three spins by rotation.
                                                                            this.body.render(scale);
                                                                            if (!disabled) {
                                                                                // Pairs with the glPushMatrix at the start of the
                                                                                // chain.
                                                                                GL11.glPopMatrix();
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
                    }
                }
            }
        }
    }


}

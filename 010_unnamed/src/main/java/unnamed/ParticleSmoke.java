/*
 * Short-lived particle, created with zero velocity, that plays a 16-cell sprite animation once
 * over a random lifetime of 6 to 9 ticks. The constructor fixes the lifetime, a random gray tint
 * and a size derived from the scale factor. onUpdate raises age3 each tick and calls setDead when
 * age3 reaches lifetime. renderParticle maps age3 plus the partial tick onto a frame, binds the
 * sheet texture named by the single decoded string, and draws one quad relative to the camera with
 * lighting state switched off. age3 and lifetime are the state the update and render paths share.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class ParticleSmoke extends Particle8 {
    /**
     * Tick count at which onUpdate calls setDead; 6 to 9 once the constructor finishes, and the
     * divisor of the frame formula in renderParticle.
     */
    private int lifetime;
    public static boolean assertionsDisabled = false;
    public static int switchState = 0;
    /**
     * Ticks lived, starting at 0 and raised by exactly one per onUpdate call.
     */
    private int age3 = 0;
    /**
     * Equals 1 - scaleFactor * 0.5, e.g. 1.0 for scaleFactor 0 and 0.5 for scaleFactor 1;
     * renderParticle doubles it to get the corner offset scale.
     */
    private float scale;
    private static String[] stringTable;
    /**
     * Source of the texture id for the sprite sheet; taken from the constructor and used on every
     * render.
     */
    private TextureManager sprite;

    static {
        // The explicit initializers of assertionsDisabled and switchState come earlier in the
        // text, so they are set before this block decodes the texture name.
        initStrings();
    }

    @Override
    public final int capacity() {
        return !assertionsDisabled ? 3 : 1923422747;
    }

    @Override
    public final void onUpdate() {
        boolean disabled = assertionsDisabled;
        if(!disabled) {
            int state = switchState;
            if(!disabled) {
                // Copying the current position into the prev fields each tick makes the render
                // interpolation start at this tick's position; nothing in this method changes
                // posX, posY or posZ.
                this.prevPosX = this.posX;
                if(!disabled) {
                    this.prevPosY = this.posY;
                    if(!disabled) {
                        this.prevPosZ = this.posZ;
                        if(!disabled) {
                            ++this.age3;
                            if(!disabled) {
                                // The test is equality rather than >=; it is reached because age3
                                // climbs by one from 0 and lifetime is at least 6. setDead does
                                // not end this method, and control continues to the state block
                                // below.
                                if(this.age3 == this.lifetime) {
                                    if(disabled) {
                                        return;
                                    }

                                    this.setDead();
                                    if(disabled) {
                                        return;
                                    }
                                }

                                if(!disabled) {
                                    label97: {
                                        // With switchState at 0, its initial value, this block is
                                        // skipped and the method returns just below.
                                        if(state != 0) {
                                            if(!disabled && !disabled) {
                                                int toggle;
                                                label98: {
                                                    switch(state) {
                                                        case 0:
                                                            toggle = 0;
                                                            break label98;
                                                        case 1:
                                                            break;
                                                        case 2:
                                                            toggle = 1;
                                                            break label98;
                                                        case 3:
                                                            if(!disabled) {
                                                                int step = 2;
                                                                if(!disabled) {
                                                                    break;
                                                                }
                                                            }
                                                            return;
                                                        default:
                                                            break label97;
                                                    }

                                                    if(disabled) {
                                                        return;
                                                    }

                                                    int step = 1;
                                                    if(disabled) {
                                                        return;
                                                    }

                                                    toggle = 1;
                                                }

                                                while(true) {
                                                    if(toggle != 0) {
                                                        if(!disabled) {
                                                            int step = 2;
                                                            if(!disabled) {
                                                                toggle = 0;
                                                                continue;
                                                            }
                                                        }
                                                        return;
                                                    }

                                                    if(disabled) {
                                                        return;
                                                    }

                                                    int step = 2;
                                                    if(disabled) {
                                                        break;
                                                    }

                                                    toggle = 1;
                                                }
                                                return;
                                            }
                                            return;
                                        }
                                    }

                                    if(!disabled) {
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

    private static void initStrings() {
        boolean disabled = assertionsDisabled;
        if(!disabled) {
            stringTable = new String[]{StringDecoder.decode("", 1544167704)};
            if(!disabled) {
                return;
            }
        }

    }

    @Override
    public final int getPathCost(float partialTicks) {
        // A fixed constant; partialTicks is not used.
        return !assertionsDisabled?61680:1242819388;
    }

    @Override
    public final void renderParticle(VertexBatchBuilder builder, float partialTicks, float rotX, float rotZ, float rotYZ, float rotXY, float rotXZ) {
        boolean disabled = assertionsDisabled;
        if(!disabled) {
            int state = switchState;
            if(!disabled) {
                int frame;
                // Spreads cells 0 to 15 over the lifetime. Example with lifetime 6: age3 2 and
                // partialTicks 0.5 give 2.5 * 15 / 6 = 6.25, so frame 6. At age3 6, the tick
                // setDead is called, partialTicks 0.5 gives 16.25, so frame 16 and nothing is
                // drawn. partialTicks 0.2 gives 15.5, so frame 15, the last cell.
                if((frame = (int)((this.age3 + partialTicks) * 15.0F / this.lifetime)) > 15) {
                    if(!disabled) {
                        return;
                    }
                } else if(!disabled) {
                    // The sheet is bound on every draw, before any vertex is added, using the
                    // texture id looked up by the decoded name.
                    TextureManager.bindTexture(this.sprite.loadTextureId(stringTable[0]));
                    if(!disabled) {
                        // The frame selects a cell of a 4x4 sprite sheet
                        float minU;
                        // The column is frame % 4. Example: frame 6 gives minU 2 / 4 = 0.5 and
                        // maxU 0.74975; the 0.24975 width ends just short of the next cell, which
                        // starts at +0.25.
                        float maxU = (minU = frame % 4 / 4.0F) + 0.24975F;
                        if(!disabled) {
                            float minV;
                            // frame / 4 is integer division done before the float divide, so
                            // frames 4 to 7 share row 1. Example: frame 6 gives 1 / 4.0 = 0.25 for
                            // minV and 0.49975 for maxV.
                            float maxV = (minV = frame / 4 / 4.0F) + 0.24975F;
                            if(!disabled) {
                                // Scales both rotation vectors. scaleFactor 1 gives scale 0.5 and
                                // size 1.0, and scaleFactor 2 gives size 0; larger factors make
                                // size negative, which swaps opposite corners of the quad.
                                float size = 2.0F * this.scale;
                                if(!disabled) {
                                    // Linear interpolation from last tick to this tick, made
                                    // relative to the camera. Example: prevPosX 10, posX 12 and
                                    // partialTicks 0.25 give 10.5 minus cameraX.
                                    float renderX = (float)(this.prevPosX + (this.posX - this.prevPosX) * partialTicks - cameraX);
                                    if(!disabled) {
                                        label209: {
                                            // The drawing code below is reached when switchState
                                            // is 0, its initial value, or any value outside 1 to
                                            // 11, which takes the default branch.
                                            if(state != 0) {
                                                if(!disabled && !disabled) {
                                                    label210: {
                                                        label211: {
                                                            label212: {
                                                                label213: {
                                                                    label214: {
                                                                        label215: {
                                                                            switch(state) {
                                                                                case 0:
                                                                                    break label213;
                                                                                case 1:
                                                                                    if(!disabled) {
                                                                                        int step = 9;
                                                                                        if(!disabled) {
                                                                                            break label215;
                                                                                        }
                                                                                    }
                                                                                    return;
                                                                                case 2:
                                                                                    break label215;
                                                                                case 3:
                                                                                    break label211;
                                                                                case 4:
                                                                                    break label214;
                                                                                case 5:
                                                                                    if(!disabled) {
                                                                                        int step = 5;
                                                                                        if(!disabled) {
                                                                                            break;
                                                                                        }
                                                                                    }
                                                                                    return;
                                                                                case 6:
                                                                                    break;
                                                                                case 7:
                                                                                    break label212;
                                                                                case 8:
                                                                                    break label210;
                                                                                case 9:
                                                                                    if(!disabled) {
                                                                                        int step = 0;
                                                                                        if(!disabled) {
                                                                                            break label213;
                                                                                        }
                                                                                    }
                                                                                    return;
                                                                                case 10:
                                                                                    if(!disabled) {
                                                                                        int step = 10;
                                                                                        if(!disabled) {
                                                                                            break;
                                                                                        }
                                                                                    }
                                                                                    return;
                                                                                case 11:
                                                                                    if(!disabled) {
                                                                                        int step = 1;
                                                                                        if(!disabled) {
                                                                                            break;
                                                                                        }
                                                                                    }
                                                                                    return;
                                                                                default:
                                                                                    break label209;
                                                                            }

                                                                            if(!disabled) {
                                                                                int step = 3;
                                                                                if(!disabled) {
                                                                                    break label213;
                                                                                }
                                                                            }
                                                                            return;
                                                                        }

                                                                        if(disabled) {
                                                                            return;
                                                                        }

                                                                        int step = 1;
                                                                        if(disabled) {
                                                                            return;
                                                                        }
                                                                    }

                                                                    if(!disabled) {
                                                                        int step = 11;
                                                                        if(!disabled) {
                                                                            break label210;
                                                                        }
                                                                    }
                                                                    return;
                                                                }

                                                                if(disabled) {
                                                                    return;
                                                                }

                                                                int step = 1;
                                                                if(disabled) {
                                                                    return;
                                                                }
                                                            }

                                                            if(disabled) {
                                                                return;
                                                            }

                                                            int step = 10;
                                                            if(disabled) {
                                                                return;
                                                            }
                                                        }

                                                        if(disabled) {
                                                            return;
                                                        }

                                                        int step = 4;
                                                        if(disabled) {
                                                            return;
                                                        }
                                                    }

                                                    while(!disabled) {
                                                        int step = 11;
                                                        if(disabled) {
                                                            return;
                                                        }
                                                    }
                                                }
                                                return;
                                            }
                                        }

                                        if(!disabled) {
                                            // Y and Z use the same interpolation as X but are
                                            // computed only after the state block, once drawing
                                            // goes ahead.
                                            float renderY = (float)(this.prevPosY + (this.posY - this.prevPosY) * partialTicks - cameraY);
                                            if(!disabled) {
                                                float renderZ = (float)(this.prevPosZ + (this.posZ - this.prevPosZ) * partialTicks - cameraZ);
                                                if(!disabled) {
                                                    // Resets the current GL colour to opaque white
                                                    // before the quad is built.
                                                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                                                    if(!disabled) {
                                                        // GL capability 2896 is disabled and
                                                        // LightingHelper.disableLighting is called before
                                                        // drawing; the glEnable after flush turns 2896 on
                                                        // again, whatever its state before this call.
                                                        GL11.glDisable(2896);
                                                        if(!disabled) {
                                                            LightingHelper.disableLighting();
                                                            if(!disabled) {
                                                                builder.beginQuads();
                                                                if(!disabled) {
                                                                    // Every vertex gets the gray picked in the
                                                                    // constructor, with alpha fixed at 1.
                                                                    builder.setColorFloatAlpha(this.particleRed, this.particleGreen, this.particleBlue, 1.0F);
                                                                    if(!disabled) {
                                                                        // The normal points along +Y; the brightness set
                                                                        // next is a fixed 240 rather than a value taken from
                                                                        // the world.
                                                                        builder.setNormal(0.0F, 1.0F, 0.0F);
                                                                        if(!disabled) {
                                                                            builder.setBrightness(240);
                                                                            if(!disabled) {
                                                                                // Corners are centre ± A ± B, with A = (rotX, 0,
                                                                                // rotYZ) * size and B = (rotXY, rotZ, rotXZ) * size,
                                                                                // added in the order -A-B, -A+B, +A+B, +A-B. U is
                                                                                // maxU on the -A side and minU on the +A side, while
                                                                                // V is minV on the +B side and maxV on the -B side.
                                                                                // Each corner therefore takes the matching corner of
                                                                                // the frame's cell.
                                                                                builder.addVertexWithTexCoord(renderX - rotX * size - rotXY * size, renderY - rotZ * size, renderZ - rotYZ * size - rotXZ * size, maxU, maxV);
                                                                                if(!disabled) {
                                                                                    builder.addVertexWithTexCoord(renderX - rotX * size + rotXY * size, renderY + rotZ * size, renderZ - rotYZ * size + rotXZ * size, maxU, minV);
                                                                                    if(!disabled) {
                                                                                        builder.addVertexWithTexCoord(renderX + rotX * size + rotXY * size, renderY + rotZ * size, renderZ + rotYZ * size + rotXZ * size, minU, minV);
                                                                                        if(!disabled) {
                                                                                            builder.addVertexWithTexCoord(renderX + rotX * size - rotXY * size, renderY - rotZ * size, renderZ + rotYZ * size - rotXZ * size, minU, maxV);
                                                                                            if(!disabled) {
                                                                                                // flush draws the four queued vertices; only after
                                                                                                // that are the polygon offset factor and units set
                                                                                                // to 0 and capability 2896 re-enabled.
                                                                                                builder.flush();
                                                                                                if(!disabled) {
                                                                                                    GL11.glPolygonOffset(0.0F, 0.0F);
                                                                                                    if(!disabled) {
                                                                                                        GL11.glEnable(2896);
                                                                                                        if(!disabled) {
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

    public ParticleSmoke(TextureManager textureBinder, World2 world, double x, double y, double z, double scaleFactor) {
        // Zero velocity is passed to the superclass, and onUpdate here never changes the position.
        super(world, x, y, z, 0.0D, 0.0D, 0.0D);
        int state = switchState;
        // Assigned again below; 0 is its value only while the state block runs.
        this.lifetime = 0;
        this.sprite = textureBinder;
        label52: {
            // With switchState at 0, its initial value, this block is skipped.
            if(state != 0) {
                switch(state) {
                    case 0:
                        break;
                    case 1: {
                        int step = 3;
                        break;
                    }
                    case 3: {
                        int step = 2;
                    }
                    case 2: {
                        int step = 0;
                        break;
                    }
                    default:
                        break label52;
                }

                while(true) {
                    int step = 3;
                }
            }
        }

        // nextInt(4) yields 0 to 3, so lifetime is 6 to 9 ticks; the frame then advances 15 / 9 ≈
        // 1.67 cells per tick at 9 and 2.5 at 6.
        this.lifetime = 6 + this.rand.nextInt(4);
        // One random value in [0.4, 1.0) feeds red, green and blue alike, so the tint is a gray;
        // e.g. nextFloat 0.5 gives 0.7.
        float brightness = this.rand.nextFloat() * 0.6F + 0.4F;
        this.particleBlue = brightness;
        this.particleGreen = brightness;
        this.particleRed = brightness;
        // scaleFactor is narrowed to float before scaling; e.g. 0.4 gives scale 0.8 and a corner
        // offset scale of 1.6 in renderParticle.
        this.scale = 1.0F - (float)scaleFactor * 0.5F;
    }
}

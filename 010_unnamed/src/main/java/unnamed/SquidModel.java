package unnamed;

/**
 * Eight tentacles hang in a ring under a central body. drawBox sets their pose and drawImage then
 * draws the body and each tentacle.
 */
public final class SquidModel extends Renderer2
{
    public static int mode6;
    public static boolean assertionsOff;
    private ModelPart3 body;
    private ModelPart3[] tentacles;

    public SquidModel()
    {
        this.tentacles = new ModelPart3[8];
        int mode = SquidModel.mode6;
        this.body = new ModelPart3(this, 0, 0);
        // The box spans -6..6 in x and z and -8..8 in y, so it is centred on its rotation point.
        this.body.addBox(-6.0f, -8.0f, -6.0f, 12, 16, 12);
        final ModelPart3 body = this.body;
        body.rotationPointY += 8.0f;
        for (int i = 0; i < this.tentacles.length; ++i) {
            this.tentacles[i] = new ModelPart3(this, 48, 0);
            // Evenly spaced angles. For example, i = 2 gives pi/2, so x = 0 and z = 5.
            final double a = i * 3.141592653589793 * 2.0 / this.tentacles.length;
            final float x = (float)Math.cos(a) * 5.0f;
            final float z = (float)Math.sin(a) * 5.0f;
            // Each tentacle extends 18 units in +y from its own rotation point.
            this.tentacles[i].addBox(-1.0f, 0.0f, -1.0f, 2, 18, 2);
            this.tentacles[i].rotationPointX = x;
            // modes 1 to 9 never get past this point
            if (mode >= 1 && mode <= 9) {
                while (true) {
                }
            }
            this.tentacles[i].rotationPointZ = z;
            this.tentacles[i].rotationPointY = 15.0f;
            // Turns each tentacle by the negative of its ring angle plus pi/2. For example, i = 0
            // gets pi/2 and i = 2 gets 0.
            final double baseAngle = i * 3.141592653589793 * -2.0 / this.tentacles.length + 1.5707963267948966;
            this.tentacles[i].rotateAngleY = (float)baseAngle;
        }
    }

    @Override
    public final void drawImage(final Entity4 entity, final float par2, final float par3, final float par4, final float par5, final float par6, final float par7) {
        if (!SquidModel.assertionsOff) {
            final int mode = SquidModel.mode6;
            if (!SquidModel.assertionsOff) {
                // Runs first so the tentacle angles are set before anything is rendered.
                this.drawBox(par2, par3, par4, par5, par6, par7);
                if (!SquidModel.assertionsOff) {
                    this.body.render(par7);
                    if (!SquidModel.assertionsOff) {
                        int i = 0;
                        if (!SquidModel.assertionsOff) {
                            while (!SquidModel.assertionsOff) {
                                if (i >= this.tentacles.length) {
                                    if (!SquidModel.assertionsOff) {
                                        // modes 1 to 4 never return from here
                                        if (mode >= 1 && mode <= 4) {
                                            while (true) {
                                            }
                                        }
                                    }
                                    return;
                                }
                                if (SquidModel.assertionsOff) {
                                    return;
                                }
                                this.tentacles[i].render(par7);
                                if (SquidModel.assertionsOff) {
                                    return;
                                }
                                ++i;
                            }
                        }
                    }
                }
            }
        }
    }
    
    @Override
    public final void drawBox(final float x, final float y, final float z, final float sy, final float sz, final float ex) {
        if (!SquidModel.assertionsOff) {
            final int mode = SquidModel.mode6;
            if (!SquidModel.assertionsOff) {
                final ModelPart3[] tentacles = this.tentacles;
                final int length1 = tentacles.length;
                for (int j = 0; !SquidModel.assertionsOff && j < length1; ++j) {
                    if (SquidModel.assertionsOff) {
                        return;
                    }
                    final ModelPart3 tentacle = tentacles[j];
                    if (SquidModel.assertionsOff) {
                        return;
                    }
                    // Every tentacle gets the same x angle, taken from the third argument. The
                    // other arguments are ignored.
                    tentacle.rotateAngleX = z;
                    if (SquidModel.assertionsOff) {
                        return;
                    }
                    // modes 1 to 3 never get past the first tentacle
                    if (mode >= 1 && mode <= 3) {
                        while (true) {
                        }
                    }
                }
            }
        }
    }
}

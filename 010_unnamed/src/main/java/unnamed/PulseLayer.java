/*
 * Renders a SplittingMob with a second, overlay model. preRenderScale squashes and stretches the
 * mob from its size and its interpolated squish values. getOverlayColor switches to the overlay
 * model and enables blending for pass 0, and for pass 1 it disables blending and resets the colour
 * to opaque white. setupGL performs the same per-pass GL steps as getOverlayColor, and scaleEntity
 * the same scaling as preRenderScale, each with the renderPass check at a different point. Every
 * method reads the static debugDisabled flag and the static renderPass value once at its start: a
 * true flag skips all work, and the renderPass values that a switch routes into its state loop
 * keep the method there.
 */
package unnamed;

import org.lwjgl.opengl.GL11;

public final class PulseLayer extends LivingEntityRenderer
{
    /**
     * When true, every method skips its GL calls and scaling, and the int-returning methods return
     * a constant that is neither 1 nor -1 instead of their usual result.
     */
    public static boolean debugDisabled;

    /**
     * The overlay model from the constructor. It is handed to setLayerModel at the start of pass 0
     * in both getOverlayColor and setupGL, and it is assigned nowhere else.
     */
    private Renderer2 model2;
    
    /**
     * The main model and the shadow size go to the superclass; only the overlay model is kept
     * here.
     */
    public PulseLayer(Renderer2 model, Renderer2 overlayModel, float shadowSize)
    {
        super(model, shadowSize);
        this.model2 = overlayModel;
    }
    
    /**
     * Scales the mob by its size and its interpolated stretch.
     */
    @Override
    protected final void preRenderScale(LivingEntity3 entity, float partialTicks)
    {
        boolean initStage = debugDisabled;
        
        if (!initStage)
        {
            // Read once. Any value other than 1 and 2 reaches the scaling code: zero directly, and
            // the rest through the default branch.
            int initStageCopy = renderPass;
            
            if (!initStage)
            {
                // The cast throws ClassCastException for any entity that is not a SplittingMob, so
                // this renderer must only be given that type.
                SplittingMob mob = (SplittingMob)entity;
                // Read before renderPass is checked, so getSize is called even on the paths that
                // never reach the scaling.
                int size = mob.getSize();
                
                if (!initStage)
                {
                    l1:
                    {
                        // a renderPass value of 1 or 2 never leaves the loops below
                        if (initStageCopy != 0)
                        {
                            if (!initStage && !initStage)
                            {
                                // Case 0 cannot be taken because of the enclosing non-zero test.
                                // Cases 1 and 2 both end in a loop, and the default branch leaves
                                // block l1 for the scaling code.
                                switch (initStageCopy)
                                {
                                    case 0:
                                        while (!initStage)
                                        {
                                            int step = 1;
                                            
                                            if (initStage)
                                            {
                                                return ;
                                            }
                                        }
                                        
                                        return ;
                                    case 1:
                                        if (!initStage)
                                        {
                                            int step = 2;
                                            
                                            if (!initStage)
                                            {
                                                break;
                                            }
                                        }
                                        
                                        return ;
                                    case 2:
                                        break;
                                    default:
                                        break l1;
                                }
                                
                                while (!initStage)
                                {
                                    int step = 1;
                                    
                                    if (initStage)
                                    {
                                        return ;
                                    }
                                }
                            }
                            
                            return ;
                        }
                    }
                    
                    if (!initStage)
                    {
                        // Interpolates linearly between the previous and current squish by
                        // partialTicks, then divides by size * 0.5 + 1. A size 1 mob divides by
                        // 1.5 and a size 4 mob by 3, so larger mobs deform less for the same
                        // squish.
                        float f1 = (mob.prevSquish + (mob.smoothedSquish - mob.prevSquish) * partialTicks) / (size * 0.5F + 1.0F);
                        
                        if (!initStage)
                        {
                            // f2 is 1 when there is no squish, below 1 when f1 is positive, and
                            // above 1 when f1 lies between -1 and 0.
                            float f2 = 1.0F / (f1 + 1.0F);
                            
                            if (!initStage)
                            {
                                // The base scale is the size itself, so before the squish factors
                                // apply, a size 2 mob is drawn twice as large on every axis.
                                float scale = size;
                                
                                if (!initStage)
                                {
                                    // X and Z are scaled by f2 and Y by its reciprocal, so height
                                    // grows as width and depth shrink. For example, size 2 with
                                    // prevSquish 0, smoothedSquish 1 and partialTicks 0.5 gives an
                                    // interpolated squish of 0.5, so f1 = 0.5 / 2 = 0.25, f2 =
                                    // 0.8, and the scales are 1.6, 2.5 and 1.6. glScalef
                                    // multiplies the current GL matrix, so the scale applies to
                                    // everything drawn afterwards under that matrix.
                                    GL11.glScalef(f2 * scale, 1.0F / f2 * scale, f2 * scale);
                                    
                                    if (!initStage)
                                    {
                                        return ;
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
     * Scales a mob passed in directly, as preRenderScale does, with slimeMaxHealth used in the
     * place of the interpolation fraction. Here the factors are computed before renderPass is
     * checked, and glScalef runs only when renderPass is neither 1 nor 2.
     */
    private static void scaleEntity(SplittingMob mob, float slimeMaxHealth)
    {
        boolean initStage = debugDisabled;
        
        if (!initStage)
        {
            int initStageCopy = renderPass;
            
            if (!initStage)
            {
                // Read here, before the scaling factors are derived from it.
                int size = mob.getSize();
                
                if (!initStage)
                {
                    // The same formula as in preRenderScale, so a slimeMaxHealth of 0 uses
                    // prevSquish alone and a value of 1 uses smoothedSquish alone.
                    float f1 = (mob.prevSquish + (mob.smoothedSquish - mob.prevSquish) * slimeMaxHealth) / (size * 0.5F + 1.0F);
                    
                    if (!initStage)
                    {
                        // Gives 1 for no squish, less than 1 for a positive f1, and more than 1
                        // for an f1 between -1 and 0.
                        float f2 = 1.0F / (f1 + 1.0F);
                        
                        if (!initStage)
                        {
                            float scale = size;
                            
                            if (!initStage)
                            {
                                l1:
                                {
                                    if (initStageCopy != 0)
                                    {
                                        if (!initStage && !initStage)
                                        {
                                            // Case 0 is ruled out by the enclosing test. Cases 1
                                            // and 2 both end in loops, and only the default branch
                                            // exits block l1 towards glScalef.
                                            switch (initStageCopy)
                                            {
                                                case 0:
                                                    break;
                                                case 1:
                                                    if (!initStage)
                                                    {
                                                        int step = 2;
                                                        
                                                        if (!initStage)
                                                        {
                                                            break;
                                                        }
                                                    }
                                                    
                                                    return ;
                                                case 2:
                                                    while (!initStage)
                                                    {
                                                        int step = 1;
                                                        
                                                        if (initStage)
                                                        {
                                                            return ;
                                                        }
                                                    }
                                                    
                                                    return ;
                                                default:
                                                    break l1;
                                            }
                                            
                                            while (!initStage)
                                            {
                                                int step = 1;
                                                
                                                if (initStage)
                                                {
                                                    return ;
                                                }
                                            }
                                        }
                                        
                                        return ;
                                    }
                                }
                                
                                if (!initStage)
                                {
                                    // This call is identical to the one in preRenderScale, so for
                                    // the same mob and fraction both methods scale the axes the
                                    // same way.
                                    GL11.glScalef(f2 * scale, 1.0F / f2 * scale, f2 * scale);
                                    
                                    if (!initStage)
                                    {
                                        return ;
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
     * Shared by every PulseLayer and by the static scaleEntity. Each method copies it into a local
     * once, so a change during a call does not affect that call.
     */
    public static int renderPass;
    
    /**
     * Enables blending for pass 0 and disables it again for pass 1.
     */
    private int setupGL(int p)
    {
        // For p of 0, the overlay model and the GL state are set before renderPass is looked at,
        // so those changes take effect even on the paths that then stay in the state loop.
        boolean initStage = debugDisabled;
        
        if (!initStage)
        {
            int initStageCopy = renderPass;
            
            if (!initStage)
            {
                // Pass 0 selects the overlay model before enabling the GL capabilities, in the
                // same order as getOverlayColor.
                if (p == 0)
                {
                    if (!initStage)
                    {
                        this.setLayerModel(this.model2);
                        
                        if (!initStage)
                        {
                            // These two enables and the blend function that follows are the same
                            // three calls getOverlayColor makes for pass 0. In this method only
                            // the p == 1 branch disables blending again.
                            GL11.glEnable(2977 );
                            
                            if (!initStage)
                            {
                                GL11.glEnable(3042 );
                                
                                if (!initStage)
                                {
                                    GL11.glBlendFunc(770, 771);
                                    
                                    if (!initStage)
                                    {
                                        l1:
                                        {
                                            if (initStageCopy != 0)
                                            {
                                                if (!initStage && !initStage)
                                                {
                                                    int state;
                                                    
                                                    l2:
                                                    {
                                                        // Case 0 cannot be reached. Cases 1 and 3 enter the
                                                        // loop with state 0 and case 2 with state 1, while
                                                        // cases 4 and 5 set state to 1 after the switch.
                                                        // Only the default branch leaves block l1 to return
                                                        // 1.
                                                        switch (initStageCopy)
                                                        {
                                                            case 0:
                                                                if (!initStage)
                                                                {
                                                                    int step = 5;
                                                                    
                                                                    if (!initStage)
                                                                    {
                                                                        break;
                                                                    }
                                                                }
                                                                
                                                                return -320152575;
                                                            case 1:
                                                                state = 0;
                                                                break l2;
                                                            case 2:
                                                                state = 1;
                                                                break l2;
                                                            case 3:
                                                                if (!initStage)
                                                                {
                                                                    int step = 0;
                                                                    
                                                                    if (!initStage)
                                                                    {
                                                                        state = 0;
                                                                        break l2;
                                                                    }
                                                                }
                                                                
                                                                return -320152575;
                                                            case 4:
                                                                break;
                                                            case 5:
                                                                if (!initStage)
                                                                {
                                                                    int step = 0;
                                                                    
                                                                    if (!initStage)
                                                                    {
                                                                        break;
                                                                    }
                                                                }
                                                                
                                                                return -320152575;
                                                            default:
                                                                break l1;
                                                        }
                                                        
                                                        if (initStage)
                                                        {
                                                            return -320152575;
                                                        }
                                                        
                                                        int step = 1;
                                                        
                                                        if (initStage)
                                                        {
                                                            return -320152575;
                                                        }
                                                        
                                                        state = 1;
                                                    }
                                                    
                                                    // While initStage is false, the loop only toggles
                                                    // state between 0 and 1; its break can fire only
                                                    // when initStage is true.
                                                    while (true)
                                                    {
                                                        if (state != 0)
                                                        {
                                                            if (!initStage)
                                                            {
                                                                int step = 2;
                                                                
                                                                if (!initStage)
                                                                {
                                                                    state = 0;
                                                                    continue;
                                                                }
                                                            }
                                                            
                                                            return -320152575;
                                                        }
                                                        
                                                        if (initStage)
                                                        {
                                                            return -320152575;
                                                        }
                                                        
                                                        int step = 5;
                                                        
                                                        if (initStage)
                                                        {
                                                            break;
                                                        }
                                                        
                                                        state = 1;
                                                    }
                                                    
                                                    return -320152575;
                                                }
                                                
                                                return -320152575;
                                            }
                                        }
                                        
                                        // Reached for pass 0 when renderPass is zero or lies
                                        // outside 1 to 5.
                                        if (!initStage)
                                        {
                                            return 1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                else if (!initStage)
                {
                    // Only pass 1 resets the GL state. Any p other than 0 and 1 makes no GL call
                    // and still returns -1.
                    if (p == 1)
                    {
                        if (initStage)
                        {
                            return -320152575;
                        }
                        
                        // Turns off the blending enabled for pass 0. The colour is then reset to
                        // opaque white, so later drawing does not inherit a tint or alpha.
                        GL11.glDisable(3042 );
                        
                        if (initStage)
                        {
                            return -320152575;
                        }
                        
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                        
                        if (initStage)
                        {
                            return -320152575;
                        }
                    }
                    
                    if (!initStage)
                    {
                        return -1;
                    }
                }
            }
        }
        
        // Reached only when debugDisabled was true at the start of the call.
        return -320152575;
    }
    
    /**
     * Sets up the overlay pass: returns 1 for pass 0 and -1 for the others.
     */
    @Override
    protected final int getOverlayColor(LivingEntity3 entity, int pass, float partialTicks)
    {
        boolean initStage = debugDisabled;
        
        if (!initStage)
        {
            // Read once. It matters only for passes other than 0, which return -1 when the value
            // is zero or lies outside 1 to 5.
            int initStageCopy = renderPass;
            
            if (!initStage)
            {
                // Copies pass and this into locals; the calls made through renderer act on this
                // same renderer.
                int passIndex = pass;
                PulseLayer renderer = this;
                
                if (!initStage)
                {
                    // Pass 0 never looks at renderPass: it sets the overlay model, enables the two
                    // capabilities, sets the blend function and returns 1.
                    if (passIndex == 0)
                    {
                        if (!initStage)
                        {
                            renderer.setLayerModel(renderer.model2);
                            
                            if (!initStage)
                            {
                                GL11.glEnable(2977 );
                                
                                if (!initStage)
                                {
                                    GL11.glEnable(3042 );
                                    
                                    if (!initStage)
                                    {
                                        GL11.glBlendFunc(770, 771);
                                        
                                        if (!initStage)
                                        {
                                            return 1;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    else if (!initStage)
                    {
                        // As in setupGL, only pass 1 disables blending and resets the colour.
                        // Other non-zero passes go straight to the renderPass check.
                        if (passIndex == 1)
                        {
                            if (initStage)
                            {
                                return -1560503709;
                            }
                            
                            GL11.glDisable(3042 );
                            
                            if (initStage)
                            {
                                return -1560503709;
                            }
                            
                            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                            
                            if (initStage)
                            {
                                return -1560503709;
                            }
                        }
                        
                        if (!initStage)
                        {
                            l1:
                            {
                                // a renderPass value from 1 to 5 never leaves the loops below
                                if (initStageCopy != 0)
                                {
                                    if (!initStage && !initStage)
                                    {
                                        int state;
                                        
                                        l2:
                                        {
                                            l3:
                                            {
                                                // Case 0 cannot be taken because of the enclosing
                                                // test. Cases 1 and 5 run the steps after the switch
                                                // and set state to 0, cases 3 and 4 set state
                                                // directly, and case 2 loops inside its own case.
                                                // Only the default branch leaves block l1 for return
                                                // -1.
                                                switch (initStageCopy)
                                                {
                                                    case 0:
                                                        break l3;
                                                    case 1:
                                                        break;
                                                    case 2:
                                                        while (!initStage)
                                                        {
                                                            int step = 1;
                                                            
                                                            if (initStage)
                                                            {
                                                                return -1560503709;
                                                            }
                                                        }
                                                        
                                                        return -1560503709;
                                                    case 3:
                                                        state = 0;
                                                        break l2;
                                                    case 4:
                                                        state = 1;
                                                        break l2;
                                                    case 5:
                                                        if (!initStage)
                                                        {
                                                            int step = 3;
                                                            
                                                            if (!initStage)
                                                            {
                                                                break;
                                                            }
                                                        }
                                                        
                                                        return -1560503709;
                                                    default:
                                                        break l1;
                                                }
                                                
                                                if (initStage)
                                                {
                                                    return -1560503709;
                                                }
                                                
                                                int step = 2;
                                                
                                                if (initStage)
                                                {
                                                    return -1560503709;
                                                }
                                            }
                                            
                                            if (initStage)
                                            {
                                                return -1560503709;
                                            }
                                            
                                            int step = 3;
                                            
                                            if (initStage)
                                            {
                                                return -1560503709;
                                            }
                                            
                                            state = 0;
                                        }
                                        
                                        // As in setupGL, the loop flips state between 0 and 1
                                        // while initStage is false; its break can fire only when
                                        // initStage is true.
                                        while (true)
                                        {
                                            if (state != 0)
                                            {
                                                if (!initStage)
                                                {
                                                    int step = 5;
                                                    
                                                    if (!initStage)
                                                    {
                                                        state = 0;
                                                        continue;
                                                    }
                                                }
                                                
                                                return -1560503709;
                                            }
                                            
                                            if (initStage)
                                            {
                                                return -1560503709;
                                            }
                                            
                                            int step = 1;
                                            
                                            if (initStage)
                                            {
                                                break;
                                            }
                                            
                                            state = 1;
                                        }
                                        
                                        return -1560503709;
                                    }
                                    
                                    return -1560503709;
                                }
                            }
                            
                            // Reached for every pass other than 0 when renderPass is zero or lies
                            // outside 1 to 5.
                            if (!initStage)
                            {
                                return -1;
                            }
                        }
                    }
                }
            }
        }
        
        // Reached only when debugDisabled was true at the start of the call. The constant is
        // neither 1 nor -1, so callers can tell it apart from the normal results.
        return -1560503709;
    }
}

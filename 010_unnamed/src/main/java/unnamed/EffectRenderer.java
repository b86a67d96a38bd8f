/*
 * Renders a segmented flying creature in several layers with fixed-function OpenGL through GL11.
 * There are three model passes: an alpha-cut layer while ticksAlive is positive, the texture named
 * by the entity, and a translucent red overlay while hurtTime2 is positive. Around these it draws
 * a burst of randomly turned ray fans, a roll added to the body rotation, and a scrolling textured
 * tube stretched from the body to its target. Both public entry points, renderEntityBody and
 * doRender, go through renderSpark. renderSpark records lastEntity, swaps in a fresh model on its
 * first call after class initialization, runs the inherited body renderer and then draws the tube.
 * Every method first copies the static assertionsDisabled and guardValue into locals: a true flag
 * makes the method do nothing, and only a zero guard, or one matching no listed case, lets control
 * get past a guarded block.
 */
package unnamed;

import java.util.Random;

import org.lwjgl.opengl.GL11;

/**
 * Overrides six LivingEntityRenderer hooks and adds private helpers. renderModelPass,
 * renderDeathRays, applyDeathRotation and getRenderPass repeat the bodies of renderModelLayers,
 * onRenderStart, rotateCorpse and getOverlayColor, with small differences noted on each. Instance
 * state is only the inherited model plus model6; the texture names, the model-rebuild marker and
 * the two control flags are static, so every instance shares them.
 */
public final class EffectRenderer extends LivingEntityRenderer
{
   /**
    * A DragonModel slot of its own; the drawing methods below read and replace the inherited model
    * field instead.
    */
   private DragonModel model6;
   /**
    * Read once into a local guard at the start of each method that has a guarded block. Zero skips
    * every such block. A non-zero value that matches no case in that block's switch falls to the
    * default and continues as if it were zero. Because the field is public and mutable, each
    * method keeps the value it read on entry for the whole call.
    */
   public static int guardValue = 0;
   /**
    * renderSpark compares this with 4: any other value makes the next render build a new
    * DragonModel and store 4. The static block sets it to 0, so the first renderSpark call after
    * class initialization rebuilds, and later calls on any instance skip the rebuild, since the
    * field is static and private.
    */
   private static int modelVersion;
   /**
    * Texture names by index: 0 for the alpha-cut layer in renderModelPass, 1 for the tube in
    * renderSpark, 2 and 3 for the pass-0 glow in getRenderPass and getOverlayColor, and 4 for the
    * alpha-cut layer in renderModelLayers. This initializer runs before the static block in
    * textual order, so initStrings replaces the null stored here and is not overwritten by it.
    */
   private static String[] disposeEntityIndicator = null;
   /**
    * Assigned by renderSpark before any drawing, so after each render it holds the entity most
    * recently handed to either entry point, across all instances.
    */
   public static SegmentedFlyer lastEntity;
   /**
    * Copied into a local skip at the top of every method. While it is true each method returns
    * before touching GL state, and the int methods return their fixed fallback numbers. It has no
    * initializer, so it is false while the static block runs.
    */
   public static boolean assertionsDisabled;

   /**
    * Draws the model up to three times with the given animation arguments: an alpha-cut layer when
    * ticksAlive is positive, the regular texture pass, and a red overlay when hurtTime2 is
    * positive. The body is the same as renderModelLayers, except that the caller's scale is passed
    * through instead of 0.0625, texture index 0 is used instead of 4, and the guarded block sits
    * inside the hurt branch.
    */
   private void renderModelPass(SegmentedFlyer dragon, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
   {
      // skip is a local snapshot. Once the test below passes it stays false for the rest of the
      // call, so none of the if(skip) return checks placed after each GL call can fire, and the
      // steps run straight through in order.
      boolean skip = assertionsDisabled;
      if(!skip)
      {
         // Snapshotted here so that the guarded block in the hurt branch sees the value from
         // entry, even if guardValue is changed by other code during this call.
         int guard = guardValue;
         if(!skip)
         {
            // A positive ticksAlive adds the alpha-cut layer first. At zero or below, the method
            // goes straight to the regular texture pass with whatever depth function is already
            // set.
            if(dragon.ticksAlive > 0)
            {
               if(skip)
               {
                  return;
               }

               // The cut threshold grows linearly with ticksAlive: 50 ticks gives 0.25, 100 gives
               // 0.5 and 200 gives 1.0. At 1.0 no texel can pass the strict greater-than test set
               // below, because alpha cannot exceed 1.
               float alphaThreshold = (float)dragon.ticksAlive / 200.0F;
               if(skip)
               {
                  return;
               }

               // 515 is GL_LEQUAL, so this layer is depth tested in the ordinary way and writes
               // the depth that the GL_EQUAL passes after it compare against.
               GL11.glDepthFunc(515);
               if(skip)
               {
                  return;
               }

               // 3008 is GL_ALPHA_TEST. It has to be on for the reference value set next to
               // discard anything.
               GL11.glEnable(3008);
               if(skip)
               {
                  return;
               }

               // 516 is GL_GREATER: only texels whose alpha is above the threshold survive, so the
               // layer erodes further as ticksAlive rises. For example, at ticksAlive 100 a texel
               // with alpha 0.4 is dropped and one with 0.6 is kept.
               GL11.glAlphaFunc(516, alphaThreshold);
               if(skip)
               {
                  return;
               }

               // tryBindTexture receives the entity's displayName together with table entry 0, so
               // this layer uses a different texture from the regular pass.
               this.tryBindTexture(dragon.displayName, disposeEntityIndicator[0]);
               if(skip)
               {
                  return;
               }

               // First draw. It writes colour and depth only where the cut texture passed the
               // threshold, which limits where the GL_EQUAL passes below can land.
               this.model.drawImage(dragon, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
               if(skip)
               {
                  return;
               }

               // Puts the alpha reference back to 0.1 so that the regular pass is not cut by the
               // ticksAlive threshold. Alpha testing itself stays enabled.
               GL11.glAlphaFunc(516, 0.1F);
               if(skip)
               {
                  return;
               }

               // 514 is GL_EQUAL: the regular pass then covers only pixels whose depth equals what
               // the cut layer wrote. This depth function is still in effect after the method
               // returns unless the hurt branch below resets it to GL_LEQUAL.
               GL11.glDepthFunc(514);
               if(skip)
               {
                  return;
               }
            }

            if(!skip)
            {
               // Regular pass. It binds the texture named by the entity's getName() with the same
               // displayName argument and draws again with identical parameters. This runs whether
               // or not the cut layer ran.
               this.tryBindTexture(dragon.displayName, dragon.getName());
               if(!skip)
               {
                  this.model.drawImage(dragon, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
                  if(!skip)
                  {
                     // A positive hurtTime2 adds a tinted copy of the model over the pixels
                     // already drawn. At zero or below the method ends after the regular pass.
                     if(dragon.hurtTime2 > 0)
                     {
                        if(skip)
                        {
                           return;
                        }

                        // GL_EQUAL again, so the tint only lands on pixels already holding the
                        // model's depth and never on the background around it.
                        GL11.glDepthFunc(514);
                        if(skip)
                        {
                           return;
                        }

                        // Opaque guard: a non-zero guard value leaves through the branches below
                        guarded:
                        {
                           // A zero guard skips this block and the tint is drawn. Any non-zero
                           // value that appears as a case below never reaches the tint, because
                           // none of the listed cases' paths lead to break guarded.
                           if(guard != 0)
                           {
                              if(!skip && !skip)
                              {
                                 first:
                                 {
                                    second:
                                    {
                                       third:
                                       {
                                          fourth:
                                          {
                                             fifth:
                                             {
                                                // Each listed case either breaks to a labelled
                                                // block, whose tail returns or breaks further
                                                // outward, or returns directly. Only the default
                                                // branch breaks guarded, so only unmatched values
                                                // reach the overlay drawing. Case 0 cannot match
                                                // here, because the enclosing test already excludes
                                                // zero.
                                                switch(guard)
                                                {
                                                case 0:
                                                   break third;
                                                case 1:
                                                   if(!skip)
                                                   {
                                                      int state = 11;
                                                      if(!skip)
                                                      {
                                                         break fourth;
                                                      }
                                                   }
                                                   return;
                                                case 2:
                                                   break second;
                                                case 3:
                                                   if(!skip)
                                                   {
                                                      int state = 2;
                                                      if(!skip)
                                                      {
                                                         break third;
                                                      }
                                                   }
                                                   return;
                                                case 4:
                                                   break fourth;
                                                case 5:
                                                   break first;
                                                case 6:
                                                   if(!skip)
                                                   {
                                                      int state = 4;
                                                      if(!skip)
                                                      {
                                                         break fifth;
                                                      }
                                                   }
                                                   return;
                                                case 7:
                                                   break fifth;
                                                case 8:
                                                   while(!skip)
                                                   {
                                                      int state = 2;
                                                      if(skip)
                                                      {
                                                         return;
                                                      }
                                                   }
                                                   return;
                                                case 9:
                                                   break;
                                                case 10:
                                                   if(!skip)
                                                   {
                                                      int state = 5;
                                                      if(!skip)
                                                      {
                                                         break;
                                                      }
                                                   }
                                                   return;
                                                case 11:
                                                   while(!skip)
                                                   {
                                                      int state = 1;
                                                      if(skip)
                                                      {
                                                         return;
                                                      }
                                                   }
                                                   return;
                                                default:
                                                   break guarded;
                                                }

                                                if(!skip)
                                                {
                                                   int state = 2;
                                                   if(!skip)
                                                   {
                                                      break first;
                                                   }
                                                }
                                                return;
                                             }

                                             if(skip)
                                             {
                                                return;
                                             }

                                             int state = 8;
                                             if(skip)
                                             {
                                                return;
                                             }
                                          }

                                          if(!skip)
                                          {
                                             int state = 1;
                                             if(!skip)
                                             {
                                                break first;
                                             }
                                          }
                                          return;
                                       }

                                       if(skip)
                                       {
                                          return;
                                       }

                                       int state = 3;
                                       if(skip)
                                       {
                                          return;
                                       }
                                    }

                                    if(skip)
                                    {
                                       return;
                                    }

                                    int state = 2;
                                    if(skip)
                                    {
                                       return;
                                    }
                                 }

                                 while(!skip)
                                 {
                                    int state = 5;
                                    if(skip)
                                    {
                                       return;
                                    }
                                 }
                              }
                              return;
                           }
                        }

                        if(skip)
                        {
                           return;
                        }

                        // 3553 is GL_TEXTURE_2D. Turning it off makes the overlay a flat colour
                        // instead of a tinted texture.
                        GL11.glDisable(3553);
                        if(skip)
                        {
                           return;
                        }

                        // 3042 is GL_BLEND. The factors set next, 770 and 771, are GL_SRC_ALPHA
                        // and GL_ONE_MINUS_SRC_ALPHA, which give ordinary alpha blending.
                        GL11.glEnable(3042);
                        if(skip)
                        {
                           return;
                        }

                        GL11.glBlendFunc(770, 771);
                        if(skip)
                        {
                           return;
                        }

                        // Red at alpha 0.5 means each covered pixel ends up half its own colour
                        // and half red. For example, a white pixel becomes (1.0, 0.5, 0.5) and a
                        // black one becomes (0.5, 0, 0).
                        GL11.glColor4f(1.0F, 0.0F, 0.0F, 0.5F);
                        if(skip)
                        {
                           return;
                        }

                        // Third draw with exactly the same arguments. The GL_EQUAL test only
                        // matches if the geometry is identical to the pass it covers.
                        this.model.drawImage(dragon, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale);
                        if(skip)
                        {
                           return;
                        }

                        // Restores what the overlay changed, in reverse order: texturing back on,
                        // blending off, then depth testing back to GL_LEQUAL.
                        GL11.glEnable(3553);
                        if(skip)
                        {
                           return;
                        }

                        GL11.glDisable(3042);
                        if(skip)
                        {
                           return;
                        }

                        GL11.glDepthFunc(515);
                        if(skip)
                        {
                           return;
                        }
                     }

                     // End of the normal path. skip is false here, so this return is always taken.
                     if(!skip)
                     {
                        return;
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Draws the burst of translucent ray fans around the body while ticksAlive is positive, after
    * running the inherited onRenderStart. It matches the onRenderStart override, except that here
    * the guarded block comes after the six rotations of each ray rather than after the apex
    * vertex.
    */
   private void renderDeathRays(SegmentedFlyer dragon, float partialTicks)
   {
      // Local snapshot of the flag. Past the next test it is false, so the checks after each call
      // below never return early.
      boolean skip = assertionsDisabled;
      if(!skip)
      {
         int guard = guardValue;
         if(!skip)
         {
            // Calls the superclass version rather than this class's onRenderStart override, so the
            // inherited setup runs without also drawing a second ray burst through the override.
            super.onRenderStart(dragon, partialTicks);
            if(!skip)
            {
               // The static shared builder. Each ray below opens it with begin and empties it with
               // flush before the next ray starts.
               VertexBatchBuilder builder = VertexBatchBuilder.SHARED;
               if(!skip)
               {
                  rays:
                  {
                     // Rays are drawn only while ticksAlive is positive. Otherwise control skips
                     // to the end with no GL change beyond the superclass call.
                     if(dragon.ticksAlive > 0)
                     {
                        if(!skip)
                        {
                           // Lighting is off for the whole burst and is turned back on by
                           // setupLighting after the last ray.
                           LightingHelper.disableLighting();
                           if(skip)
                           {
                              return;
                           }

                           // Progress runs from 0 at ticksAlive 0 to 1 at 200 ticks, and
                           // partialTicks smooths it between ticks. For example, ticksAlive 100
                           // with partialTicks 0.5 gives 100.5 / 200 = 0.5025.
                           float progress = ((float)dragon.ticksAlive + partialTicks) / 200.0F;
                           if(skip)
                           {
                              return;
                           }

                           float fade = 0.0F;
                           if(skip)
                           {
                              return;
                           }

                           // fade stays 0 until progress passes 0.8, which is about 160 ticks.
                           if(progress > 0.8F)
                           {
                              if(skip)
                              {
                                 return;
                              }

                              // Then fade rises linearly over the last fifth: progress 0.9 gives
                              // (0.9 - 0.8) / 0.2 = 0.5, and progress 1.0 gives 1.0.
                              fade = (progress - 0.8F) / 0.2F;
                              if(skip)
                              {
                                 return;
                              }
                           }

                           if(skip)
                           {
                              return;
                           }

                           // The seed is fixed, so the floats come out in the same order every
                           // frame. Each ray takes exactly eight of them (six angles, a length and
                           // a width), so ray n gets the same values whether 10 or 50 rays are
                           // drawn. Only the count, the progress spin and the fade terms change
                           // between frames.
                           Random random = new Random(432L);
                           if(skip)
                           {
                              return;
                           }

                           // Texturing off (3553), so the rays are pure vertex colour.
                           GL11.glDisable(3553);
                           if(skip)
                           {
                              return;
                           }

                           // 7425 is GL_SMOOTH, so colour is interpolated from the bright apex
                           // toward the transparent rim of each ray.
                           GL11.glShadeModel(7425);
                           if(skip)
                           {
                              return;
                           }

                           // Blending on. The factors 770 and 1 are GL_SRC_ALPHA and GL_ONE, an
                           // additive blend in which overlapping rays brighten each other.
                           GL11.glEnable(3042);
                           if(skip)
                           {
                              return;
                           }

                           GL11.glBlendFunc(770, 1);
                           if(skip)
                           {
                              return;
                           }

                           // Alpha testing off (3008). Without this, the faded rim vertices would
                           // be discarded by the 0.1 reference instead of blending out.
                           GL11.glDisable(3008);
                           if(skip)
                           {
                              return;
                           }

                           // 2884 is GL_CULL_FACE. With culling on, only front-facing ray
                           // triangles are drawn.
                           GL11.glEnable(2884);
                           if(skip)
                           {
                              return;
                           }

                           // Depth writes are off, so rays never hide one another, though they are
                           // still depth tested against the scene.
                           GL11.glDepthMask(false);
                           if(skip)
                           {
                              return;
                           }

                           // This push is matched by the pop after the last ray. Nothing resets
                           // the matrix inside the loop, so each ray's rotations stack onto those
                           // of the rays before it. The fixed seed keeps that stacked sequence the
                           // same from frame to frame.
                           GL11.glPushMatrix();
                           if(skip)
                           {
                              return;
                           }

                           // Moves the burst's centre by -1 on Y and -2 on Z from the current
                           // model origin.
                           GL11.glTranslatef(0.0F, -1.0F, -2.0F);
                           if(skip)
                           {
                              return;
                           }

                           // Ray counter for the loop. It is compared against a limit that is
                           // recomputed from progress on every pass.
                           int ray = 0;
                           if(skip)
                           {
                              return;
                           }

                           while(!skip)
                           {
                              // The limit is (p + p^2) / 2 * 60. For p = 0.5 that is 22.5, so rays
                              // 0 to 22 are drawn (23 rays); for p = 1 it is 60. The squared term
                              // keeps the count low early and grows it faster near the end.
                              if(!(ray < (progress + progress * progress) / 2.0F * 60.0F))
                              {
                                 if(skip)
                                 {
                                    return;
                                 }

                                 // Teardown mirrors the setup: pop the matrix, depth writes back
                                 // on, culling off, blending off.
                                 GL11.glPopMatrix();
                                 if(skip)
                                 {
                                    return;
                                 }

                                 GL11.glDepthMask(true);
                                 if(skip)
                                 {
                                    return;
                                 }

                                 GL11.glDisable(2884);
                                 if(skip)
                                 {
                                    return;
                                 }

                                 GL11.glDisable(3042);
                                 if(skip)
                                 {
                                    return;
                                 }

                                 // 7424 is GL_FLAT. Colour is reset to opaque white, so the rim
                                 // colour's zero alpha does not carry into later drawing.
                                 GL11.glShadeModel(7424);
                                 if(skip)
                                 {
                                    return;
                                 }

                                 GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                                 if(skip)
                                 {
                                    return;
                                 }

                                 // Texturing and alpha testing back on, then lighting is restored
                                 // to match the disableLighting call before the loop.
                                 GL11.glEnable(3553);
                                 if(skip)
                                 {
                                    return;
                                 }

                                 GL11.glEnable(3008);
                                 if(skip)
                                 {
                                    return;
                                 }

                                 LightingHelper.setupLighting();
                                 if(!skip)
                                 {
                                    // Leaves the labelled block. Past it the method only returns.
                                    break rays;
                                 }
                                 return;
                              }

                              if(skip)
                              {
                                 return;
                              }

                              // Three random rotations about X, Y and Z, then three more, give
                              // each ray an arbitrary direction. The stacked angles depend only on
                              // the seed and on how many rays came before.
                              GL11.glRotatef(random.nextFloat() * 360.0F, 1.0F, 0.0F, 0.0F);
                              if(skip)
                              {
                                 return;
                              }

                              GL11.glRotatef(random.nextFloat() * 360.0F, 0.0F, 1.0F, 0.0F);
                              if(skip)
                              {
                                 return;
                              }

                              GL11.glRotatef(random.nextFloat() * 360.0F, 0.0F, 0.0F, 1.0F);
                              if(skip)
                              {
                                 return;
                              }

                              GL11.glRotatef(random.nextFloat() * 360.0F, 1.0F, 0.0F, 0.0F);
                              if(skip)
                              {
                                 return;
                              }

                              GL11.glRotatef(random.nextFloat() * 360.0F, 0.0F, 1.0F, 0.0F);
                              if(skip)
                              {
                                 return;
                              }

                              // The last rotation also spins by progress * 90 degrees, so the
                              // whole burst turns a quarter turn over the 200-tick span: at
                              // progress 0.5 it adds 45 degrees.
                              GL11.glRotatef(random.nextFloat() * 360.0F + progress * 90.0F, 0.0F, 0.0F, 1.0F);
                              if(skip)
                              {
                                 return;
                              }

                              // Opaque guard: a non-zero guard value leaves through the branches below
                              guarded:
                              {
                                 // Sits between the rotations and the ray's vertices. With zero,
                                 // or a value no case lists, the ray is built as usual.
                                 if(guard != 0)
                                 {
                                    if(!skip && !skip)
                                    {
                                       int outerStep;
                                       first:
                                       {
                                          int middleStep;
                                          second:
                                          {
                                             third:
                                             {
                                                fourth:
                                                {
                                                   fifth:
                                                   {
                                                      int innerStep;
                                                      sixth:
                                                      {
                                                         seventh:
                                                         {
                                                            eighth:
                                                            {
                                                               ninth:
                                                               {
                                                                  // Listed cases set outerStep, middleStep or
                                                                  // innerStep before jumping. Those values choose
                                                                  // where the dispatch loops further down start, and
                                                                  // the loops only pass control among themselves. None
                                                                  // of the listed cases leads to the vertex code after
                                                                  // this block.
                                                                  switch(guard)
                                                                  {
                                                                  case 0:
                                                                     outerStep = 0;
                                                                     break first;
                                                                  case 1:
                                                                     break fifth;
                                                                  case 2:
                                                                     outerStep = 1;
                                                                     break first;
                                                                  case 3:
                                                                     if(!skip)
                                                                     {
                                                                        int state = 4;
                                                                        if(!skip)
                                                                        {
                                                                           innerStep = 0;
                                                                           break sixth;
                                                                        }
                                                                     }
                                                                     return;
                                                                  case 4:
                                                                     if(!skip)
                                                                     {
                                                                        int state = 23;
                                                                        if(!skip)
                                                                        {
                                                                           innerStep = 0;
                                                                           break sixth;
                                                                        }
                                                                     }
                                                                     return;
                                                                  case 5:
                                                                     innerStep = 0;
                                                                     break sixth;
                                                                  case 6:
                                                                     middleStep = 0;
                                                                     break second;
                                                                  case 7:
                                                                     innerStep = 1;
                                                                     break sixth;
                                                                  case 8:
                                                                     if(!skip)
                                                                     {
                                                                        int state = 21;
                                                                        if(!skip)
                                                                        {
                                                                           break seventh;
                                                                        }
                                                                     }
                                                                     return;
                                                                  case 9:
                                                                     if(!skip)
                                                                     {
                                                                        int state = 14;
                                                                        if(!skip)
                                                                        {
                                                                           break ninth;
                                                                        }
                                                                     }
                                                                     return;
                                                                  case 10:
                                                                     if(!skip)
                                                                     {
                                                                        int state = 1;
                                                                        if(!skip)
                                                                        {
                                                                           break;
                                                                        }
                                                                     }
                                                                     return;
                                                                  case 11:
                                                                     break;
                                                                  case 12:
                                                                     if(!skip)
                                                                     {
                                                                        int state = 0;
                                                                        if(!skip)
                                                                        {
                                                                           outerStep = 0;
                                                                           break first;
                                                                        }
                                                                     }
                                                                     return;
                                                                  case 13:
                                                                     if(!skip)
                                                                     {
                                                                        int state = 17;
                                                                        if(!skip)
                                                                        {
                                                                           break fourth;
                                                                        }
                                                                     }
                                                                     return;
                                                                  case 14:
                                                                     middleStep = 1;
                                                                     break second;
                                                                  case 15:
                                                                     middleStep = 2;
                                                                     break second;
                                                                  case 16:
                                                                     break eighth;
                                                                  case 17:
                                                                     if(!skip)
                                                                     {
                                                                        int state = 23;
                                                                        if(!skip)
                                                                        {
                                                                           break fifth;
                                                                        }
                                                                     }
                                                                     return;
                                                                  case 18:
                                                                     break seventh;
                                                                  case 19:
                                                                     innerStep = 2;
                                                                     break sixth;
                                                                  case 20:
                                                                     if(!skip)
                                                                     {
                                                                        int state = 2;
                                                                        if(!skip)
                                                                        {
                                                                           break;
                                                                        }
                                                                     }
                                                                     return;
                                                                  case 21:
                                                                     break ninth;
                                                                  case 22:
                                                                     break fourth;
                                                                  case 23:
                                                                     break third;
                                                                  case 24:
                                                                     if(!skip)
                                                                     {
                                                                        int state = 20;
                                                                        if(!skip)
                                                                        {
                                                                           break seventh;
                                                                        }
                                                                     }
                                                                     return;
                                                                  case 25:
                                                                     if(!skip)
                                                                     {
                                                                        int state = 3;
                                                                        if(!skip)
                                                                        {
                                                                           break seventh;
                                                                        }
                                                                     }
                                                                     return;
                                                                  default:
                                                                     break guarded;
                                                                  }

                                                                  if(!skip)
                                                                  {
                                                                     int state = 12;
                                                                     if(!skip)
                                                                     {
                                                                        break fifth;
                                                                     }
                                                                  }
                                                                  return;
                                                               }

                                                               if(skip)
                                                               {
                                                                  return;
                                                               }

                                                               int state = 11;
                                                               if(skip)
                                                               {
                                                                  return;
                                                               }
                                                            }

                                                            if(!skip)
                                                            {
                                                               int state = 25;
                                                               if(!skip)
                                                               {
                                                                  outerStep = 0;
                                                                  break first;
                                                               }
                                                            }
                                                            return;
                                                         }

                                                         if(skip)
                                                         {
                                                            return;
                                                         }

                                                         int state = 0;
                                                         if(skip)
                                                         {
                                                            return;
                                                         }

                                                         innerStep = 2;
                                                      }

                                                      // Each case of this dispatch rewrites innerStep and
                                                      // continues: 2 goes to 1, 1 to 0, and 0 back to 2.
                                                      // The returns are reached only when skip is true.
                                                      while(true)
                                                      {
                                                         switch(innerStep)
                                                         {
                                                         case 0:
                                                            if(!skip)
                                                            {
                                                               int state = 22;
                                                               if(!skip)
                                                               {
                                                                  innerStep = 2;
                                                                  continue;
                                                               }
                                                            }
                                                            return;
                                                         case 1:
                                                            if(!skip)
                                                            {
                                                               int state = 2;
                                                               if(!skip)
                                                               {
                                                                  innerStep = 0;
                                                                  continue;
                                                               }
                                                            }
                                                            return;
                                                         default:
                                                            if(!skip)
                                                            {
                                                               int state = 20;
                                                               if(!skip)
                                                               {
                                                                  innerStep = 1;
                                                                  continue;
                                                               }
                                                            }
                                                            return;
                                                         }
                                                      }
                                                   }

                                                   if(skip)
                                                   {
                                                      return;
                                                   }

                                                   int innerStep = 5;
                                                   if(skip)
                                                   {
                                                      return;
                                                   }
                                                }

                                                if(skip)
                                                {
                                                   return;
                                                }

                                                int innerStep = 10;
                                                if(skip)
                                                {
                                                   return;
                                                }
                                             }

                                             if(skip)
                                             {
                                                return;
                                             }

                                             int innerStep = 12;
                                             if(skip)
                                             {
                                                return;
                                             }

                                             middleStep = 0;
                                          }

                                          // middleStep rotates 0, 1, 2, then back to 0. Each
                                          // case's return is reached only when skip is true.
                                          while(true)
                                          {
                                             switch(middleStep)
                                             {
                                             case 0:
                                                if(!skip)
                                                {
                                                   int innerStep = 23;
                                                   if(!skip)
                                                   {
                                                      middleStep = 1;
                                                      continue;
                                                   }
                                                }
                                                return;
                                             case 1:
                                                if(!skip)
                                                {
                                                   int innerStep = 19;
                                                   if(!skip)
                                                   {
                                                      middleStep = 2;
                                                      continue;
                                                   }
                                                }
                                                return;
                                             default:
                                                if(!skip)
                                                {
                                                   int innerStep = 15;
                                                   if(!skip)
                                                   {
                                                      middleStep = 0;
                                                      continue;
                                                   }
                                                }
                                                return;
                                             }
                                          }
                                       }

                                       // outerStep alternates: a non-zero value is reset to 0 and
                                       // continues, and 0 sets it to 1 at the bottom. The break
                                       // out of the loop needs skip to be true.
                                       while(true)
                                       {
                                          if(outerStep != 0)
                                          {
                                             if(!skip)
                                             {
                                                int middleStep = 10;
                                                if(!skip)
                                                {
                                                   outerStep = 0;
                                                   continue;
                                                }
                                             }
                                             return;
                                          }

                                          if(skip)
                                          {
                                             return;
                                          }

                                          int middleStep = 21;
                                          if(skip)
                                          {
                                             break;
                                          }

                                          outerStep = 1;
                                       }
                                       return;
                                    }
                                    return;
                                 }
                              }

                              if(skip)
                              {
                                 return;
                              }

                              // Opens a batch of mode 6 for one ray. The five vertices below are
                              // an apex at the origin followed by a ring of three rim points, with
                              // the first point repeated.
                              builder.begin(6);
                              if(skip)
                              {
                                 return;
                              }

                              // Length lies in [5, 25) plus up to 10 more as fade grows. For
                              // example, a random value of 0.5 with fade 0.5 gives 10 + 5 + 5 =
                              // 20.
                              float length = random.nextFloat() * 20.0F + 5.0F + fade * 10.0F;
                              if(skip)
                              {
                                 return;
                              }

                              // Width lies in [1, 3) plus fade * 2. A random value of 0.5 with
                              // fade 0.5 gives 1 + 1 + 1 = 3, the radius of the rim ring.
                              float width = random.nextFloat() * 2.0F + 1.0F + fade * 2.0F;
                              if(skip)
                              {
                                 return;
                              }

                              // The apex uses 16777215 (0xFFFFFF), with alpha going from 255 down
                              // to 0 as fade goes from 0 to 1. For example, fade 0.5 gives
                              // (int)127.5 = 127.
                              builder.setColorAlpha(16777215, (int)(255.0F * (1.0F - fade)));
                              if(skip)
                              {
                                 return;
                              }

                              // The apex sits at the local origin, the common corner of every
                              // triangle in this ray.
                              builder.addVertex(0.0D, 0.0D, 0.0D);
                              if(skip)
                              {
                                 return;
                              }

                              // The rim uses 16711935 (0xFF00FF) at alpha 0. With smooth shading
                              // and additive blending, each ray fades out toward its far end.
                              builder.setColorAlpha(16711935, 0);
                              if(skip)
                              {
                                 return;
                              }

                              // The rim points lie on a circle of radius width in the plane y =
                              // length, 120 degrees apart: (-0.866w, -0.5w), (0.866w, -0.5w), (0,
                              // w), where 0.866 is about sqrt(3)/2. With width 2 they are (-1.732,
                              // -1), (1.732, -1) and (0, 2).
                              builder.addVertex(-0.866D * (double)width, (double)length, (double)(-0.5F * width));
                              if(skip)
                              {
                                 return;
                              }

                              builder.addVertex(0.866D * (double)width, (double)length, (double)(-0.5F * width));
                              if(skip)
                              {
                                 return;
                              }

                              // The third rim point lies on the +Z side at distance width,
                              // opposite the two points at z = -0.5w.
                              builder.addVertex(0.0D, (double)length, (double)(width * 1.0F));
                              if(skip)
                              {
                                 return;
                              }

                              // Repeats the first rim point so the ring closes back on itself and
                              // all three sides of the ray are covered.
                              builder.addVertex(-0.866D * (double)width, (double)length, (double)(-0.5F * width));
                              if(skip)
                              {
                                 return;
                              }

                              // Flushes this ray's batch before the loop begins the next one, so
                              // the shared builder never holds two rays at once.
                              builder.flush();
                              if(skip)
                              {
                                 return;
                              }

                              // Moves to the next ray. The loop test then compares the new count
                              // with the limit computed from progress.
                              ++ray;
                              if(!skip)
                              {
                                 continue;
                              }

                              return;
                           }
                        }
                        // Reached only if the ray loop ends because skip is true.
                        return;
                     }
                  }

                  if(!skip)
                  {
                     return;
                  }
               }
            }
         }
      }
   }

   /**
    * Builds the renderer around a new DragonModel, with 0.5 passed as the second superclass
    * argument. It then registers this.model, as it stands after the superclass constructor,
    * through setLayerModel.
    */
   public EffectRenderer()
   {
      super(new DragonModel(), 0.5F);
      this.setLayerModel(this.model);
   }

   /**
    * Applies the body orientation from the entity's position history and, while ticksAlive is
    * positive, a growing roll about Z. The body matches applyDeathRotation, except that here the
    * guarded block comes before the cast, so a listed guard value applies no rotation at all.
    */
   @Override
   protected final void rotateCorpse(LivingEntity3 living, float age, float bodyYaw, float partialTicks)
   {
      // Local snapshot of the flag. When true, the body transform is left completely unchanged.
      boolean skip = assertionsDisabled;
      if(!skip)
      {
         int guard = guardValue;
         if(!skip)
         {
            // Opaque guard: a non-zero guard value leaves through the branches below
            guarded:
            {
               // Zero, or a value no case lists, goes on to the rotations. Listed values never
               // reach them.
               if(guard != 0)
               {
                  if(!skip && !skip)
                  {
                     first:
                     {
                        second:
                        {
                           third:
                           {
                              // Only the default branch breaks guarded. Every listed case ends in
                              // a return or in the loop at the bottom of this block.
                              switch(guard)
                              {
                              case 0:
                                 if(!skip)
                                 {
                                    int state = 2;
                                    if(!skip)
                                    {
                                       break;
                                    }
                                 }
                                 return;
                              case 1:
                                 break first;
                              case 2:
                                 break third;
                              case 3:
                                 while(!skip)
                                 {
                                    int state = 2;
                                    if(skip)
                                    {
                                       return;
                                    }
                                 }
                                 return;
                              case 4:
                                 break second;
                              case 5:
                                 break;
                              default:
                                 break guarded;
                              }

                              if(skip)
                              {
                                 return;
                              }

                              int state = 1;
                              if(skip)
                              {
                                 return;
                              }
                           }

                           if(skip)
                           {
                              return;
                           }

                           int state = 0;
                           if(skip)
                           {
                              return;
                           }
                        }

                        if(skip)
                        {
                           return;
                        }

                        int state = 0;
                        if(skip)
                        {
                           return;
                        }
                     }

                     while(!skip)
                     {
                        int state = 3;
                        if(skip)
                        {
                           return;
                        }
                     }
                  }
                  return;
               }
            }

            if(!skip)
            {
               // A ClassCastException is thrown if the entity is not a SegmentedFlyer, so this
               // override only works for that type.
               SegmentedFlyer dragon = (SegmentedFlyer)living;
               if(!skip)
               {
                  // Yaw is element 0 of the array getHistoryOffsets returns for offset 7,
                  // evaluated at partialTicks.
                  float yaw = (float)dragon.getHistoryOffsets(7, partialTicks)[0];
                  if(skip)
                  {
                     return;
                  }

                  // Pitch is the difference of element 1 between offsets 5 and 10. It is zero when
                  // those two entries agree, and grows with their spread. It is scaled by 10
                  // below, so a difference of 1.5 tilts by 15 degrees.
                  float pitch = (float)(dragon.getHistoryOffsets(5, partialTicks)[1] - dragon.getHistoryOffsets(10, partialTicks)[1]);
                  if(skip)
                  {
                     return;
                  }

                  // The yaw is negated and applied about Y, then the pitch about X, then a
                  // one-unit shift along the resulting Z. Because of this order, the shift follows
                  // the tilted axis rather than the world axis.
                  GL11.glRotatef(-yaw, 0.0F, 1.0F, 0.0F);
                  if(skip)
                  {
                     return;
                  }

                  GL11.glRotatef(pitch * 10.0F, 1.0F, 0.0F, 0.0F);
                  if(skip)
                  {
                     return;
                  }

                  GL11.glTranslatef(0.0F, 0.0F, 1.0F);
                  if(skip)
                  {
                     return;
                  }

                  // The roll is added only while ticksAlive is positive. Otherwise only yaw, pitch
                  // and shift are applied.
                  if(dragon.ticksAlive > 0)
                  {
                     if(skip)
                     {
                        return;
                     }

                     // Progress advances 1.6 per 20 ticks, offset by one tick. For example,
                     // ticksAlive 5 with partialTicks 0.5 gives (5 + 0.5 - 1) / 20 * 1.6 = 0.36.
                     // At ticksAlive 1 and partialTicks 0 it is exactly 0.
                     float progress = ((float)dragon.ticksAlive + partialTicks - 1.0F) / 20.0F * 1.6F;
                     float rotation = MathUtil3.sqrt(progress);
                     // The MathUtil3.sqrt result is capped at 1, so the roll never goes past the
                     // amount returned by getDeathMaxRotation.
                     if(rotation > 1.0F)
                     {
                        if(skip)
                        {
                           return;
                        }

                        rotation = 1.0F;
                        if(skip)
                        {
                           return;
                        }
                     }

                     if(skip)
                     {
                        return;
                     }

                     // Rolls about Z by the capped fraction of getDeathMaxRotation(dragon). With
                     // rotation 0.6 and a maximum of 90, that is 54 degrees.
                     GL11.glRotatef(rotation * this.getDeathMaxRotation(dragon), 0.0F, 0.0F, 1.0F);
                     if(skip)
                     {
                        return;
                     }
                  }

                  if(!skip)
                  {
                     return;
                  }
               }
            }
         }
      }
   }

   /**
    * Override run before the body is drawn. It calls the inherited start step and then draws the
    * same ray burst as renderDeathRays, with the guarded block placed after each ray's apex
    * vertex.
    */
   @Override
   protected final void onRenderStart(LivingEntity3 living, float partialTicks)
   {
      // Local snapshot. When true, neither the inherited start step nor the rays run, because the
      // cast and the super call sit inside the first test.
      boolean skip = assertionsDisabled;
      if(!skip)
      {
         int guard = guardValue;
         if(!skip)
         {
            // The cast comes before the super call, so a living entity of another type fails here
            // with ClassCastException before any setup runs.
            SegmentedFlyer dragon = (SegmentedFlyer)living;
            // Super rather than this, so the inherited start step runs once and this override is
            // not re-entered.
            super.onRenderStart(dragon, partialTicks);
            if(!skip)
            {
               VertexBatchBuilder builder = VertexBatchBuilder.SHARED;
               if(!skip)
               {
                  rays:
                  {
                     if(dragon.ticksAlive > 0)
                     {
                        if(!skip)
                        {
                           LightingHelper.disableLighting();
                           if(skip)
                           {
                              return;
                           }

                           // Same progress as renderDeathRays: ticksAlive 200 with partialTicks 0
                           // gives exactly 1.0.
                           float progress = ((float)dragon.ticksAlive + partialTicks) / 200.0F;
                           if(skip)
                           {
                              return;
                           }

                           float fade = 0.0F;
                           if(skip)
                           {
                              return;
                           }

                           if(progress > 0.8F)
                           {
                              if(skip)
                              {
                                 return;
                              }

                              // With progress 0.95 this gives fade 0.75, which makes rays longer
                              // and wider and lowers the apex alpha to (int)63.75 = 63.
                              fade = (progress - 0.8F) / 0.2F;
                              if(skip)
                              {
                                 return;
                              }
                           }

                           if(skip)
                           {
                              return;
                           }

                           // Fixed seed, so every frame replays the same floats in the same order
                           // and ray directions stay put from frame to frame.
                           Random random = new Random(432L);
                           if(skip)
                           {
                              return;
                           }

                           GL11.glDisable(3553);
                           if(skip)
                           {
                              return;
                           }

                           GL11.glShadeModel(7425);
                           if(skip)
                           {
                              return;
                           }

                           GL11.glEnable(3042);
                           if(skip)
                           {
                              return;
                           }

                           GL11.glBlendFunc(770, 1);
                           if(skip)
                           {
                              return;
                           }

                           GL11.glDisable(3008);
                           if(skip)
                           {
                              return;
                           }

                           GL11.glEnable(2884);
                           if(skip)
                           {
                              return;
                           }

                           GL11.glDepthMask(false);
                           if(skip)
                           {
                              return;
                           }

                           // Matched by the pop in the teardown branch. The rotations inside the
                           // loop accumulate under this single push.
                           GL11.glPushMatrix();
                           if(skip)
                           {
                              return;
                           }

                           GL11.glTranslatef(0.0F, -1.0F, -2.0F);
                           if(skip)
                           {
                              return;
                           }

                           int ray = 0;
                           if(skip)
                           {
                              return;
                           }

                           while(!skip)
                           {
                              // Same limit as renderDeathRays: progress 0.8 gives (0.8 + 0.64) / 2
                              // * 60 = 43.2, so 44 rays, numbered 0 to 43.
                              if(!(ray < (progress + progress * progress) / 2.0F * 60.0F))
                              {
                                 if(skip)
                                 {
                                    return;
                                 }

                                 GL11.glPopMatrix();
                                 if(skip)
                                 {
                                    return;
                                 }

                                 GL11.glDepthMask(true);
                                 if(skip)
                                 {
                                    return;
                                 }

                                 GL11.glDisable(2884);
                                 if(skip)
                                 {
                                    return;
                                 }

                                 GL11.glDisable(3042);
                                 if(skip)
                                 {
                                    return;
                                 }

                                 GL11.glShadeModel(7424);
                                 if(skip)
                                 {
                                    return;
                                 }

                                 GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                                 if(skip)
                                 {
                                    return;
                                 }

                                 GL11.glEnable(3553);
                                 if(skip)
                                 {
                                    return;
                                 }

                                 GL11.glEnable(3008);
                                 if(skip)
                                 {
                                    return;
                                 }

                                 // Lighting is restored last, after the other GL state has been
                                 // reset.
                                 LightingHelper.setupLighting();
                                 if(!skip)
                                 {
                                    break rays;
                                 }
                                 return;
                              }

                              if(skip)
                              {
                                 return;
                              }

                              GL11.glRotatef(random.nextFloat() * 360.0F, 1.0F, 0.0F, 0.0F);
                              if(skip)
                              {
                                 return;
                              }

                              GL11.glRotatef(random.nextFloat() * 360.0F, 0.0F, 1.0F, 0.0F);
                              if(skip)
                              {
                                 return;
                              }

                              GL11.glRotatef(random.nextFloat() * 360.0F, 0.0F, 0.0F, 1.0F);
                              if(skip)
                              {
                                 return;
                              }

                              GL11.glRotatef(random.nextFloat() * 360.0F, 1.0F, 0.0F, 0.0F);
                              if(skip)
                              {
                                 return;
                              }

                              GL11.glRotatef(random.nextFloat() * 360.0F, 0.0F, 1.0F, 0.0F);
                              if(skip)
                              {
                                 return;
                              }

                              // The progress term makes the whole burst rotate up to 90 degrees
                              // over the 200-tick span.
                              GL11.glRotatef(random.nextFloat() * 360.0F + progress * 90.0F, 0.0F, 0.0F, 1.0F);
                              if(skip)
                              {
                                 return;
                              }

                              // In this method the batch is opened before the guard below, so the
                              // guard runs while a ray is in progress.
                              builder.begin(6);
                              if(skip)
                              {
                                 return;
                              }

                              // Same length rule as renderDeathRays. With fade 1 the range shifts
                              // to [15, 35).
                              float length = random.nextFloat() * 20.0F + 5.0F + fade * 10.0F;
                              if(skip)
                              {
                                 return;
                              }

                              // Same width rule as renderDeathRays. With fade 1 the range shifts
                              // to [3, 5).
                              float width = random.nextFloat() * 2.0F + 1.0F + fade * 2.0F;
                              if(skip)
                              {
                                 return;
                              }

                              // Apex alpha 255 * (1 - fade): with fade 0 it is 255, and with fade
                              // 0.25 it is (int)191.25 = 191.
                              builder.setColorAlpha(16777215, (int)(255.0F * (1.0F - fade)));
                              if(skip)
                              {
                                 return;
                              }

                              // Apex vertex, added before the guarded block. The rim vertices come
                              // after it.
                              builder.addVertex(0.0D, 0.0D, 0.0D);
                              if(skip)
                              {
                                 return;
                              }

                              // Opaque guard: a non-zero guard value leaves through the branches below
                              guarded:
                              {
                                 // Zero, or a value no case lists, continues to the rim colour and
                                 // vertices. A listed value does not.
                                 if(guard != 0)
                                 {
                                    if(!skip && !skip)
                                    {
                                       int step;
                                       first:
                                       {
                                          second:
                                          {
                                             third:
                                             {
                                                fourth:
                                                {
                                                   fifth:
                                                   {
                                                      sixth:
                                                      {
                                                         seventh:
                                                         {
                                                            eighth:
                                                            {
                                                               ninth:
                                                               {
                                                                  tenth:
                                                                  {
                                                                     eleventh:
                                                                     {
                                                                        twelfth:
                                                                        {
                                                                           // Only the default branch breaks guarded. Every
                                                                           // other case leads to a return or into the step loop
                                                                           // at the bottom.
                                                                           switch(guard)
                                                                           {
                                                                           case 0:
                                                                              if(!skip)
                                                                              {
                                                                                 int state = 24;
                                                                                 if(!skip)
                                                                                 {
                                                                                    break second;
                                                                                 }
                                                                              }
                                                                              return;
                                                                           case 1:
                                                                              break second;
                                                                           case 2:
                                                                              if(!skip)
                                                                              {
                                                                                 int state = 10;
                                                                                 if(!skip)
                                                                                 {
                                                                                    break fourth;
                                                                                 }
                                                                              }
                                                                              return;
                                                                           case 3:
                                                                              if(!skip)
                                                                              {
                                                                                 int state = 11;
                                                                                 if(!skip)
                                                                                 {
                                                                                    break fifth;
                                                                                 }
                                                                              }
                                                                              return;
                                                                           case 4:
                                                                              break eighth;
                                                                           case 5:
                                                                              if(!skip)
                                                                              {
                                                                                 int state = 24;
                                                                                 if(!skip)
                                                                                 {
                                                                                    break ninth;
                                                                                 }
                                                                              }
                                                                              return;
                                                                           case 6:
                                                                              break tenth;
                                                                           case 7:
                                                                              if(!skip)
                                                                              {
                                                                                 int state = 9;
                                                                                 if(!skip)
                                                                                 {
                                                                                    break tenth;
                                                                                 }
                                                                              }
                                                                              return;
                                                                           case 8:
                                                                              break fifth;
                                                                           case 9:
                                                                              break seventh;
                                                                           case 10:
                                                                              if(!skip)
                                                                              {
                                                                                 int state = 10;
                                                                                 if(!skip)
                                                                                 {
                                                                                    break eleventh;
                                                                                 }
                                                                              }
                                                                              return;
                                                                           case 11:
                                                                              if(!skip)
                                                                              {
                                                                                 int state = 19;
                                                                                 if(!skip)
                                                                                 {
                                                                                    break eighth;
                                                                                 }
                                                                              }
                                                                              return;
                                                                           case 12:
                                                                              break fourth;
                                                                           case 13:
                                                                              step = 0;
                                                                              break first;
                                                                           case 14:
                                                                              break ninth;
                                                                           case 15:
                                                                              if(!skip)
                                                                              {
                                                                                 int state = 21;
                                                                                 if(!skip)
                                                                                 {
                                                                                    break eleventh;
                                                                                 }
                                                                              }
                                                                              return;
                                                                           case 16:
                                                                              break eleventh;
                                                                           case 17:
                                                                              if(!skip)
                                                                              {
                                                                                 int state = 10;
                                                                                 if(!skip)
                                                                                 {
                                                                                    break twelfth;
                                                                                 }
                                                                              }
                                                                              return;
                                                                           case 18:
                                                                              break sixth;
                                                                           case 19:
                                                                              if(!skip)
                                                                              {
                                                                                 int state = 17;
                                                                                 if(!skip)
                                                                                 {
                                                                                    break;
                                                                                 }
                                                                              }
                                                                              return;
                                                                           case 20:
                                                                              step = 1;
                                                                              break first;
                                                                           case 21:
                                                                              break third;
                                                                           case 22:
                                                                              break twelfth;
                                                                           case 23:
                                                                              if(!skip)
                                                                              {
                                                                                 int state = 9;
                                                                                 if(!skip)
                                                                                 {
                                                                                    break third;
                                                                                 }
                                                                              }
                                                                              return;
                                                                           case 24:
                                                                              break;
                                                                           case 25:
                                                                              if(!skip)
                                                                              {
                                                                                 int state = 6;
                                                                                 if(!skip)
                                                                                 {
                                                                                    break;
                                                                                 }
                                                                              }
                                                                              return;
                                                                           default:
                                                                              break guarded;
                                                                           }

                                                                           if(!skip)
                                                                           {
                                                                              int state = 14;
                                                                              if(!skip)
                                                                              {
                                                                                 break seventh;
                                                                              }
                                                                           }
                                                                           return;
                                                                        }

                                                                        if(!skip)
                                                                        {
                                                                           int state = 25;
                                                                           if(!skip)
                                                                           {
                                                                              step = 0;
                                                                              break first;
                                                                           }
                                                                        }
                                                                        return;
                                                                     }

                                                                     if(!skip)
                                                                     {
                                                                        int state = 8;
                                                                        if(!skip)
                                                                        {
                                                                           break fifth;
                                                                        }
                                                                     }
                                                                     return;
                                                                  }

                                                                  if(!skip)
                                                                  {
                                                                     int state = 5;
                                                                     if(!skip)
                                                                     {
                                                                        break third;
                                                                     }
                                                                  }
                                                                  return;
                                                               }

                                                               if(skip)
                                                               {
                                                                  return;
                                                               }

                                                               int state = 2;
                                                               if(skip)
                                                               {
                                                                  return;
                                                               }
                                                            }

                                                            if(skip)
                                                            {
                                                               return;
                                                            }

                                                            int state = 14;
                                                            if(skip)
                                                            {
                                                               return;
                                                            }
                                                         }

                                                         if(skip)
                                                         {
                                                            return;
                                                         }

                                                         int state = 0;
                                                         if(skip)
                                                         {
                                                            return;
                                                         }
                                                      }

                                                      if(!skip)
                                                      {
                                                         int state = 8;
                                                         if(!skip)
                                                         {
                                                            break second;
                                                         }
                                                      }
                                                      return;
                                                   }

                                                   if(!skip)
                                                   {
                                                      int state = 23;
                                                      if(!skip)
                                                      {
                                                         step = 1;
                                                         break first;
                                                      }
                                                   }
                                                   return;
                                                }

                                                if(skip)
                                                {
                                                   return;
                                                }

                                                int state = 22;
                                                if(skip)
                                                {
                                                   return;
                                                }
                                             }

                                             if(!skip)
                                             {
                                                int state = 14;
                                                if(!skip)
                                                {
                                                   step = 1;
                                                   break first;
                                                }
                                             }
                                             return;
                                          }

                                          if(skip)
                                          {
                                             return;
                                          }

                                          int state = 8;
                                          if(skip)
                                          {
                                             return;
                                          }

                                          step = 0;
                                       }

                                       // step alternates between 0 and 1. The break that leaves
                                       // the loop needs skip to be true.
                                       while(true)
                                       {
                                          if(step != 0)
                                          {
                                             if(!skip)
                                             {
                                                int state = 7;
                                                if(!skip)
                                                {
                                                   step = 0;
                                                   continue;
                                                }
                                             }
                                             return;
                                          }

                                          if(skip)
                                          {
                                             return;
                                          }

                                          int state = 21;
                                          if(skip)
                                          {
                                             break;
                                          }

                                          step = 1;
                                       }
                                       return;
                                    }
                                    return;
                                 }
                              }

                              if(skip)
                              {
                                 return;
                              }

                              // The rim colour's zero alpha, interpolated under smooth shading,
                              // fades each ray toward its far end.
                              builder.setColorAlpha(16711935, 0);
                              if(skip)
                              {
                                 return;
                              }

                              // The three rim points are 120 degrees apart at radius width, and
                              // the first is repeated to close the ring.
                              builder.addVertex(-0.866D * (double)width, (double)length, (double)(-0.5F * width));
                              if(skip)
                              {
                                 return;
                              }

                              builder.addVertex(0.866D * (double)width, (double)length, (double)(-0.5F * width));
                              if(skip)
                              {
                                 return;
                              }

                              builder.addVertex(0.0D, (double)length, (double)(width * 1.0F));
                              if(skip)
                              {
                                 return;
                              }

                              builder.addVertex(-0.866D * (double)width, (double)length, (double)(-0.5F * width));
                              if(skip)
                              {
                                 return;
                              }

                              // One flush per ray keeps the shared builder's begin and flush calls
                              // paired.
                              builder.flush();
                              if(skip)
                              {
                                 return;
                              }

                              ++ray;
                              if(!skip)
                              {
                                 continue;
                              }

                              return;
                           }
                        }
                        return;
                     }
                  }

                  if(!skip)
                  {
                     return;
                  }
               }
            }
         }
      }
   }

   /**
    * Entry point for living-entity rendering. It casts to SegmentedFlyer and hands everything to
    * renderSpark. renderSpark calls the superclass renderEntityBody rather than this method, which
    * keeps the two from calling each other in a loop.
    */
   @Override
   public final void renderEntityBody(LivingEntity3 living, double x, double y, double z, float yaw, float partialTicks)
   {
      // When true, nothing is rendered for the entity at all, not even the inherited body.
      boolean skip = assertionsDisabled;
      if(!skip)
      {
         this.renderSpark((SegmentedFlyer)living, x, y, z, yaw, partialTicks);
         if(!skip)
         {
            return;
         }
      }
   }

   /**
    * Override for the model passes: the same three-pass sequence as renderModelPass, but every
    * draw uses a fixed 0.0625 scale instead of the scale argument, and the cut layer binds table
    * entry 4. Here the guarded block sits between the alpha setup and the cut layer's texture
    * bind.
    */
   @Override
   protected final void renderModelLayers(LivingEntity3 living, float limbSwing, float limbSwingAmount, float ageInTicks, float headYaw, float headPitch, float scale)
   {
      boolean skip = assertionsDisabled;
      if(!skip)
      {
         // Snapshotted once, so the guarded block sees the value from entry.
         int guard = guardValue;
         if(!skip)
         {
            SegmentedFlyer dragon = (SegmentedFlyer)living;
            // 0.0625 is 1/16 and is used for all three draws in place of the scale argument.
            float modelScale = 0.0625F;
            if(!skip)
            {
               // The cut layer runs only while ticksAlive is positive. Otherwise the regular pass
               // draws under whatever depth function is already set.
               if(dragon.ticksAlive > 0)
               {
                  if(skip)
                  {
                     return;
                  }

                  // For example, ticksAlive 40 gives 40 / 200 = 0.2, so texels with alpha at or
                  // below 0.2 are dropped from this layer.
                  float alphaThreshold = (float)dragon.ticksAlive / 200.0F;
                  if(skip)
                  {
                     return;
                  }

                  // GL_LEQUAL (515) for the cut layer, alpha testing on (3008), and GL_GREATER
                  // (516) with the threshold just computed.
                  GL11.glDepthFunc(515);
                  if(skip)
                  {
                     return;
                  }

                  GL11.glEnable(3008);
                  if(skip)
                  {
                     return;
                  }

                  GL11.glAlphaFunc(516, alphaThreshold);
                  if(skip)
                  {
                     return;
                  }

                  // Opaque guard: a non-zero guard value leaves through the branches below
                  guarded:
                  {
                     // Sits after the alpha test is configured. Zero, or an unmatched value, goes
                     // on to bind texture 4 and draw the cut layer.
                     if(guard != 0)
                     {
                        if(!skip && !skip)
                        {
                           int step;
                           first:
                           {
                              second:
                              {
                                 // Only the default branch breaks guarded. The listed cases set
                                 // step or jump to labels, all ending in the step loop below or a
                                 // return.
                                 switch(guard)
                                 {
                                 case 0:
                                    step = 0;
                                    break first;
                                 case 1:
                                    step = 1;
                                    break first;
                                 case 2:
                                    break second;
                                 case 3:
                                    if(!skip)
                                    {
                                       int state = 11;
                                       if(!skip)
                                       {
                                          step = 1;
                                          break first;
                                       }
                                    }
                                    return;
                                 case 4:
                                    step = 2;
                                    break first;
                                 case 5:
                                    if(!skip)
                                    {
                                       int state = 1;
                                       if(!skip)
                                       {
                                          break second;
                                       }
                                    }
                                    return;
                                 case 6:
                                    if(!skip)
                                    {
                                       int state = 1;
                                       if(!skip)
                                       {
                                          step = 2;
                                          break first;
                                       }
                                    }
                                    return;
                                 case 7:
                                    step = 3;
                                    break first;
                                 case 8:
                                    if(!skip)
                                    {
                                       int state = 10;
                                       if(!skip)
                                       {
                                          break;
                                       }
                                    }
                                    return;
                                 case 9:
                                    if(!skip)
                                    {
                                       int state = 4;
                                       if(!skip)
                                       {
                                          break;
                                       }
                                    }
                                    return;
                                 case 10:
                                    break;
                                 case 11:
                                    step = 4;
                                    break first;
                                 default:
                                    break guarded;
                                 }

                                 if(!skip)
                                 {
                                    int state = 7;
                                    if(!skip)
                                    {
                                       step = 0;
                                       break first;
                                    }
                                 }
                                 return;
                              }

                              if(skip)
                              {
                                 return;
                              }

                              int state = 3;
                              if(skip)
                              {
                                 return;
                              }

                              step = 1;
                           }

                           // Each case rewrites step and continues: 0 goes to 3, 3 to 1, 1 to 4, 4
                           // to 2, and 2 back to 0. The returns are reached only when skip is
                           // true.
                           while(true)
                           {
                              switch(step)
                              {
                              case 0:
                                 if(!skip)
                                 {
                                    int state = 7;
                                    if(!skip)
                                    {
                                       step = 3;
                                       continue;
                                    }
                                 }
                                 return;
                              case 1:
                                 if(!skip)
                                 {
                                    int state = 9;
                                    if(!skip)
                                    {
                                       step = 4;
                                       continue;
                                    }
                                 }
                                 return;
                              case 2:
                                 if(!skip)
                                 {
                                    int state = 3;
                                    if(!skip)
                                    {
                                       step = 0;
                                       continue;
                                    }
                                 }
                                 return;
                              case 3:
                                 if(!skip)
                                 {
                                    int state = 8;
                                    if(!skip)
                                    {
                                       step = 1;
                                       continue;
                                    }
                                 }
                                 return;
                              default:
                                 if(!skip)
                                 {
                                    int state = 6;
                                    if(!skip)
                                    {
                                       step = 2;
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

                  if(skip)
                  {
                     return;
                  }

                  // The cut layer here binds table entry 4, where renderModelPass binds entry 0.
                  this.tryBindTexture(dragon.displayName, disposeEntityIndicator[4]);
                  if(skip)
                  {
                     return;
                  }

                  // Cut-layer draw at 1/16 scale. It writes the depth that the GL_EQUAL passes
                  // below compare against.
                  this.model.drawImage(dragon, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, modelScale);
                  if(skip)
                  {
                     return;
                  }

                  // The alpha reference goes back to 0.1 and the depth test switches to GL_EQUAL
                  // (514), so the regular pass shows only where the cut layer left depth.
                  GL11.glAlphaFunc(516, 0.1F);
                  if(skip)
                  {
                     return;
                  }

                  GL11.glDepthFunc(514);
                  if(skip)
                  {
                     return;
                  }
               }

               if(!skip)
               {
                  // Regular pass with the texture named by getName(). It runs even when the cut
                  // layer was skipped.
                  this.tryBindTexture(dragon.displayName, dragon.getName());
                  if(!skip)
                  {
                     // Same arguments and the same 1/16 scale as the other draws, so the geometry
                     // matches for GL_EQUAL depth testing.
                     this.model.drawImage(dragon, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, modelScale);
                     if(!skip)
                     {
                        // A positive hurtTime2 adds the red overlay. Unlike renderModelPass, there
                        // is no guarded block inside this branch.
                        if(dragon.hurtTime2 > 0)
                        {
                           if(skip)
                           {
                              return;
                           }

                           // GL_EQUAL, texturing off, blending on with GL_SRC_ALPHA and
                           // GL_ONE_MINUS_SRC_ALPHA: a flat tint applied only over the model's own
                           // pixels.
                           GL11.glDepthFunc(514);
                           if(skip)
                           {
                              return;
                           }

                           GL11.glDisable(3553);
                           if(skip)
                           {
                              return;
                           }

                           GL11.glEnable(3042);
                           if(skip)
                           {
                              return;
                           }

                           GL11.glBlendFunc(770, 771);
                           if(skip)
                           {
                              return;
                           }

                           // Half-strength red: a pixel at (0.2, 0.4, 0.6) becomes (0.6, 0.2,
                           // 0.3).
                           GL11.glColor4f(1.0F, 0.0F, 0.0F, 0.5F);
                           if(skip)
                           {
                              return;
                           }

                           this.model.drawImage(dragon, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, modelScale);
                           if(skip)
                           {
                              return;
                           }

                           // Undoes the overlay setup: texturing back on, blending off, depth test
                           // back to GL_LEQUAL.
                           GL11.glEnable(3553);
                           if(skip)
                           {
                              return;
                           }

                           GL11.glDisable(3042);
                           if(skip)
                           {
                              return;
                           }

                           GL11.glDepthFunc(515);
                           if(skip)
                           {
                              return;
                           }
                        }

                        if(!skip)
                        {
                           return;
                        }
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Takes a SegmentedFlyer directly and applies the same yaw, pitch, shift and roll as
    * rotateCorpse. Here the guarded block sits after the shift, so with a listed guard value the
    * yaw, pitch and shift are applied but the roll is not.
    */
   private void applyDeathRotation(SegmentedFlyer dragon, float partialTicks)
   {
      boolean skip = assertionsDisabled;
      if(!skip)
      {
         int guard = guardValue;
         if(!skip)
         {
            // Yaw from element 0 of the offset-7 history entry, evaluated at partialTicks.
            float yaw = (float)dragon.getHistoryOffsets(7, partialTicks)[0];
            if(skip)
            {
               return;
            }

            // Pitch is the element-1 difference between offsets 5 and 10. A difference of -0.5
            // tilts by -5 degrees once scaled by 10 below.
            float pitch = (float)(dragon.getHistoryOffsets(5, partialTicks)[1] - dragon.getHistoryOffsets(10, partialTicks)[1]);
            if(skip)
            {
               return;
            }

            // Negated yaw about Y, scaled pitch about X, then one unit along the rotated Z, in
            // that order.
            GL11.glRotatef(-yaw, 0.0F, 1.0F, 0.0F);
            if(skip)
            {
               return;
            }

            GL11.glRotatef(pitch * 10.0F, 1.0F, 0.0F, 0.0F);
            if(skip)
            {
               return;
            }

            GL11.glTranslatef(0.0F, 0.0F, 1.0F);
            if(skip)
            {
               return;
            }

            // Opaque guard: a non-zero guard value leaves through the branches below
            guarded:
            {
               // Zero, or a value no case lists, goes on to the roll. Listed values stop after the
               // shift.
               if(guard != 0)
               {
                  if(!skip && !skip)
                  {
                     first:
                     {
                        second:
                        {
                           third:
                           {
                              // Only the default branch breaks guarded. The listed cases end in
                              // the loop at the bottom of this block or in a return.
                              switch(guard)
                              {
                              case 0:
                                 if(!skip)
                                 {
                                    int state = 1;
                                    if(!skip)
                                    {
                                       break;
                                    }
                                 }
                                 return;
                              case 1:
                                 break;
                              case 2:
                                 break third;
                              case 3:
                                 break first;
                              case 4:
                                 if(!skip)
                                 {
                                    int state = 1;
                                    if(!skip)
                                    {
                                       break;
                                    }
                                 }
                                 return;
                              case 5:
                                 break second;
                              default:
                                 break guarded;
                              }

                              if(skip)
                              {
                                 return;
                              }

                              int state = 2;
                              if(skip)
                              {
                                 return;
                              }
                           }

                           if(skip)
                           {
                              return;
                           }

                           int state = 2;
                           if(skip)
                           {
                              return;
                           }
                        }

                        if(skip)
                        {
                           return;
                        }

                        int state = 2;
                        if(skip)
                        {
                           return;
                        }
                     }

                     while(!skip)
                     {
                        int state = 5;
                        if(skip)
                        {
                           return;
                        }
                     }
                  }
                  return;
               }
            }

            if(!skip)
            {
               if(dragon.ticksAlive > 0)
               {
                  if(skip)
                  {
                     return;
                  }

                  // Same timing as rotateCorpse: ticksAlive 10 with partialTicks 0 gives 9 / 20 *
                  // 1.6 = 0.72.
                  float progress = ((float)dragon.ticksAlive + partialTicks - 1.0F) / 20.0F * 1.6F;
                  float rotation = MathUtil3.sqrt(progress);
                  // The result is capped at 1, so larger progress keeps the full roll instead of
                  // overshooting it.
                  if(rotation > 1.0F)
                  {
                     if(skip)
                     {
                        return;
                     }

                     rotation = 1.0F;
                     if(skip)
                     {
                        return;
                     }
                  }

                  if(skip)
                  {
                     return;
                  }

                  // Roll about Z scaled by getDeathMaxRotation(dragon). At the cap it is the full
                  // amount.
                  GL11.glRotatef(rotation * this.getDeathMaxRotation(dragon), 0.0F, 0.0F, 1.0F);
                  if(skip)
                  {
                     return;
                  }
               }

               if(!skip)
               {
                  return;
               }
            }
         }
      }
   }

   /**
    * Fills the five-entry texture name table with a single assignment, one StringDecoder.decode
    * call per index from 0 to 4. The static block calls it during class initialization, before any
    * renderer method can index the table.
    */
   private static void initStrings()
   {
      boolean skip = assertionsDisabled;
      if(!skip)
      {
         // The array length fixes the valid indices at 0 through 4, and each index is read by one
         // of the passes.
         disposeEntityIndicator = new String[]{StringDecoder.decode("", 958542482),
                                               StringDecoder.decode("", -1600998200),
                                               StringDecoder.decode("", -1698182484),
                                               StringDecoder.decode("", 1543660247),
                                               StringDecoder.decode("", -1637550000)};
         if(!skip)
         {
            return;
         }
      }
   }

   /**
    * Per-pass setup. For pass 0 it binds table entry 2, configures an additive glow drawn only
    * where depth matches, and returns 1. For every other pass it returns -1, and pass 1 first
    * resets the depth test. It matches getOverlayColor except for the texture index and the
    * fallback number.
    */
   private int getRenderPass(int pass)
   {
      // When true, the method skips all GL work and returns the fallback number at the end.
      boolean skip = assertionsDisabled;
      if(!skip)
      {
         int guard = guardValue;
         if(!skip)
         {
            // Pass 1 resets the depth test to GL_LEQUAL (515), which undoes the GL_EQUAL that a
            // pass-0 call leaves behind. It then still returns -1 below.
            if(pass == 1)
            {
               if(skip)
               {
                  return -981176818;
               }

               GL11.glDepthFunc(515);
               if(skip)
               {
                  return -981176818;
               }
            }

            if(!skip)
            {
               // Any pass other than 0, including negative values and values of 2 or more, returns
               // -1 with no GL change apart from the pass-1 reset above.
               if(pass != 0)
               {
                  if(!skip)
                  {
                     return -1;
                  }
               }
               else if(!skip)
               {
                  // Pass 0 binds table entry 2 and turns blending on. Blending stays enabled when
                  // the method returns 1.
                  this.bindTexture(disposeEntityIndicator[2]);
                  if(!skip)
                  {
                     GL11.glEnable(3042);
                     if(!skip)
                     {
                        // Opaque guard: a non-zero guard value leaves through the branches below
                        guarded:
                        {
                           // Zero, or a value no case lists, goes on to the glow setup and returns
                           // 1. Listed values do not.
                           if(guard != 0)
                           {
                              if(!skip && !skip)
                              {
                                 int step;
                                 first:
                                 {
                                    int innerStep;
                                    second:
                                    {
                                       // Only the default branch breaks guarded. The other cases
                                       // set step or innerStep and enter the dispatch loops below,
                                       // or return the fallback.
                                       switch(guard)
                                       {
                                       case 0:
                                          step = 0;
                                          break first;
                                       case 1:
                                          step = 1;
                                          break first;
                                       case 2:
                                          step = 2;
                                          break first;
                                       case 3:
                                          innerStep = 0;
                                          break second;
                                       case 4:
                                          innerStep = 1;
                                          break second;
                                       case 5:
                                          while(!skip)
                                          {
                                             int state = 4;
                                             if(skip)
                                             {
                                                return -981176818;
                                             }
                                          }
                                          return -981176818;
                                       case 6:
                                          break;
                                       case 7:
                                          if(!skip)
                                          {
                                             int state = 4;
                                             if(!skip)
                                             {
                                                break;
                                             }
                                          }
                                          return -981176818;
                                       default:
                                          break guarded;
                                       }

                                       if(!skip)
                                       {
                                          int state = 5;
                                          if(!skip)
                                          {
                                             step = 0;
                                             break first;
                                          }
                                       }
                                       return -981176818;
                                    }

                                    // innerStep alternates between 0 and 1. The break out of the
                                    // loop needs skip to be true.
                                    while(true)
                                    {
                                       if(innerStep != 0)
                                       {
                                          if(!skip)
                                          {
                                             int state = 2;
                                             if(!skip)
                                             {
                                                innerStep = 0;
                                                continue;
                                             }
                                          }
                                          return -981176818;
                                       }

                                       if(skip)
                                       {
                                          return -981176818;
                                       }

                                       int state = 6;
                                       if(skip)
                                       {
                                          break;
                                       }

                                       innerStep = 1;
                                    }
                                    return -981176818;
                                 }

                                 // step rotates 0 to 2, 2 to 1, and 1 back to 0. Each case's
                                 // return needs skip to be true.
                                 while(true)
                                 {
                                    switch(step)
                                    {
                                    case 0:
                                       if(!skip)
                                       {
                                          int innerStep = 3;
                                          if(!skip)
                                          {
                                             step = 2;
                                             continue;
                                          }
                                       }
                                       return -981176818;
                                    case 1:
                                       if(!skip)
                                       {
                                          int innerStep = 6;
                                          if(!skip)
                                          {
                                             step = 0;
                                             continue;
                                          }
                                       }
                                       return -981176818;
                                    default:
                                       if(!skip)
                                       {
                                          int innerStep = 7;
                                          if(!skip)
                                          {
                                             step = 1;
                                             continue;
                                          }
                                       }
                                       return -981176818;
                                    }
                                 }
                              }
                              return -981176818;
                           }
                        }

                        if(!skip)
                        {
                           // Alpha testing off, blending 1 and 1 (GL_ONE, GL_ONE) so the texture
                           // adds light, lighting off (2896), and depth test GL_EQUAL (514) so the
                           // glow lands only on pixels already at the model's depth.
                           GL11.glDisable(3008);
                           if(skip)
                           {
                              return -981176818;
                           }

                           GL11.glBlendFunc(1, 1);
                           if(skip)
                           {
                              return -981176818;
                           }

                           GL11.glDisable(2896);
                           if(skip)
                           {
                              return -981176818;
                           }

                           GL11.glDepthFunc(514);
                           if(skip)
                           {
                              return -981176818;
                           }

                           // Fixed coordinates for MultiTexture.texture1, set while lighting is
                           // off and before the colour reset.
                           MultiTexture.multiTexCoord2f(MultiTexture.texture1, 61680.0F, 0.0F);
                           if(skip)
                           {
                              return -981176818;
                           }

                           // Colour reset to opaque white, lighting turned back on, then white
                           // again. Blending and the GL_EQUAL depth test are still set when 1 is
                           // returned.
                           GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                           if(skip)
                           {
                              return -981176818;
                           }

                           GL11.glEnable(2896);
                           if(skip)
                           {
                              return -981176818;
                           }

                           GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                           if(!skip)
                           {
                              return 1;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Only reached when skip is true at entry. With skip false, every path above returns -1 or
      // 1, or stays inside a guard block.
      return -981176818;
   }

   /**
    * Shared work for both entry points. It records the entity, swaps in a new model on the first
    * call, runs the inherited body renderer, and then, if the entity has a target, draws a tapered
    * textured tube from two units above the render position to that target.
    */
   private void renderSpark(SegmentedFlyer dragon, double x, double y, double z, float yaw, float partialTicks)
   {
      // When true, nothing is recorded or drawn, and lastEntity keeps its previous value.
      boolean skip = assertionsDisabled;
      if(!skip)
      {
         int guard = guardValue;
         if(!skip)
         {
            // Recorded first, before any check, so it is set even if later steps return early.
            EffectRenderer.lastEntity = dragon;
            if(!skip)
            {
               // modelVersion starts at 0 from the static block, so only the first call across all
               // instances enters this branch. The instance that makes that call gets the new
               // model.
               if(modelVersion != 4)
               {
                  if(skip)
                  {
                     return;
                  }

                  // Replaces the inherited model before the super call below, so that call already
                  // draws with the new instance.
                  this.model = new DragonModel();
                  if(skip)
                  {
                     return;
                  }

                  // Stored only after the new model exists, so a failure in the DragonModel
                  // constructor leaves the marker unchanged and the next call tries again.
                  modelVersion = 4;
                  if(skip)
                  {
                     return;
                  }
               }

               if(!skip)
               {
                  // Super rather than this, so the inherited body rendering runs without coming
                  // back through renderEntityBody and this method.
                  super.renderEntityBody(dragon, x, y, z, yaw, partialTicks);
                  if(!skip)
                  {
                     // Read once into a local for the null probe below. The beam code reads
                     // dragon.target again for each coordinate.
                     RegisteredType43 target = dragon.target;
                     beam:
                     {
                        // A missing target skips the beam
                        try
                        {
                           // The call's result is discarded. It only serves to throw
                           // NullPointerException on a null target, which the catch turns into a
                           // jump past the beam.
                           target.equals(null);
                        }
                        catch(NullPointerException e)
                        {
                           break beam;
                        }

                        if(!skip)
                        {
                           // Bobbing height for the tube's far end, driven by the target's own
                           // ticks plus partialTicks.
                           float phase = dragon.target.ticks + partialTicks;
                           // Maps MathUtil3.sin of phase * 0.2 from [-1, 1] into [0, 1]. For
                           // example, a sine of 0 gives 0.5.
                           float bob = MathUtil3.sin(phase * 0.2F) / 2.0F + 0.5F;
                           // Lift is (bob^2 + bob) * 0.2, ranging from 0 to 0.4. For example, bob
                           // 0.5 gives (0.25 + 0.5) * 0.2 = 0.15 units added to dy below.
                           float lift = (bob * bob + bob) * 0.2F;
                           if(skip)
                           {
                              return;
                           }

                           // Target X minus the entity's interpolated X. posX + (prevPosX - posX)
                           // * (1 - partialTicks) equals prevPosX * (1 - pt) + posX * pt. The
                           // target's own position is used without interpolation.
                           float dx = (float)(dragon.target.posX - dragon.posX - (dragon.prevPosX - dragon.posX) * (double)(1.0F - partialTicks));
                           if(skip)
                           {
                              return;
                           }

                           // Same interpolation on Y, plus the bob lift and minus 1. For example,
                           // target 5 units higher with lift 0.15 and no motion gives dy = 4.15.
                           float dy = (float)((double)lift + dragon.target.posY - 1.0D - dragon.posY - (dragon.prevPosY - dragon.posY) * (double)(1.0F - partialTicks));
                           if(skip)
                           {
                              return;
                           }

                           // Same interpolation on Z. Together with dx and dy, this is the vector
                           // from the interpolated entity to the target.
                           float dz = (float)(dragon.target.posZ - dragon.posZ - (dragon.prevPosZ - dragon.posZ) * (double)(1.0F - partialTicks));
                           if(skip)
                           {
                              return;
                           }

                           // Horizontal length of the vector, used for the pitch angle. For
                           // example, dx 3 and dz 4 give 5.
                           float horizontal = MathUtil3.sqrt(dx * dx + dz * dz);
                           if(skip)
                           {
                              return;
                           }

                           // Full length of the vector, which becomes the tube's length along
                           // local Z. For example, dx 3, dy 0 and dz 4 give 5.
                           float distance = MathUtil3.sqrt(dx * dx + dy * dy + dz * dz);
                           if(skip)
                           {
                              return;
                           }

                           // Matched by the pop at the end of the tube branch. It keeps the
                           // translate and rotations below from leaking into later drawing.
                           GL11.glPushMatrix();
                           if(skip)
                           {
                              return;
                           }

                           // The tube starts two units above the render position passed to this
                           // method.
                           GL11.glTranslatef((float)x, (float)y + 2.0F, (float)z);
                           if(skip)
                           {
                              return;
                           }

                           // Converts atan2(dz, dx) from radians to degrees, negates it and
                           // subtracts 90 for the yaw about Y. The pitch about X follows the same
                           // pattern with atan2(horizontal, dy). Together they turn local +Z
                           // toward the target: a level target straight along +X gives -90 about Y
                           // and -180 about X.
                           GL11.glRotatef((float)(-Math.atan2(dz, dx)) * 180.0F / 3.1415927F - 90.0F, 0.0F, 1.0F, 0.0F);
                           if(skip)
                           {
                              return;
                           }

                           GL11.glRotatef((float)(-Math.atan2(horizontal, dy)) * 180.0F / 3.1415927F - 90.0F, 1.0F, 0.0F, 0.0F);
                           if(skip)
                           {
                              return;
                           }

                           VertexBatchBuilder builder = VertexBatchBuilder.SHARED;
                           if(skip)
                           {
                              return;
                           }

                           // Lighting off for the tube, restored by setupLighting after the
                           // segments.
                           LightingHelper.disableLighting();
                           if(skip)
                           {
                              return;
                           }

                           // Culling off (2884), so both the inside and the outside of the open
                           // tube are visible. It is turned back on after the flush.
                           GL11.glDisable(2884);
                           if(skip)
                           {
                              return;
                           }

                           // The tube texture is table entry 1.
                           this.bindTexture(disposeEntityIndicator[1]);
                           if(skip)
                           {
                              return;
                           }

                           // Smooth shading (7425), so colour runs from the dark near ring to the
                           // bright far ring.
                           GL11.glShadeModel(7425);
                           if(skip)
                           {
                              return;
                           }

                           // The V coordinate scrolls by 0.01 per tick of ticksExisted. For
                           // example, ticksExisted 100 with partialTicks 0 gives vStart = -1.0.
                           float vStart = 0.0F - ((float)dragon.ticksExisted + partialTicks) * 0.01F;
                           if(skip)
                           {
                              return;
                           }

                           // Recomputes the same distance and maps 32 units to one texture repeat.
                           // For example, distance 16 with vStart -1.0 gives vEnd = -0.5.
                           float vEnd = MathUtil3.sqrt(dx * dx + dy * dy + dz * dz) / 32.0F - ((float)dragon.ticksExisted + partialTicks) * 0.01F;
                           if(skip)
                           {
                              return;
                           }

                           // One batch of mode 5 for the whole tube: nine iterations with two
                           // vertices each, 18 vertices in total.
                           builder.begin(5);
                           if(skip)
                           {
                              return;
                           }

                           // Counts from 0 to 8. Segment 8 reuses angle and u of segment 0 through
                           // the % 8, which closes the tube.
                           int segment = 0;
                           if(skip)
                           {
                              return;
                           }

                           while(!skip)
                           {
                              // The loop ends after segment 8, so nine pairs are emitted.
                              if(segment > 8)
                              {
                                 if(skip)
                                 {
                                    return;
                                 }

                                 // Flushes the tube's single batch, then turns culling back on.
                                 builder.flush();
                                 if(skip)
                                 {
                                    return;
                                 }

                                 GL11.glEnable(2884);
                                 if(skip)
                                 {
                                    return;
                                 }

                                 // Opaque guard: a non-zero guard value leaves through the branches below
                                 guarded:
                                 {
                                    // Sits after the flush. Only zero, or a value no case lists,
                                    // goes on to restore shading and lighting and pop the matrix
                                    // below.
                                    if(guard != 0)
                                    {
                                       if(!skip && !skip)
                                       {
                                          first:
                                          {
                                             second:
                                             {
                                                third:
                                                {
                                                   fourth:
                                                   {
                                                      fifth:
                                                      {
                                                         sixth:
                                                         {
                                                            seventh:
                                                            {
                                                               eighth:
                                                               {
                                                                  ninth:
                                                                  {
                                                                     int step;
                                                                     tenth:
                                                                     {
                                                                        eleventh:
                                                                        {
                                                                           twelfth:
                                                                           {
                                                                              thirteenth:
                                                                              {
                                                                                 fourteenth:
                                                                                 {
                                                                                    fifteenth:
                                                                                    {
                                                                                       // Only the default branch breaks guarded. The other
                                                                                       // cases jump among the labels, set step, or return,
                                                                                       // and end in a loop or a return.
                                                                                       switch(guard)
                                                                                       {
                                                                                       case 0:
                                                                                          if(!skip)
                                                                                          {
                                                                                             int state = 7;
                                                                                             if(!skip)
                                                                                             {
                                                                                                break ninth;
                                                                                             }
                                                                                          }
                                                                                          return;
                                                                                       case 1:
                                                                                          if(!skip)
                                                                                          {
                                                                                             int state = 18;
                                                                                             if(!skip)
                                                                                             {
                                                                                                break twelfth;
                                                                                             }
                                                                                          }
                                                                                          return;
                                                                                       case 2:
                                                                                          break eighth;
                                                                                       case 3:
                                                                                          step = 0;
                                                                                          break tenth;
                                                                                       case 4:
                                                                                          break fourteenth;
                                                                                       case 5:
                                                                                          break eleventh;
                                                                                       case 6:
                                                                                          step = 1;
                                                                                          break tenth;
                                                                                       case 7:
                                                                                          if(!skip)
                                                                                          {
                                                                                             int state = 7;
                                                                                             if(!skip)
                                                                                             {
                                                                                                step = 0;
                                                                                                break tenth;
                                                                                             }
                                                                                          }
                                                                                          return;
                                                                                       case 8:
                                                                                          break fifteenth;
                                                                                       case 9:
                                                                                          break second;
                                                                                       case 10:
                                                                                          break fourth;
                                                                                       case 11:
                                                                                          break first;
                                                                                       case 12:
                                                                                          break thirteenth;
                                                                                       case 13:
                                                                                          break seventh;
                                                                                       case 14:
                                                                                          break sixth;
                                                                                       case 15:
                                                                                          break third;
                                                                                       case 16:
                                                                                          break twelfth;
                                                                                       case 17:
                                                                                          break fifth;
                                                                                       case 18:
                                                                                          break ninth;
                                                                                       case 19:
                                                                                          break;
                                                                                       case 20:
                                                                                          if(!skip)
                                                                                          {
                                                                                             int state = 5;
                                                                                             if(!skip)
                                                                                             {
                                                                                                break;
                                                                                             }
                                                                                          }
                                                                                          return;
                                                                                       case 21:
                                                                                          if(!skip)
                                                                                          {
                                                                                             int state = 3;
                                                                                             if(!skip)
                                                                                             {
                                                                                                break fourteenth;
                                                                                             }
                                                                                          }
                                                                                          return;
                                                                                       default:
                                                                                          break guarded;
                                                                                       }

                                                                                       if(skip)
                                                                                       {
                                                                                          return;
                                                                                       }

                                                                                       int state = 8;
                                                                                       if(skip)
                                                                                       {
                                                                                          return;
                                                                                       }
                                                                                    }

                                                                                    if(!skip)
                                                                                    {
                                                                                       int state = 19;
                                                                                       if(!skip)
                                                                                       {
                                                                                          step = 0;
                                                                                          break tenth;
                                                                                       }
                                                                                    }
                                                                                    return;
                                                                                 }

                                                                                 if(skip)
                                                                                 {
                                                                                    return;
                                                                                 }

                                                                                 int state = 17;
                                                                                 if(skip)
                                                                                 {
                                                                                    return;
                                                                                 }
                                                                              }

                                                                              while(!skip)
                                                                              {
                                                                                 int state = 18;
                                                                                 if(skip)
                                                                                 {
                                                                                    return;
                                                                                 }
                                                                              }
                                                                              return;
                                                                           }

                                                                           if(skip)
                                                                           {
                                                                              return;
                                                                           }

                                                                           int state = 7;
                                                                           if(skip)
                                                                           {
                                                                              return;
                                                                           }
                                                                        }

                                                                        if(skip)
                                                                        {
                                                                           return;
                                                                        }

                                                                        int state = 5;
                                                                        if(skip)
                                                                        {
                                                                           return;
                                                                        }

                                                                        step = 0;
                                                                     }

                                                                     // step alternates between 0 and 1. The loop is left
                                                                     // only through a break that needs skip to be true.
                                                                     while(true)
                                                                     {
                                                                        if(step != 0)
                                                                        {
                                                                           if(!skip)
                                                                           {
                                                                              int state = 20;
                                                                              if(!skip)
                                                                              {
                                                                                 step = 0;
                                                                                 continue;
                                                                              }
                                                                           }
                                                                           return;
                                                                        }

                                                                        if(skip)
                                                                        {
                                                                           return;
                                                                        }

                                                                        int state = 3;
                                                                        if(skip)
                                                                        {
                                                                           break;
                                                                        }

                                                                        step = 1;
                                                                     }
                                                                     return;
                                                                  }

                                                                  if(skip)
                                                                  {
                                                                     return;
                                                                  }

                                                                  int step = 9;
                                                                  if(skip)
                                                                  {
                                                                     return;
                                                                  }
                                                               }

                                                               if(skip)
                                                               {
                                                                  return;
                                                               }

                                                               int step = 1;
                                                               if(skip)
                                                               {
                                                                  return;
                                                               }
                                                            }

                                                            if(skip)
                                                            {
                                                               return;
                                                            }

                                                            int step = 6;
                                                            if(skip)
                                                            {
                                                               return;
                                                            }
                                                         }

                                                         if(skip)
                                                         {
                                                            return;
                                                         }

                                                         int step = 10;
                                                         if(skip)
                                                         {
                                                            return;
                                                         }
                                                      }

                                                      if(skip)
                                                      {
                                                         return;
                                                      }

                                                      int step = 13;
                                                      if(skip)
                                                      {
                                                         return;
                                                      }
                                                   }

                                                   if(skip)
                                                   {
                                                      return;
                                                   }

                                                   int step = 12;
                                                   if(skip)
                                                   {
                                                      return;
                                                   }
                                                }

                                                if(skip)
                                                {
                                                   return;
                                                }

                                                int step = 17;
                                                if(skip)
                                                {
                                                   return;
                                                }
                                             }

                                             if(skip)
                                             {
                                                return;
                                             }

                                             int step = 20;
                                             if(skip)
                                             {
                                                return;
                                             }
                                          }

                                          while(!skip)
                                          {
                                             int step = 9;
                                             if(skip)
                                             {
                                                return;
                                             }
                                          }
                                       }
                                       return;
                                    }
                                 }

                                 if(skip)
                                 {
                                    return;
                                 }

                                 // Flat shading, lighting back on, then the pop that matches the
                                 // push before the translate.
                                 GL11.glShadeModel(7424);
                                 if(skip)
                                 {
                                    return;
                                 }

                                 LightingHelper.setupLighting();
                                 if(skip)
                                 {
                                    return;
                                 }

                                 GL11.glPopMatrix();
                                 if(!skip)
                                 {
                                    // Leaves the beam block. The code after it only returns.
                                    break beam;
                                 }
                                 return;
                              }

                              if(skip)
                              {
                                 return;
                              }

                              // The ring angle is segment % 8 times 45 degrees, through
                              // MathUtil3.cos and sin, at radius 0.75. Segment 2 puts the angle at
                              // 90 degrees.
                              float ringX = MathUtil3.cos((float)(segment % 8) * 3.1415927F * 2.0F / 8.0F) * 0.75F;
                              if(skip)
                              {
                                 return;
                              }

                              float ringY = MathUtil3.sin((float)(segment % 8) * 3.1415927F * 2.0F / 8.0F) * 0.75F;
                              if(skip)
                              {
                                 return;
                              }

                              // u steps by 1/8 around the ring: segment 3 gives 0.375. Segment 8
                              // goes back to u 0 rather than 1.
                              float u = (float)(segment % 8) / 8.0F;
                              if(skip)
                              {
                                 return;
                              }

                              // Near-ring vertex: colour 0, at one fifth of the ring radius (0.75
                              // * 0.2 = 0.15), at z 0, with v = vEnd.
                              builder.setColorRgb(0);
                              if(skip)
                              {
                                 return;
                              }

                              builder.addVertexWithTexCoord(ringX * 0.2F, ringY * 0.2F, 0.0D, u, vEnd);
                              if(skip)
                              {
                                 return;
                              }

                              // Far-ring vertex: colour 16777215 (0xFFFFFF), at the full 0.75
                              // radius, at z = distance, with v = vStart. The tube widens fivefold
                              // toward the target.
                              builder.setColorRgb(16777215);
                              if(skip)
                              {
                                 return;
                              }

                              builder.addVertexWithTexCoord(ringX, ringY, (double)distance, u, vStart);
                              if(skip)
                              {
                                 return;
                              }

                              // Next segment. The loop test above finishes the tube after segment
                              // 8.
                              ++segment;
                              if(!skip)
                              {
                                 continue;
                              }

                              return;
                           }
                        }

                        return;
                     }

                     if(!skip)
                     {
                        return;
                     }
                  }
               }
            }
         }
      }
   }

   /**
    * Override for per-pass overlay setup. For pass 0 it binds table entry 3, sets up an additive
    * glow limited to pixels at matching depth, and returns 1. Every other pass returns -1, and
    * pass 1 first resets the depth test to GL_LEQUAL.
    */
   @Override
   protected final int getOverlayColor(LivingEntity3 living, int pass, float partialTicks)
   {
      // When true, the method skips all GL work and returns the fallback number at the bottom.
      boolean skip = assertionsDisabled;
      if(!skip)
      {
         int guard = guardValue;
         if(!skip)
         {
            // Pass 1 puts the depth test back to GL_LEQUAL, undoing the GL_EQUAL left by a pass-0
            // call, and then returns -1.
            if(pass == 1)
            {
               if(skip)
               {
                  return 954165508;
               }

               GL11.glDepthFunc(515);
               if(skip)
               {
                  return 954165508;
               }
            }

            if(!skip)
            {
               // Every pass other than 0 gets -1. For example, pass 2 returns -1 without touching
               // GL state.
               if(pass != 0)
               {
                  if(!skip)
                  {
                     return -1;
                  }
               }
               else if(!skip)
               {
                  // Pass 0 binds table entry 3 and enables blending. Blending is still enabled
                  // after the method returns 1.
                  this.bindTexture(disposeEntityIndicator[3]);
                  if(!skip)
                  {
                     GL11.glEnable(3042);
                     if(!skip)
                     {
                        // Opaque guard: a non-zero guard value leaves through the branches below
                        guarded:
                        {
                           // Zero, or a value no case lists, goes on to the glow setup. Listed
                           // values end in the loop at the bottom of this block.
                           if(guard != 0)
                           {
                              if(!skip && !skip)
                              {
                                 first:
                                 {
                                    second:
                                    {
                                       third:
                                       {
                                          fourth:
                                          {
                                             // Only the default branch breaks guarded. Every
                                             // listed case breaks to a label whose tail leads to
                                             // the loop below, or returns the fallback.
                                             switch(guard)
                                             {
                                             case 0:
                                                if(!skip)
                                                {
                                                   int state = 5;
                                                   if(!skip)
                                                   {
                                                      break fourth;
                                                   }
                                                }
                                                return 954165508;
                                             case 1:
                                                break first;
                                             case 2:
                                                break second;
                                             case 3:
                                                while(!skip)
                                                {
                                                   int state = 6;
                                                   if(skip)
                                                   {
                                                      return 954165508;
                                                   }
                                                }
                                                return 954165508;
                                             case 4:
                                                break fourth;
                                             case 5:
                                                break;
                                             case 6:
                                                break third;
                                             case 7:
                                                if(!skip)
                                                {
                                                   int state = 0;
                                                   if(!skip)
                                                   {
                                                      break;
                                                   }
                                                }
                                                return 954165508;
                                             case 8:
                                                if(!skip)
                                                {
                                                   int state = 1;
                                                   if(!skip)
                                                   {
                                                      break fourth;
                                                   }
                                                }
                                                return 954165508;
                                             default:
                                                break guarded;
                                             }

                                             if(!skip)
                                             {
                                                int state = 6;
                                                if(!skip)
                                                {
                                                   break second;
                                                }
                                             }
                                             return 954165508;
                                          }

                                          if(skip)
                                          {
                                             return 954165508;
                                          }

                                          int state = 3;
                                          if(skip)
                                          {
                                             return 954165508;
                                          }
                                       }

                                       if(skip)
                                       {
                                          return 954165508;
                                       }

                                       int state = 1;
                                       if(skip)
                                       {
                                          return 954165508;
                                       }
                                    }

                                    if(skip)
                                    {
                                       return 954165508;
                                    }

                                    int state = 4;
                                    if(skip)
                                    {
                                       return 954165508;
                                    }
                                 }

                                 while(!skip)
                                 {
                                    int state = 7;
                                    if(skip)
                                    {
                                       return 954165508;
                                    }
                                 }
                              }
                              return 954165508;
                           }
                        }

                        if(!skip)
                        {
                           // Alpha testing off, additive GL_ONE and GL_ONE blending, lighting off
                           // (2896), and depth test GL_EQUAL (514), so the glow brightens only the
                           // model's existing pixels.
                           GL11.glDisable(3008);
                           if(skip)
                           {
                              return 954165508;
                           }

                           GL11.glBlendFunc(1, 1);
                           if(skip)
                           {
                              return 954165508;
                           }

                           GL11.glDisable(2896);
                           if(skip)
                           {
                              return 954165508;
                           }

                           GL11.glDepthFunc(514);
                           if(skip)
                           {
                              return 954165508;
                           }

                           // The same fixed MultiTexture.texture1 coordinates as in getRenderPass,
                           // set while lighting is off.
                           MultiTexture.multiTexCoord2f(MultiTexture.texture1, 61680.0F, 0.0F);
                           if(skip)
                           {
                              return 954165508;
                           }

                           // Opaque white, lighting back on, white again, then 1 is returned. The
                           // GL_EQUAL depth test stays in place until a pass-1 call resets it.
                           GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                           if(skip)
                           {
                              return 954165508;
                           }

                           GL11.glEnable(2896);
                           if(skip)
                           {
                              return 954165508;
                           }

                           GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                           if(!skip)
                           {
                              return 1;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Only reached when skip is true at entry.
      return 954165508;
   }

   /**
    * Generic entity entry point with the same delegation as renderEntityBody, so both routes end
    * in renderSpark. Any entity that is not a SegmentedFlyer fails the cast with
    * ClassCastException.
    */
   @Override
   public final void doRender(Entity4 entity, double x, double y, double z, float yaw, float partialTicks)
   {
      boolean skip = assertionsDisabled;
      if(!skip)
      {
         this.renderSpark((SegmentedFlyer)entity, x, y, z, yaw, partialTicks);
         if(!skip)
         {
            return;
         }
      }
   }

   /**
    * Runs once during class initialization, after the field initializers above. assertionsDisabled
    * has no initializer, and any outside assignment first triggers this initialization, so skip is
    * false here and both steps run.
    */
   static
   {
      boolean skip = assertionsDisabled;
      if(!skip)
      {
         // Fills the texture name table before any instance method can read it.
         initStrings();
         if(!skip)
         {
            // Sets the marker to 0, which is not 4, so the first renderSpark call replaces the
            // model.
            modelVersion = 0;
         }
      }
   }
}

/*
 * Renders a HostileFlyer with an ArmModel, casting every incoming entity to HostileFlyer, so any
 * other entity type fails with a ClassCastException. doRender and renderEntityBody both pass
 * through renderBase to the superclass body render. rotateCorpse adds a z-axis sway after the
 * inherited rotation. While the flyer's anger ticks are nonzero, onRenderStart draws a pumpkin
 * block that follows the model's left arm.
 */
package unnamed;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public final class ArmRenderer extends LivingEntityRenderer
{
  public static int  renderPass7 = 0 ;
  
  /**
   * Typed reference to the superclass model, kept so the left arm's rotation can be read when
   * placing the pumpkin.
   */
  private ArmModel model7 ;
  
  private static String[]  lookupStrings ;
  
  static
  {
    // Fills lookupStrings when the class loads, before any render can bind a texture from it.
    initStrings() ;
  }
  
  public ArmRenderer ()
  {
    super(new ArmModel(), 0.5F) ;
    this.model7 = (ArmModel) super.model ;
  }
  
  @Override
  public void renderEntityBody (LivingEntity3 mob, double i, double j, double k, 
      float f, float partialTicks)
  {
    renderBase((HostileFlyer) mob, i, j, k, f, partialTicks) ;
  }
  
  private void renderBase (HostileFlyer flyer, double i, double j, double k, 
      float f, float partialTicks)
  {
    super.renderEntityBody(flyer, i, j, k, f, partialTicks) ;
  }
  
  @Override
  protected void rotateCorpse (LivingEntity3 mob, float f, float f1, float f2)
  {
    HostileFlyer flyer = (HostileFlyer) mob ;
    super.rotateCorpse(flyer, f, f1, f2) ;
    applyWobble(flyer, f, f1, f2) ;
  }
  
  // Sways the body around the z axis along with the limb swing
  private void applyWobble (
      HostileFlyer flyer, float f, float f1, float f2)
  {
    if (! (flyer.animationSpeed < 0.01D))
    {
      // With f3 in 0 to 13 the next line gives a triangle wave in -1 to 1: f3 = 0 gives f4 = (6.5
      // - 3.25) / 3.25 = 1, or +6.5 degrees, and f3 = 6.5 gives f4 = -1, or -6.5 degrees.
      float f3 = flyer.pushSpeed - 
        (flyer.animationSpeed * (1.0F - f2)) + 6.0F ;
      float f4 = (Math.abs((f3 % 13.0F) - 6.5F) - 3.25F) / 3.25F ;
      GL11.glRotatef(6.5F * f4, 0.0F, 0.0F, 1.0F) ;
    }
  }
  
  @Override
  protected void onRenderStart (LivingEntity3 mob, float partialTicks)
  {
    HostileFlyer flyer = (HostileFlyer) mob ;
    super.onRenderStart(flyer, partialTicks) ;
    
    // A flyer that is not angry gets only the inherited start-of-render work.
    if (flyer.getAngerTicks() == 0) return ;
    
    // Normals are rescaled because of the 0.8 scale below, and push/pop keeps these transforms
    // from leaking into later drawing.
    GL11.glEnable(GL12.GL_RESCALE_NORMAL) ;
    GL11.glPushMatrix() ;
    // Converts the arm's pitch from radians to degrees and adds 5 degrees, so the block tilts with
    // the arm.
    GL11.glRotatef(5.0F + (180.0F * model7.leftArm.rotateAngleX / 3.1415927F), 1.0F, 0.0F, 0.0F) ;
    GL11.glTranslatef(-0.6875F, 1.25F, -0.9375F) ;
    GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F) ;
    // The negative y factor flips the block vertically as well as shrinking it.
    GL11.glScalef(0.8F, -0.8F, 0.8F) ;
    
    // Split the packed brightness into lightmap coordinates
    int i = flyer.getPathCost(partialTicks) ;
    // For example, i = 15728880 gives k = 240 (low 16 bits) and l = 240 (high 16 bits).
    int k = i % 65536 ;
    int l = i / 65536 ;
    MultiTexture.multiTexCoord2f(MultiTexture.texture1, k, l) ;
    GL11.glColor4f(1, 1, 1, 1) ;
    GL11.glColor4f(1, 1, 1, 1) ;
    this.bindTexture(this.lookupStrings[1]) ;
    
    this.modelBuffer.renderBlockAsItem(Blocks.pumpkin, 0, 1) ;
    
    GL11.glPopMatrix() ;
    GL11.glDisable(GL12.GL_RESCALE_NORMAL) ;
  }
  
  /**
   * Same placement and lighting as onRenderStart, but it binds the first lookup texture instead of
   * the second.
   */
  private void renderArm (HostileFlyer flyer, float partialTicks)
  {
    super.onRenderStart(flyer, partialTicks) ;
    if (flyer.getAngerTicks() == 0) return ;
    
    GL11.glEnable(GL12.GL_RESCALE_NORMAL) ;
    GL11.glPushMatrix() ;
    GL11.glRotatef(5.0F + (180.0F * model7.leftArm.rotateAngleX / 3.1415927F), 1.0F, 0.0F, 0.0F) ;
    GL11.glTranslatef(-0.6875F, 1.25F, -0.9375F) ;
    GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F) ;
    GL11.glScalef(0.8F, -0.8F, 0.8F) ;
    
    // Split the packed brightness into lightmap coordinates
    int i = flyer.getPathCost(partialTicks) ;
    int k = i % 65536 ;
    int l = i / 65536 ;
    MultiTexture.multiTexCoord2f(MultiTexture.texture1, k, l) ;
    GL11.glColor4f(1, 1, 1, 1) ;
    GL11.glColor4f(1, 1, 1, 1) ;
    this.bindTexture(this.lookupStrings[0]) ;
    
    this.modelBuffer.renderBlockAsItem(Blocks.pumpkin, 0, 1) ;
  
    GL11.glPopMatrix() ;
    GL11.glDisable(GL12.GL_RESCALE_NORMAL) ;
  }
  
  @Override
  public void doRender (Entity4 entity, double i, double j, double k, 
      float f, float partialTicks)
  {
    renderBase((HostileFlyer) entity, i, j, k, f, partialTicks) ;
  }
  
  
  private static void initStrings ()
  {
    lookupStrings = new String[] {
      (String) (BlockStem.decrypt("", - 383081318)),
      (String) (BlockStem.decrypt("", - 1916385101))
    } ;
  }
}

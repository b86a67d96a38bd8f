package unnamed;

import net.minecraft.client.Minecraft;

public final class ScaledResolution
{
  private int  width  ;
  private int  height ;
  
  public int    scaleFactor  ;
  public double scaledWidthD ;
  public double scaledHeightD;
  
  public static int  flowState  = 0  ;
  private static boolean  assertionsOff = false ;
  
  public ScaledResolution (Minecraft minecraft)
  {
    this(minecraft.gameSettings, minecraft.displayWidth, 
        minecraft.displayHeight) ;
  }
  
  /** The scaled size with no limit set on the scale: the largest that still leaves 320 by 240. */
  public ScaledResolution (int width, int height)
  {
    this(0, width, height) ;
  }

  public ScaledResolution (
      GameSettings i, int j, int k)
  {
    this(i.guiScale, j, k) ;
  }

  private ScaledResolution (int guiScale, int j, int k)
  {
    
    width = j;
    height = k;
    scaleFactor = 1;
    int l = guiScale;
    if(l == 0)
    {
      l = 1000;
    }
    // Largest scale that still leaves at least 320x240
    for(; scaleFactor < l && width / (scaleFactor + 1) >= 320 && height / (scaleFactor + 1) >= 240; scaleFactor++) { }
    scaledWidthD = (double)width / (double)scaleFactor;
    scaledHeightD = (double)height / (double)scaleFactor;
    width = (int)Math.ceil(scaledWidthD);
    height = (int)Math.ceil(scaledHeightD);
  }
  
  public int getScaledWidth ()
  {
    if (assertionsOff) return -1477220674 ;
    return this.width ;
  }
  
  public int getScaledHeight ()
  {
    if (assertionsOff) return 1175506418 ;
    return this.height ;
  }
}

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
    this(width, height, 0) ;
  }

  public ScaledResolution (
      GameSettings i, int j, int k)
  {
    this(j, k, i.guiScale) ;
  }

  /** The scaled size of a display of j by k with the options' GUI scale (0: as large as it goes). */
  public ScaledResolution (int j, int k, int guiScale)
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

/*
 * Holds movement inputs, all zeroed by the constructor; update leaves them unchanged.
 */
package unnamed;

public class Sample
{
  public float moveStrafe;
  public float moveForward;
  public boolean jump;
  public boolean sneak;
  public static int mode = 0;

  public void update()
  {
  }

  public Sample()
  {
    this.moveStrafe = 0.0F;
    this.moveForward = 0.0F;
    this.jump = false;
    this.sneak = false;
  }
}

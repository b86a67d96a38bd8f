/*
 * Holds progress, speed and three status flags as public mutable fields that callers read and
 * write directly.
 */
package unnamed;

public class StateHolder
{
  public float progress = 0.0F;
  public float speed = 0.0F;
  public boolean ready = false;
  public boolean done = false;
  public boolean running = false;

  public void apply(Particle particle)
  {
  }

  public void clear()
  {
  }

  public void setFlag(int flag, boolean value)
  {
  }
}

package unnamed;

public class Sample
{
  public float valueA;
  public float valueB;
  public boolean flagA;
  public boolean flagB;
  public static int mode = 0;

  public void update()
  {
  }

  public Sample()
  {
    this.valueA = 0.0F;
    this.valueB = 0.0F;
    this.flagA = false;
    this.flagB = false;
  }
}

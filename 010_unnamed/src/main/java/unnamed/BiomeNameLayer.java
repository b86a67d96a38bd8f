/*
 * Gives an item entry one of two fixed labels, chosen by the stack's power; the strings are
 * decoded once, when the class is initialized.
 */
package unnamed;

public final class BiomeNameLayer
  extends DisplayEntry
{
  private static String[] names;
  
  static
  {
    initNames();
  }
  
  private static void initNames()
  {
    names = new String[] { StringCipher.decrypt("", 1272649940), StringCipher.decrypt("", -806898138) };
  }
  
  @Override
  public final String getLabel(ItemStack stack)
  {
    String label;
    // A power of exactly 1 selects the first name; any other value selects the second.
    if (stack.getPower() == 1) {
      label = names[0];
    } else {
      label = names[1];
    }
    return label;
  }
  
  public BiomeNameLayer(int id)
  {
    super(7);
    setHasSubtypes(true);
    setMaxDamage(0);
  }
}

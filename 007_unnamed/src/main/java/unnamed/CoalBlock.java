/*
 * Coal item whose damage value picks its name: damage 1 is charcoal, and every other value is
 * coal.
 */
package unnamed;

public class CoalBlock extends Item {
   public CoalBlock(int i) {
      super(i);
      setHasSubtypes(true);
      setMaxDamage(0);
   }

   @Override
   public String getUnlocalizedName(ItemStack itemstack) {
      if(itemstack.getItemDamage() == 1) {
         return "item.charcoal";
      }
      return "item.coal";
   }
}

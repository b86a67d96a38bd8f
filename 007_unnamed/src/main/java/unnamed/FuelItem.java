package unnamed;

public class FuelItem extends Item {
   public FuelItem(int i) {
      super(i);
      maxStackSize = 1;
      maxDamage = 64;
   }

   @Override
   public void consumeFuel(ItemStack itemstack, Entity4 entity) {
      if(entity instanceof FuelConsumer) {
         FuelConsumer fuelconsumer = (FuelConsumer)entity;
         // Only an unfuelled consumer takes fuel, costing one item; other entities are ignored.
         if(!fuelconsumer.hasFuel()) {
            fuelconsumer.setHasFuel(true);
            itemstack.stackSize--;
         }
      }

   }

   @Override
   public void onItemUseOnEntity(ItemStack itemstack, Entity4 entity) {
      consumeFuel(itemstack, entity);
   }
}

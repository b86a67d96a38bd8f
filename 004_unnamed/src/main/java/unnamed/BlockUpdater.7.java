package unnamed;

public class BlockUpdater {

   public boolean tryPlace(Player2 player, Level2 level, ItemStack3 stack) {
      this.prepare();
      this.handler.submit(new Bounds(-1, -1, -1, 255, player.inventory.getCurrentItem(), 0.0F, 0.0F, 0.0F));
      // Read before insertInto, because the check below compares against the count from before the
      // call.
      int count = stack.count;
      ItemStack3 result = stack.insertInto(level, player);
      // Counts as placed if a different stack comes back or the count changed; only the same stack
      // with its count intact returns false.
      if (result == stack && (result == null || result.count == count)) {
         return false;
      } else {
         player.inventory.slots[player.inventory.selected] = result;
         // an emptied stack leaves the selected slot empty
         if (result.count == 0) {
            player.inventory.slots[player.inventory.selected] = null;
         }

         return true;
      }
   }

   public Cell createCell(Level2 level) {
      Cell cell = new Cell(this.position, level, (ConnectionOptions) this.position.key, this.handler);
      return cell;
   }

   public void sendEntity(Player2 player, Entity6 entity) {
      this.prepare();
      this.handler.submit(new Transfer(player.position, entity.position, 1));
      player.track(entity);
   }

   public boolean canSendEntity(Player2 player, Entity6 entity) {
      this.prepare();
      this.handler.submit(new Transfer(player.position, entity.position, 0));
      return player.isTracked(entity);
   }

}

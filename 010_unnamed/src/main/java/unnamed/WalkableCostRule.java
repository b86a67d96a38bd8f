package unnamed;

public final class WalkableCostRule extends WeightedLightRule {

   public static boolean assertionsDisabled;

   private static Blocks[] allowedKinds;

   public static int stateCode;

   /**
    * Some kinds pass only at certain harvest levels of the tool's material: SolidMaterial (obsidian) at exactly 3,
    * the iron and lapis ore and block above 0, the gold, diamond and redstone ores and blocks at 2 or more. Any other kind passes only when
    * it is a mainNode or slotNode.
    */
   @Override
   public final boolean checkFilter(Blocks var1) {
      if(var1 == Blocks.SolidMaterial) {
         return this.provider.getHarvestLevel() == 3;
      }

      if(var1 == Blocks.tail || var1 == Blocks.diamondOre) {
         return this.provider.getHarvestLevel() >= 2;
      }

      if(var1 == Blocks.goldOre || var1 == Blocks.goldBlock) {
         return this.provider.getHarvestLevel() >= 2;
      }

      if(var1 == Blocks.ironOre || var1 == Blocks.ironBlock) {
         return this.provider.getHarvestLevel() > 0;
      }

      if(var1 == Blocks.lapisOre || var1 == Blocks.lapisBlock) {
         return this.provider.getHarvestLevel() > 0;
      }

      if(var1 == Blocks.redstoneOre || var1 == Blocks.litRedstoneOre) {
         return this.provider.getHarvestLevel() >= 2;
      }

      return var1.kind == StateNode.slotNode || var1.kind == StateNode.mainNode;
   }

   @Override
   public final float computeWeight(ItemStack var1, Blocks var2) {
      if(var2 != null && (var2.kind == StateNode.mainNode || var2.kind == StateNode.slotNode)) {
         return multiplier;
      }

      return super.computeWeight(var1, var2);
   }

   protected WalkableCostRule(int var1, FeatureConfig var2) {
      super(var1, 2, var2, allowedKinds);
   }

   static {
      if(!WalkableCostRule.assertionsDisabled) {
         allowedKinds = new Blocks[]{Blocks.cobblestone, Blocks.doubleSlab, Blocks.Accent, Blocks.BlockSolid, Blocks.Filler, Blocks.lapisOre, Blocks.ironBlock, Blocks.ironOre, Blocks.mossyCobblestone, Blocks.goldOre, Blocks.goldBlock, Blocks.diamondOre, Blocks.tail, Blocks.furnace, Blocks.wool, Blocks.lapisBlock, Blocks.lapisOre, Blocks.redstoneOre, Blocks.litRedstoneOre, Blocks.cobble, Blocks.Ornament, Blocks.Trim};
      }

   }
}

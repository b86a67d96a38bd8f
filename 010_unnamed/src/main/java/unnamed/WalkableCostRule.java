package unnamed;

public final class WalkableCostRule extends WeightedLightRule {

   public static boolean assertionsDisabled;

   private static Blocks[] allowedKinds;

   public static int stateCode;

   /**
    * Some kinds pass only at certain harvest levels of the tool's material: SolidMaterial at exactly 3, ladder,
    * sand, melon and glass above 0, the others here at 2 or more. Any other kind passes only when
    * it is a mainNode or slotNode.
    */
   @Override
   public final boolean checkFilter(Blocks var1) {
      if(var1 == Blocks.SolidMaterial) {
         return this.provider.getHarvestLevel() == 3;
      }

      if(var1 == Blocks.tail || var1 == Blocks.door) {
         return this.provider.getHarvestLevel() >= 2;
      }

      if(var1 == Blocks.torch || var1 == Blocks.rail) {
         return this.provider.getHarvestLevel() >= 2;
      }

      if(var1 == Blocks.ladder || var1 == Blocks.sand) {
         return this.provider.getHarvestLevel() > 0;
      }

      if(var1 == Blocks.melon || var1 == Blocks.glass) {
         return this.provider.getHarvestLevel() > 0;
      }

      if(var1 == Blocks.gravel || var1 == Blocks.string) {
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
         allowedKinds = new Blocks[]{Blocks.PlankBlocks, Blocks.RedstoneBlocks, Blocks.Accent, Blocks.BlockSolid, Blocks.Filler, Blocks.lapisOre, Blocks.sand, Blocks.ladder, Blocks.cactus, Blocks.torch, Blocks.rail, Blocks.door, Blocks.tail, Blocks.furnace, Blocks.wool, Blocks.glass, Blocks.melon, Blocks.gravel, Blocks.string, Blocks.cobble, Blocks.Ornament, Blocks.Trim};
      }

   }
}

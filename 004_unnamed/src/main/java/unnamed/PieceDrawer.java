package unnamed;

public class PieceDrawer {
   private String[][] shapes = {
      {"XXX", " # ", " # "},
      {"X",   "#",   "#" },
      {"XX",  "X#",  " #"},
      {"XX",  " #",  " #"},
   };

   /**
    * Object because row 0 mixes Tag and DisplayEntry entries, while every later row must hold only
    * DisplayEntry for the cast below.
    */
   private Object[][] layout = {
      {Tag.TAG_R0_C0, Tag.TAG_R0_C1, DisplayEntry.BLOCK_R0_C2, DisplayEntry.BLOCK_R0_C3, DisplayEntry.BLOCK_R0_C4},
      {DisplayEntry.BLOCK_R1_C0, DisplayEntry.BLOCK_R1_C1, DisplayEntry.BLOCK_R1_C2, DisplayEntry.BLOCK_R1_C3, DisplayEntry.BLOCK_R1_C4},
      {DisplayEntry.BLOCK_R2_C0, DisplayEntry.BLOCK_R2_C1, DisplayEntry.BLOCK_R2_C2, DisplayEntry.BLOCK_R2_C3, DisplayEntry.BLOCK_R2_C4},
      {DisplayEntry.BLOCK_R3_C0, DisplayEntry.BLOCK_R3_C1, DisplayEntry.BLOCK_R3_C2, DisplayEntry.BLOCK_R3_C3, DisplayEntry.BLOCK_R3_C4},
      {DisplayEntry.BLOCK_R4_C0, DisplayEntry.BLOCK_R4_C1, DisplayEntry.BLOCK_R4_C2, DisplayEntry.BLOCK_R4_C3, DisplayEntry.BLOCK_R4_C4},
   };

   /**
    * Adds 5 columns × 4 shapes = 20 patterns, then one more.
    */
   public void draw(GlyphSink sink) {
      for (int c = 0; c < layout[0].length; c++) {
         Object cell = layout[0][c];
         // Row 0 holds the material; each following row pairs with one shape
         for (int r = 0; r < layout.length - 1; r++) {
            // Row r + 1 uses shapes[r], so layout needs exactly one more row than shapes.
            DisplayEntry color = (DisplayEntry) layout[r + 1][c];
            sink.addPattern(new ItemStack(color), shapes[r], '#', DisplayEntry.BLOCK_HASH, 'X', cell);
         }
      }

      sink.addPattern(new ItemStack(DisplayEntry.BLOCK_TOP), " #", "# ", '#', DisplayEntry.BLOCK_R0_C2);
   }
}

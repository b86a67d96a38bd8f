/*
 * For each of GLYPH_GRID's five columns, places its four glyphs into a World5, each with its
 * pattern and with 'X' bound to that column's row-0 value.
 */
package unnamed;

public class GlyphRenderer{
  /**
   * Pattern i goes with glyph row i+1, so these four must stay in step with GLYPH_GRID's four
   * glyph rows.
   */
  private String[][] PATTERNS = {
    {
      "XXX",
      "X X"
    },
    {
      "X X",
      "XXX",
      "XXX"
    },
    {
      "XXX",
      "X X",
      "X X"
    },
    {
      "X X",
      "X X"
    }  
  };
  // Row 0 holds the value bound to 'X' for each column; rows 1.. hold the glyph for the matching pattern
  private Object[][] GLYPH_GRID = {
  {
    GlyphCell.ROW0_COL0, Sprite.ROW0_COL1, GlyphCell.ROW0_COL2, GlyphCell.ROW0_COL3, GlyphCell.ROW0_COL4
  },
  {
    GlyphCell.ROW1_COL0, GlyphCell.ROW1_COL1, GlyphCell.ROW1_COL2, GlyphCell.ROW1_COL3, GlyphCell.ROW1_COL4
  },
  {
    GlyphCell.ROW2_COL0, GlyphCell.ROW2_COL1, GlyphCell.ROW2_COL2, GlyphCell.ROW2_COL3, GlyphCell.ROW2_COL4
  },
  {
    GlyphCell.ROW3_COL0, GlyphCell.ROW3_COL1, GlyphCell.ROW3_COL2, GlyphCell.ROW3_COL3, GlyphCell.ROW3_COL4
  },
  {
    GlyphCell.ROW4_COL0, GlyphCell.ROW4_COL1, GlyphCell.ROW4_COL2, GlyphCell.ROW4_COL3, GlyphCell.ROW4_COL4
  }
};
  public void render(World5 world5){
    // Here row indexes columns and col indexes glyph rows, offset by one to skip the value row.
    for (int row = 0; row < GLYPH_GRID[0].length; row++) {
      Object value = GLYPH_GRID[0][row];
      for (int col = 0; col < GLYPH_GRID.length - 1; col++) {
        GlyphCell cell = (GlyphCell) GLYPH_GRID[col + 1][row];
       // For example, row 2 with col 0 places GLYPH_GRID[1][2] with PATTERNS[0] and value
       // GLYPH_GRID[0][2].
       world5.place(new PlacedGlyph(cell), PATTERNS[col], Character.valueOf('X'), value); 
      }
    }
  }
}

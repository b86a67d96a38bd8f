/*
 * Draws a fixed grid of cells onto a Renderer6 target, one column at a time. The top entry of each
 * column is passed as the owner of every cell below it. Each cell is wrapped in a Particle5 and
 * drawn with its row's glyph and the character 'X'.
 */
package unnamed;

public class ShapeRenderer {
    /**
     * Glyphs are chosen by grid row, not by column, so every cell in the same row gets the same
     * glyph.
     */
    private String[][] glyphs = new String[][] {
        new String[] {
            "XXX",
            "X X"
        },
        new String[] {
            "X X",
            "XXX",
            "XXX"
        },
        new String[] {
            "XXX",
            "X X",
            "X X"
        },
        new String[] {
            "X X",
            "X X"
        }
    };

    // First row holds one owning piece per column; each following row matches the glyph at the same index minus one.
    private Object[][] grid = new Object[][] {
        new Object[] {
            DownHole.CELL_0_0,
            Parts.PIECE_0_1,
            DownHole.CELL_0_2,
            DownHole.CELL_0_3,
            DownHole.CELL_0_4
        },
        new Object[] {
            DownHole.CELL_1_0,
            DownHole.CELL_1_1,
            DownHole.CELL_1_2,
            DownHole.CELL_1_3,
            DownHole.CELL_1_4
        },
        new Object[] {
            DownHole.CELL_2_0,
            DownHole.CELL_2_1,
            DownHole.CELL_2_2,
            DownHole.CELL_2_3,
            DownHole.CELL_2_4
        },
        new Object[] {
            DownHole.CELL_3_0,
            DownHole.CELL_3_1,
            DownHole.CELL_3_2,
            DownHole.CELL_3_3,
            DownHole.CELL_3_4
        },
        new Object[] {
            DownHole.CELL_4_0,
            DownHole.CELL_4_1,
            DownHole.CELL_4_2,
            DownHole.CELL_4_3,
            DownHole.CELL_4_4
        }
    };

    public void draw(Renderer6 target) {
        // The top row sets the column count at five, so every lower row needs at least five
        // entries.
        for (int column = 0; column < grid[0].length; column++) {
            Object owningPiece = grid[0][column];
            // This runs four times and skips the owner row, so glyphs needs at least four entries.
            for (int row = 0; row < grid.length - 1; row++) {
                // Only rows below the top are cast, which is why the Parts entry in the top row is
                // never cast to DownHole.
                DownHole cell = (DownHole) grid[row + 1][column];
                // For example, column 1 at row 0 draws CELL_1_1 with the two-line glyph 0 and
                // owner PIECE_0_1.
                target.draw(
                    new Particle5(
                        cell
                    ),
                    glyphs[row],
                    Character.valueOf('X'),
                    owningPiece
                );
            }
        }
    }
}

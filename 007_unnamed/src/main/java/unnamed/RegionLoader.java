/*
 * A region that never accepts cells; loading expands every occupied grid slot and advances cells
 * at open positions to the next position.
 */
package unnamed;

public class RegionLoader extends Region
{
    private final Grid grid;
    
    public RegionLoader(Grid grid,Grid parent,int x,int y,int z)
    {
        super(parent, x, y, z);
        this.grid = grid;
    }

    @Override
    public boolean accepts(Cell cell)
    {
        return false;
    }

    @Override
    public void load()
    {
        for(int i=0;i<grid.getCellCount();i++)
        {
            Cell cell = grid.getCell(i);
            if(cell != null)
            {
                // Runs whether or not the position is open.
                grid.expand(i,1);
                if(cell.getPosition().isOpen())
                    grid.setCell(i,new Cell(cell.getPosition().next()));
            }
        }
    }
}

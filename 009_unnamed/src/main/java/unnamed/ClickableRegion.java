package unnamed;

public class ClickableRegion extends ActionSlot {
    private final ContainerGui2 world;
    public final int width;
    public final int height;

    public ClickableRegion(ContainerGui2 par1World, IndexedList par2Level2, int par3, int par4, int par5) {
        super(par2Level2, par3);
        this.world = par1World;
        this.width = par4;
        this.height = par5;
    }

    // Tests the point, relative to the centred inner area, against an 18x18 box around this region
    public boolean isInside(int mx, int my) {
        // Half the size difference centres the inner area; e.g. outer 320, inner 176 gives an
        // offset of 72.
        int i = (this.world.width - this.world.guiWidth) / 2;
        int j = (this.world.height - this.world.guiHeight) / 2;
        int k = mx - i;
        int l = my - j;
        // Inclusive range from width-1 to width+16, 18 pixels per axis.
        return k >= this.width - 1 && k < this.width + 16 + 1 && l >= this.height - 1 && l < this.height + 16 + 1;
    }
}

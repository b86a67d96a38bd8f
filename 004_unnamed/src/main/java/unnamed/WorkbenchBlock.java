/*
 * Wooden workbench block in the decorations tab that picks a texture for each face and, when
 * activated, opens a workbench for the player only where the world is not remote.
 */
package unnamed;

public class WorkbenchBlock extends Blocks {
	private Metrics topIcon, frontIcon;
	protected WorkbenchBlock(int id) {
		super(id, Materials.WOOD);
		setCreativeTab(Resources.TAB_DECORATIONS);
	}

	@Override
	public Metrics getIcon(int side, int meta) {
		if (side == 1) return topIcon;
		if (side == 0) return ICONS.getIcon(side);
		// Any other side value, such as 3 or 5, falls through to sideIcon.
		if (side == 2 || side == 4) return frontIcon;
		return sideIcon;
	}
	
	@Override
	public void registerIcons(Registry r) {
		sideIcon = r.registerIcon("workbench_side");
		topIcon = r.registerIcon("workbench_top");
		frontIcon = r.registerIcon("workbench_front");
	}
	
	@Override
	public boolean onBlockActivated(World2 world, int x, int y, int z, PlayerEntity player, int side, float hitX, float hitY, float hitZ) {
		// True is returned in both branches, so activation counts as handled either way.
		if (world.isRemote) return true;
		player.openWorkbench(x, y, z);
		return true;
	}
}

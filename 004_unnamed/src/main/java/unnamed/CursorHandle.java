/*
 * Defines a plain block of standard material, listed under the blocks tab.
 */
package unnamed;

public class CursorHandle extends Blocks {
	
	protected CursorHandle(int id) {
		super(id, Material.standard);
		this.setTab(BlockTab.blocks);
	}
	
}

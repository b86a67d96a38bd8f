/*
 * An Overlay for a World2 that runs setupChunkOverlay when built and answers false to the opaque,
 * lit and solid queries.
 */
package unnamed;

public class ChunkOverlay extends Overlay {
	
	public ChunkOverlay(World2 world) {
		super(world);
		
		// Runs only after super(world) has finished.
		this.setupChunkOverlay();
	}
	
	@Override
	public boolean isOpaque() {
		return false;
	}
	
	@Override
	public boolean isLit() {
		return false;
	}
	
	@Override
	public boolean isSolid() {
		return false;
	}

}

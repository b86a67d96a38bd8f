package unnamed;

/**
 * The hard block (id 49) that frames a portal (FireBlock3 builds the portal inside it).
 */
public class ObsidianBlock extends Blocks4 {
	protected ObsidianBlock(int id, int texture) {
		super(id, texture, Material2.SECOND);
	}
}

package unnamed;

/**
 * The soft ground block of id 82 (texture 72). The item it drops is not given by this part's
 * code, so it drops itself.
 */
public class SoftClayBlock extends Blocks4 {
	protected SoftClayBlock(int id, int texture) {
		super(id, texture, Material2.PLAIN_C);
	}
}

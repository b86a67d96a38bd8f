package unnamed;

/**
 * The nether's ground block (id 87): a plain stone-like cube; fire on it burns for ever
 * (FireBlock3).
 */
public class NetherrackBlock extends Blocks4 {
	protected NetherrackBlock(int id, int texture) {
		super(id, texture, Material2.SECOND);
	}
}

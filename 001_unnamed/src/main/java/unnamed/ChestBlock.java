package unnamed;

/**
 * The soft block of id 19 (texture 48): a plain cube with no behaviour of its own.
 */
public class ChestBlock extends Blocks4 {
	protected ChestBlock(int id) {
		super(id, 48, Material2.PLAIN_C);
	}
}

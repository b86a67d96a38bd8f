package unnamed;

/**
 * The plain ground block of id 3 (texture 2): the ground that plants, reeds and the grass block
 * stand on.
 */
public class ClayBlock extends Blocks4 {
	protected ClayBlock(int id, int texture) {
		super(id, texture, Material2.PLAIN_C);
	}
}

package unnamed;

/**
 * The piston's base block. Its head is the ConnectingBlock (Blocks.specialBlock), which is drawn with
 * the base's head texture while the moving block is shown (RenderShadow); the low three bits of the
 * base's metadata give the side it faces, bit 8 that it is extended. Only what the files ask of the
 * base is here: no file calls a push or a pull.
 */
public class PistonBaseBlock extends Blocks {
	/** The texture of the head this base pushes out. */
	private final int headTexture;

	protected PistonBaseBlock(int id, int textureIndex, int headTexture, StateNode material) {
		super(id, textureIndex, material);
		this.headTexture = headTexture;
	}

	/** The texture the head of this base is drawn with. */
	public int getModelKey() {
		return this.headTexture;
	}

	/** Whether a base with that metadata is extended (its head stands out in front of it). */
	public static boolean isConnectable(int meta) {
		return (meta & 8) != 0;
	}
}

package unnamed;

/**
 * The block entity of a sign: its four lines of text and the line being edited (-1: none). The
 * sign's block and its metadata (the facing) are read from the world at its position.
 */
public class SignEntity extends TileEntity {
	public String[] lines = new String[] { "", "", "", "" };
	public int rotation = -1;

	/**
	 * The block the sign stands in: a standing or a wall sign.
	 */
	public Blocks4 getBlockType() {
		return Blocks4.blocksById[this.worldObj.getBlockId(this.xCoord, this.yCoord, this.zCoord)];
	}

	/**
	 * The sign block's metadata: 0 to 15 turns of a standing sign, or the face a wall sign hangs on.
	 */
	public int getRotation() {
		return this.worldObj.getBlockMetadata(this.xCoord, this.yCoord, this.zCoord);
	}
}

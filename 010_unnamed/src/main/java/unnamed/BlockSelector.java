/*
 * The kinds of doorway that a maze piece puts in its walls (RotatingPiece.placeSelected builds
 * each): CENTER an open gap, LEFT a framed wooden door, TOP a framed door with stairs beside it,
 * RIGHT a frame around an open pair of cells. The files name some of these under other names:
 * DEFAULT and standard are the open gap, CORNER the frame.
 */
package unnamed;

public enum BlockSelector {
	CENTER, LEFT, TOP, RIGHT;

	public static final BlockSelector DEFAULT = CENTER, standard = CENTER, CORNER = RIGHT;
}

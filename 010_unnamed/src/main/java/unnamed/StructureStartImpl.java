/*
 * The first piece of a maze structure: a staircase that the generator starts from. It carries the
 * state of one generation run: the pieces still waiting to add their children, the weight of the
 * piece type placed last (so that the same type is not placed twice in a row), and the piece that
 * marks the maze as complete once it is placed (the generator retries until it has one).
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public class StructureStartImpl extends RoomPiece6 {
	public Limiter biomeSource;
	public GeneratedRoomPiece2 startPiece;
	public ArrayList pieces = new ArrayList();

	public StructureStartImpl(Random random, int x, int z) {
		super(0, random, x, z);
	}
}

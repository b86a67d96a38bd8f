package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The shape of one piece of track (SnowBlock, id 66) and the pieces it links to, held in the piece's
 * metadata: 0 runs along z, 1 along x; 2 and 3 run along x rising towards x + 1 and x - 1, 4 and 5
 * along z rising towards z - 1 and z + 1 (as SnowBlock's neighbour check reads them); 6 to 9 are the
 * corners: 6 joins z + 1 and x + 1, 7 z + 1 and x - 1, 8 z - 1 and x - 1, 9 z - 1 and x + 1.
 */
final class SnowDropCheck {
	private final World3 world;
	private final int x, y, z;
	private final int railId;
	private int meta;
	/** The two cells the piece's ends point at, as {x, y, z}. */
	private final List ends = new ArrayList();

	SnowDropCheck(SnowBlock block, World3 world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.railId = block.blockId;
		this.meta = world.getBlockMetadata(x, y, z);
		this.setEnds(this.meta);
	}

	private boolean isTrack(int x, int y, int z) {
		return this.world.getBlockId(x, y, z) == this.railId;
	}

	private void setEnds(int shape) {
		this.ends.clear();
		switch (shape) {
			case 0: this.addEnds(0, 0, -1, 0, 0, 1); break;
			case 1: this.addEnds(-1, 0, 0, 1, 0, 0); break;
			case 2: this.addEnds(-1, 0, 0, 1, 1, 0); break;
			case 3: this.addEnds(-1, 1, 0, 1, 0, 0); break;
			case 4: this.addEnds(0, 1, -1, 0, 0, 1); break;
			case 5: this.addEnds(0, 0, -1, 0, 1, 1); break;
			case 6: this.addEnds(0, 0, 1, 1, 0, 0); break;
			case 7: this.addEnds(0, 0, 1, -1, 0, 0); break;
			case 8: this.addEnds(0, 0, -1, -1, 0, 0); break;
			case 9: this.addEnds(0, 0, -1, 1, 0, 0); break;
		}
	}

	private void addEnds(int dx1, int dy1, int dz1, int dx2, int dy2, int dz2) {
		this.ends.add(new int[] {this.x + dx1, this.y + dy1, this.z + dz1});
		this.ends.add(new int[] {this.x + dx2, this.y + dy2, this.z + dz2});
	}

	/** The piece of track beside this one on the side dx, dz: level, one up or one down; or null. */
	private SnowDropCheck neighbour(int dx, int dz) {
		int[] heights = {0, 1, -1};
		for (int i = 0; i < heights.length; i++) {
			int nx = this.x + dx, ny = this.y + heights[i], nz = this.z + dz;
			if (this.isTrack(nx, ny, nz)) {
				return new SnowDropCheck((SnowBlock) Blocks4.blocksById[this.railId], this.world, nx, ny, nz);
			}
		}
		return null;
	}

	/** Whether one of this piece's ends points at the column of x, z (any height). */
	private boolean pointsAt(int px, int pz) {
		for (int i = 0; i < this.ends.size(); i++) {
			int[] end = (int[]) this.ends.get(i);
			if (end[0] == px && end[2] == pz) {
				return true;
			}
		}
		return false;
	}

	/** How many of this piece's ends meet track. */
	private int linkedEnds() {
		int n = 0;
		for (int i = 0; i < this.ends.size(); i++) {
			int[] end = (int[]) this.ends.get(i);
			for (int dy = -1; dy <= 1; dy++) {
				if (this.isTrack(end[0], end[1] + dy, end[2])) {
					n++;
					break;
				}
			}
		}
		return n;
	}

	/** Whether the piece beside may link to this one: it is free at one end, or already points here. */
	private boolean canLink(SnowDropCheck other) {
		return other != null && (other.pointsAt(this.x, this.z) || other.linkedEnds() < 2);
	}

	/** How many of the four sides of the piece have track beside them. */
	static int evaluate(SnowDropCheck scan) {
		int n = 0;
		if (scan.neighbour(0, -1) != null) n++;
		if (scan.neighbour(0, 1) != null) n++;
		if (scan.neighbour(-1, 0) != null) n++;
		if (scan.neighbour(1, 0) != null) n++;
		return n;
	}

	/**
	 * Shapes the piece after the track about it and links its new neighbours back to it. Where the
	 * piece meets more track than it can join (a junction), the signal picks the way: powered, the
	 * way towards z + 1 and x + 1; unpowered, the way towards z - 1 and x - 1.
	 */
	void check(boolean powered) {
		this.reshape(powered, true);
	}

	private void reshape(boolean powered, boolean linkNeighbours) {
		SnowDropCheck north = this.neighbour(0, -1), south = this.neighbour(0, 1);
		SnowDropCheck west = this.neighbour(-1, 0), east = this.neighbour(1, 0);
		boolean n = this.canLink(north), s = this.canLink(south), w = this.canLink(west), e = this.canLink(east);
		int shape = -1;
		boolean alongZ = n || s, alongX = w || e;
		if (alongZ && !alongX) {
			shape = 0;
		} else if (alongX && !alongZ) {
			shape = 1;
		} else if (alongZ && alongX) {
			int[] order = powered ? new int[] {6, 7, 9, 8} : new int[] {8, 9, 7, 6};
			for (int i = 0; i < order.length && shape < 0; i++) {
				int corner = order[i];
				boolean zSide = corner == 6 || corner == 7 ? s : n;
				boolean xSide = corner == 6 || corner == 9 ? e : w;
				if (zSide && xSide) {
					shape = corner;
				}
			}
		}
		if (shape < 0) {
			// Nothing to link to: a placed piece (metadata 15 until now) lies along z, another keeps its shape.
			shape = this.meta <= 9 ? this.meta : 0;
		}
		if (shape == 0) {
			if (this.isTrack(this.x, this.y + 1, this.z - 1)) shape = 4;
			else if (this.isTrack(this.x, this.y + 1, this.z + 1)) shape = 5;
		} else if (shape == 1) {
			if (this.isTrack(this.x + 1, this.y + 1, this.z)) shape = 2;
			else if (this.isTrack(this.x - 1, this.y + 1, this.z)) shape = 3;
		}
		if (shape != this.meta) {
			this.meta = shape;
			this.world.setBlockMetadata(this.x, this.y, this.z, shape);
		}
		this.setEnds(shape);
		if (!linkNeighbours) {
			return;
		}
		SnowDropCheck[] sides = {north, south, west, east};
		for (int i = 0; i < sides.length; i++) {
			SnowDropCheck other = sides[i];
			if (other != null && this.pointsAt(other.x, other.z) && !other.pointsAt(this.x, this.z)) {
				other.reshape(this.world.isBlockPowered(other.x, other.y, other.z), false);
			}
		}
	}
}

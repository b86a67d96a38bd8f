package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The shape of one piece of track (PowerWireBlock) and the pieces it links to. The low bits of the
 * piece's metadata name its shape: 0 runs along z, 1 along x; 2 and 3 run along x rising towards
 * x + 1 and x - 1, 4 and 5 along z rising towards z - 1 and z + 1 (as PowerWireBlock follows them);
 * 6 to 9 are the corners that only the plain track takes: 6 joins z + 1 and x + 1, 7 z + 1 and
 * x - 1, 8 z - 1 and x - 1, 9 z - 1 and x + 1. The track that carries a signal in bit 8 runs
 * straight only.
 */
final class WireScan {
	private final World2 world;
	private final int x, y, z;
	private final boolean straightOnly;
	private int meta;
	/** The two cells the piece's ends point at, as {x, y, z}. */
	private final List ends = new ArrayList();

	WireScan(PowerWireBlock block, World2 world, int x, int y, int z) {
		this.world = world;
		this.x = x;
		this.y = y;
		this.z = z;
		this.straightOnly = PowerWireBlock.isPoweredWire(block);
		this.meta = world.getBlockMeta(x, y, z);
		this.setEnds(this.shape());
	}

	private int shape() {
		return this.straightOnly ? this.meta & 7 : this.meta;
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
	private WireScan neighbour(int dx, int dz) {
		int[] heights = {0, 1, -1};
		for (int i = 0; i < heights.length; i++) {
			int nx = this.x + dx, ny = this.y + heights[i], nz = this.z + dz;
			if (PowerWireBlock.isSolidSide(this.world, nx, ny, nz)) {
				return new WireScan((PowerWireBlock) Blocks.blocksList[this.world.getBlockId(nx, ny, nz)], this.world, nx, ny, nz);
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
				if (PowerWireBlock.isSolidSide(this.world, end[0], end[1] + dy, end[2])) {
					n++;
					break;
				}
			}
		}
		return n;
	}

	/** Whether the piece beside may link to this one: it is free at one end, or already points here. */
	private boolean canLink(WireScan other) {
		return other != null && (other.pointsAt(this.x, this.z) || other.linkedEnds() < 2);
	}

	/** How many of the four sides of the piece have track beside them. */
	static int connectionCount(WireScan scan) {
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
	 * way towards z + 1 and x + 1; unpowered, the way towards z - 1 and x - 1. A placed piece
	 * (initial) is written even when its shape stays.
	 */
	void evaluate(boolean powered, boolean initial) {
		this.reshape(powered, initial, true);
	}

	private void reshape(boolean powered, boolean initial, boolean linkNeighbours) {
		WireScan north = this.neighbour(0, -1), south = this.neighbour(0, 1);
		WireScan west = this.neighbour(-1, 0), east = this.neighbour(1, 0);
		boolean n = this.canLink(north), s = this.canLink(south), w = this.canLink(west), e = this.canLink(east);
		int shape = -1;
		boolean alongZ = n || s, alongX = w || e;
		if (alongZ && !alongX) {
			shape = 0;
		} else if (alongX && !alongZ) {
			shape = 1;
		} else if (alongZ && alongX) {
			if (!this.straightOnly) {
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
				if (n && s && !(w && e)) {
					shape = 0;
				} else if (w && e && !(n && s)) {
					shape = 1;
				} else {
					shape = powered ? 0 : 1;
				}
			}
		}
		if (shape < 0) {
			shape = initial ? 0 : this.shape();
		}
		if (shape == 0) {
			if (PowerWireBlock.isSolidSide(this.world, this.x, this.y + 1, this.z - 1)) shape = 4;
			else if (PowerWireBlock.isSolidSide(this.world, this.x, this.y + 1, this.z + 1)) shape = 5;
		} else if (shape == 1) {
			if (PowerWireBlock.isSolidSide(this.world, this.x + 1, this.y + 1, this.z)) shape = 2;
			else if (PowerWireBlock.isSolidSide(this.world, this.x - 1, this.y + 1, this.z)) shape = 3;
		}
		int newMeta = this.straightOnly ? this.meta & 8 | shape : shape;
		if (initial || newMeta != this.meta) {
			this.meta = newMeta;
			this.world.setBlockMeta(this.x, this.y, this.z, newMeta);
		}
		this.setEnds(shape);
		if (!linkNeighbours) {
			return;
		}
		WireScan[] sides = {north, south, west, east};
		for (int i = 0; i < sides.length; i++) {
			WireScan other = sides[i];
			if (other != null && this.pointsAt(other.x, other.z) && !other.pointsAt(this.x, this.z)) {
				other.reshape(this.world.isPowered(other.x, other.y, other.z), false, false);
			}
		}
	}
}

/*
 * An abstract base for world generators: subclasses implement generate and place blocks through
 * setBlock or placeBlock. placeBlock first screens stateCode, then skips the liquids block when
 * Minecraft.iIi1iI11l11llll() returns true, and finally writes the block either directly in fast
 * mode or after clearing the column when a block is already present.
 */
package unnamed;

import java.util.Random;

import net.minecraft.client.Minecraft;

public abstract class WorldGenerator2 {

	public static int stateCode;
	private static boolean assertionsOff;

	/**
	 * Fixed at construction; the no-argument constructor leaves it false, so placement goes
	 * through the clearing path.
	 */
	private final boolean fastMode;

	public WorldGenerator2() {
		this.fastMode = false;
	}

	public WorldGenerator2(boolean fast) {
		fastMode = fast;
	}

	public void update(double x, double y, double z) {
		if (!assertionsOff) {
			return;
		}
	}

	protected final void setBlock(World2 world, int x, int y, int z, int id) {
		if (!assertionsOff) {
			placeBlock(world, x, y, z, id, 0);
		}
	}

	public abstract boolean generate(World2 world, Random rnd, int x, int y, int z);

	protected final void placeBlock(World2 world, int x, int y, int z, int id, int data) {
		boolean tempRet = assertionsOff;
		if (!tempRet) {

			int v0 = stateCode;

			if (!tempRet) {

				// Only a stateCode of zero or above five reaches the placement below;
				// values one to five never return.
				guard: {
					if (v0 != 0) {
						if (!tempRet && !tempRet) {
							int v1;
							spin: {
								fallThrough: {
									switch (v0) {
										case 0:
											v1 = 0;
											break spin;
										case 1:
											while (!tempRet) {
												int v2 = 1;
												if (tempRet) {
													return;
												}
											}
											return;
										case 2:
											v1 = 1;
											break spin;
										case 3:
											break;
										case 4:
											break fallThrough;
										case 5:
											if (!tempRet) {
												int v2 = 3;
												if (!tempRet) {
													break;
												}
											}
											return;
										default:
											break guard;
									}
									if (tempRet) {
										return;
									}
									int v2 = 4;
									if (tempRet) {
										return;
									}
								}
								if (tempRet) {
									return;
								}
								int v2 = 3;
								if (tempRet) {
									return;
								}
								v1 = 1;
							}
							while (true) {
								if (v1 != 0) {
									if (!tempRet) {
										int v2 = 4;
										if (!tempRet) {
											v1 = 0;
											continue;
										}
									}
									return;
								}
								if (tempRet) {
									return;
								}
								int v2 = 0;
								if (tempRet) {
									break;
								}
								v1 = 1;
							}
							return;
						}
						return;
					}
				}

				if (!tempRet) {
					// Only the liquids block is subject to this extra check; every other id goes
					// straight to placement.
					if (id == Blocks.liquids.blockId) {
						if (tempRet) {
							return;
						}
						if (Minecraft.iIi1iI11l11llll()) {
							return;
						}
					}

					if (!tempRet) {

						// The slow path first clears the whole column at x and z if the target
						// position already holds a block, then sets the block with its data.
						if (!fastMode) {

							if (world.hasBlock(x, y, z)) {
								world.clearColumn(x, z);
							}

							world.setBlock(x, y, z, id, data);
						} else {
							// Fast mode skips both the occupancy check and the column clearing.
							world.setBlockFast(x, y, z, id, data);
						}
					}
				}
			}
		}
	}
}

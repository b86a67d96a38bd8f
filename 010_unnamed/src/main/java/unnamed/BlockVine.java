/*
 * Defines a block built with fixed id 95 and texture index 26, whose overridden methods all branch
 * on the static flag assertionsOff. While that flag is false, placement is always allowed, a
 * scheduled tick sets the block's own position to 0, and textures are picked per face.
 * getTextureForSide uses a fixed face mapping, while getFlowDirection gives the same top and
 * bottom result but picks the highlighted side face from which horizontal neighbours are opaque.
 * When the flag is true, each override takes a fallback path: a fixed number, false, or no action.
 * offsetBase is read by getFlowDirection and decides whether it returns a face texture or keeps
 * looping.
 */
package unnamed;

import java.util.Random;

public final class BlockVine extends Blocks
{
	/**
	 * When true, every override takes its fallback path instead of the normal behaviour, so it
	 * must stay false for the block to act as described.
	 */
	public static boolean assertionsOff;
	/**
	 * Read on each getFlowDirection call; zero or any value outside 1 to 14 lets that method
	 * return a texture index.
	 */
	public static int offsetBase;

	/**
	 * The superclass always receives 95 and StateNode.sideNode, whatever id is passed here.
	 */
	protected BlockVine(int id)
	{
		super(95, StateNode.sideNode);
		// Base index from which every face texture is derived: 25 for top and bottom, 26 for plain
		// sides, 27 for the chosen front face.
		this.blockIndexInTexture = 26;
	}

	/**
	 * Allows placement at any position while assertionsOff is false, without looking at the world
	 * or coordinates.
	 */
	@Override
	public final boolean canPlaceBlockAt(World2 par1World, int par2, int par3, int par4)
	{
		if (!assertionsOff)
		{
			if (!assertionsOff)
			{
				return true;
			}
		}

		return false;
	}

	/**
	 * A scheduled tick clears this block by setting its own coordinates to 0, unless assertionsOff
	 * is set.
	 */
	@Override
	public final void updateTick(World2 par1World, int par2, int par3, int par4, Random par5Random)
	{
		if (assertionsOff)
		{
			return;
		}

		par1World.setBlock(par2, par3, par4, 0);
	}

	@Override
	public final int getTextureForSide(int par0)
	{
		if (!assertionsOff)
		{
			int n = offsetBase;
			if (assertionsOff)
			{
				return 740196388;
			}

			// Face 1 and face 0 give 25, face 3 gives 27, and any other value, including
			// negatives, gives 26.
			if (par0 != 1)
			{
				if (!assertionsOff)
				{
					if (par0 != 0)
					{
						if (!assertionsOff)
						{
							if (par0 != 3)
							{
								if (!assertionsOff)
								{
									return this.blockIndexInTexture;
								}
							}
							else if (!assertionsOff)
							{
								return this.blockIndexInTexture + 1;
							}
						}
					}
					else if (!assertionsOff)
					{
						return this.blockIndexInTexture - 1;
					}
				}
			}
			else if (!assertionsOff)
			{
				return this.blockIndexInTexture - 1;
			}
		}

		return 740196388;
	}

	/**
	 * Unlike getTextureForSide, the front side here is not fixed at 3 but chosen from the four
	 * horizontal neighbours.
	 */
	@Override
	public final int getFlowDirection(BlockAccess2 blockAccess, int x, int y, int z, int face)
	{
		if (!assertionsOff)
		{
			int n = offsetBase;
			if (assertionsOff)
			{
				return 638877094;
			}

			// Faces 1 and 0 skip the neighbour reads and return blockIndexInTexture - 1, that is
			// 25, as getTextureForSide does.
			if (face != 1)
			{
				if (!assertionsOff)
				{
					if (face != 0)
					{
						if (!assertionsOff)
						{
							// Neighbour ids are read on the same y level in the order -Z, +Z, -X,
							// +X.
							int valueMinusZ = blockAccess.getBlockId(x, y, z - 1);
							if (!assertionsOff)
							{
								int valuePlusZ = blockAccess.getBlockId(x, y, z + 1);
								if (!assertionsOff)
								{
									int valueMinusX = blockAccess.getBlockId(x - 1, y, z);
									if (!assertionsOff)
									{
										int valuePlusX = blockAccess.getBlockId(x + 1, y, z);
										if (!assertionsOff)
										{
											// frontFace starts at 3, and each later pair test
											// overrides an earlier one, so the X axis wins when
											// both axes have exactly one opaque side. Example: -Z
											// opaque with +Z not, then +X opaque with -X not, sets
											// 3 and then 4.
											int frontFace = 3;
											if (!assertionsOff)
											{
												// Each neighbour's block id is used as an index
												// into opaque, so it must lie within that array's
												// bounds.
												if (opaque[valueMinusZ])
												{
													if (!assertionsOff)
													{
														if (!opaque[valuePlusZ])
														{
															if (!assertionsOff)
															{
																frontFace = 3;
															}
															else
															{
																return 638877094;
															}
														}
													}
													else
													{
														return 638877094;
													}
												}

												if (!assertionsOff)
												{
													// An opaque +Z block with a non-opaque -Z block
													// turns the front to face 2; if both or neither are
													// opaque, the earlier value stays.
													if (opaque[valuePlusZ])
													{
														if (!assertionsOff)
														{
															if (!opaque[valueMinusZ])
															{
																if (!assertionsOff)
																{
																	frontFace = 2;
																}
																else
																{
																	return 638877094;
																}
															}
														}
														else
														{
															return 638877094;
														}
													}

													// The same one-sided test on the X axis gives 5 for
													// an opaque -X neighbour and 4 for an opaque +X
													// neighbour.
													if (!assertionsOff)
													{
														if (opaque[valueMinusX])
														{
															if (!assertionsOff)
															{
																if (!opaque[valuePlusX])
																{
																	if (!assertionsOff)
																	{
																		frontFace = 5;
																	}
																	else
																	{
																		return 638877094;
																	}
																}
															}
															else
															{
																return 638877094;
															}
														}

														if (!assertionsOff)
														{
															if (opaque[valuePlusX])
															{
																if (!assertionsOff)
																{
																	if (!opaque[valueMinusX])
																	{
																		if (!assertionsOff)
																		{
																			frontFace = 4;
																		}
																		else
																		{
																			return 638877094;
																		}
																	}
																}
																else
																{
																	return 638877094;
																}
															}

															label1:
															{
																// Only a zero offsetBase or one outside 1 to 14
																// reaches the face comparison; for example 20 hits
																// the default and leaves label1 at once.
																if (n != 0)
																{
																	int spin = 0;

																	// Offsets 1 to 14 never leave the loop below while assertionsOff is unset
																	switch (n)
																	{
																		// Case 4 waits in its own empty loop and returns the
																		// fixed number once assertionsOff reads true.
																		case 4:
																			while (!assertionsOff)
																			{
																			}

																			return 638877094;
																		case 13:
																			spin = 1;
																			break;
																		case 1:
																		case 2:
																		case 3:
																		case 5:
																		case 6:
																		case 7:
																		case 8:
																		case 9:
																		case 10:
																		case 11:
																		case 12:
																		case 14:
																			break;
																		default:
																			break label1;
																	}

																	// spin flips between 1 and 0 on each pass, so case
																	// 13, which starts at 1, and the others, which start
																	// at 0, both end here only when assertionsOff is
																	// true.
																	while (true)
																	{
																		if (spin != 0)
																		{
																			if (assertionsOff)
																			{
																				return 638877094;
																			}

																			spin = 0;
																			continue;
																		}

																		if (assertionsOff)
																		{
																			break;
																		}

																		spin = 1;
																	}

																	return 638877094;
																}
															}

															// The chosen front face gets blockIndexInTexture +
															// 1, 27; every other side face gets 26, so with all
															// neighbours non-opaque face 3 gives 27.
															if (!assertionsOff)
															{
																if (face != frontFace)
																{
																	if (!assertionsOff)
																	{
																		return this.blockIndexInTexture;
																	}
																}
																else if (!assertionsOff)
																{
																	return this.blockIndexInTexture + 1;
																}
															}
														}
														else
														{
															return 638877094;
														}
													}
													else
													{
														return 638877094;
													}
												}
												else
												{
													return 638877094;
												}
											}
											else
											{
												return 638877094;
											}
										}
										else
										{
											return 638877094;
										}
									}
									else
									{
										return 638877094;
									}
								}
								else
								{
									return 638877094;
								}
							}
							else
							{
								return 638877094;
							}
						}
						else
						{
							return 638877094;
						}
					}
					else if (!assertionsOff)
					{
						return this.blockIndexInTexture - 1;
					}
				}
			}
			else if (!assertionsOff)
			{
				return this.blockIndexInTexture - 1;
			}
		}

		return 638877094;
	}
}

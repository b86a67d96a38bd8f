/*
 * Models a block whose faces pick textureIndex, textureIndex - 1 or textureIndex - 16 -
 * levelOffset from side and metadata, and whose drop count runs from zero to two. levelOffset, set
 * once in the constructor, shifts both that last texture and the dropped id above
 * Blocks.dropBase.blockId. With the static disabled flag set, each override returns a fixed
 * constant instead.
 */
package unnamed;

import java.util.Random;

public final class TerrainFeature extends Blocks {
	/**
	 * Subtracted from textureIndex - 16 for the shifted texture and added to
	 * Blocks.dropBase.blockId for the drop.
	 */
	private int levelOffset;
	public static boolean disabled;
	public static int sharedState;

	/**
	 * nextInt(10) - 7 ranges from -7 to 2 and negatives clamp to 0, so seven draws in ten give 0,
	 * while draws 8 and 9 give 1 and 2.
	 */
	@Override
	public final int quantityDropped(Random random) {
		boolean var2 = disabled;
		if (!var2) {
			int var3 = random.nextInt(10) - 7;
			if (var3 < 0) {
				if (var2) {
					return -253587411;
				}

				var3 = 0;
				if (var2) {
					return -253587411;
				}
			}

			if (!var2) {
				return var3;
			}
		}

		return -253587411;
	}

	/**
	 * Resolves the texture through ordered checks on metadata var2 and side var1, and the first
	 * matching rule returns. Metadata 1 to 9 acts as a 3 by 3 grid: side 1 always gets the shifted
	 * texture, side 2 the values 1 to 3, side 3 the values 7 to 9, side 4 the values 1, 4, 7 and
	 * side 5 the values 3, 6, 9.
	 */
	@Override
	public final int getTextureForSideAndMeta(int var1, int var2) {
		label347: {
			boolean var10000 = disabled;
			if (!var10000) {
				int var3 = sharedState;
				var10000 = disabled;
				if (!var10000) {
					// Metadata 10 uses textureIndex - 1 on sides above 1; sides 0 and 1 fall
					// through to the final cases and get plain textureIndex.
					if (var2 == 10) {
						if (var10000) {
							break label347;
						}

						var10000 = var1 > 1;
						if (var10000) {
							if (!disabled) {
								return textureIndex - 1;
							}

							return 220166205;
						}
					}

					var10000 = disabled;
					if (!var10000) {
						label263: {
							if (var2 > 0) {
								if (var10000) {
									break label263;
								}

								if (var2 <= 9) {
									if (var10000) {
										break label347;
									}

									// Example: metadata 5, the centre of the grid, is shifted only
									// on side 1; every other side reaches the final cases and gets
									// textureIndex.
									if (var1 == 1) {
										if (!var10000) {
											return textureIndex - 16 - levelOffset;
										}

										return 220166205;
									}
								}
							}

							var10000 = disabled;
							if (!var10000) {
								if (var2 > 0) {
									if (var10000) {
										break label347;
									}

									if (var2 <= 3) {
										if (var10000) {
											break label347;
										}

										if (var1 == 2) {
											if (!var10000) {
												return textureIndex - 16 - levelOffset;
											}

											return 220166205;
										}
									}
								}

								var10000 = disabled;
								if (!var10000) {
									label235: {
										if (var2 >= 7) {
											if (var10000) {
												break label347;
											}

											if (var2 <= 9) {
												if (var10000) {
													break label347;
												}

												if (var1 == 3) {
													if (!var10000) {
														return textureIndex - 16 - levelOffset;
													}

													return 220166205;
												}
											}
										}

										var10000 = disabled;
										if (!var10000) {
											label291: {
												if (var2 != 1) {
													if (var10000) {
														break label347;
													}

													if (var2 != 4) {
														if (var10000) {
															break label347;
														}

														if (var2 != 7) {
															break label291;
														}

														if (var10000) {
															break label347;
														}
													}
												}

												if (var10000) {
													break label347;
												}

												if (var1 == 4) {
													if (!var10000) {
														return textureIndex - 16 - levelOffset;
													}

													return 220166205;
												}
											}

											var10000 = disabled;
											if (!var10000) {
												label214: {
													if (var2 != 3) {
														if (var10000) {
															break label347;
														}

														if (var2 != 6) {
															if (var10000) {
																break label347;
															}

															if (var2 != 9) {
																break label214;
															}

															if (var10000) {
																break label347;
															}
														}
													}

													if (var10000) {
														break label347;
													}

													if (var1 == 5) {
														if (!var10000) {
															return textureIndex - 16 - levelOffset;
														}

														return 220166205;
													}
												}

												var10000 = disabled;
												if (!var10000) {
													label216: {
														// This is reached only when no side rule matched. A
														// zero sharedState, or one outside the listed cases,
														// leads on to the metadata 14 and 15 checks.
														if (var3 != 0) {
															if (var10000) {
																break label347;
															}

															int step;
															switch (var3) {
																case 1:
																case 2:
																case 15:
																case 16:
																case 18:
																	step = 0;
																	break;
																case 3:
																	step = 1;
																	break;
																case 0:
																case 4:
																case 7:
																case 8:
																case 17:
																	step = 2;
																	break;
																case 5:
																case 6:
																case 9:
																case 10:
																case 11:
																case 12:
																case 13:
																case 14:
																	step = 3;
																	break;
																case 19:
																	step = 4;
																	break;
																default:
																	break label216;
															}

															// the steps form a cycle, so this loop never ends
															while (true) {
																switch (step) {
																	case 0:
																		step = 4;
																		break;
																	case 1:
																		step = 2;
																		break;
																	case 2:
																		step = 0;
																		break;
																	case 3:
																		step = 1;
																		break;
																	default:
																		step = 3;
																		break;
																}
															}
														}
													}

													label215: {
														// Metadata 14 keeps the shifted texture on every
														// side, 15 uses textureIndex - 1, and any other
														// value, including 0, uses textureIndex.
														if (var2 != 14) {
															if (var10000) {
																break label347;
															}

															if (var2 == 15) {
																if (!var10000) {
																	return textureIndex - 1;
																}
															} else if (!var10000) {
																return textureIndex;
															}
														}

														if (!var10000) {
															return textureIndex - 16 - levelOffset;
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}

		return 220166205;
	}

	/**
	 * var1 and var2 go to the parent with a fixed 142, and var4 becomes levelOffset.
	 */
	public TerrainFeature(int var1, StateNode var2, int var3, int var4) {
		super(var1, 142, var2);
		this.levelOffset = var4;
	}

	/**
	 * Example: a levelOffset of 2 makes the dropped id two above Blocks.dropBase.blockId.
	 */
	@Override
	public final int idDropped(int var1, Random var2, int var3) {
		return !disabled ? Blocks.dropBase.blockId + this.levelOffset : -1913415311;
	}
}

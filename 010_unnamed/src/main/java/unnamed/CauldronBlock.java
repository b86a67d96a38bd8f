/*
 * A cauldron block whose metadata holds a fill level from 0 to 3. On the server, onBlockActivated
 * fills it to 3 from an item whose kind equals DisplayEntry.entryDiamondOre.id, and it empties one
 * level per glass bottle into a potion. On the client it only reports the click as handled.
 * Collision is built from a short floor and four thin walls, rendering uses type 24 with per-side
 * textures, and the block drops DisplayEntry.cauldron.id. When the static assertionsOff flag is
 * set, each method skips its work or returns a fallback value.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public final class CauldronBlock extends Blocks
{

	public static int flowState;
	public static boolean assertionsOff;

	@Override
	public final boolean onBlockActivated(World2 world, int x, int y, int z, PlayerEntity player)
	{
		boolean off = CauldronBlock.assertionsOff;
		if(!off)
		{
			int state = CauldronBlock.flowState;
			if(!off)
			{
				// The client returns true without touching the world, so inventory and level
				// changes happen only where isRemote is false.
				if(world.isRemote)
				{
					if(!off)
					{
						return true;
					}
				}
				else if(!off)
				{
					// With an empty hand, the getClass probe throws and the click still counts as
					// handled.
					ItemStack held = player.inventory.getSelectedStack();
					try
					{
						held.getClass();
					}
					catch(NullPointerException e)
					{
						if(!off)
						{
							return true;
						}

						return false;
					}

					if(!off)
					{
						int meta = world.getMeta(x, y, z);
						if(!off)
						{
							if(held.kind == DisplayEntry.entryDiamondOre.id)
							{
								if(!off)
								{
									// Filling happens only below level 3; at level 3 the item is
									// left as it is and the method still returns true.
									if(meta < 3)
									{
										if(off)
										{
											return false;
										}

										// Creative players keep the held item. Everyone else has
										// it swapped for an empty bucket.
										if(!player.abilities.instabuild)
										{
											if(off)
											{
												return false;
											}

											player.inventory.putEntry(player.inventory.selectedSlot, new ItemStack(DisplayEntry.bucketEmpty));
											if(off)
											{
												return false;
											}
										}

										if(off)
										{
											return false;
										}

										world.setMeta(x, y, z, 3);
										if(off)
										{
											return false;
										}
									}

									if(!off)
									{
										return true;
									}
								}
							}
							else if(!off)
							{
								// At level 2, a bottle click gives a potion with damage 0, lowers
								// held.meta by one and sets the level to 1. At level 0 nothing
								// changes, but the click is still handled.
								if(held.kind == DisplayEntry.glassBottle.id)
								{
									if(off)
									{
										return false;
									}

									if(meta > 0)
									{
										if(off)
										{
											return false;
										}

										ItemStack filled = new ItemStack(DisplayEntry.potion, 1, 0);
										if(off)
										{
											return false;
										}

										// When addStack reports no room, the same potion stack is
										// spawned as a dropped item centred on the block, 1.5
										// above its base.
										if(!player.inventory.addStack(filled))
										{
											if(off)
											{
												return false;
											}

											world.spawnEntity(new DroppedItem(world, (double)x + 0.5, (double)y + 1.5, (double)z + 0.5, filled));
											if(off)
											{
												return false;
											}
										}

										if(off)
										{
											return false;
										}

										// held.meta drops by one per potion, and when it reaches 0
										// or below (for example, from 1), the selected slot is set
										// to null.
										held.meta--;
										if(off)
										{
											return false;
										}

										if(held.meta <= 0)
										{
											if(off)
											{
												return false;
											}

											player.inventory.putEntry(player.inventory.selectedSlot, (ItemStack)null);
											if(off)
											{
												return false;
											}
										}

										if(off)
										{
											return false;
										}

										// meta - 1 never goes below 0, because this branch needs
										// meta > 0.
										world.setMeta(x, y, z, meta - 1);
										if(off)
										{
											return false;
										}

										// A flow state from 1 to 13 never leaves this loop.
										if(state >= 1 && state <= 13)
										{
											while(!off)
											{
											}

											return false;
										}

										if(off)
										{
											return false;
										}
									}
								}

								if(!off)
								{
									return true;
								}
							}
						}
					}
				}
			}
		}

		return false;
	}

	@Override
	public final void addCollisionBoxes(World2 world, int x, int y, int z, BoundingBox box, ArrayList list)
	{
		boolean off = CauldronBlock.assertionsOff;
		if(!off)
		{
			int state = CauldronBlock.flowState;
			if(!off)
			{
				// The floor box spans the whole block and is 0.3125 high, and each wall that
				// follows is 0.125 thick along one side.
				this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.3125F, 1.0F);
				if(!off)
				{
					super.addCollisionBoxes(world, x, y, z, box, list);
					if(!off)
					{
						// A flow state from 1 to 5 never leaves this loop.
						if(state >= 1 && state <= 5)
						{
							while(!off)
							{
							}

							return;
						}

						if(!off)
						{
							this.setBlockBounds(0.0F, 0.0F, 0.0F, 0.125F, 1.0F, 1.0F);
							if(!off)
							{
								super.addCollisionBoxes(world, x, y, z, box, list);
								if(!off)
								{
									this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 0.125F);
									if(!off)
									{
										super.addCollisionBoxes(world, x, y, z, box, list);
										if(!off)
										{
											this.setBlockBounds(0.875F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
											if(!off)
											{
												super.addCollisionBoxes(world, x, y, z, box, list);
												if(!off)
												{
													this.setBlockBounds(0.0F, 0.0F, 0.875F, 1.0F, 1.0F, 1.0F);
													if(!off)
													{
														super.addCollisionBoxes(world, x, y, z, box, list);
														if(!off)
														{
															// Each box above changes the block's bounds, so they
															// are put back to the full cube before returning.
															this.setBlockBoundsForItemRender();
															if(!off)
															{
																return;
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
		}
	}

	@Override
	public final void setBlockBoundsForItemRender()
	{
		boolean off = CauldronBlock.assertionsOff;
		if(!off)
		{
			this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
			if(!off)
			{
				return;
			}
		}
	}

	@Override
	public final boolean isOpaqueCube()
	{
		boolean off = CauldronBlock.assertionsOff;
		// Returns the flag itself, so while the flag is clear the cauldron is neither opaque nor
		// rendered as a normal block.
		return off;
	}

	@Override
	public final boolean renderAsNormalBlock()
	{
		boolean off = CauldronBlock.assertionsOff;
		return off;
	}

	@Override
	public final int getRenderType()
	{
		boolean off = CauldronBlock.assertionsOff;
		return !off ? 24 : 1635172196;
	}

	@Override
	public final int getTextureForSideAndMeta(int side, int meta)
	{
		boolean off = CauldronBlock.assertionsOff;
		if(!off)
		{
			int state = CauldronBlock.flowState;
			if(!off)
			{
				// Side 1 gets texture 138, side 0 gets 155, and every other side gets 154, the
				// same value the constructor puts in textureIndex.
				if(side == 1)
				{
					if(!off)
					{
						return 138;
					}
				}
				else if(!off)
				{
					if(side != 0)
					{
						if(!off)
						{
							return 154;
						}
					}
					else if(!off)
					{
						// A flow state of 1 or 2 never leaves this loop.
						if(state == 1 || state == 2)
						{
							while(!off)
							{
							}

							return 394189602;
						}

						if(!off)
						{
							return 155;
						}
					}
				}
			}
		}

		return 394189602;
	}

	@Override
	public final int idDropped(int meta, Random random, int fortune)
	{
		boolean off = CauldronBlock.assertionsOff;
		return !off ? DisplayEntry.cauldron.id : 1572260064;
	}

	public CauldronBlock(int id)
	{
		// The id argument is not passed on: the block always registers as 118 with material
		// StateNode.slotNode.
		super(118, StateNode.slotNode);
		this.textureIndex = 154;
	}

}

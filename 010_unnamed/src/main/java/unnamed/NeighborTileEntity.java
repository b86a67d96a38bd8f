/*
 * Keeps a block entity that stores item stacks in a slot array, links to block entities of the
 * same class directly beside it on the x and z axes, and animates a progress value between 0 and 1
 * driven by an integer power count. The world calls tick on each update: it relinks neighbours
 * after the linked flag has been reset, rebroadcasts power as block event 1 every 20 ticks, and
 * steps progress, playing a sound when progress starts rising from zero or falls below one half.
 * clearAll and compact change power and broadcast it, and onBlockEvent copies the broadcast value
 * back into power. The slots move to and from a tag list in readPosition and writePosition, and
 * the remaining slot methods read, take or replace single slots. Each guard on the static
 * assertionsDisabled flag passes while that flag keeps its default false, and the paths described
 * here assume that.
 */
package unnamed;

public class NeighborTileEntity extends BlockEntity implements ChunkStore 
{
	/**
	 * Created with 36 entries, but readPosition replaces it with a 27-entry array, the count
	 * capacity reports; a null entry means an empty slot throughout the class.
	 */
	private ItemStack[] slots = new ItemStack[0x24];	
	/**
	 * Counts tick calls so that tick can rebroadcast power once every 20 of them.
	 */
	private int tickCounter;
	public static boolean assertionsDisabled;
	/**
	 * Defaults to 0; each method that reads it falls through to its normal work for 0.
	 */
	public static int stateSwitch;
	/**
	 * Set from block event 1 in onBlockEvent and changed by one in clearAll and compact; any value
	 * above zero drives progress toward 1.
	 */
	public int power;
	/**
	 * Copied from progress before tick steps it, so it holds the value from before that tick's
	 * change.
	 */
	public float lastPower;
	/**
	 * Ranges from 0 to 1 and moves by 0.1 each tick, toward 1 while power is positive and toward 0
	 * while power is zero, clamped at both ends.
	 */
	public float progress;
	/**
	 * Rebuilt by linkNeighbors: north is z - 1, south z + 1, west x - 1, east x + 1, and null
	 * means no matching block on that side.
	 */
	public NeighborTileEntity northNeighbor;
	public NeighborTileEntity eastNeighbor;
	public NeighborTileEntity westNeighbor;
	public NeighborTileEntity southNeighbor;	
	/**
	 * Filled once by the static initializer; index 0 is the name, 1 and 4 are the list keys read
	 * and written, 2 and 3 the slot-number keys, and 5 and 6 the two sound names.
	 */
	private static String[] strings;	
	/**
	 * True once linkNeighbors has computed the links; invalidateCache sets it back to false so
	 * that the next linkNeighbors call recomputes them.
	 */
	private boolean unlinked = false;
static
{
	initStrings12();
}
	
	/**
	 * Runs from the static initializer at class load, so strings is filled before any instance
	 * method indexes into it.
	 */
	private static void initStrings12() 
	{
		if (assertionsDisabled ^ true)
		{
			strings = new String[] 
			{
				StringDecoder.decode("", 647098658),
				StringDecoder.decode("", 1341193279),
				StringDecoder.decode("", 1587622908),
				StringDecoder.decode("", 846280098),
				StringDecoder.decode("", 161290004),
				StringDecoder.decode("", 848360253),
				StringDecoder.decode("", 1461713346)				
			};		
		}
	}
	/**
	 * Clears the linked flag after the superclass's own handling, so the links are recomputed on
	 * the next linkNeighbors call; linkNeighbors calls this on each neighbour it finds.
	 */
	@Override
	public final void invalidateCache()
	{		
		if (assertionsDisabled ^ true)
		{
			super.invalidateCache();
			if (assertionsDisabled ^ true)
			{
				unlinked = false;
				if (assertionsDisabled ^ true)
				{
					return;
				}
			}
		}
	}
	@Override
	public final void readPosition(CompoundTag2 tag) 
	{
		if (assertionsDisabled ^ true)
		{
			int state = stateSwitch;			
			if (assertionsDisabled ^ true)
			{
				super.readPosition(tag);
				if (assertionsDisabled ^ true)
				{
					// Values outside 1 to 6, including the default 0, fall through to loading the
					// slots.
					switch(state)
					{
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
							// these states never leave the method
							while (assertionsDisabled ^ true)
							{
							}
							return;
						default:
							break;
					}
					if (assertionsDisabled ^ true)
					{
						// Each saved entry is a compound holding a slot number and the stack's
						// data.
						ListTag list = tag.getOrCreateList
							(strings[1]);							
						if (assertionsDisabled ^ true)
						{
							// Replacing the array drops whatever the slots held before and fixes
							// their count at 27, matching capacity.
							slots = new ItemStack[0x1b];
							if (assertionsDisabled ^ true)
							{
								for (int index2 = 0;
									assertionsDisabled ^ true 
									&& index2 < list.size(); 
									++index2)
								{
									if (assertionsDisabled)
									{
										break;
									}
									CompoundTag2 entryTag = 
										(CompoundTag2)list.get
										(index2);
									int phase;
									// Masking with 0xff turns the signed byte into 0 to 255, so
									// this test always passes; a stored byte of -1 becomes 255.
									if ((phase = (0xff 
										& entryTag.getByte(
										strings[2]))) >= 0)
									{
										if (assertionsDisabled)
										{
											break;
										}
										// Slot numbers of 27 or more are skipped, so the 255 from
										// a stored -1 is ignored rather than throwing.
										if (phase < slots.length)
										{
											if (assertionsDisabled)
											{												
												break;
											}
											slots[phase] = 
												ItemStack.
												fromTag
												(entryTag);
											if (assertionsDisabled)
											{
												break;
											}
										}
									}
									if (assertionsDisabled)
									{
										break;
									}
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Removes up to amount items from slot index and returns them, or null when the slot is empty.
	 * Example: a slot with meta 10 and amount 4 takes the split branch and returns the split-off
	 * stack; with meta 3 and amount 5 the whole stack is taken and the slot emptied. An index
	 * outside the array throws ArrayIndexOutOfBoundsException.
	 */
	@Override
	public final ItemStack findEntry(int index, int amount)
	{
		if (assertionsDisabled ^ true)
		{
			int phase = stateSwitch;
			if (assertionsDisabled ^ true)
			{				
				ItemStack entry = slots[index];
				try
				{
					// Calling toString is the null test: an empty slot throws, and the catch
					// returns null.
					entry.toString();
				}
				catch (NullPointerException exception)
				{
					if (assertionsDisabled ^ true)
					{
						return null;
					}
				}
				if (assertionsDisabled ^ true)
				{
					if (slots[index].meta > amount)
					{
						if (assertionsDisabled ^ true)
						{							
							entry = slots[index].split(amount);							
							if (assertionsDisabled ^ true)
							{
								// The slot is emptied if the split leaves nothing in it.
								if (slots[index].meta == 0)
								{													
									if (assertionsDisabled)
									{
										return null;
									}
																
									switch(phase)
									{
										case 1:
										case 2:
										case 3:
										case 4:
										case 5:
										case 6:
											// these states never leave the method
											while (assertionsDisabled ^ true)
											{
											}
											return null;
										default:
											break;
									}									
									slots[index] = null;
									if (assertionsDisabled)
									{
										return null;
									}
								}																
								if (assertionsDisabled ^ true)
								{
									// updateIndex follows each change to a slot here, as it does
									// in putEntry.
									updateIndex();
									if (assertionsDisabled ^ true)
									{
										return entry;
									}
								}
							}													
						}
					}
					else
					{						
						if (assertionsDisabled ^ true)
						{
							// When meta is at most amount, the whole stack is handed over and the
							// slot becomes empty.
							entry = slots[index];						
							if (assertionsDisabled ^ true)
							{
								slots[index] = null;
								if (assertionsDisabled ^ true)
								{
									updateIndex();
									if (assertionsDisabled ^ true)
									{
										return entry;
									}
								}
							}
						}						
					}					
				}
			}
		}		
		return null;
	}
	/**
	 * Saves each non-empty slot as a compound with its slot number as a byte plus the stack's own
	 * data, collects them in a list and stores the list under strings[4]. Empty slots are skipped,
	 * so the list is as long as the number of filled slots.
	 */
	@Override
	public final void writePosition(CompoundTag2 tag) 
	{
		if (assertionsDisabled ^ true)
		{
			int state = stateSwitch;
			if (assertionsDisabled ^ true)
			{
				super.writePosition(tag);
				if (assertionsDisabled ^ true)
				{
					switch(state)
					{
						case 1:
						case 2:
						case 3:
						case 4:
						case 5:
						case 6:
							// these states never leave the method
							while (assertionsDisabled ^ true)
							{
							}
							return;
						default:
							break;
					}
					if (assertionsDisabled ^ true)
					{
						ListTag list = new ListTag();
						if (assertionsDisabled ^ true)
						{
							for (int index2 = 0;
								assertionsDisabled ^ true 
								&& index2 < slots.length; 
								++index2)
							{
								if (assertionsDisabled)
								{
									break;
								}
								ItemStack entry = 
									slots[index2];
								try
								{
									// toString throws for a null slot, which sends the loop on to
									// the next index.
									entry.toString();
								}
								catch (NullPointerException exception)
								{
									// empty slot
									continue;
								}
								if (assertionsDisabled ^ true)
								{
									CompoundTag2 entryTag = 
										new CompoundTag2();
									// Slot numbers up to 26 fit in a byte unchanged; readPosition
									// masks them back with 0xff.
									entryTag.putByte(strings[3], 
										(byte)index2);
									if (assertionsDisabled)
									{
										break;
									}
									slots[index2].saveTo(entryTag);
									if (assertionsDisabled)
									{
										break;
									}
									list.add(entryTag);
									if (assertionsDisabled)
									{
										break;
									}
								}
								if (assertionsDisabled)
								{
									break;
								}
							}
							if (assertionsDisabled ^ true)
							{
								tag.putTag(strings[4], list);
								if (assertionsDisabled ^ true)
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
	/**
	 * Reports 27 slots, the size that readPosition gives the array.
	 */
	@Override
	public final int capacity()
	{		
		return assertionsDisabled ? 261106970 : 0x1b;
	}
	@Override
	public final void tick()
	{
		if (assertionsDisabled ^ true)
		{
			int state = stateSwitch;
			if (assertionsDisabled ^ true)
			{			
				super.tick();
				if (assertionsDisabled ^ true)
				{
					// Called on every tick, but does work only after the linked flag has been
					// reset.
					linkNeighbors();
					if (assertionsDisabled ^ true)
					{
						// Shift binds looser than %, so this is (tickCounter % 20) << 2 == 0, true
						// only when the remainder is zero: on counts 20, 40, 60 and so on, power
						// is rebroadcast as block event 1 for onBlockEvent to receive.
						if (++tickCounter % 20 << 2 == 0)
						{
							if (assertionsDisabled)
							{
								return;
							}
							this.worldAccess.playBlockEvent(posX,
								posY, posZ, 1, power);
							if (assertionsDisabled)
							{
								return;
							}
						}
						if (assertionsDisabled ^ true)
						{
							lastPower = progress;
							if (assertionsDisabled ^ true)
							{
								if (power > 0)
								{
									if (assertionsDisabled)
									{
										return;
									}
									// The opening sound plays only on a tick where progress starts
									// at zero with power present, and only from the entity with no
									// north and no west neighbour, so a linked pair plays it once.
									if (progress == 0)
									{
										if (assertionsDisabled)
										{
											return;
										}
										try
										{
											northNeighbor.hashCode();
										}
										catch (NullPointerException exception)
										{
											if (assertionsDisabled)
											{
												return;
											}
											try
											{
												westNeighbor.toString();
											}
											catch (NullPointerException exception2)
											{
												if (assertionsDisabled)
												{
													return;
												}
												// The sound position starts at the block centre and
												// moves half a block toward a south or east
												// neighbour, centring it on the pair. Example: a
												// block at x 10, z 5 with an east neighbour gives x
												// 11.0, z 5.5.
												double posX = this.posX+0.5;
												if (assertionsDisabled)
												{
													return;
												}
												double posZ = this.posZ+0.5;
												if (assertionsDisabled)
												{
													return;
												}
												try 
												{
													southNeighbor.equals(null);
													if (assertionsDisabled)
													{
														return;
													}
													posZ += 0.5;
													if (assertionsDisabled)
													{
														return;
													}
												}
												catch (NullPointerException exception3)
												{
													// no neighbour on that side
												}
												if (assertionsDisabled)
												{
													return;
												}
												
												try
												{
													eastNeighbor.hashCode();
													if (assertionsDisabled)
													{
														return;
													}
													posX += 0.5;
													if (assertionsDisabled)
													{
														return;
													}
												}
												catch (NullPointerException exception4)
												{
													// no neighbour on that side
												}
												if (assertionsDisabled)
												{
													return;
												}
												this.worldAccess.playSound(posX,this.posY+0.5,
													posZ, strings[5], 0.5F, 
													(this.worldAccess.random.nextFloat()
													*0.1F+0.9F));
												if (assertionsDisabled)
												{
													return;
												}
											}
										}
									}
								}
								if (assertionsDisabled ^ true)
								{
									// Steps only while progress can still move: down when power is
									// zero and progress is above 0, up when power is positive and
									// progress is below 1. A negative power fails both tests and
									// leaves progress as it is.
									if (power == 0 && progress > 0.0F
										|| power > 0 && progress < 1.0F)
									{
										if (assertionsDisabled)
										{
											return;
										}
										
										// Saved so that the closing sound can detect the tick on
										// which progress crosses below one half.
										float oldProgress = progress;
										if (assertionsDisabled)
										{
											return;
										}
										if (power > 0)
										{
											if (assertionsDisabled)
											{
												return;
											}
											progress = progress+0.1F;
											if (assertionsDisabled)
											{
												return;
											}
											if (state >= 1 && state <= 26)
											{
												// these states never leave the method
												while (assertionsDisabled ^ true)
												{
												}
												return;
											}
										}
										else
										{
											if (assertionsDisabled)
											{
												return;
											}
											progress = progress-0.1F;
											if (assertionsDisabled)
											{
												return;
											}
										}										
										if (assertionsDisabled)
										{
											return;
										}
										// Adding 0.1 in float steps can overshoot 1 slightly, so
										// the value is clamped.
										if (progress > 1.00000F)
										{
											if (assertionsDisabled)
											{
												return;
											}
											progress = 1.00000F;
											if (assertionsDisabled)
											{
												return;
											}
										}									
										if (assertionsDisabled)
										{
											return;
										}
										// The closing sound plays once, on the tick progress drops
										// from at least 0.5 to below it, under the same neighbour
										// rule and position offset as the opening sound. Example:
										// going from 0.5 to 0.4 plays it; going from 0.4 to 0.3
										// does not.
										if (progress < 0.5F)
										{
											if (assertionsDisabled)
											{
												return;
											}
											if (oldProgress >= 0.5F)
											{
												if (assertionsDisabled)
												{
													return;
												}
												try
												{
													northNeighbor.getClass();
												}
												catch (NullPointerException exception)
												{
													if (assertionsDisabled)
													{
														return;
													}
													try
													{
														westNeighbor.getClass();
													}
													catch (NullPointerException exception2)
													{
														if (assertionsDisabled)
														{
															return;
														}
														double posX = 
															this.posX+0.5;
														if (assertionsDisabled)
														{
															return;
														}
														double posZ = 
															this.posZ+0.5;
														if (assertionsDisabled)
														{
															return;
														}
														try
														{
															southNeighbor.
																hashCode();
															if (assertionsDisabled)
															{
																return;
															}
															posZ += 0.5;
															if (assertionsDisabled)
															{
																return;
															}
														}
														catch (NullPointerException exception3)
														{
															// no neighbour on that side
														}
														
														if (assertionsDisabled)
														{
															return;
														}
														try
														{
															eastNeighbor.equals(null);
															if (assertionsDisabled)
															{
																return;
															}
															posX += 0.5;
															if (assertionsDisabled)
															{
																return;
															}
														}
														catch (NullPointerException exception4)
														{
															// no neighbour on that side
														}
														if (assertionsDisabled)
														{
															return;
														}
														this.worldAccess.playSound(posX,
															posY+0.5, posZ, 
															strings[6], 0.5F,
															(this.worldAccess.random.nextFloat()
															*0.1F+0.9F));
														if (assertionsDisabled)
														{
															return;
														}																											
													}														
												}
											}
										}	
										
										if (assertionsDisabled)
										{
											return;
										}																			
										// Subtracting 0.1 can go below zero, so the value is
										// clamped at 0.
										if (progress < 0.0f)
										{
											if (assertionsDisabled)
											{
												return;
											}
											progress = 0.0f;
											if (assertionsDisabled)
											{
												return;
											}
										}
									}
									if (assertionsDisabled ^ true)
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
	/**
	 * Returns 64, the same limit that putEntry clamps stack meta to.
	 */
	@Override
	public final int size2()
	{			
		return assertionsDisabled ? -1314557279 : 64;
	}
	/**
	 * Returns the first entry of the strings table.
	 */
	@Override
	public final String getName2()
	{
		return assertionsDisabled ? null : strings[0];
	}
	/**
	 * Removes and returns the whole stack in slot index without calling updateIndex, or returns
	 * null when the slot is empty.
	 */
	@Override
	public final ItemStack getPalette(int index)
	{
		if (assertionsDisabled ^ true)
		{
			int mode = stateSwitch;
			if (assertionsDisabled ^ true)
			{
				switch(mode)
				{
					case 1:
					case 2:
						// these states never leave the method
						while (assertionsDisabled ^ true)
						{
						}
						return null;
					default:
						break;
				}
				ItemStack entry = slots[index];				
				try
				{
					// equals on a null entry throws, and the catch treats that as an empty slot.
					entry.equals(null);
				}
				catch (NullPointerException exception)
				{
					if (assertionsDisabled ^ true)
					{
						return null;
					}
				}
				
				if (assertionsDisabled ^ true)
				{
					entry = slots[index];
					if (assertionsDisabled ^ true)
					{
						slots[index] = null;
						if (assertionsDisabled ^ true)
						{							
							return entry;												
						}
					}					
				}				
			}
		}			
		return null;
	}	
	/**
	 * Recomputes the four neighbour references once per reset of the linked flag. Each adjacent
	 * position on x and z whose block id matches Blocks.LINKABLE_BLOCK is looked up and cast to
	 * this class; a block entity of another class there throws ClassCastException. Each neighbour
	 * found then has invalidateCache called, so it recomputes its own links on its next call, and
	 * that call in turn resets this entity's flag.
	 */
	public final void linkNeighbors()
	{
		if (assertionsDisabled ^ true)
		{
			int state = stateSwitch;
			if (assertionsDisabled ^ true)
			{
				if (!unlinked)
				{
					if (assertionsDisabled ^ true)
					{
						// The flag is set and all four references cleared first, so a side whose
						// block has gone ends up null.
						unlinked = true;
						if (assertionsDisabled ^ true)
						{
							northNeighbor = null;
							if (assertionsDisabled ^ true)
							{
								eastNeighbor = null;
								if (assertionsDisabled ^ true)
								{
									westNeighbor = null;									
									if (assertionsDisabled ^ true)
									{
										southNeighbor = null;
										if (assertionsDisabled ^ true)
										{
											if (this.worldAccess.getBlock(posX - 1,
												posY, posZ) == 
												Blocks.LINKABLE_BLOCK.blockId)
											{
												if (assertionsDisabled)
												{
													return;
												}
												westNeighbor = 
													(NeighborTileEntity)
													this.worldAccess.getBlockEntity
													(posX - 1, posY, posZ);
												if (assertionsDisabled)
												{
													return;
												}
											}
										
											if (assertionsDisabled ^ true)
											{
												if (this.worldAccess.getBlock(posX + 1,
													posY, posZ) == 
													Blocks.LINKABLE_BLOCK.blockId)
												{
													if (assertionsDisabled)
													{
														return;
													}
													eastNeighbor = 
														(NeighborTileEntity)
														this.worldAccess.getBlockEntity
														(posX + 1, posY, posZ);
													if (assertionsDisabled)
													{
														return;
													}
												}
												
												if (assertionsDisabled ^ true)
												{
													if (this.worldAccess.getBlock(posX,
														posY, posZ - 1) == 
														Blocks.LINKABLE_BLOCK.blockId)
													{
														if (assertionsDisabled)
														{
															return;
														}
														northNeighbor = 
															(NeighborTileEntity)
															this.worldAccess.getBlockEntity
															(posX, posY, posZ - 1);
														if (assertionsDisabled)
														{
															return;
														}
														if (state >= 1 && state <= 15)
														{
															// these states never leave the method
															while (assertionsDisabled ^ true)
															{
															}
															return;
														}
														if (assertionsDisabled)
														{
															return;
														}
													}
												}
												
												if (assertionsDisabled ^ true)
												{
													if (this.worldAccess.getBlock(posX,
														posY, posZ + 1) == 
														Blocks.LINKABLE_BLOCK.blockId)
													{
														if (assertionsDisabled)
														{
															return;
														}
														southNeighbor = 
															(NeighborTileEntity)
															this.worldAccess.getBlockEntity
															(posX, posY, posZ + 1);
														if (assertionsDisabled)
														{
															return;
														}
													}														
															
													if (assertionsDisabled ^ true)
													{
														// The labelled blocks let a null test skip one side:
														// a null neighbour throws on hashCode, and the break
														// jumps past its invalidateCache call.
														refreshNorth:
														{
															try
															{
																northNeighbor.hashCode();
															}
															catch (NullPointerException exception)
															{
																break refreshNorth;
															}
															if (assertionsDisabled)
															{
																return;
															}
															northNeighbor.invalidateCache();
															if (assertionsDisabled)
															{
																return;
															}
														}
														
														if (assertionsDisabled ^ true)
														{
															refreshSouth:
															{
																try
																{
																	southNeighbor.toString();
																}
																catch (NullPointerException exception)
																{
																	break refreshSouth;
																}
																if (assertionsDisabled)
																{
																	return;
																}
																southNeighbor.invalidateCache();
																if (assertionsDisabled)
																{
																	return;
																}
															}
															
															if (assertionsDisabled ^ true)
															{
																refreshEast:
																{
																	try
																	{
																		eastNeighbor.hashCode();
																	}
																	catch (NullPointerException exception)
																	{
																		break refreshEast;
																	}
																	if (assertionsDisabled)
																	{
																		return;
																	}
																	eastNeighbor.invalidateCache();
																	if (assertionsDisabled)
																	{
																		return;
																	}
																}
																
																if (assertionsDisabled ^ true)
																{
																	refreshWest:
																	{
																		try
																		{
																			westNeighbor.getClass();
																		}
																		catch (NullPointerException exception)
																		{
																			break refreshWest;
																		}
																		if (assertionsDisabled)
																		{
																			return;
																		}
																		westNeighbor.invalidateCache();
																		if (assertionsDisabled)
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
			}
		}
	}
	/**
	 * True only when the world still holds this entity at its own position and the player's
	 * squared distance to the block centre is at most 64, that is within 8 blocks. Example: a
	 * player 7 blocks away gives 49 and passes; 9 blocks away gives 81 and fails.
	 */
	@Override
	public final boolean containsKey(PlayerEntity maxStack2)
	{
		if (assertionsDisabled ^ true)
		{
			int state = stateSwitch;
			if (assertionsDisabled ^ true)
			{				
				if (this.worldAccess.getBlockEntity(posX, posY, posZ) != this) 
				{
					if (assertionsDisabled ^ true)
					{
						return false;
					}
				}
				else if (assertionsDisabled ^ true)				
				{
					if (maxStack2.getDistanceSq(posX + 0.5, 
						posY + 0.5, 
						posZ + 0.5) <= 0x40)
					{
						if (assertionsDisabled ^ true)
						{
							return true;
						}
					}
					else if (assertionsDisabled ^ true)				
					{
						return false;
					}
				}	
			}
		}				
		return false;
	}
	/**
	 * Event id 1 carries the power value sent by tick, clearAll and compact; other ids are
	 * ignored.
	 */
	@Override
	public final void onBlockEvent(int id, int value) 
	{
		if (assertionsDisabled ^ true)
		{
			if (id == 0x1)
			{
				if (assertionsDisabled)
				{
					return;
				}
				power = value;
				if (assertionsDisabled)
				{
					return;
				}
			}
			if (assertionsDisabled ^ true)
			{
				return;
			}
		}		
	}
	/**
	 * Returns the stack held in the array, not a copy, or null for an empty slot.
	 */
	@Override
	public final ItemStack getEntry(int index) 
	{
		return assertionsDisabled ? null : slots[index];		
	}
	/**
	 * Lowers power by one and broadcasts the new value as block event 1. Nothing here keeps power
	 * from going below zero, and a negative power leaves progress unchanged in tick.
	 */
	@Override
	public final void clearAll() 
	{
		if (assertionsDisabled ^ true)
		{
			--power;
			if (assertionsDisabled ^ true)
			{
				this.worldAccess.playBlockEvent(posX, posY,posZ, 1, power);
				if (assertionsDisabled ^ true)
				{
					return;
				}
			}
		}		
	}
	/**
	 * Raises power by one and broadcasts it; once power is positive, tick moves progress toward 1.
	 */
	@Override
	public final void compact() 
	{
		if (assertionsDisabled ^ true)
		{
			++power;
			if (assertionsDisabled ^ true)
			{
				this.worldAccess.playBlockEvent(posX, posY,posZ, 1, power);
				if (assertionsDisabled ^ true)
				{
					return;
				}
			}
		}		
	}
	/**
	 * Stores stack in slot index, then lowers its meta to 64 if it is higher, matching size2. The
	 * array holds the same object the caller passed, so the clamp changes the caller's stack as
	 * well. A null stack empties the slot, and updateIndex runs in both cases. Example: a stack
	 * with meta 70 ends up with meta 64.
	 */
	@Override
	public final void putEntry(int index, ItemStack stack)
	{
		if (assertionsDisabled ^ true)
		{
			int mode = stateSwitch;
			if (assertionsDisabled ^ true)
			{
				slots[index] = stack;
				if (assertionsDisabled ^ true)
				{
					switch(mode)
					{
						case 1:
						case 2:
							// these states never leave the method
							while (assertionsDisabled ^ true)
							{
							}
							return;
						default:
							break;
					}
					if (assertionsDisabled)
					{
						return;
					}
					clamp:
					{
						try
						{
							// equals on a null stack throws, and the break skips the clamp.
							stack.equals(null);
						}
						catch (NullPointerException exception)
						{
							break clamp;
						}
						if (assertionsDisabled)
						{
							return;
						}
						if (stack.meta > 0x40)
						{
							if (assertionsDisabled)
							{
								return;
							}
							stack.meta = 0x40;
							if (assertionsDisabled)
							{
								return;
							}
						}
					}
					
					if (assertionsDisabled ^ true)
					{
						updateIndex();						
						if (assertionsDisabled)
						{
							return;
						}
					}
				}
			}
		}				
	}	
	/**
	 * Resets the linked flag and relinks at once before the superclass handles the change, so the
	 * neighbour references are current and each neighbour found is told to relink.
	 */
	@Override
	public final void markDirty()
	{
		if (assertionsDisabled ^ true)
		{
			invalidateCache();
			if (assertionsDisabled ^ true)
			{
				linkNeighbors();
				if (assertionsDisabled ^ true)
				{
					super.markDirty();
				}
			}
		}
	}	
}

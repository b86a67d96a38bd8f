/*
 * A block whose faces and spawning depend on its placement. onBlockPlacedBy stores a facing of 0
 * to 3 as metadata, and getTextureForSideAndMeta reads it to pick the one side that shows the
 * front texture. canPlaceBlockAt allows placement only where the current block passes a material
 * test and the block below is solid. onBlockAdded then checks the column underneath for one of two
 * patterns. The static checksDisabled and currentState are shared by every instance and read into
 * locals at the start of each method.
 */
package unnamed;

/**
 * A block that, when placed on top of one of its spawn patterns, replaces the pattern with the matching entity.
 */
public final class BossSpawnStructure extends IndexedSlotBase {

	/**
	 * Particle names, one for each spawn pattern.
	 */
    private static String[] soundNames = new String[] {

            StringDecoder.decode("", 355944512),
            StringDecoder.decode("", 1416101798)
    };

    /**
     * Shared by all instances and copied into a local once per call, so a change made while a
     * method runs does not affect that call.
     */
    public static int currentState;
    /**
     * Set once by the constructor; when true, every front-face index is one higher (120 instead of
     * 119 with the base of 102).
     */
    private boolean useAltPattern;
    /**
     * When true at the start of a call, the two texture methods return fixed constants,
     * canPlaceBlockAt returns true, and onBlockAdded and onBlockPlacedBy change nothing.
     */
    public static boolean checksDisabled;


    protected BossSpawnStructure(int id, int index, boolean altPattern) {
        super(id, StateNode.sentinel);

        // Base index shared by all faces: top and bottom use 102, plain sides 118 (102 + 16), and
        // the front 119 or 120.
        blockIndexInTexture = 102;

        setTickRandomly(true);
        // Must be set here because both texture paths read it on every lookup.
        this.useAltPattern = altPattern;
    }

    /**
     * Returns the index for the given side and rotation.
     */
    @Override
    public final int getTextureForSideAndMeta(int side, int meta) {
        boolean disableThis = checksDisabled;
        if (!disableThis) {
            int disableNext = currentState;
            if (!disableThis) {
                // Sides 1 and 0 (top and bottom) ignore metadata and always get the base index.
                if (side == 1) {
                    if (!disableThis)
                        return blockIndexInTexture;
                } else if (!disableThis) {
                    if (side == 0) {
                        if (!disableThis)
                            return blockIndexInTexture;
                    } else if (!disableThis) {
                        // The front index is the base plus one row (16) plus one, e.g. 102 + 1 +
                        // 16 = 119.
                        int i1 = blockIndexInTexture + 1 + 16;
                        if (!disableThis) {
                            if (useAltPattern) {
                                if (disableThis) return 597673501;
                                i1++;
                                if (disableThis) return 597673501;
                            }
                            if (!disableThis) {
                                // Each metadata value has exactly one front side: 2 → side 2, 3 →
                                // side 5, 0 → side 3, 1 → side 4. When meta and side don't pair,
                                // control falls through the later checks to the plain-side index.
                                if (meta == 2) {
                                    if (disableThis) return 597673501;
                                    if (side == 2) {
                                        if (!disableThis)
                                            return i1;
                                        return 597673501;
                                    }
                                }
                                if (!disableThis) {
                                    if (meta == 3) {
                                        if (disableThis) return 597673501;
                                        if (side == 5) {
                                            if (!disableThis)
                                                return i1;
                                            return 597673501;
                                        }
                                    }
                                    if (!disableThis) {
                                        if (meta == 0) {
                                            if (disableThis) return 597673501;
                                            if (side == 3) {
                                                if (!disableThis)
                                                    return i1;
                                                return 597673501;
                                            }
                                        }
                                        if (!disableThis) {
                                            if (meta == 1) {
                                                if (disableThis) return 597673501;
                                                if (side == 4) {
                                                    if (!disableThis) {
                                                        switch (disableNext) {
                                                        case 1: case 2: case 3: case 4:
                                                        case 5: case 6: case 7: case 8:
                                                        case 9: case 10: case 11: case 12:
                                                            // states 1 to 12 spin here and never return
                                                            while (!disableThis) {
                                                            }
                                                            return 597673501;
                                                        default:
                                                            break;
                                                        }
                                                        if (!disableThis)
                                                            return i1;
                                                    }
                                                    return 597673501;
                                                }
                                            }
                                            // Reached for a non-matching side, or for any metadata
                                            // outside 0 to 3, so such metadata gives all four
                                            // sides the plain texture, e.g. 102 + 16 = 118.
                                            if (!disableThis)
                                                return blockIndexInTexture + 16;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return 597673501;
    }

    /**
     * Returns the index for the given side.
     */
    @Override
    public final int getTextureForSide(int side) {
        boolean disableThis = checksDisabled;
        if (!disableThis) {
            int disableNext = currentState;
            if (!disableThis) {
            	if(side == 1) {
            		if(!disableThis)
            			return blockIndexInTexture;
            		} else if(!disableThis) {
            			if(side == 0) {
            				if(!disableThis)
            					return blockIndexInTexture;
            			} else if(!disableThis) {
            				// Without metadata the front is taken as side 3, the same face
            				// metadata 0 selects, so it returns 119 whatever useAltPattern is.
            				if(side == 3) {
            					return blockIndexInTexture + 1 + 16;
            					} else if(!disableThis) {
            						return blockIndexInTexture + 16;
            						}
            				}
            			}
            	}
				}
			return 2113894264;
		}

    @Override
    public final boolean canPlaceBlockAt(World2 world, int x, int y, int z) {
        // the spot must be empty or replaceable, with a solid block below
        boolean disableThis = checksDisabled;
        if (!disableThis)
        {
            int disableNext = currentState;
            if (!disableThis)
            {
                blocked:
                {
                    int blockId;
                    // Block id 0 counts as empty and skips the material test. Any other block must
                    // have a material whose isRequired() is true, or the labelled block is left
                    // and false is returned.
                    if ((blockId = world.getBlockId(x, y, z)) != 0)
                    {
                        if (disableThis) return true;
                        if (!Blocks.byId[blockId].material.isRequired())
                            break blocked;
                        if (disableThis) return true;
                    }
                    if (disableThis) return true;
                    // If the block below is not solid, control also leaves the labelled block and
                    // reaches the false return.
                    if (world.isSolid(x, y - 1, z))
                    {
                        if (!disableThis)
                            return true;
                        return true;
                    }
                }
                if (!disableThis) {
                    switch (disableNext) {
                    case 1:
                    case 2:
                        // states 1 and 2 spin here and never return
                        while (!disableThis) {
                        }
                        return true;
                    default:
                        break;
                    }
                    if (!disableThis)
                        return false;
                }
            }
        }
        return true;
    }

    /**
     * Checks the blocks below for a spawn pattern and spawns the matching entity.
     */
    @Override
    public final void onBlockAdded(World2 world, int x, int y, int z)
    {
    	boolean disableThis = checksDisabled;
    	if(!disableThis) {
    		int disableNext = currentState;
    		if(!disableThis) {
    			// The base class handling runs first, before any pattern check.
    			super.onBlockAdded(world, x, y, z);
    			if(!disableThis) {
    				// Wanderer pattern: this block on top of two stacked wandererBase blocks.
    				if(world.getBlockId(x, y - 1, z) == Blocks.wandererBase.id)
    				{
    					if(disableThis) return;
    					if(world.getBlockId(x, y - 2, z) == Blocks.wandererBase.id)
    					{
    						if(!disableThis) {
    							// Only when world.isRemote is false are the blocks cleared and the
    							// entity spawned. The particle loop below runs either way.
    							if(!world.isRemote) {
    								if(disableThis) return;
    								world.setBlock(x, y, z, 0);
    								if(disableThis) return;
    								world.setBlock(x, y - 1, z, 0);
    								if(disableThis) return;
    								switch(disableNext) {
    								case 1: case 2: case 3: case 4:
    								case 5: case 6: case 7: case 8:
    								case 9: case 10: case 11: case 12:
    									// states 1 to 12 spin here forever
    									while(true) {
    									}
    								default:
    									break;
    								}
    								if(disableThis) return;
    								world.setBlock(x, y - 2, z, 0);
    								if(disableThis) return;
    								// Spawned at the centre of the column, 1.95 below the placed
    								// block, e.g. placed at y = 64 gives a height of 62.05, just
    								// above the bottom of the cleared pattern.
    								WanderingCreature wanderer = new WanderingCreature(world);
    								wanderer.setBounds((double)x + 0.50000000000000000D, (double)y - 1.95D, (double)z + 0.50000000000000000D, 0.0F, 0.0F);
    								if(disableThis) return;
    								world.addEntity(wanderer);
    								if(disableThis) return;
    								// Neighbour notifications follow only after all three
    								// positions are cleared, so no update sees a half-removed
    								// pattern.
    								world.notifyBlockChange(x, y, z, 0);
    								if(disableThis) return;
    								world.notifyBlockChange(x, y - 1, z, 0);
    								if(disableThis) return;
    								world.notifyBlockChange(x, y - 2, z, 0);
    								if(disableThis) return;
    							}
    							if(!disableThis)
    								for (int i = 0; (i < 120) && !disableThis; ++i)
    								{
    									if (disableThis) return;
    									// Scatters 120 particles in a 1 × 2.5 × 1 box starting at
    									// the lowest pattern block, e.g. heights 62 to 64.5 for y
    									// = 64.
    									world.addParticle(soundNames[0], x + world.random.nextDouble(), (double)(y - 2) + world.random.nextDouble() * 2.5D, z + world.random.nextDouble(), 0.0D, 0.0D, 0.0D);
    									if(disableThis) return;
    								}
    						}
    						// Both paths return here, so a column of two wandererBase blocks is
    						// never also tested as a flyer pattern.
    						if(!disableThis)
    							return;
    						return;
    					}
    				}
    				if(!disableThis)
    				{
				        if (world.getBlockId(x, y - 1, z) == Blocks.flyerBase.id)
				        {
				        	if(disableThis) return;
				            // Flyer pattern: two stacked flyerBase blocks below, plus a pair of
				            // flyerBase arms on opposite sides of the upper one.
				            if (world.getBlockId(x, y - 2, z) == Blocks.flyerBase.id)
				            {
				            	if(disableThis) return;
				                // Both arms along x must be present. A single arm does not count.
				                boolean alongX = false;
				                if (world.getBlockId(x - 1, y - 1, z) == Blocks.flyerBase.id)
				                {
				                    if (disableThis) return;
				                    if (world.getBlockId(x + 1, y - 1, z) == Blocks.flyerBase.id)
				                    {
				                        if (disableThis) return;
				                        alongX = true;
				                    }
				                }
				                boolean alongZ = world.getBlockId(x, y - 1, z - 1) == Blocks.flyerBase.id && world.getBlockId(x, y - 1, z + 1) == Blocks.flyerBase.id;

				                // With arms on both axes, alongX wins and only the x arms are
				                // removed, leaving the z arms in place.
				                if (alongX || alongZ)
				                {
				                    // Unlike the wanderer branch, this branch does not test
				                    // world.isRemote before changing blocks.
				                    world.setBlock(x, y, z, 0);
				                    world.setBlock(x, y - 1, z, 0);
				                    world.setBlock(x, y - 2, z, 0);

				                    if (alongX)
				                    {
				                        world.setBlock(x - 1, y - 1, z, 0);
				                        world.setBlock(x + 1, y - 1, z, 0);
				                    }
				                    else
				                    {
				                        world.setBlock(x, y - 1, z - 1, 0);
				                        world.setBlock(x, y - 1, z + 1, 0);
				                    }
				                    HostileFlyer entityflyboss = new HostileFlyer(world);
				                    entityflyboss.setBitFlag(true);
				                    // Same spawn position as the wanderer: centred, 1.95 below the
				                    // placed block.
				                    entityflyboss.setBounds((double)x + 0.50000000000000000D, (double)y - 1.95D, (double)z + 0.50000000000000000D, 0.0F, 0.0F);
				                    world.addEntity(entityflyboss);

				                    for (int i = 0; i < 120; ++i)
				                    {
				                        // The particle box here is 3.9 tall instead of 2.5, e.g.
				                        // heights 62 to 65.9 for y = 64.
				                        world.addParticle(soundNames[1], x + world.random.nextDouble(), (double)(y - 2) + world.random.nextDouble() * 3.9D, z + world.random.nextDouble(), 0.0D, 0.0D, 0.0D);
				                    }

				                    world.notifyBlockChange(x, y, z, 0);
				                    world.notifyBlockChange(x, y - 1, z, 0);
				                    world.notifyBlockChange(x, y - 2, z, 0);

				                    // The notified arm positions mirror the two that were cleared
				                    // above.
				                    if (alongX)
				                    {
				                        world.notifyBlockChange(x - 1, y - 1, z, 0);
				                        world.notifyBlockChange(x + 1, y - 1, z, 0);
				                        return;
				                    }
				                    world.notifyBlockChange(x, y - 1, z - 1, 0);
				                    world.notifyBlockChange(x, y - 1, z + 1, 0);
				                    return;
				                }
				            }
				        }
				        return;
    				}
    			}
    		}
    	}
    }

    /**
     * Sets the block's metadata from the facing of the entity that placed it.
     */
    @Override
    public final void onBlockPlacedBy(World2 world, int x, int y, int z, LivingEntity3 entityliving)
    {
    	boolean disableThis = checksDisabled;
    	if(!disableThis) {
    		// Maps yaw to a quarter turn: yaw 0 → floor(2.5) = 2, yaw 90 → 3, yaw 180 → 4 & 3 = 0,
    		// yaw −90 → 1. The mask keeps the result in 0 to 3 even for wrapped or negative yaw,
    		// e.g. −450 → floor(−2.5) = −3, and −3 & 3 = 1.
    		int side = MathUtil3.floorDoubleToInt((double)(entityliving.rotationYaw * 4.0F / 360.0F) + 2.5D) & 3;
    		if(!disableThis) {
    			world.setBlockMeta(x, y, z, side);
    		}
    	}
    }
}

/*
 * Carves a small cobblestone room with a mob spawner and up to two loot chests into solid ground,
 * but only where the site passes a survey. generate first scans the whole box without changing the
 * world, then clears the interior and builds walls and floor, then places chests and finally the
 * spawner at the centre. Text used for spawner names and the error message comes from
 * lookupStrings, filled once by the static initializer.
 */
package unnamed;

import java.util.Random;

public final class DungeonFeature extends WorldGenerator2 {
	/**
	 * Indices 0 to 3 hold spawner names, 5 to 8 hold pieces of the failure message, and 9 to 13
	 * are what pickRandomEntry2 returns.
	 */
	private static String[] lookupStrings;
	public static boolean disabled = false;
	public static int switchKey;

    static
    {
        // Runs at class load, so lookupStrings is filled before any generate or picker call reads
        // it.
        initLookupStrings();
    }

    /**
     * Maps a draw of 0 to 3 onto lookupStrings entries 9, 10, 11 and 12, each with equal chance.
     */
    private static String pickRandomEntry2(Random rand)
    {
        int j = rand.nextInt(4);
        if(j == 0)
        {
            return lookupStrings[9];
        }
        if(j == 1)
        {
            return lookupStrings[10];
        }
        if(j == 2)
        {
            return lookupStrings[11];
        }
        return j != 3 ? lookupStrings[13] : lookupStrings[12];
    }

    /**
     * Returns false, leaving the world unchanged, when the survey fails, and true after the room
     * is built, whether or not the spawner's tile entity was found.
     */
    @Override
    public final boolean generate(World2 world2, Random rand, int x, int y, int z)
    {
        byte height = 3;
        // Half-widths are 2 or 3, so the interior spans 5 or 7 blocks on each horizontal axis and
        // the box including walls spans 7 or 9.
        int radiusX = rand.nextInt(2) + 2;
        int radiusZ = rand.nextInt(2) + 2;
        int openings = 0;
        // Floor and ceiling must be solid; count air gaps in the walls at floor level
        for(int bx = x - radiusX - 1; bx <= x + radiusX + 1; bx++)
        {
            for(int by = y - 1; by <= y + height + 1; by++)
            {
                for(int bz = z - radiusZ - 1; bz <= z + radiusZ + 1; bz++)
                {
                    // The survey box runs from one below y (the floor) to y + 4 (the ceiling), one
                    // block beyond the interior on every side.
                    StateNode block = world2.getState(bx, by, bz);
                    // Every floor and ceiling cell of the box, wall columns included, must be
                    // solid or the site is rejected.
                    if(by == y - 1)
                    {
                        if(!block.isEnabled())
                        {
                            return false;
                        }
                    }
                    if(by == y + height + 1)
                    {
                        if(!block.isEnabled())
                        {
                            return false;
                        }
                    }
                    // Only cells on the outer wall ring go on to the opening test; interior
                    // columns are skipped.
                    if(bx != x - radiusX - 1 && bx != x + radiusX + 1 && bz != z - radiusZ - 1 && bz != z + radiusZ + 1)
                    {
                        continue;
                    }
                    // An opening is a wall cell at floor height whose block and the one above it
                    // are both open, i.e. a two-high gap.
                    if(by != y || !world2.isOpen(bx, by, bz) || !world2.isOpen(bx, by + 1, bz))
                    {
                        continue;
                    }
                    openings++;
                }

            }

        }

        // A site needs between one and five openings; a fully sealed or a heavily broken cavity is
        // rejected.
        if(openings <= 0)
        {
            return false;
        }
        if(openings > 5)
        {
            return false;
        }
        // Hollow out the room and build its walls and floor
        for(int bx = x - radiusX - 1; bx <= x + radiusX + 1; bx++)
        {
            // Runs top-down from y + 3 to the floor; the ceiling layer at y + 4 is never changed.
            for(int by = y + height; by >= y - 1; by--)
            {
                for(int bz = z - radiusZ - 1; bz <= z + radiusZ + 1; bz++)
                {
                    // Cells strictly inside the walls and above the floor become air, giving an
                    // interior of y to y + 3.
                    if(bx != x - radiusX - 1 && by != y - 1 && bz != z - radiusZ - 1 && bx != x + radiusX + 1 && by != y + height + 1 && bz != z + radiusZ + 1)
                    {
                        world2.setBlock(bx, by, bz, 0);
                    } else
                    if(by >= 0 && !world2.getState(bx, by - 1, bz).isEnabled())
                    {
                        // A wall or floor cell with no solid block beneath it is cleared rather
                        // than left hanging; since the loop descends, the cell below is tested in
                        // its state before its own turn.
                        world2.setBlock(bx, by, bz, 0);
                    } else
                    if(world2.getState(bx, by, bz).isEnabled())
                    {
                        // Only cells that were already solid are replaced; floor cells become
                        // mossy cobblestone with chance 3 in 4, and all others plain cobblestone.
                        if(by == y - 1 && rand.nextInt(4) != 0)
                        {
                            world2.setBlock(bx, by, bz, Blocks.mossyCobblestone.id);
                        } else
                        {
                            world2.setBlock(bx, by, bz, Blocks.cobblestone.id);
                        }
                    }
                }

            }

        }

        // Up to two chests, each placed against exactly one solid wall
        for(int chestCount = 0; chestCount < 2; chestCount++)
        {
            // Each of the two chests gets up to three random tries, so fewer than two chests may
            // be placed.
            for(int attempt = 0; attempt < 3; attempt++)
            {
                // nextInt(2r + 1) - r gives an offset from -r to r; with radiusX 2 that is
                // nextInt(5) - 2, i.e. -2 to 2, covering the interior width.
                int cx = x + rand.nextInt((radiusX << 1) + 1) - radiusX;
                int cy = y;
                int cz = z + rand.nextInt((radiusZ << 1) + 1) - radiusZ;
                if(!world2.isOpen(cx, cy, cz))
                {
                    continue;
                }
                // Counts solid blocks among the four horizontal neighbours.
                int solidNeighbors = 0;
                if(world2.getState(cx - 1, cy, cz).isEnabled())
                {
                    solidNeighbors++;
                }
                if(world2.getState(cx + 1, cy, cz).isEnabled())
                {
                    solidNeighbors++;
                }
                if(world2.getState(cx, cy, cz - 1).isEnabled())
                {
                    solidNeighbors++;
                }
                if(world2.getState(cx, cy, cz + 1).isEnabled())
                {
                    solidNeighbors++;
                }
                // Exactly one solid neighbour puts the chest against a single wall, excluding
                // corners (two) and open floor (zero).
                if(solidNeighbors != 1)
                {
                    continue;
                }
                world2.setBlock(cx, cy, cz, Blocks.chest.id);
                NeighborTileEntity chest;
                if((chest = (NeighborTileEntity) world2.getTileEntity(cx, cy, cz)) != null)
                {
                    // Eight loot draws are made; draws that yield no item are skipped, so a chest
                    // may receive fewer items.
                    for(int itemCount = 0; itemCount < 8; itemCount++)
                    {
                        ItemStack stack;
                        // Cases 0 to 6 and 10 always yield an item; 7, 8 and 9 yield only on a
                        // second roll passing.
                        int pick = rand.nextInt(11);
                        if(pick == 0)
                        {
                            stack = new ItemStack(DisplayEntry.saddle);
                        } else
                        if(pick == 1)
                        {
                            stack = new ItemStack(DisplayEntry.ironIngot, rand.nextInt(4) + 1);
                        } else
                        if(pick == 2)
                        {
                            stack = new ItemStack(DisplayEntry.bread);
                        } else
                        if(pick == 3)
                        {
                            stack = new ItemStack(DisplayEntry.wheat, rand.nextInt(4) + 1);
                        } else
                        if(pick == 4)
                        {
                            stack = new ItemStack(DisplayEntry.gunpowder, rand.nextInt(4) + 1);
                        } else
                        if(pick == 5)
                        {
                            stack = new ItemStack(DisplayEntry.silk, rand.nextInt(4) + 1);
                        } else
                        if(pick == 6)
                        {
                            stack = new ItemStack(DisplayEntry.bucketEmpty);
                        } else
                        if(pick == 7  && rand.nextInt(100) == 0 )
                        {
                            // Only 1 in 100 of pick-7 draws succeed, so about 1 in 1100 draws
                            // overall.
                            stack = new ItemStack(DisplayEntry.appleGold);
                        } else
                        if(pick == 8 && rand.nextInt(2) == 0)
                        {
                            stack = new ItemStack(DisplayEntry.redstone, rand.nextInt(4) + 1);
                        } else
                        if(pick == 9 && rand.nextInt(10) == 0)
                        {
                            // Gives the item at record13's id or the id after it, chosen evenly.
                            stack = new ItemStack(DisplayEntry.itemsList[DisplayEntry.record13.id + rand.nextInt(2)]);
                        } else
                        if(pick == 10)
                        {
                            // Creates a stack of one with damage value 3.
                            stack = new ItemStack(DisplayEntry.dyePowder, 1, 3);
                        } else
                        {
                            stack = null;
                        }
                        if(stack == null)
                        {
                            continue;
                        }
                        // Each item goes into a slot chosen at random from the chest's capacity.
                        chest.putEntry(rand.nextInt(chest.capacity()), stack);
                    }
                }
                // Leaves the retry loop once a chest is set, whether or not its tile entity was
                // found.
                break;
            }
        }

        // The spawner replaces the air at the room's centre on the floor level.
        world2.setBlock(x, y, z, Blocks.spawner.id);
        NamedTimedMob spawner;
        if((spawner = (NamedTimedMob)world2.getTileEntity(x, y, z)) != null)
        {
            // pick is 0 to 3, selecting one of lookupStrings 0 to 3 as the spawner's name.
            int pick = rand.nextInt(4);
        	spawner.setName(pick == 0 ? lookupStrings[0] : pick == 1 ? lookupStrings[1] : pick == 2 ? lookupStrings[2] : pick == 3 ? lookupStrings[3] : lookupStrings[4]);
        } else
        {
            // Reports the coordinates with the message pieces from lookupStrings 5 to 8 when no
            // spawner tile entity is present.
            System.err.println((new StringBuilder()).append(lookupStrings[5]).append(x).append(lookupStrings[6]).append(y).append(lookupStrings[7]).append(z).append(lookupStrings[8]).toString());
        }
        return true;
    }

    /**
     * Builds all fourteen entries through StringDecoder.decode, each with its own numeric
     * argument.
     */
    private static void initLookupStrings()
    {
        lookupStrings = (new String[] {StringDecoder.decode("", 1418839125), StringDecoder.decode("", -1589560238), StringDecoder.decode("", -988669016), StringDecoder.decode("", -307534603), StringDecoder.decode("", -745086537), StringDecoder.decode("", -161582839), StringDecoder.decode("", -675031207), StringDecoder.decode("", -577136847), StringDecoder.decode("", 87827225), StringDecoder.decode("", 1435956246), StringDecoder.decode("", -1699720418), StringDecoder.decode("", 1495760796), StringDecoder.decode("", -1257386077), StringDecoder.decode("", 16269751)});
    }

    /**
     * Produces the same item odds as the chest loop inside generate: one of eleven outcomes,
     * returning null when a case 7, 8 or 9 second roll fails.
     */
    private static ItemStack pickRandomEntry(Random random)
    {
        int i = random.nextInt(11);
        if(i == 0)
        {
            return new ItemStack(DisplayEntry.saddle);
        }
        if(i == 1)
        {
            return new ItemStack(DisplayEntry.ironIngot, random.nextInt(4) + 1);
        }
        if(i == 2)
        {
            return new ItemStack(DisplayEntry.bread);
        }
        if(i == 3)
        {
            return new ItemStack(DisplayEntry.wheat, random.nextInt(4) + 1);
        }
        if(i == 4)
        {
            return new ItemStack(DisplayEntry.gunpowder, random.nextInt(4) + 1);
        }
        if(i == 5)
        {
            return new ItemStack(DisplayEntry.silk, random.nextInt(4) + 1);
        }
        if(i == 6)
        {
            return new ItemStack(DisplayEntry.bucketEmpty);
        }
        if(i == 7 && random.nextInt(100) == 0)
        {
            return new ItemStack(DisplayEntry.appleGold);
        }
        if(i == 8 && random.nextInt(2) == 0)
        {
            return new ItemStack(DisplayEntry.redstone, random.nextInt(4) + 1);
        }
        if(i == 9 && random.nextInt(10) == 0)
        {
            return new ItemStack(DisplayEntry.itemsList[DisplayEntry.record13.id + random.nextInt(2)]);
        }
        if(i == 10)
        {
            return new ItemStack(DisplayEntry.dyePowder, 1, 3);
        } else
        {
            return null;
        }
    }
}

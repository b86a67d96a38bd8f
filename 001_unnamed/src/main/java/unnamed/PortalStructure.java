package unnamed;

import java.util.Random;

/**
 * A cross of one block (a column four high with an arm either side at the third) on an empty site
 * over the ground, and half the time a sign of error lines in front of the arms. Part 001's
 * generator, built on 010's; no file places it. The first commit names its blocks per file: the
 * grass and stone it calls defaultHandler and instance are ids 2 and 1 of 001's block registry
 * (Blocks4); the sign it fills is the wall sign; the rest are the program's own choice: SHRUNK
 * the nether rock, PortalState obsidian, other cobblestone, and fluid the block 010 names fluid.
 */
public final class PortalStructure extends WorldGenerator2 {
    private static boolean isSpaceClear(World2 world, int x, int y, int z) {
        int blockId;
        if((blockId = world.getBlockId(x, y, z)) != 0 &&
           blockId != Blocks.grass.blockId &&
           blockId != Blocks.stone.blockId &&
           blockId != Blocks.netherrack.blockId &&
           blockId != Blocks.fluid.blockId) return false;
        return true;
    }

    /**
     * Checks the site and, if every check passes, also builds the structure. True means it was
     * placed; false means the world was not changed.
     */
    @Override
    public final boolean generate(World2 world, Random random, int x, int y, int z) {   
        boolean belowMatches = false;

        // the block below has to be one of the accepted ground blocks
        int blockBelow;
        if ((blockBelow = world.getBlockId(x, y - 1, z)) == 0 ||
            blockBelow == Blocks.grass.blockId ||
            blockBelow == Blocks.stone.blockId ||
            blockBelow == Blocks.netherrack.blockId ||
            blockBelow == Blocks.fluid.blockId) {
            belowMatches = true;
        }
        
        if (!belowMatches) return false;
        
        // Even if the ground id passed the list above, an id of 0 below still rejects the site.
        if (world.getBlockId(x, y - 1, z) == 0) return false;

        // These checks cover exactly the six cells written below: a column from y to y+3 and one
        // cell on each side at y+2. Nothing non-empty is overwritten.
        if (world.getBlockId(x, y, z) != 0) return false;

        if (world.getBlockId(x, y + 1, z) != 0) return false;

        if (world.getBlockId(x, y + 2, z) != 0) return false;

        if (world.getBlockId(x, y + 3, z) != 0) return false;

        if (world.getBlockId(x - 1, y + 2, z) != 0) return false;

        if (world.getBlockId(x + 1, y + 2, z) != 0) return false;

        int blockToSet = 0;
        // All six cells get the same one of these three block ids.
        switch (Math.abs(random.nextInt()) % 3) {
            case 0: blockToSet = Blocks.obsidian.blockId; break;
            case 1: blockToSet = Blocks.cobblestone.blockId; break;
            case 2: blockToSet = Blocks.netherrack.blockId; break;
        }

        world.setBlock(x, y, z, blockToSet);
        world.setBlock(x, y + 1, z, blockToSet);
        world.setBlock(x, y + 2, z, blockToSet);
        world.setBlock(x, y + 3, z, blockToSet);
        world.setBlock(x - 1, y + 2, z, blockToSet);
        world.setBlock(x + 1, y + 2, z, blockToSet);

        // The sign goes in front of the arm row at z+1. That cell must be empty, and even then a
        // sign is placed only half the time.
        if (world.getBlockId(x, y + 2, z + 1) == 0 && random.nextInt(2) == 0) {
            world.setBlock(x, y + 2, z + 1, Blocks.wallSign.blockId);
            world.setMetadata(x, y + 2, z + 1, 3);
            
            BlockEntity tileEntity;
            // Text is written only if the new block has a sign tile entity.
            if ((tileEntity = world.getTileEntity(x, y + 2, z + 1)) instanceof SignTextLines) {
                SignTextLines sign = (SignTextLines) tileEntity;
                
                switch (Math.abs(random.nextInt()) % 6) {
                    case 0: {
                        sign.lines[0] = "§4ERROR 137";
                        sign.lines[1] = "exit()";
                        sign.lines[2] = "§4ERROR";
                        sign.lines[3] = "§4ERROR";
                        break;
                    }
                    
                    case 1: {
                        sign.lines[0] = "§4ERROR 137";
                        sign.lines[1] = "sav3m7s0u1()";
                        sign.lines[2] = "§4ERROR";
                        sign.lines[3] = "§4ERROR";
                        break;
                    }
                    
                    case 2: {
                        sign.lines[0] = "!!!";
                        sign.lines[1] = "§4ERROR";
                        sign.lines[2] = "§4ERROR";
                        sign.lines[3] = "§4ERROR";
                        break;
                    }
                    
                    // Cases 3 and 4 set fewer than four lines, so the other lines keep their
                    // existing text.
                    case 3: {
                        sign.lines[0] = "gid rh g#J";
                        sign.lines[1] = "§4:)";
                        break;
                    }
                    
                    case 4: {
                        sign.lines[0] = "llaH";
                        break;
                    }
                    
                    case 5: {
                        for(int line = 0; line < 4; ++line) {
                            sign.lines[line] = "§4Death";
                        }
                        break;
                    }
                }
            }
        }
        
        return true;
    }
}

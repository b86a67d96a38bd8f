/*
 * Defines a slab block whose single and double forms share one class, chosen by the doubleSlab
 * flag passed at construction. The low three metadata bits pick the variant, which drives
 * textures, drop damage and the item stack. Bit 8 puts a single slab in the upper half, and
 * bounds, collision and face culling all read it; onBlockPlaced sets it when side value 0 is
 * given. Both forms drop the Blocks.slab id, one item for a single slab and two for a double. The
 * static initializer fills decodedNames from six StringDecoder results.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Random;

public final class SlabBlock extends Blocks
{

    /**
     * Read into a local guard at the start of several methods before any branch on it.
     */
    public static int stateFlag;

    /**
     * True for the full-cube double form; it selects full bounds, opacity, a drop count of 2 and
     * the parent's culling.
     */
    private boolean doubleSlab;
    public static final String decodedNames[];
    /**
     * When true, every method here returns at once with a fixed value or does nothing.
     */
    public static boolean assertionsDisabled;
    private static String encodedNames[];

    public SlabBlock(int i, boolean flag)
    {
        super(i, 6, StateNode.mainNode);
        doubleSlab = flag;
        if(!flag)
        {
            // A single slab starts with lower-half bounds, from 0 to 0.5 in y.
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        } else
        {
            // Only the double form marks id i as an opaque cube in the shared lookup.
            opaqueCubeLookup[i] = true;
        }
        setLightOpacity(255);
    }

    @Override
    public final void setBlockBoundsForItemRender()
    {
        if(assertionsDisabled)
        {
            return;
        }
        if(doubleSlab)
        {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
        } else
        {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
        }
    }

    @Override
    protected final int damageDropped(int i)
    {
        if(!assertionsDisabled)
        {
            // Masking drops bit 8, so upper and lower slabs of one variant drop the same damage;
            // for example metadata 11 gives 3.
            return i & 7;
        } else
        {
            return -245797740;
        }
    }

    @Override
    public final int quantityDropped(Random random)
    {
        if(assertionsDisabled)
        {
            return 1166527604;
        }
        if(!doubleSlab)
        {
            return 1;
        } else
        {
            return 2;
        }
    }

    @Override
    protected final ItemStack createGroup(int i)
    {
        if(!assertionsDisabled)
        {
            return new ItemStack(Blocks.Accent.slab, 1, i & 7);
        } else
        {
            return null;
        }
    }

    @Override
    public final int idDropped(int i, Random random, int j)
    {
        if(!assertionsDisabled)
        {
            // Both forms drop the single slab id, so breaking a double slab yields single slab
            // items.
            return Blocks.slab.blockId;
        } else
        {
            return 104422542;
        }
    }

    @Override
    public final boolean isFullCube()
    {
        if(!assertionsDisabled)
        {
            return doubleSlab;
        } else
        {
            return false;
        }
    }

    @Override
    public final int getTextureForSide(int i)
    {
        if(!assertionsDisabled)
        {
            // Item and side textures with no metadata use variant 0.
            return getTextureForSideAndMeta(i, 0);
        } else
        {
            return -593413924;
        }
    }

    @Override
    public final boolean shouldSideBeRendered(BlockAccess2 blockaccess, int i, int j, int k, int l)
    {
        if(assertionsDisabled)
        {
            return true;
        }
        int guard = stateFlag;
        if(doubleSlab)
        {
            return super.shouldSideBeRendered(blockaccess, i, j, k, l);
        }
        // For sides other than 0 and 1, a face the parent would hide stays hidden.
        if(l != 1 && l != 0 && !super.shouldSideBeRendered(blockaccess, i, j, k, l))
        {
            return false;
        }
        if(guard != 0)
        {
            // these guard values spin forever
            switch(guard)
            {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
                while(true)
                {
                }

            default:
                break;
            }
        }
        // block on the opposite side of the face
        int i1 = i + DirectionTables.zOffsets[DirectionTables.oppositeFaces[l]];
        int j1 = j + DirectionTables.xOffsets[DirectionTables.oppositeFaces[l]];
        int k1 = k + DirectionTables.yOffsets[DirectionTables.oppositeFaces[l]];
        int upper;
        // Bit 8 at that opposite position says whether the slab there sits in the upper half, and
        // the checks below mirror for each half.
        if((blockaccess.getBlockMetadata(i1, j1, k1) & 8) != 0)
        {
            upper = 1;
        } else
        {
            upper = 0;
        }
        if(upper == 0)
        {
            if(l == 1)
            {
                return true;
            }
            if(l == 0 && super.shouldSideBeRendered(blockaccess, i, j, k, l))
            {
                return true;
            }
            // For a lower slab, the face is culled only when (i, j, k) holds another lower slab of
            // the same id; metadata 2 there gives false, metadata 10 gives true.
            return blockaccess.getBlockId(i, j, k) != slab.blockId || (blockaccess.getBlockMetadata(i, j, k) & 8) != 0;
        }
        if(l == 0)
        {
            return true;
        }
        if(l == 1 && super.shouldSideBeRendered(blockaccess, i, j, k, l))
        {
            return true;
        }
        // For an upper slab, the face is hidden only against another upper slab; metadata 10 gives
        // false, metadata 2 gives true.
        return blockaccess.getBlockId(i, j, k) != slab.blockId || (blockaccess.getBlockMetadata(i, j, k) & 8) == 0;
    }

    @Override
    public final void setBlockBoundsBasedOnState(BlockAccess2 blockaccess, int i, int j, int k)
    {
        if(assertionsDisabled)
        {
            return;
        }
        int guard = stateFlag;
        if(doubleSlab)
        {
            setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
            return;
        }
        if(guard != 0)
        {
            // these guard values spin forever
            switch(guard)
            {
            case 1:
            case 2:
                while(true)
                {
                }

            default:
                break;
            }
        }
        // metadata bit 8 marks an upper-half slab
        int l1;
        if((blockaccess.getBlockMetadata(i, j, k) & 8) != 0)
        {
            l1 = 1;
        } else
        {
            l1 = 0;
        }
        if(l1 != 0)
        {
            setBlockBounds(0.0F, 0.5F, 0.0F, 1.0F, 1.0F, 1.0F);
            return;
        }
        setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.5F, 1.0F);
    }

    @Override
    public final void addCollisionBoxes(World2 world, int i, int j, int k, BoundingBox axisalignedbb, ArrayList arraylist)
    {
        if(assertionsDisabled)
        {
            return;
        }
        // Bounds are refreshed from this position's metadata first, so the boxes the parent adds
        // match this slab's half.
        setBlockBoundsBasedOnState((BlockAccess2)world, i, j, k);
        super.addCollisionBoxes(world, i, j, k, axisalignedbb, arraylist);
    }

    @Override
    public final int getTextureForSideAndMeta(int i, int j)
    {
        if(assertionsDisabled)
        {
            return -668972087;
        }
        int guard = stateFlag;
        // Only the variant bits pick the texture; for example metadata 9 gives variant 1, and side
        // 3 then returns 192.
        int k = j & 7;
        if(k == 0)
        {
            // Sides 0 and 1 get 6 and every other side gets 5.
            return i > 1 ? 5 : 6;
        }
        if(k == 1)
        {
            if(i == 0)
            {
                return 208;
            }
            return i != 1 ? 192 : 176;
        }
        if(k == 2)
        {
            if(guard != 0)
            {
                // these guard values spin forever
                switch(guard)
                {
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                    while(true)
                    {
                    }

                default:
                    break;
                }
            }
            return 4;
        }
        if(k == 3)
        {
            return 16;
        }
        if(k == 4)
        {
            return Blocks.brickBlock.blockIndexInTexture;
        }
        if(k == 5)
        {
            return Blocks.Primary.blockIndexInTexture;
        }
        // Variants 6 and 7 fall through to 6.
        return 6;
    }

    @Override
    public final boolean isOpaque()
    {
        if(!assertionsDisabled)
        {
            // Only the double form counts as opaque.
            return doubleSlab;
        } else
        {
            return false;
        }
    }

    @Override
    public final void onBlockPlaced(World2 world, int i, int j, int k, int l)
    {
        if(assertionsDisabled)
        {
            return;
        }
        int guard = stateFlag;
        if(l == 0)
        {
            if(guard != 0)
            {
                // these guard values spin forever
                switch(guard)
                {
                case 1:
                case 2:
                    while(true)
                    {
                    }

                default:
                    break;
                }
            }
            // A single slab keeps its variant and gains bit 8, so metadata 3 becomes 11; a double
            // slab's metadata is left unchanged.
            if(!doubleSlab)
            {
                int i1 = world.getMetadata(i, j, k) & 7;
                world.setMetadata(i, j, k, i1 | 8);
            }
        }
    }

    /**
     * Must run before the static initializer reads encodedNames; it fills the array with six
     * decoded entries.
     */
    private static void initDecodedNames()
    {
        if(!assertionsDisabled)
        {
            encodedNames = (new String[] {
                StringDecoder.decode("", -2122461448), StringDecoder.decode("", 654630439), StringDecoder.decode("", -1725064870), StringDecoder.decode("", 1270434259), StringDecoder.decode("", 861142667), StringDecoder.decode("", -1247527472)
            });
        }
    }

    static 
    {
        String names[] = null;
        // If the flag is set, no names are built and decodedNames stays null.
        if(!assertionsDisabled)
        {
            initDecodedNames();
            // Copies the six entries into a fresh array, so decodedNames does not share the
            // encodedNames array.
            names = (new String[] {
                encodedNames[0], encodedNames[1], encodedNames[2], encodedNames[3], encodedNames[4], encodedNames[5]
            });
        }
        decodedNames = names;
    }
}

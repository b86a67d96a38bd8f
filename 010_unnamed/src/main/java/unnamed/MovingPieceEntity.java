/*
 * Defines a wall-hung piece whose model is picked from the BlockModel values, saved to and
 * restored from a CompoundTag2, and placed flat against a block face. Both world constructors end
 * in applyFacing, which turns the model's pixel sizes into a position and a bounding box;
 * isPlacementValid then tests that box and the blocks behind it. On the server, a failed periodic
 * recheck, a hit, or any nonzero push or move kills the piece and drops DisplayEntry.defaultItem
 * at its position.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class MovingPieceEntity extends Entity4
{
    // Tag keys, decoded once when the class is loaded
    private static String[] stringTable;

    static
    {
        initStringTable();
    }

    private static void initStringTable()
    {
        // Builds the ten tag keys once in the static initializer; entries 0 to 4 are used for
        // writing and entries 5 to 9 for reading.
        stringTable = new String[]
        {
            StringDecoder.decode("", 912573854),
            StringDecoder.decode("", 1833195553),
            StringDecoder.decode("", -1535621846),
            StringDecoder.decode("", -1024377268),
            StringDecoder.decode("", -1826694143),
            StringDecoder.decode("", 810631198),
            StringDecoder.decode("", 692695400),
            StringDecoder.decode("", -251657344),
            StringDecoder.decode("", 242879417),
            StringDecoder.decode("", -797962614)
        };
    }

    @Override
    public final void applyInput(CompoundTag2 data)
    {
        // Writes the facing, the model key and the origin block coordinates into the given tag.
        data.putByte(stringTable[0], (byte)this.facing);
        data.putString(stringTable[1], this.model.key);
        data.putInt(stringTable[2], this.originX);
        data.putInt(stringTable[3], this.originY);
        data.putInt(stringTable[4], this.originZ);
    }

    @Override
    public final void readFromTag(CompoundTag2 data)
    {
        this.facing = data.getByte(stringTable[5]);
        this.originX = data.getInt(stringTable[6]);
        this.originY = data.getInt(stringTable[7]);
        this.originZ = data.getInt(stringTable[8]);
        String key = data.getString(stringTable[9]);

        // There is no break, so if several models share the key the last one wins; with no match,
        // a model set earlier is kept.
        for (BlockModel blockModel : BlockModel.values())
        {
            if (blockModel.key.equals(key))
            {
                this.model = blockModel;
            }
        }

        // The DEFAULT fallback applies only when no model was set before, as on an entity made
        // with the one-argument constructor.
        if (this.model == null)
        {
            this.model = BlockModel.DEFAULT;
        }

        // Recomputes the position and bounding box from the restored facing, model and origin.
        this.applyFacing(this.facing);
    }

    public int originX;
    public int originY;
    public int originZ;
    public int facing;
    public BlockModel model;
    private int tickCounter = 0;

    public MovingPieceEntity(World2 world, int originX, int originY, int originZ, int facing, String key)
    {
        this(world);
        this.originX = originX;
        this.originY = originY;
        this.originZ = originZ;

        // If no model key matches, model stays null for applyFacing.
        for (BlockModel blockModel : BlockModel.values())
        {
            if (blockModel.key.equals(key))
            {
                this.model = blockModel;
                break;
            }
        }

        this.applyFacing(facing);
    }

    public MovingPieceEntity(World2 world, int originX, int originY, int originZ, int facing)
    {
        this(world);
        this.originX = originX;
        this.originY = originY;
        this.originZ = originZ;
        List<BlockModel> validModels = new ArrayList<>();

        // Try every model in place and keep those that fit
        for (BlockModel blockModel : BlockModel.values())
        {
            // Each candidate is applied in turn so that isPlacementValid tests that model's own
            // box.
            this.model = blockModel;
            this.applyFacing(facing);

            if (this.isPlacementValid())
            {
                validModels.add(blockModel);
            }
        }

        if (validModels.size() > 0)
        {
            // Picks one fitting model at random; when none fit, model keeps the last value tried
            // by the loop.
            this.model = validModels.get(this.rand.nextInt(validModels.size()));
        }

        // Needed again because the loop left the box of the last model tried, not of the one
        // chosen.
        this.applyFacing(facing);
    }

    public MovingPieceEntity(World2 world)
    {
        super(world);
        this.facing = 0;
        this.yOffset = 0.0F;
        this.setSize(0.5F, 0.5F);
    }

    /**
     * Sizes are in pixels, 16 per block, so size/32 is a half-extent in blocks. The piece spans X
     * for facings 0 and 2 and Z for facings 1 and 3, with a depth half-extent of 0.5/32. Example:
     * sizeX 32, facing 0 gives half-width 1.0, offZ = originZ + 0.5 - 0.5625 = originZ - 0.0625,
     * and offX = originX + 0.5 - 0.5 = originX.
     */
    private void applyFacing(int facing)
    {
        this.facing = facing;
        this.prevRotationYaw = this.rotationYaw = (float)(facing * 90);

        float rotatedSizeX = (float)this.model.sizeX;
        float rotatedSizeY = (float)this.model.sizeY;
        float rotatedSizeZ = (float)this.model.sizeX;

        if (facing != 0 && facing != 2)
        {
            rotatedSizeX = 0.5F;
        }
        else
        {
            rotatedSizeZ = 0.5F;
        }

        rotatedSizeX /= 32.0F;
        rotatedSizeY /= 32.0F;
        rotatedSizeZ /= 32.0F;
        float offX = (float)this.originX + 0.5F;
        float offY = (float)this.originY + 0.5F;
        float offZ = (float)this.originZ + 0.5F;

        // Shifts the centre 0.5625 blocks from the origin block's centre, toward the side given by
        // the facing.
        if (facing == 0)
        {
            offZ -= 0.5625F;
        }

        if (facing == 1)
        {
            offX -= 0.5625F;
        }

        if (facing == 2)
        {
            offZ += 0.5625F;
        }

        if (facing == 3)
        {
            offX += 0.5625F;
        }

        // For widths 32 and 64 the centre moves half a block along the span axis; other widths
        // keep the block centre.
        if (facing == 0)
        {
            offX -= edgeOffset(model.sizeX);
        }

        if (facing == 1)
        {
            offZ += edgeOffset(model.sizeX);
        }

        if (facing == 2)
        {
            offX += edgeOffset(model.sizeX);
        }

        if (facing == 3)
        {
            offZ -= edgeOffset(model.sizeX);
        }

        float offYSub = edgeOffset(model.sizeY);
        offY += offYSub;
        this.setPosition((double)offX, (double)offY, (double)offZ);
        // The box is shrunk by a small margin on every side
        float inset = 0.00625F;
        // The 0.00625 inset keeps the box from touching neighbouring blocks and entities on its
        // faces.
        this.boundingBox.set((double)(offX - rotatedSizeX + inset), (double)(offY - rotatedSizeY + inset), (double)(offZ - rotatedSizeZ + inset), (double)(offX + rotatedSizeX - inset), (double)(offY + rotatedSizeY - inset), (double)(offZ + rotatedSizeZ - inset));
    }

    /**
     * Returns half a block for a size of 32 or 64, otherwise 0.0F.
     */
    private static float edgeOffset(int edge)
    {
        if (edge == 32)
        {
            return 0.5F;
        }

        if (edge == 64)
        {
            return 0.5F;
        }

        return 0.0F;
    }

    @Override
    protected final void entityInit()
    {
    }

    @Override
    public final void onUpdate()
    {
        // The counter is compared before it is incremented, so the first check runs on the 101st
        // tick. Only the server resets it, so the server repeats the check every 101 ticks.
        if (this.tickCounter++ == 100)
        {
            if (!this.world.isRemote)
            {
                this.tickCounter = 0;

                if (!this.isDead && !this.isPlacementValid())
                {
                    this.setDead();
                    this.world.spawnEntity(new DroppedItem(this.world, this.posX, this.posY, this.posZ, new ItemStack(DisplayEntry.defaultItem)));
                }
            }
        }
    }

    @Override
    public final boolean canPerform(Material destroyingTool, int eyeLevelBlockMeta)
    {
        // Always returns true, but only the server kills the piece and spawns the drop, once.
        if (!this.isDead && !this.world.isRemote)
        {
            this.setDead();
            this.world.spawnEntity(new DroppedItem(this.world, this.posX, this.posY, this.posZ, new ItemStack(DisplayEntry.defaultItem)));
        }

        return true;
    }

    public final boolean isPlacementValid()
    {
        // Any entity at all inside the box makes placement fail.
        if (this.world.getEntitiesInBox(this, this.boundingBox).size() > 0)
        {
            return false;
        }

        // Integer division gives whole blocks: a size of 32 checks two blocks, and sizes under 16
        // check none.
        int sizeX = this.model.sizeX / 16;
        int sizeY = this.model.sizeY / 16;
        int i;
        int j;
        int x = this.originX;
        int z = this.originZ;

        if (facing == 0)
        {
            // Finds the first block of the span from the centre. For sizeX 32 with posX = originX
            // this gives originX - 1, so blocks originX - 1 and originX are checked.
            x = MathUtil3.floorDoubleToInt(this.posX - (double)(this.model.sizeX / 32.0F));
        }

        if (facing == 1)
        {
            z = MathUtil3.floorDoubleToInt(this.posZ - (double)(this.model.sizeX / 32.0F));
        }

        if (facing == 2)
        {
            x = MathUtil3.floorDoubleToInt(this.posX - (double)(this.model.sizeX / 32.0F));
        }

        if (facing == 3)
        {
            z = MathUtil3.floorDoubleToInt(this.posZ - (double)(this.model.sizeX / 32.0F));
        }

        int y = MathUtil3.floorDoubleToInt(this.posY - (double)(this.model.sizeY / 32.0F));

        for (i = 0; i < sizeX; ++i)
        {
            for (j = 0; j < sizeY; ++j)
            {
                StateNode stateNode;

                if (facing == 0 || facing == 2)
                {
                    // The depth coordinate stays at the origin, and the loop walks along the
                    // piece's plane.
                    stateNode = this.world.getNodeAt(x + i, y + j, this.originZ);
                }
                else
                {
                    stateNode = this.world.getNodeAt(this.originX, y + j, z + i);
                }

                if (!stateNode.isEnabled())
                {
                    return false;
                }
            }
        }

        // Rejects overlap with another MovingPieceEntity found by findEntities.
        List entities = this.world.findEntities(this, this.boundingBox);

        for (j = 0; j < entities.size(); ++j)
        {
            if (entities.get(j) instanceof MovingPieceEntity)
            {
                return false;
            }
        }

        return true;
    }

    @Override
    public final boolean isPushable()
    {
        return true;
    }

    @Override
    public final void moveEntity(double x, double y, double z)
    {
        // Compares the squared length, so any nonzero push on the server breaks the piece instead
        // of moving it.
        if (!this.world.isRemote && !this.isDead && (x * x + y * y + z * z) > 0.0D)
        {
            this.setDead();
            this.world.spawnEntity(new DroppedItem(this.world, this.posX, this.posY, this.posZ, new ItemStack(DisplayEntry.defaultItem)));
        }
    }

    @Override
    public final void addVelocity(double x, double y, double z)
    {
        // Nonzero velocity breaks the piece on the server in the same way as moveEntity.
        if (!this.world.isRemote && !this.isDead && (x * x + y * y + z * z) > 0.0D)
        {
            this.setDead();
            this.world.spawnEntity(new DroppedItem(this.world, this.posX, this.posY, this.posZ, new ItemStack(DisplayEntry.defaultItem)));
        }
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A hanging picture (part 001's entity; the painting item, LogBlock, hangs it): it takes at random
 * one of the pictures (BlockModel) that fit on the wall behind it, and falls off as a painting item
 * when its wall goes, when it is hit or when something moves it. Its tag keys are hidden text, read
 * as 010's twin reads them and decoded nowhere.
 */
public class EntityTile extends Entity8 {

    private static String[] strings;

    /** The block the picture hangs on the side of. */
    public int xPosition;
    public int yPosition;
    public int zPosition;
    /** The way it faces, 0 to 3 (EntityTileRenderer turns it by 90 degrees each). */
    public int entityCounter = 0;
    /** The picture it shows. */
    public BlockModel tileSize;
    private int tickCounter = 0;

    public EntityTile(World3 world) {
        super(world);
        this.yOffset = 0.0F;
        this.setSize(0.5F, 0.5F);
    }

    /** A picture on the side of the block given, chosen at random among those that fit there. */
    public EntityTile(World3 world, int x, int y, int z, int direction) {
        this(world);
        this.xPosition = x;
        this.yPosition = y;
        this.zPosition = z;
        List fitting = new ArrayList();
        BlockModel[] models = BlockModel.values();
        for (int i = 0; i < models.length; ++i) {
            this.tileSize = models[i];
            this.setDirection(direction);
            if (this.isPlacementValid()) {
                fitting.add(models[i]);
            }
        }
        if (fitting.size() > 0) {
            this.tileSize = (BlockModel) fitting.get(this.rand.nextInt(fitting.size()));
        }
        this.setDirection(direction);
    }

    private void setDirection(int direction) {
        this.entityCounter = direction;
        this.prevRotationYaw = this.rotationYaw = (float) (direction * 90);
        float halfX = (float) this.tileSize.sizeX;
        float halfY = (float) this.tileSize.sizeY;
        float halfZ = (float) this.tileSize.sizeX;
        if (direction != 0 && direction != 2) {
            halfX = 0.5F;
        } else {
            halfZ = 0.5F;
        }
        halfX /= 32.0F;
        halfY /= 32.0F;
        halfZ /= 32.0F;
        float x = (float) this.xPosition + 0.5F;
        float y = (float) this.yPosition + 0.5F;
        float z = (float) this.zPosition + 0.5F;
        if (direction == 0) {
            z -= 0.5625F;
            x -= edgeOffset(this.tileSize.sizeX);
        }
        if (direction == 1) {
            x -= 0.5625F;
            z += edgeOffset(this.tileSize.sizeX);
        }
        if (direction == 2) {
            z += 0.5625F;
            x += edgeOffset(this.tileSize.sizeX);
        }
        if (direction == 3) {
            x += 0.5625F;
            z -= edgeOffset(this.tileSize.sizeX);
        }
        y += edgeOffset(this.tileSize.sizeY);
        this.setPosition((double) x, (double) y, (double) z);
        // The box is shrunk by a small margin on every side.
        float inset = 0.00625F;
        this.boundingBox.set((double) (x - halfX + inset), (double) (y - halfY + inset), (double) (z - halfZ + inset),
                (double) (x + halfX - inset), (double) (y + halfY - inset), (double) (z + halfZ - inset));
    }

    /** Half a block for a size of 32 or 64, else none. */
    private static float edgeOffset(int edge) {
        return edge == 32 || edge == 64 ? 0.5F : 0.0F;
    }

    /** Every 100 ticks the picture checks its wall, and falls off when it no longer fits. */
    @Override
    public void onUpdate() {
        if (this.tickCounter++ == 100 && !this.worldObj.isRemote) {
            this.tickCounter = 0;
            if (!this.isDead && !this.isPlacementValid()) {
                this.dropAsItem();
            }
        }
    }

    /** It fits where nothing solid stands in its box, a solid wall is behind every cell of it and no other picture overlaps it. */
    public boolean isPlacementValid() {
        if (this.worldObj.getCollidingBoundingBoxes(this, this.boundingBox).size() > 0) {
            return false;
        }
        int cellsX = this.tileSize.sizeX / 16;
        int cellsY = this.tileSize.sizeY / 16;
        int x = this.xPosition;
        int z = this.zPosition;
        if (this.entityCounter == 0 || this.entityCounter == 2) {
            x = MathUtil4.floorInt(this.posX - (double) ((float) this.tileSize.sizeX / 32.0F));
        }
        if (this.entityCounter == 1 || this.entityCounter == 3) {
            z = MathUtil4.floorInt(this.posZ - (double) ((float) this.tileSize.sizeX / 32.0F));
        }
        int y = MathUtil4.floorInt(this.posY - (double) ((float) this.tileSize.sizeY / 32.0F));
        for (int i = 0; i < cellsX; ++i) {
            for (int j = 0; j < cellsY; ++j) {
                Material2 wall;
                if (this.entityCounter == 0 || this.entityCounter == 2) {
                    wall = this.worldObj.getBiome(x + i, y + j, this.zPosition);
                } else {
                    wall = this.worldObj.getBiome(this.xPosition, y + j, z + i);
                }
                if (!wall.isFlagA()) {
                    return false;
                }
            }
        }
        List entities = this.worldObj.getEntitiesWithinAABBExcludingEntity(this, this.boundingBox);
        for (int i = 0; i < entities.size(); ++i) {
            if (entities.get(i) instanceof EntityTile) {
                return false;
            }
        }
        return true;
    }

    /** The picture goes and leaves a painting item where it hung. */
    private void dropAsItem() {
        this.setDead();
        this.worldObj.addTile(new WanderingItemCarrier(this.worldObj, this.posX, this.posY, this.posZ, new Tile(Block.block77)));
    }

    @Override
    public boolean canBePushed() {
        return true;
    }

    @Override
    public boolean attackEntityFrom(Entity8 attacker, int damage) {
        if (!this.isDead && !this.worldObj.isRemote) {
            this.dropAsItem();
        }
        return true;
    }

    @Override
    public void moveEntity(double x, double y, double z) {
        if (!this.worldObj.isRemote && !this.isDead && x * x + y * y + z * z > 0.0D) {
            this.dropAsItem();
        }
    }

    @Override
    public void addVelocity(double x, double y, double z) {
        if (!this.worldObj.isRemote && !this.isDead && x * x + y * y + z * z > 0.0D) {
            this.dropAsItem();
        }
    }

    @Override
    protected void writeEntityToNBT(CompoundTag tag) {
        tag.setByte(strings[0], (byte) this.entityCounter);
        tag.setString(strings[1], this.tileSize.key);
        tag.setInteger(strings[2], this.xPosition);
        tag.setInteger(strings[3], this.yPosition);
        tag.setInteger(strings[4], this.zPosition);
    }

    @Override
    protected void readEntityFromNBT(CompoundTag tag) {
        this.entityCounter = tag.getByte(strings[5]);
        this.xPosition = tag.getInteger(strings[6]);
        this.yPosition = tag.getInteger(strings[7]);
        this.zPosition = tag.getInteger(strings[8]);
        String key = tag.getString(strings[9]);
        BlockModel[] models = BlockModel.values();
        for (int i = 0; i < models.length; ++i) {
            if (models[i].key.equals(key)) {
                this.tileSize = models[i];
            }
        }
        if (this.tileSize == null) {
            this.tileSize = BlockModel.DEFAULT;
        }
        this.setDirection(this.entityCounter);
    }

    static {
        strings = new String[] { StringDecoder.decode("", 912573854), StringDecoder.decode("", 1833195553), StringDecoder.decode("", -1535621846), StringDecoder.decode("", -1024377268), StringDecoder.decode("", -1826694143), StringDecoder.decode("", 810631198), StringDecoder.decode("", 692695400), StringDecoder.decode("", -251657344), StringDecoder.decode("", 242879417), StringDecoder.decode("", -797962614) };
    }
}

/*
 * Provides a base for objects tied to one block position in a world, plus a static registry that
 * maps string names to subclasses and back. The static initializer decodes the string table,
 * creates both maps and registers each subclass under its name. createFromTag finds a class by the
 * name stored in a tag, creates it by reflection and reads its coordinates, and writePosition
 * writes the name and coordinates back. Block type and metadata are read lazily from worldAccess
 * and cached until invalidateCache clears them, so worldAccess must be set before getState or
 * getIndex.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class BlockEntity
{
    /**
     * DEBUG is private and never assigned in this class, so it keeps its default false and every
     * `if (!DEBUG)` branch is taken.
     */
    private static boolean DEBUG;
    public static int controlState;
    /**
     * Null means the block type has not been looked up yet; getState fills it in.
     */
    private Blocks cachedState = null;
    public int posX, posY, posZ;
    public World2 worldAccess;
    /**
     * -1 means metadata has not been fetched; a real metadata value of -1 would be fetched again
     * on every call.
     */
    public int cachedIndex = -1;
    private boolean dirty;
    /**
     * Maps a name String to a Class; namesByClass holds the reverse. Both are raw maps filled only
     * by registerClass during static initialization.
     */
    private static Map classesByName;
    private static Map namesByClass;
    /**
     * Filled by initStrings: indices 0–10 are registered names, 11 is the duplicate-name message
     * prefix, 12–14 are read keys, 15–19 are used by writePosition, and 20–22 by createFromTag.
     */
    private static String[] strings;

    /**
     * A name already in classesByName causes an IllegalArgumentException. The same class under a
     * second name is not rejected: classesByName keeps both names, while namesByClass is
     * overwritten and keeps only the last one.
     */
    private static void registerClass(Class entityClass, String name)
    {
        if (!DEBUG)
        {
            if (BlockEntity.classesByName.containsKey(name))
            {
                if (!DEBUG)
                {
                    throw new IllegalArgumentException(BlockEntity.strings[11] + name);
                }

                return;
            }

            BlockEntity.classesByName.put(name, entityClass);
            if (!DEBUG)
            {
                BlockEntity.namesByClass.put(entityClass, name);
            }
        }
    }

    /**
     * An empty hook that a subclass can override.
     */
    public void tick()
    {
        ;
    }

    /**
     * Measures from the block's centre by adding 0.5 on each axis, and returns the squared
     * distance so no square root is needed; for example, a block at (0,0,0) and a point at
     * (1.5,0.5,0.5) give dx=-1, dy=0, dz=0 and a result of 1.0.
     */
    public final double distanceSqTo(double x, double y, double z)
    {
        if (!DEBUG)
        {
            double dx = (double)this.posX + 0.5D - x;
            if (!DEBUG)
            {
                double dy = (double)this.posY + 0.5D - y;
                if (!DEBUG)
                {
                    double dz = (double)this.posZ + 0.5D - z;
                    if (!DEBUG)
                    {
                        return dx * dx + dy * dy + dz * dz;
                    }
                }
            }
        }

        return 0.0D;
    }

    /**
     * Only sets the flag; isDirty reads it and clearDirty resets it, so the caller decides when
     * the change has been handled.
     */
    public void markDirty()
    {
        if (!DEBUG)
        {
            this.dirty = true;
        }
    }

    /** The packet that sends this entity's own data to the clients; a block entity with none of its own sends nothing. */
    public Packet4 getUpdatePacket()
    {
        return null;
    }

    /**
     * Clears both caches so the next getState or getIndex reads from the world again; without
     * this, a change to the block at this position would not be seen.
     */
    public void invalidateCache()
    {
        if (!DEBUG)
        {
            this.cachedState = null;
            if (!DEBUG)
            {
                this.cachedIndex = -1;
            }
        }
    }

    /**
     * Looks up Blocks.byId with the type id at this position and keeps the result. If that entry
     * is null, the cache stays null and the lookup repeats on each call.
     */
    public final Blocks getState()
    {
        if (!DEBUG)
        {
            if (this.cachedState == null)
            {
                this.cachedState = Blocks.byId[this.worldAccess.getTypeIdAt(this.posX, this.posY, this.posZ)];
            }

            if (!DEBUG)
            {
                return this.cachedState;
            }
        }

        return null;
    }

    /**
     * Reads the block metadata at this position once and reuses it until invalidateCache or
     * updateIndex changes cachedIndex.
     */
    public int getIndex()
    {
        if (!DEBUG)
        {
            if (this.cachedIndex == -1)
            {
                this.cachedIndex = this.worldAccess.getBlockMetadata(this.posX, this.posY, this.posZ);
            }

            if (!DEBUG)
            {
                return this.cachedIndex;
            }
        }

        return -874255332;
    }

    public final boolean isDirty()
    {
        return !DEBUG ? this.dirty : false;
    }

    public final void clearDirty()
    {
        if (!DEBUG)
        {
            this.dirty = false;
        }
    }

    /**
     * An empty hook that takes two ints; a subclass can override it.
     */
    public void onBlockEvent(int first, int second)
    {
        ;
    }

    // Decodes the string table used by this class.
    private static void initStrings()
    {
        if (!DEBUG)
        {
            BlockEntity.strings = new String[] {
                StringCipher.decode("", -886869842),
                StringCipher.decode("", 449699329),
                StringCipher.decode("", -1380389504),
                StringCipher.decode("", -782456141),
                StringCipher.decode("", -1341831676),
                StringCipher.decode("", -1965254455),
                StringCipher.decode("", 375323909),
                StringCipher.decode("", -626512125),
                StringCipher.decode("", -1657889504),
                StringCipher.decode("", 1463714131),
                StringCipher.decode("", -1071037059),
                StringCipher.decode("", 55431482),
                StringCipher.decode("", 229253452),
                StringCipher.decode("", 1082565171),
                StringCipher.decode("", -251138009),
                StringCipher.decode("", -1770857786),
                StringCipher.decode("", -256043152),
                StringCipher.decode("", 868003530),
                StringCipher.decode("", -1037387454),
                StringCipher.decode("", -773712471),
                StringCipher.decode("", 1179598722),
                StringCipher.decode("", 473871277),
                StringCipher.decode("", -248942705)
            };
        }
    }

    static
    {
        if (!DEBUG)
        {
            // Must run first, because registerClass and every later key lookup index into strings.
            initStrings();
            if (!DEBUG)
            {
                // Both maps are created before any registerClass call, because registerClass uses
                // them directly.
                BlockEntity.classesByName = new HashMap();
                if (!DEBUG)
                {
                    BlockEntity.namesByClass = new HashMap();
                    if (!DEBUG)
                    {
                        // A duplicate name here would throw during class initialization, which
                        // would leave BlockEntity unusable and make later uses fail with
                        // initialization errors.
                        registerClass(FurnaceTileEntity.class, BlockEntity.strings[0]);
                        if (!DEBUG)
                        {
                            registerClass(NeighborTileEntity.class, BlockEntity.strings[1]);
                            if (!DEBUG)
                            {
                                registerClass(ValueTrackingComponent.class, BlockEntity.strings[2]);
                                if (!DEBUG)
                                {
                                    registerClass(HotbarInventory.class, BlockEntity.strings[3]);
                                    if (!DEBUG)
                                    {
                                        registerClass(SignTextLines.class, BlockEntity.strings[4]);
                                        if (!DEBUG)
                                        {
                                            registerClass(NamedTimedMob.class, BlockEntity.strings[5]);
                                            if (!DEBUG)
                                            {
                                                registerClass(AgingBlock.class, BlockEntity.strings[6]);
                                                if (!DEBUG)
                                                {
                                                    registerClass(SlideEffect.class, BlockEntity.strings[7]);
                                                    if (!DEBUG)
                                                    {
                                                        registerClass(BlockEntityType09.class, BlockEntity.strings[8]);
                                                        if (!DEBUG)
                                                        {
                                                            registerClass(WanderingMob.class, BlockEntity.strings[9]);
                                                            if (!DEBUG)
                                                            {
                                                                registerClass(ShapeGroupBase.class, BlockEntity.strings[10]);
                                                                // 004's beacon and light-following block entities, under names of the program's own (no file gives theirs)
                                                                registerClass(TileData.class, "beacon");
                                                                registerClass(FloatPairPacket.class, "lightBlock");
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

    public BlockEntity()
    {
        ;
    }

    /**
     * The class is chosen by the string stored under key strings[20], and newInstance needs a
     * public no-argument constructor. Any reflection exception is printed and leaves entity null.
     * An unknown name or a failure logs a message and returns null. worldAccess is not set here,
     * so the caller must assign it before getState or getIndex.
     */
    public static BlockEntity createFromTag(CompoundTag2 tag)
    {
        if (!DEBUG)
        {
            BlockEntity entity = null;

            try
            {
                Class entityClass = (Class)BlockEntity.classesByName.get(tag.getString(BlockEntity.strings[20]));
                if (entityClass != null)
                {
                    entity = (BlockEntity)entityClass.newInstance();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }

            if (entity == null)
            {
                System.out.println(BlockEntity.strings[21] + tag.getString(BlockEntity.strings[22]));
            }
            else
            {
                // Only coordinates are read here, and the returned object's caches start empty.
                entity.readPosition(tag);
            }

            if (!DEBUG)
            {
                return entity;
            }
        }

        return null;
    }

    /**
     * Reads the three coordinates from int entries under keys strings[12] to strings[14]; an
     * override can read more fields from the same tag.
     */
    public void readPosition(CompoundTag2 tag)
    {
        if (!DEBUG)
        {
            this.posX = tag.getInt(BlockEntity.strings[12]);
            if (!DEBUG)
            {
                this.posY = tag.getInt(BlockEntity.strings[13]);
                if (!DEBUG)
                {
                    this.posZ = tag.getInt(BlockEntity.strings[14]);
                }
            }
        }
    }

    public void writePosition(CompoundTag2 tag)
    {
        if (!DEBUG)
        {
            int state = BlockEntity.controlState;
            // Looks up the exact runtime class, so a subclass of a registered class that is not
            // itself registered throws the RuntimeException below.
            String name = (String)BlockEntity.namesByClass.get(this.getClass());

            if (name == null)
            {
                if (!DEBUG)
                {
                    throw new RuntimeException(this.getClass() + BlockEntity.strings[15]);
                }

                return;
            }

            // The name is written first so that createFromTag can pick the class back from the
            // tag.
            tag.putString(BlockEntity.strings[16], name);
            if (!DEBUG)
            {
                tag.putInt(BlockEntity.strings[17], this.posX);

                // control states 1 to 3 never return from here
                if (state >= 1 && state <= 3)
                {
                    while (!DEBUG)
                    {
                    }

                    return;
                }

                tag.putInt(BlockEntity.strings[18], this.posY);
                if (!DEBUG)
                {
                    tag.putInt(BlockEntity.strings[19], this.posZ);
                }
            }
        }
    }

    /**
     * Refreshes cachedIndex from the world and stores this object at its position with setTile;
     * without a worldAccess it does nothing. cachedState is left as it was.
     */
    public final void updateIndex()
    {
        if (!DEBUG)
        {
            if (this.worldAccess != null)
            {
                this.cachedIndex = this.worldAccess.getBlockMetadata(this.posX, this.posY, this.posZ);
                if (!DEBUG)
                {
                    this.worldAccess.setTile(this.posX, this.posY, this.posZ, this);
                }
            }
        }
    }
}

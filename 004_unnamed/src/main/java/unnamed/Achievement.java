/*
 * Models an achievement as a stat entry with a grid position, an optional parent, an icon and a
 * description key. Each constructor call widens the shared display bounds in AchievementList so
 * the map can fit the new cell. register() then records the stat and appends the entry to
 * AchievementList's list. The overrides of registerStat and markSpecial route base-type calls
 * through these achievement versions, so chained calls return this object.
 */
package unnamed;

public class Achievement extends SortEntry
{

    public final int column;
    public final int row;
    public final Achievement parent;
    private final String descriptionKey;
    private StatFormatter statFormatter;
    public final ItemStack icon;
    private boolean hidden;

    public Achievement(int aID, String name, int col, int row, DisplayEntry itm, Achievement parent)
    {
        // The item is wrapped in a new ItemStack for the icon.
        this(aID, name, col, row, new ItemStack(itm), parent);
    }

    public Achievement(int aID, String name, int col, int row, Blocks source, Achievement parent)
    {
        this(aID, name, col, row, new ItemStack(source), parent);
    }

    public Achievement(int aID, String name, int col, int row, ItemStack stack, Achievement parent)
    {
        // The stat ID is aID offset by 5242880, so aID 3 gives 5242883.
        super(5242880 + aID, "achievement." + name);
        this.icon = stack;
        this.descriptionKey = ("achievement." + name + ".desc");
        this.column = col;
        this.row = row;

        // Widen the achievement map bounds so this position fits
        if (col < AchievementList.minDisplayColumn)
        {
        	AchievementList.minDisplayColumn = col;
        }

        if (row < AchievementList.minDisplayRow)
        {
            AchievementList.minDisplayRow = row;
        }

        if (col > AchievementList.maxDisplayColumn)
        {
            AchievementList.maxDisplayColumn = col;
        }

        if (row > AchievementList.maxDisplayRow)
        {
            AchievementList.maxDisplayRow = row;
        }

        this.parent = parent;
    }

    public Achievement setSpecial()
    {
        special = true;
        return this;
    }

    public Achievement setHidden()
    {
        this.hidden = true;
        return this;
    }

    /**
     * Register this achievement and add it to the list of all achievements
     */
    public Achievement register()
    {
        // This calls super rather than this.registerStat(), since the override below calls
        // register() again and would recurse without end.
        super.registerStat();
        AchievementList.achievementList.add(this);
        return this;
    }

    /**
     * Always true for achievements.
     */
    @Override
    public boolean isAchievement()
    {
        return true;
    }

    public String getDisplayName()
    {
        // Returns the translated description text, not the name, passed through the formatter when
        // one is set.
        return statFormatter != null ? statFormatter.format(Translator.lookup(descriptionKey)) : Translator.lookup(descriptionKey);
    }

    public Achievement setStatFormatter(StatFormatter statFormatter)
    {
        this.statFormatter = statFormatter;
        return this;
    }

    public boolean isHidden()
    {
        return this.hidden;
    }

    @Override
    public SortEntry registerStat()
    {
    	// Registering through the base type still adds the entry to the achievement list.
    	return register();
    }

    @Override
    public SortEntry markSpecial()
    {
        return setSpecial();
    }
}

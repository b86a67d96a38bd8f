package unnamed;

final class RecipeEntry
{
    public int count;
    public AiTask item;
    private DependencySorter recipe;

    public RecipeEntry(DependencySorter sorter, int amount, AiTask task)
    {
        count = amount;
        item = task;
    }
}

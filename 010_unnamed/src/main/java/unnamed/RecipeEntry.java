/*
 * Pairs an AbstractTimer item with an integer count set at construction.
 */
package unnamed;

final class RecipeEntry
{
    public int count;
    public AbstractTimer item;
    private DependencySorter recipe;

    public RecipeEntry(DependencySorter sorter, int amount, AbstractTimer task)
    {
        count = amount;
        item = task;
    }
}

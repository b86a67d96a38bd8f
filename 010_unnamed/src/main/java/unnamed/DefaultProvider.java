/*
 * Returns ResultFactory.secondCategory() as the model, or null while $assertionsOff is true.
 */
package unnamed;

final class DefaultProvider implements ModelSource
{
    private static boolean $assertionsOff;

    @Override
    public final AbstractQuery getModel()
    {
        return $assertionsOff ? null : ResultFactory.secondCategory();
    }
}

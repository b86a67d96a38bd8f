/*
 * Rejects input for which matches returns false by throwing the exception Path.createRoot builds
 * from this object, and hands accepted input to the subclass's transform2; when assertionsOff is
 * true every call returns null.
 */
package unnamed;

abstract class GuardedTransform implements World
{
    @Override
    public final Object transform(Object input)
    {
        if(!assertionsOff)
        {
            if(!matches(input))
            {
                if(!assertionsOff)
                {
                    throw Path.createRoot(this);
                }

                return null;
            }

            if(!assertionsOff)
            {
                return transform2(input);
            }

            return null;
        }

        return null;
    }

    protected abstract Object transform2(Object obj);

    private static boolean assertionsOff;
}

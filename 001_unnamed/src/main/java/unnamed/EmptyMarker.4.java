package unnamed;

/**
 * Has no fields and no methods besides its constructor.
 */
public final class EmptyMarker
{

    public EmptyMarker()
    {
    }
}

package unnamed;

public class ElementMarker extends Element
{

    public ElementMarker()
    {
        // Uses a size of zero; 6 is passed to Element unchanged.
        super(6, 0.0F);
    }

	
    public ElementMarker(float size)
    {
        super(6, size);
    }

}

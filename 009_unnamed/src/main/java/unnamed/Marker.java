package unnamed;

public class Marker extends Element
{

    public Marker()
    {
        // Uses a size of zero; 6 is passed to Element unchanged.
        super(6, 0.0F);
    }

	
    public Marker(float size)
    {
        super(6, size);
    }

}

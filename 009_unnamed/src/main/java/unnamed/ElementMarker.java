package unnamed;

public class ElementMarker extends CharacterModel
{

    public ElementMarker()
    {
        // Uses a size of zero; 6 is passed to CharacterModel unchanged as the leg height.
        super(6, 0.0F);
    }

	
    public ElementMarker(float size)
    {
        super(6, size);
    }

}
